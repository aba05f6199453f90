/*
 * Activity that shows only a text view with its title; it inherits BaseActivity's forwarding of
 * permission results.
 */
package com.elrovio.beautyplus.setting.abtest

import android.os.Bundle
import android.widget.TextView
import com.elrovio.beautyplus.BaseActivity

/** AB test settings. */
class ABTestSettingActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = "AB test settings" })
    }
}
