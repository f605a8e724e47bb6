/* Stand-in for Play Core's tagged logger, writing to android.util.Log. */
package app.core;

import android.util.Log;

import java.util.Locale;

public final class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void log(int priority, String format, Object... args) {
        Log.println(priority, tag, String.format(Locale.US, format, args));
    }

    public void error(Throwable thrown, String message) {
        Log.e(tag, message, thrown);
    }
}
