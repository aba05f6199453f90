package com.elrovio.beautyfilter

import core.data.prefs.Prefs

/** Filter materials: the stored update version. */
object NewFilterConfig : Prefs("filter_config")
