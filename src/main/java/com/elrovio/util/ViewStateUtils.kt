/*
 * Helpers that accept a null view and set its visibility, where not visible means GONE, or its
 * layout width or height.
 */
package com.elrovio.util

import android.view.View

/**
 * Visibility and size of a view from a value.
 */
object ViewStateUtils {

    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setWidth(view: View?, width: Int) {
        val params = view?.layoutParams ?: return
        params.width = width
        // Assigning layoutParams again makes the view request a new layout; a view without params
        // is left alone.
        view.layoutParams = params
    }

    @JvmStatic
    fun setHeight(view: View?, height: Int) {
        val params = view?.layoutParams ?: return
        params.height = height
        view.layoutParams = params
    }
}
