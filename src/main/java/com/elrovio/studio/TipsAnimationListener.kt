package com.elrovio.studio

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.elrovio.util.ViewUtils

/** Hides the formula version tip once its slide-down ends. */
class TipsAnimationListener(private val observer: ImageStudioStateObserver) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        ViewUtils.hide(observer.activity.mViewBinding.formulaVersionTip.root)
    }
}
