package baselibrary.view;

import android.content.Context;

/**
 * Holds the application context for the library; the Application calls init.
 */
public class CommonModule {
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }
}
