package com.elrovio.studio.bean

/**
 * A filter of the studio: name (a string resource name), icon path under the assets, corner badge type (1: shown).
 */
class FilterItem(val name: String, val iconPath: String, val cornerType: Int)
