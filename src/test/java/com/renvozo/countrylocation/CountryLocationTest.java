/*
 * Runs the country localizers against a local stub country service, simulated GPS fixes, the SIM
 * country and the default time zone. setUp starts the stub on a free port, points the options and
 * the JVM HTTP proxy at it, and forces a New York zone. tearDown undoes all three. run() installs
 * a callback that records each event as a short string, starts the localizer, and uses settle() to
 * wait for the expected number of events before comparing the whole list in order. Closing the
 * server turns service lookups into failures.
 */
package com.renvozo.countrylocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.renvozo.countrylocation.stub.LocationServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLocationManager;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class CountryLocationTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> events = new ArrayList<>();
    private final TimeZone zone = TimeZone.getDefault();
    private ServerSocket server;
    private LocationOptions options;

    @Before
    public void setUp() throws Exception {
        // Port 0 asks for any free port, which is read back below.
        server = LocationServer.start(0, "127.0.0.1=DE;41,-5,51,9=FR");
        int port = server.getLocalPort();
        options = new LocationOptions("http://127.0.0.1:" + port + "/country", 10000);
        // With the proxy properties set, plain HTTP requests sent through the JVM proxy settings
        // reach the stub whatever host they name.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + port);
        // A fixed zone makes the time-zone lookup independent of the machine. The previous default
        // is kept in zone and restored in tearDown.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
    }

    @After
    public void tearDown() throws Exception {
        server.close();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        TimeZone.setDefault(zone);
    }

    private void run(Localizer localizer, String... expected) throws InterruptedException {
        events.clear();
        localizer.setCallback(new LocationCallback() {
            public void onTimeOut() { events.add("timeout"); }
            // Events are recorded in arrival order: the type with the country code, a fix as
            // lat,lon (the callback takes lon first), timeout and failed.
            public void onSuccess(Localizer.Type type, String code, LocationBean bean) { events.add(type + " " + bean.getCountryCode()); }
            public void onLocationChanged(double lon, double lat) { events.add("fix " + lat + "," + lon); }
            public void onFailed() { events.add("failed"); }
        });
        localizer.start();
        settle(expected);
    }

    private void settle(String... expected) throws InterruptedException {
        // Waits for at least that many events and then compares the full list, so an extra or
        // out-of-order event that has already arrived fails the test. With no expected events it
        // returns at once.
        await(() -> events.size() >= expected.length);
        assertEquals(Arrays.asList(expected), events);
    }

    private void await(BooleanSupplier done) throws InterruptedException {
        // Results come from background work and posted callbacks, so this drains the main looper
        // and sleeps 10 ms up to 500 times (about 5 s). It returns quietly when time runs out and
        // leaves the failure to the caller's assertion.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private void fix(double lat, double lon) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
    }

    @Test
    public void ipLocalizerAsksServiceForPublicIp() throws Exception {
        run(new IpLocalizer(context, options), "IP DE");
        server.close();
        // With the server closed, the lookup cannot connect and the localizer reports failed.
        run(new IpLocalizer(context, options), "failed");
    }

    @Test
    public void gpsLocalizerAsksServiceForFix() throws Exception {
        // Started with no expected events, so run() returns straight after start and the fix is
        // injected while the localizer is listening.
        run(new GpsLocalizer(context, options));
        fix(48.5, 2.5);
        settle("fix 48.5,2.5", "GPS FR");
        run(new GpsLocalizer(context, options));
        fix(0, 0);
        // A fix at 0,0 is still reported, but the attempt ends in failed instead of a country.
        settle("fix 0.0,0.0", "failed");
        run(new GpsLocalizer(context, options));
        // Advancing the 10000 ms timeout from options with no fix yields timeout followed by
        // failed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10000));
        settle("timeout", "failed");
    }

    @Test
    public void simAndTimeZoneLocalizers() throws Exception {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setSimCountryIso("fr");
        run(new SimLocalizer(context, options), "SIM FR");
        shadowOf(telephony).setSimCountryIso("");
        run(new SimLocalizer(context, options), "failed");
        run(new TimeZoneLocalizer(context, options), "TIMEZONE US");
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        run(new TimeZoneLocalizer(context, options), "failed");
    }

    @Test
    public void fallbackTriesTypesInOrder() throws Exception {
        Localizer.Type[] types = {Localizer.Type.SIM, Localizer.Type.IP, Localizer.Type.TIMEZONE};
        // SIM gives no country in this setup, so the chain moves on to IP, which the stub answers.
        run(new FallbackLocalizer(context, options, types), "IP DE");
        server.close();
        // With the server closed, IP fails as well and the chain reaches the time zone.
        run(new FallbackLocalizer(context, options, types), "TIMEZONE US");
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        run(new FallbackLocalizer(context, options, types), "failed");
        // A null service URL is rejected as soon as the fallback localizer is constructed, before
        // start.
        assertThrows(NullPointerException.class, () -> new FallbackLocalizer(context, new LocationOptions(null, 1), types));
    }

    @Test
    @Config(instrumentedPackages = "com.renvozo.countrylocation") // System.currentTimeMillis follows idleFor
    public void sharedTimeoutJumpsToLaterTimeZone() throws Exception {
        Localizer.Type g = Localizer.Type.GPS;
        // Three GPS attempts followed by the time zone, sharing the single 10000 ms timeout from
        // options.
        run(new FallbackLocalizer(context, options, new Localizer.Type[]{g, g, g, Localizer.Type.TIMEZONE}));
        ShadowLocationManager gps = shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
        for (int ms : new int[]{3000, 2000, 4999}) { // fixes at 3 s and 5 s fail; the third GPS gets 10 s - 5 s
            // Attempts start one after another, so each step first waits until the next GPS
            // attempt has registered a listener.
            await(() -> !gps.getLocationUpdateListeners().isEmpty());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
            if (ms < 4999) {
                fix(0, 0);
            }
        }
        settle("fix 0.0,0.0", "fix 0.0,0.0");
        // 3000 + 2000 + 4999 = 9999 ms. One more millisecond reaches the shared 10 s, so the third
        // GPS attempt times out and the time zone answers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        settle("fix 0.0,0.0", "fix 0.0,0.0", "timeout", "TIMEZONE US");
    }
}
