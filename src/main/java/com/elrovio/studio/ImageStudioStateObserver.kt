/*
 * Drives the studio screen's update prompt and tip panel from an observed integer state. States 0
 * and 1 set the prompt icon's visibility and, if the tip panel is showing, slide it 100dp down
 * while returning three other views to their resting position. Any other value, null included,
 * hides the prompt, shows the tip and lifts those views above it.
 */
package com.elrovio.studio

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.elrovio.beautyplus.R
import com.elrovio.studio.component.UndoRedoComponent
import com.elrovio.studio.gesture.LayerSelectComponent
import com.elrovio.util.ViewUtils

class ImageStudioStateObserver(val activity: ImageStudioActivity) : Observer<Int> {

    override fun onChanged(value: Int?) {
        handleState(value)
    }

    private fun handleState(state: Int?) {
        // A null state fails both checks, so it takes the show-tip branch.
        if (state == 0 || state == 1) {
            activity.mViewBinding.ivUpdatePrompt.visibility = if (state == 0) View.GONE else View.VISIBLE
            val showUpdateTip = activity.mViewBinding.formulaVersionTip.root.isVisible
            if (showUpdateTip) {
                ViewUtils.animateTranslationY(activity.mViewBinding.formulaVersionTip.root, ViewUtils.dpToPx(100).toFloat(), listener = TipsAnimationListener(this@ImageStudioStateObserver))
                ViewUtils.animateTranslationY(activity.mViewBinding.tipsBubbleView, 0f)
                ViewUtils.animateTranslationY(activity.findViewById<LayerSelectComponent>(R.id.layerSelectComponent), 0f)
                ViewUtils.animateTranslationY(activity.findViewById<UndoRedoComponent>(R.id.undoRedo), 0f)
            }
        } else {
            ViewUtils.hide(activity.mViewBinding.ivUpdatePrompt)
            ViewUtils.show(activity.mViewBinding.formulaVersionTip.root)
            ViewUtils.animateTranslationY(activity.mViewBinding.formulaVersionTip.root, 0f)

            // Example: a tip 300px high with dpToPx(10) returning 30 gives an offset of 270, so
            // each view rises 270px.
            val offset = activity.mViewBinding.formulaVersionTip.root.height - ViewUtils.dpToPx(10)

            // The layer selector is expanded, if it isn't already, before it is moved up with the
            // other views.
            if (!activity.findViewById<LayerSelectComponent>(R.id.layerSelectComponent).isExpanded) {
                activity.findViewById<LayerSelectComponent>(R.id.layerSelectComponent).expand()
            }
            ViewUtils.animateTranslationY(activity.mViewBinding.tipsBubbleView, (-offset).toFloat())
            ViewUtils.animateTranslationY(activity.findViewById<LayerSelectComponent>(R.id.layerSelectComponent), (-offset).toFloat())
            ViewUtils.animateTranslationY(activity.findViewById<UndoRedoComponent>(R.id.undoRedo), (-offset).toFloat())
        }
    }
}
