/*
 * Localizer events; success and failure together fire at most once per localizer.
 */
package com.renvozo.countrylocation;

public interface LocationCallback {

    void onTimeOut();

    void onSuccess(Localizer.Type model, String dispCountryCode, LocationBean locationBean);

    void onLocationChanged(double lon, double lat);

    void onFailed();
}
