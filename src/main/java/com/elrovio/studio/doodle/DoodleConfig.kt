package com.elrovio.studio.doodle

import core.data.prefs.Prefs

/** Doodle materials: the stored update version. */
object DoodleConfig : Prefs("doodle_config")
