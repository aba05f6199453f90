package com.elrovio.studio.component

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The studio's undo/redo controls. */
class UndoRedoComponent(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
