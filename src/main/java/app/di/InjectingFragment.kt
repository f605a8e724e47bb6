/*
 * Lazily builds this fragment's component, injects the fragment once on its first attach, and
 * routes view-model creation through the component's factory. generatedComponent creates and
 * caches a FragmentComponentManager. onAttach then passes the component to inject, which picks the
 * injector by the fragment's runtime class and casts the component to that injector.
 */
package app.di

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.tordafen.reports.analyse.FragmentAnalyse
import com.tordafen.reports.baslangic.BaslangicFragment
import com.tordafen.reports.dwdwdq.FragMain
import com.tordafen.reports.giris.GirisFragment
import com.tordafen.reports.home.AnaFrag
import com.tordafen.reports.insta.WebViewInstaFragment
import com.tordafen.reports.mediagosss.MedyaGostericiFrag
import com.tordafen.reports.premmmmmmmm.GoldFrag
import com.tordafen.reports.ttrrrccc.FragTrack
import com.tordafen.reports.who123.FragProfilimeBakanlar
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The part Hilt generates for an entry-point fragment: once attached, the fragment gets its
 * fragment component, is injected through the injector that component implements for it, and
 * takes its view models from the component's factory.
 */
abstract class InjectingFragment : Fragment(), GeneratedComponentManager<Any> {
    /**
     * Null until the first generatedComponent call, then reused, so every later call goes through
     * the same manager.
     */
    private var componentManager: FragmentComponentManager? = null
    /**
     * A fragment can be attached more than once over its life, and this flag limits injection to
     * the first attach.
     */
    private var injected = false

    /**
     * The Elvis operator builds the manager only while the field is null, and also stores it
     * before generatedComponent is called on it.
     */
    override fun generatedComponent(): Any =
        (componentManager ?: FragmentComponentManager(this).also { componentManager = it }).generatedComponent()

    override fun onAttach(context: Context) {
        // The base onAttach runs first, so the fragment is attached to its host before the
        // component is requested.
        super.onAttach(context)
        if (!injected) {
            // The flag is set before inject runs, so an exception thrown while injecting is not
            // retried on a later attach.
            injected = true
            inject(generatedComponent())
        }
    }

    private fun inject(component: Any) {
        // The first matching branch wins. A subclass not listed here matches no branch and is left
        // uninjected without error. A cast throws ClassCastException if the component does not
        // implement that injector.
        when (this) {
            is BaslangicFragment -> (component as app.startup.StartupFragmentInjector).injectBaslangicFragment(this)
            is FragMain -> (component as app.settings.SettingsFragmentInjector).injectMain(this)
            is GirisFragment -> (component as app.login.LoginFragmentInjector).injectGirisFragment(this)
            is WebViewInstaFragment -> (component as app.instagram.webview.WebViewFragmentInjector).injectWebViewInstagramFragment(this)
            is AnaFrag -> (component as app.home.HomeFragmentInjector).injectAna(this)
            is FragmentAnalyse -> (component as app.items.ItemsFragmentInjector).injectAnalyseFragment(this)
            is FragProfilimeBakanlar -> (component as app.profile.ProfileFragmentInjector).injectProfileBakan(this)
            is FragTrack -> (component as app.reports.ReportsFragmentInjector).injectTrack(this)
            is GoldFrag -> (component as app.followers.FollowersFragmentInjector).injectGold(this)
            is MedyaGostericiFrag -> (component as app.media.MediaFragmentInjector).injectMedyaGos(this)
        }
    }

    /**
     * The fragment's own default factory is passed to Hilt as the fallback that Hilt's factory
     * wraps.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
