/*
 * Collects permissions, then request either answers at once when all are already granted or asks
 * the system under a new request code, keeping itself in a shared table. The activity's result,
 * passed to the companion, looks up and removes that entry. The entry then maps each added
 * permission to a result, in the order the permissions were added.
 */
package com.elrovio.util.permission

import android.app.Activity
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.util.SparseArray
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Asks the system for the added permissions; the activity hands its onRequestPermissionsResult
 * to [onRequestPermissionsResult].
 */
class PermissionRequest(private val activity: Activity) {
    private val permissions = ArrayList<String>()
    /**
     * Set by request before answer can run.
     */
    private lateinit var callback: PermissionCallback

    fun addPermission(permission: String) = apply { permissions.add(permission) }

    fun request(callback: PermissionCallback) {
        this.callback = callback
        // With no permissions added, all is true and the callback gets an empty list at once.
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PERMISSION_GRANTED }) {
            answer(permissions.toTypedArray(), IntArray(permissions.size) { PERMISSION_GRANTED })
            return
        }
        // Codes count up from 1 in this process; the entry keeps the request reachable until its
        // result arrives.
        pending.put(++lastCode, this)
        ActivityCompat.requestPermissions(activity, permissions.toTypedArray(), lastCode)
    }

    // A permission the system did not answer (the request was cancelled) counts as refused.
    private fun answer(asked: Array<String>, grants: IntArray) = callback.onResult(permissions.mapTo(ArrayList()) {
        // Each permission is looked up by name in the system's answer; one missing from it gets
        // index -1, so getOrNull gives null and the result is false.
        PermissionResult(it, grants.getOrNull(asked.indexOf(it)) == PERMISSION_GRANTED)
    })

    companion object {
        private val pending = SparseArray<PermissionRequest>()
        private var lastCode = 0

        @JvmStatic
        fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
            // A code with no waiting request is ignored; removal means a repeated result for the
            // same code is ignored too.
            val request = pending[requestCode] ?: return
            pending.remove(requestCode)
            request.answer(permissions, grantResults)
        }
    }
}
