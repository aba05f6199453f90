/*
 * Immutable result of a country lookup. It holds the upper-case two-letter code from report, plus
 * longitude and latitude, which are NaN for every source except GPS.
 */
package com.renvozo.countrylocation;

/** The country found and, for GPS, where (NaN otherwise). */
public class LocationBean {

    private final String countryCode;
    private final double longitude;
    private final double latitude;

    public LocationBean(String countryCode, double longitude, double latitude) {
        this.countryCode = countryCode;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    @Override
    public String toString() {
        // Non-GPS results print with (NaN, NaN).
        return countryCode + " (" + longitude + ", " + latitude + ")";
    }
}
