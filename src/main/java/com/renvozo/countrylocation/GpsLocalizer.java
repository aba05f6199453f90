/*
 * Finds the country from one GPS fix. start arms the base timeout and asks for a single GPS update
 * on the main looper. A fix is reported to the callback at once. The service lookup then runs on a
 * new thread, and its answer is posted back to the main handler for report.
 */
package com.renvozo.countrylocation;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

/** The device's GPS fix, then the country at it from the location service. */
public class GpsLocalizer extends Localizer {

    public GpsLocalizer(Context context, LocationOptions options) {
        super(context, options);
    }

    @Override
    public void start() {
        super.start();
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            manager.requestSingleUpdate(LocationManager.GPS_PROVIDER, this::onFix, Looper.getMainLooper());
        } catch (RuntimeException e) { // no GPS provider or no permission
            // finish cancels the pending timeout, so only this failure is sent.
            notifyFailed();
        }
    }

    private void onFix(Location location) {
        double lon = location.getLongitude();
        double lat = location.getLatitude();
        notifyLocationChanged(lon, lat);
        new Thread(() -> {
            String country = requestCountry("lat=" + lat + "&lon=" + lon);
            handler.post(() -> report(Type.GPS, country, lon, lat));
        }).start();
    }
}
