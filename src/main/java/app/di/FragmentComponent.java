/*
 * Fragment-level component type that joins many fragment injector interfaces with Hilt's fragment
 * view-model factory entry point. These include the gold dialog injector that InjectableFragment
 * relies on. Because one component implements all of them, a fragment can cast
 * generatedComponent() to its own injector interface and inject itself.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public abstract class FragmentComponent implements app.items.ItemsFragmentInjector,
        app.startup.StartupFragmentInjector, app.home.HomeFragmentInjector, app.profile.ProfileFragmentInjector,
        app.settings.SettingsFragmentInjector, app.login.LoginFragmentInjector,
        app.instagram.webview.WebViewFragmentInjector,
        app.args.FragLUUComponent, app.args.FragLUComponent, app.args.FragMLUComponent,
        app.reports.ReportsFragmentInjector, premium.GoldFragDiagInjector, app.followers.FollowersFragmentInjector,
        app.zallatec.FragmentInjector,
        app.media.MediaFragmentInjector, app.detail.DetailFragInjector, app.about.AboutFragmentInjector,
        dagger.hilt.android.components.FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent {
}
