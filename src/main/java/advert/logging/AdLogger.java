/*
 * Thin static wrappers over Log.i and Log.d; filter Logcat by the tag advert to see them.
 */
package advert.logging;

import android.util.Log;

/**
 * Logs the ad outcomes through android.util.Log under one tag.
 */
public class AdLogger {
    private static final String TAG = "advert";

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }
}
