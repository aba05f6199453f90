package com.elrovio.widget.title

import android.view.View

/** Taps on a title bar's controls. */
interface TitleClickListener {
    fun onBackClick(v: View?)
}
