/*
 * Base application that builds the app-wide Dagger component lazily through
 * ApplicationComponentManager, seeding it with an ApplicationContextModule that wraps this
 * instance. onCreate injects the App before it calls super.onCreate(), so injected fields are
 * ready for the rest of startup. The cast requires the concrete application class to be App.
 */
package app.di;

import android.app.Application;

import com.tordafen.reports.App;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableApplication extends Application implements GeneratedComponentManager {
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
            builder.applicationContextModule(new ApplicationContextModule(InjectableApplication.this));
            return builder.build();
        }
    });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        ((AppInjector) componentManager.generatedComponent()).inject((App) this);
        super.onCreate();
    }
}
