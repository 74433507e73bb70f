package util;

import android.content.Context;
import android.os.Build;
import android.util.Log;

/**
 * Reads the "EClock" preferences and tells the device's maker.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /**
     * The int stored under key, or defaultValue while none is stored.
     */
    public static int getInt(int defaultValue, Context context, String key) {
        return context.getSharedPreferences("EClock", Context.MODE_PRIVATE).getInt(key, defaultValue);
    }

    /**
     * The encouragement text that EncourageTipsActivity stores, or null while none is stored.
     */
    public static String getEncourageTips(Context context) {
        return context.getSharedPreferences("EClock", Context.MODE_PRIVATE).getString("BASIC_ENCOURAGE_TIPS", null);
    }

    // 判断设备厂商,不区分大小写
    public static boolean isManufacturer(String manufacturer) {
        return manufacturer.equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static void log(String message) {
        Log.d("EClock", message);
    }
}
