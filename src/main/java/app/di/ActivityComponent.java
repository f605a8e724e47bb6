package app.di;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Activity-level component. Each interface it implements is one injection or builder entry point.
 */
public abstract class ActivityComponent implements ActivityInjector, app.launch.LaunchActivityInjector, ia.a,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
}
