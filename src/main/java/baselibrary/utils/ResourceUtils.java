package baselibrary.utils;

import android.content.Context;

public class ResourceUtils {
    /**
     * The id resource with this name in the app's package, or 0.
     */
    public static int getId(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}
