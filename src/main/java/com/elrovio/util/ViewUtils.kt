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
    @JvmOverloads
    fun animateTranslationY(view: View?, translationY: Float, listener: Animator.AnimatorListener? = null) {
        val animator = view?.animate()?.translationY(translationY) ?: return
        animator.setListener(listener)
        animator.start()
    }
}
