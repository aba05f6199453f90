package com.renvozo.library.billing;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the app store's billing service. The account pays for nothing (purchases fail, nothing is
 * owned) until a caller sets setPaying(true); what it buys then stays owned until consumed.
 */
public final class BillingService {
    private static boolean sPaying;
    private static final List<String> sOwned = new ArrayList<>();

    private BillingService() {
    }

    public static void setPaying(boolean paying) {
        sPaying = paying;
    }

    public static boolean purchase(Activity activity, String sku) {
        if (sPaying) {
            sOwned.add(sku);
        }
        return sPaying;
    }

    public static List<String> consumeAll() {
        List<String> consumed = new ArrayList<>(sOwned);
        sOwned.clear();
        return consumed;
    }
}
