package com.elrovio.util.permission

/** Whether one asked permission was granted. */
class PermissionResult(val permission: String, private val granted: Boolean) {
    fun isGranted() = granted
}
