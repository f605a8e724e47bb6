/*
 * Declares the injection method the activity component uses to fill ActivityMy.
 */
package app.di;

import com.tordafen.reports.ActivityMy;

public interface ActivityInjector {
    void inject(ActivityMy activity);
}
