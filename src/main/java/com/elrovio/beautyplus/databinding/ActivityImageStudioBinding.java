/*
 * Inflates activity_image_studio and looks up its three children by id. The formula version tip is
 * wrapped in its own binding, so its root is reached through formulaVersionTip.getRoot(). The
 * activity passes getRoot() to setContentView.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elrovio.beautyplus.R;

/** View binding of activity_image_studio. */
public final class ActivityImageStudioBinding {
    private final FrameLayout rootView;
    public final LayoutFormulaVersionTipBinding formulaVersionTip;
    public final TextView ivUpdatePrompt;
    public final View tipsBubbleView;

    private ActivityImageStudioBinding(FrameLayout rootView, LayoutFormulaVersionTipBinding formulaVersionTip,
                                       TextView ivUpdatePrompt, View tipsBubbleView) {
        this.rootView = rootView;
        this.formulaVersionTip = formulaVersionTip;
        this.ivUpdatePrompt = ivUpdatePrompt;
        this.tipsBubbleView = tipsBubbleView;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityImageStudioBinding inflate(LayoutInflater inflater) {
        // With no parent given, the XML root gets no layout params here; setContentView supplies
        // them.
        return bind(inflater.inflate(R.layout.activity_image_studio, null, false));
    }

    public static ActivityImageStudioBinding bind(View rootView) {
        // The root must be a FrameLayout, and the tip view a TextView (cast in its bind); a view
        // of another type throws ClassCastException.
        return new ActivityImageStudioBinding((FrameLayout) rootView,
                LayoutFormulaVersionTipBinding.bind(rootView.findViewById(R.id.formulaVersionTip)),
                rootView.findViewById(R.id.ivUpdatePrompt), rootView.findViewById(R.id.tipsBubbleView));
    }
}
