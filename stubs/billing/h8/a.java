// Stand-in for the Play billing client's internal logger, as the app's billing code calls it.
package h8;

import android.util.Log;

public final class a {
    public static void e(String tag, String message) {
        Log.v(tag, message);
    }

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }
}
