/*
 * Runs an onboarding screen built on BaseIntroActivity, showing five slides. onCreate keeps the
 * status bar visible, sets the page transformer and adds the slides in order, each from a title
 * string, description string and image resource. Pressing Done and pressing Skip both end the same
 * way: each launches introCoroutine with this activity, and the fragment shown at that moment is
 * not used.
 */
package com.tordafen.reports.feature_tanitim

import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.Fragment
import app.intro.Choice
import app.intro.IntroFragment
import app.onboarding.BaseIntroActivity
import app.onboarding.introCoroutine
import app.preferences.PreferencesStore
import com.tordafen.reports.R
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FragTanitim : BaseIntroActivity() {

    @Inject lateinit var preferencesStore: PreferencesStore


    override fun onDonePressed(currentFragment: Fragment?) {
        GlobalScope.launch { introCoroutine(this@FragTanitim) }
    }
    override fun onSkipPressed(currentFragment: Fragment?) {
        GlobalScope.launch { introCoroutine(this@FragTanitim) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears the fullscreen flag so the status bar stays visible while the slides are shown.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        pager.setAppIntroPageTransformer(Choice.Accept)
        // Slides are shown in the order they are added, so t1/d1/i1 comes first and t5/d5/i5 comes
        // last.
        addSlide(
            IntroFragment.Factory.newInstance(
                getString(R.string.t1), getString(R.string.d1), R.drawable.i1, -1
            )
        )
        addSlide(
            IntroFragment.Factory.newInstance(
                getString(R.string.t2), getString(R.string.d2), R.drawable.i2, -1
            )
        )
        addSlide(
            IntroFragment.Factory.newInstance(
                getString(R.string.t3), getString(R.string.d3), R.drawable.i3, -1
            )
        )
        addSlide(
            IntroFragment.Factory.newInstance(
                getString(R.string.t4), getString(R.string.d4), R.drawable.i4, -1
            )
        )
        addSlide(
            IntroFragment.Factory.newInstance(
                getString(R.string.t5), getString(R.string.d5), R.drawable.i5, -1
            )
        )
    }
}
