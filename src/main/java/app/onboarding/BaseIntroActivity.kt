package app.onboarding

import app.launch.LaunchActivityInjector
import com.github.appintro.AppIntro
import com.tordafen.reports.feature_tanitim.FragTanitim
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The intro activity as Hilt builds it: its activity component injects it once its context is
 * ready.
 */
abstract class BaseIntroActivity : AppIntro(), GeneratedComponentManager<Any> {
    private val componentManager by lazy { ActivityComponentManager(this) }
    private var injected = false

    init {
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                (generatedComponent() as LaunchActivityInjector).injectTanitimFragment(this as FragTanitim)
            }
        }
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()
}
