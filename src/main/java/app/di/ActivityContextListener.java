/*
 * Injects an InjectableActivity once its context becomes available, through the activity's
 * generated component. The injected flag stops later context callbacks from injecting again, and
 * the cast means the activity must actually be an ActivityMy.
 */
package app.di;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.tordafen.reports.ActivityMy;

public class ActivityContextListener implements OnContextAvailableListener {
    public final InjectableActivity activity;

    public ActivityContextListener(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((ActivityInjector) activity.generatedComponent()).inject((ActivityMy) activity);
        }
    }
}
