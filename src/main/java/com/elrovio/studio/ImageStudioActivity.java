package com.elrovio.studio;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.elrovio.beautyplus.BaseActivity;
import com.elrovio.beautyplus.databinding.ActivityImageStudioBinding;

/**
 * The image studio. The formula-tip state: 0 hides the update prompt, 1 shows it, 2 shows the formula version tip.
 */
public class ImageStudioActivity extends BaseActivity {
    ActivityImageStudioBinding mViewBinding;
    final MutableLiveData<Integer> formulaTipState = new MutableLiveData<>(1);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = ActivityImageStudioBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        mViewBinding.ivUpdatePrompt.setOnClickListener(v -> formulaTipState.setValue(2));
        mViewBinding.formulaVersionTip.getRoot().setOnClickListener(v -> formulaTipState.setValue(1));
        formulaTipState.observe(this, new ImageStudioStateObserver(this));
    }

    // Kotlin reads android-all's @Nullable strictly; the observer calls members on this screen's views.
    @NonNull
    @Override
    public <T extends View> T findViewById(int id) {
        return super.findViewById(id);
    }
}
