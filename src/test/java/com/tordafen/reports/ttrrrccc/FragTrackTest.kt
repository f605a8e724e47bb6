/*
 * Checks that, while the analysis tab shows the track screen, a notice emitted by the analysis
 * opens FragLU with the notice's id, title and text as its arguments.
 */
package com.tordafen.reports.ttrrrccc

import app.args.FragLUArgs
import com.tordafen.reports.R
import com.tordafen.reports.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J12: the track screen opens the list that an analysis event names. */
@RunWith(RobolectricTestRunner::class)
class FragTrackTest {
    private lateinit var app: SignedIn

    @After
    fun stop() = app.server.stop()

    @Test
    fun anAnalysisEventOpensItsList() {
        app = SignedIn().start()
        app.synced()
        val nav = app.tab(R.id.n_analiz).navController
        nav.navigate(R.id.fragTrack)
        // The notice is emitted only once the track screen is current, because that screen reacts
        // to it.
        app.settle { nav.currentDestination?.id == R.id.fragTrack }
        app.analysis.emitNotice("2", "Fans", "They follow you", false)
        app.settle { nav.currentDestination?.id == R.id.fragLU }
        // The arguments parsed back from the new entry's bundle must match the first three values
        // of the notice.
        assertEquals(FragLUArgs("2", "Fans", "They follow you"), FragLUArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!))
    }
}
