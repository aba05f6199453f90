/*
 * Fetches the public IP on a background thread and skips the service when the IP is empty. The
 * answer is posted to the main handler with NaN coordinates, and a null country is reported as
 * failure.
 */
package com.renvozo.countrylocation;

import android.content.Context;

import com.renvozo.countrylocation.ip.PublicIpFetcher;

/** The public IP, then its country from the location service. */
public class IpLocalizer extends Localizer {

    public IpLocalizer(Context context, LocationOptions options) {
        super(context, options);
    }

    @Override
    public void start() {
        super.start();
        new Thread(() -> {
            String ip = PublicIpFetcher.fetchPublicIp();
            String country = ip.isEmpty() ? null : requestCountry("ip=" + ip);
            handler.post(() -> report(Type.IP, country, Double.NaN, Double.NaN));
        }).start();
    }
}
