package com.renvozo.countrylocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

/**
 * Finds the country in one way; sends one result to its callback on the main looper, or the
 * failure when the options' timeout runs out first.
 */
public abstract class Localizer {

    public enum Type {GPS, IP, TIMEZONE, SIM}

    protected Context context;
    protected LocationOptions options;
    protected LocationCallback callback;
    protected Handler handler = new Handler(Looper.getMainLooper());
    private boolean finished;
    private final Runnable timeoutTask = () -> {
        callback.onTimeOut();
        startNextLocalizer();
        finished = true;
    };

    public Localizer(Context context, LocationOptions options) {
        this.context = context;
        this.options = options;
    }

    public void setCallback(LocationCallback callback) {
        this.callback = callback;
    }

    public void start() {
        handler.postDelayed(timeoutTask, options.getTimeout());
    }

    /** Runs when the timeout is over: sends the failure. */
    protected void startNextLocalizer() {
        notifyFailed();
    }

    private boolean finish() {
        if (finished) {
            return false;
        }
        finished = true;
        handler.removeCallbacks(timeoutTask);
        return true;
    }

    protected void notifySuccess(Type type, String countryCode, LocationBean locationBean) {
        if (finish()) {
            callback.onSuccess(type, countryCode, locationBean);
        }
    }

    protected void notifyFailed() {
        if (finish()) {
            callback.onFailed();
        }
    }

    protected void notifyLocationChanged(double lon, double lat) {
        if (!finished) {
            callback.onLocationChanged(lon, lat);
        }
    }

    /** Sends the country found (two letters) or, if there is none, the failure. */
    protected void report(Type type, String countryCode, double lon, double lat) {
        if (countryCode == null || !countryCode.matches("[A-Za-z]{2}")) {
            notifyFailed();
        } else {
            String code = countryCode.toUpperCase(Locale.ROOT);
            notifySuccess(type, code, new LocationBean(code, lon, lat));
        }
    }

    /**
     * The location service's request: GET url?ip=a.b.c.d or url?lat=..&lon=.. (degrees); its
     * answer: 200 with the country code as body, or else none (null here).
     */
    protected String requestCountry(String query) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(options.getUrl() + "?" + query).openConnection();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(c.getInputStream(), "utf-8"))) {
                return in.readLine();
            } finally {
                c.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }
}
