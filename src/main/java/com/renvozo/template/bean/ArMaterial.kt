package com.renvozo.template.bean

/**
 * An AR effect material: its number, thumbnail URL, ARCore icon, whether it is downloaded and whether it needs ARCore.
 */
class ArMaterial(val number: Int, val thumbnail: String?, val arCoreIcon: String?, val isDownload: Boolean, val isArCore: Boolean)
