package com.elrovio.studio.gesture

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The layer selector of the studio; folded until expanded. */
class LayerSelectComponent(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    var isExpanded = false
        private set

    fun expand() {
        isExpanded = true
    }
}
