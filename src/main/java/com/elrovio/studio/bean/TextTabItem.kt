package com.elrovio.studio.bean

/**
 * A text style tab; name is a string resource name.
 */
class TextTabItem(val name: String)
