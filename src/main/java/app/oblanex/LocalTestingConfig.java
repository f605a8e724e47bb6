package app.oblanex;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class LocalTestingConfig {
    public final Context context;

    public LocalTestingConfig(Context context) {
        this.context = context;
    }

    public static String getLocalTestingDir(Context context) {
        Bundle bundle;
        try {
            // 128 is PackageManager.GET_META_DATA. Without it, metaData is not filled in.
            bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            bundle = null;
        }
        // Null is returned when the package is unknown, has no metadata, or lacks the
        // local_testing_dir key.
        if (bundle == null) {
            return null;
        }
        return bundle.getString("local_testing_dir");
    }
}
