/*
 * Base activity that forwards every permission result, after the framework's own handling, to
 * PermissionRequest, which matches it by request code to the request waiting for it.
 */
package com.elrovio.beautyplus;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.elrovio.util.permission.PermissionRequest;

/**
 * The base of the app's activities.
 */
public abstract class BaseActivity extends FragmentActivity {
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionRequest.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
