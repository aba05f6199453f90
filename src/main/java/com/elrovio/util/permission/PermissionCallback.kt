package com.elrovio.util.permission

/** Hears one result for each permission a request asked for, in the order they were added. */
interface PermissionCallback {
    fun onResult(results: MutableList<PermissionResult>)
}
