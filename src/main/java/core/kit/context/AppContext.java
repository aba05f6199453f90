package core.kit.context;

import android.content.Context;

/**
 * The application context, set once by the Application at start.
 */
public final class AppContext {
    private static Context sContext;

    private AppContext() {
    }

    public static void setContext(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
