/*
 * An icon glyph on an oval background. The delegate field is initialised after the superclass
 * constructor has applied the layout, so a colour background from the layout becomes the oval's
 * fill.
 */
package com.elrovio.widget.round;

import android.content.Context;
import android.util.AttributeSet;

import com.elrovio.widget.IconFrontView;

/**
 * An icon glyph on a round background.
 */
public class RoundIconfontTextView extends IconFrontView {
    private final RoundDelegate delegate = new RoundDelegate(this);

    public RoundIconfontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundDelegate getDelegate() {
        return delegate;
    }
}
