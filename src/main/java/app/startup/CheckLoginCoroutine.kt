/*
 * Reads a long from kucukRepo and sets loginState to LoggedOut when it is zero, LoggedIn
 * otherwise.
 */
package app.startup

import com.tordafen.reports.baslangic.BaslangicViewModel

suspend fun checkLoginCoroutine(viewModel : BaslangicViewModel) {
    if (viewModel.kucukRepo.loadLong() == 0L) {
        viewModel.loginState.value = StartupEvent.LoggedOut
    } else {
        viewModel.loginState.value = StartupEvent.LoggedIn
    }
}
