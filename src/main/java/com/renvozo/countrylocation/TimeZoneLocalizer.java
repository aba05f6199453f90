package com.renvozo.countrylocation;

import android.content.Context;

import java.util.TimeZone;

/** The country of the default time zone's region. */
public class TimeZoneLocalizer extends Localizer {

    public TimeZoneLocalizer(Context context, LocationOptions options) {
        super(context, options);
    }

    @Override
    public void start() {
        super.start();
        String region;
        try {
            region = android.icu.util.TimeZone.getRegion(TimeZone.getDefault().getID());
        } catch (IllegalArgumentException e) { // a zone ICU does not know
            region = null;
        }
        report(Type.TIMEZONE, region, Double.NaN, Double.NaN);
    }
}
