package com.elrovio.beautyplus.router;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.elrovio.studio.ImageStudioActivity;

/**
 * Opens the screen that an app link (beautyplus://...) names; a link it does not know opens nothing.
 */
public final class BeautyPlusRouter {
    private static final String SCHEME = "beautyplus";
    private static final String HOST_PHOTO_EDIT = "p_edit";

    private BeautyPlusRouter() {
    }

    public static void route(Activity activity, Uri uri) {
        if (uri == null || !SCHEME.equals(uri.getScheme())) {
            return;
        }
        if (HOST_PHOTO_EDIT.equals(uri.getHost())) {
            activity.startActivity(new Intent(activity, ImageStudioActivity.class).setData(uri));
        }
    }
}
