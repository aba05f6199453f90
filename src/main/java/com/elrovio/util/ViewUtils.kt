package com.elrovio.util

import android.animation.Animator
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup

/**
 * Small view helpers: visibility, sizes in dp, margins, background and translation animation.
 */
object ViewUtils {

    @JvmStatic
    fun hide(view: View?) {
        view?.visibility = View.GONE
    }

    @JvmStatic
    fun show(view: View?) {
        view?.visibility = View.VISIBLE
    }

    @JvmStatic
    fun dpToPx(dp: Int): Int = Math.round(dpToPxF(dp.toFloat()))

    @JvmStatic
    fun dpToPxF(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun setMargins(view: View?, left: Int, top: Int, right: Int, bottom: Int) {
        val params = view?.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.setMargins(left, top, right, bottom)
        view.layoutParams = params
    }

    @JvmStatic
    fun setBackgroundColor(view: View?, color: Int) {
        view?.setBackgroundColor(color)
    }

    @JvmStatic
    fun animateTranslationY(view: View?, translationY: Float, listener: Animator.AnimatorListener? = null) {
        // The listener is set first: starting the translation cancels a running one, whose end
        // must not reach the listener that it was started with.
        val animator = view?.animate()?.setListener(listener)?.translationY(translationY) ?: return
        animator.start()
    }
}
