/*
 * Wraps SharedPreferences to read one stored long, defaulting to 0L when it is missing, and to
 * remove four keys together.
 */
package app.preferences;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class PreferencesStore {

    public final SharedPreferences preferences;

    public PreferencesStore(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.preferences = sharedPreferences;
    }

    public long loadLong() {
        return this.preferences.getLong("SP3", 0L);
    }

    public Object clearAll() {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.remove("SP4");
        editor.remove("SP1");
        editor.remove("SP2");
        editor.remove("SP3");
        // commit() writes synchronously before returning; its success flag is ignored, and Unit is
        // returned instead.
        editor.commit();

        return Unit.INSTANCE;
    }
}
