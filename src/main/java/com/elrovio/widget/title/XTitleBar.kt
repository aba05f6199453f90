/*
 * Builds a horizontal bar in code: a padded back label, then an 18sp title whose text comes from
 * android:text. Only the back label listens for taps, and it passes the tapped view on.
 */
package com.elrovio.widget.title

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.elrovio.util.ViewUtils.dpToPx

/** A title bar: a back control, then the title given as android:text. */
class XTitleBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val back = TextView(context)

    init {
        gravity = Gravity.CENTER_VERTICAL
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        back.text = "‹ Back"
        back.setPadding(dpToPx(16), dpToPx(12), dpToPx(16), dpToPx(12))
        addView(back)
        addView(TextView(context).apply { text = a.getText(0); textSize = 18f })
        // Recycled only after the title label has read its text.
        a.recycle()
    }

    fun setClickListener(listener: TitleClickListener) = back.setOnClickListener { listener.onBackClick(it) }
}
