/*
 * Declares the injection method the application component applies to App.
 */
package app.di;

import com.tordafen.reports.App;

public interface AppInjector {
    void inject(App app);
}
