/*
 * Switch whose opened property reads and writes its checked state, with a listener that also
 * receives the switch itself.
 */
package com.elrovio.beautyplus.setting.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.Switch

/** A labelled on/off switch; a tap toggles it while it is enabled. */
class SwitchView(context: Context, attrs: AttributeSet?) : Switch(context, attrs) {
    var opened: Boolean
        get() = isChecked
        set(value) {
            isChecked = value
        }

    /**
     * Replaces any earlier checked-change listener; setting opened from code to a different state
     * also fires it.
     */
    fun setOnStateChangedListener(listener: OnStateChangedListener) =
        setOnCheckedChangeListener { _, on -> listener.onStateChanged(this, on) }

    fun interface OnStateChangedListener {
        fun onStateChanged(sw: SwitchView, isOpened: Boolean)
    }
}
