/*
 * Wraps a Context and reads the local testing directory from the app's manifest meta-data.
 */
package app.oblanex;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class LocalTestingConfig {
    public final Context context;

    public LocalTestingConfig(Context context) {
        this.context = context;
    }

    /**
     * Returns null when the package lookup fails, when the app has no meta-data, or when
     * local_testing_dir is absent.
     */
    public static String getLocalTestingDir(Context context) {
        Bundle bundle;
        try {
            // Without GET_META_DATA, metaData is not filled in.
            bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            bundle = null;
        }
        if (bundle == null) {
            return null;
        }
        return bundle.getString("local_testing_dir");
    }
}
