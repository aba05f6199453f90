/*
 * Reports the SIM's country ISO synchronously from start. An empty or non-two-letter value becomes
 * a failure in report, which also cancels the timeout that super.start armed.
 */
package com.renvozo.countrylocation;

import android.content.Context;
import android.telephony.TelephonyManager;

/** The SIM's country. */
public class SimLocalizer extends Localizer {

    public SimLocalizer(Context context, LocationOptions options) {
        super(context, options);
    }

    @Override
    public void start() {
        super.start();
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        report(Type.SIM, manager.getSimCountryIso(), Double.NaN, Double.NaN);
    }
}
