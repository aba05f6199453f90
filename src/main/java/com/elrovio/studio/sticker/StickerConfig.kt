package com.elrovio.studio.sticker

import core.data.prefs.Prefs

/** Sticker materials: the stored update version. */
object StickerConfig : Prefs("sticker_config")
