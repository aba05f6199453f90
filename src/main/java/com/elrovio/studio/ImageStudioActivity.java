package com.elrovio.studio;

import com.elrovio.beautyplus.BaseActivity;

/**
 * The image studio. (Filled by the image-studio issue.)
 */
public class ImageStudioActivity extends BaseActivity {
}
