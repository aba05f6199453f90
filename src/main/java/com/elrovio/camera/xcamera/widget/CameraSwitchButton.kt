package com.elrovio.camera.xcamera.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.Switch

/** An on/off button; a tap switches it and tells the listener. */
class CameraSwitchButton(context: Context, attrs: AttributeSet?) : Switch(context, attrs) {
    fun setOnSwitchListener(listener: OnSwitchListener) = setOnCheckedChangeListener { _, on -> listener.onSwitch(on) }

    interface OnSwitchListener {
        fun onSwitch(isOn: Boolean)
    }
}
