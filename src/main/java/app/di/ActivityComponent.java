/*
 * Activity-level Hilt component type that gathers the activity and launch-activity injection
 * methods with the entry points Hilt uses for view-model factories and fragment component
 * builders.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityComponent implements ActivityInjector, app.launch.LaunchActivityInjector,
        dagger.hilt.android.components.ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
}
