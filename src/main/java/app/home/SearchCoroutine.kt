package app.home

import com.tordafen.reports.home.AnaViewModel
import com.tordafen.reports.home.model.Hesap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import logging.Logger

/**
 * Searches accounts for [query] after a short pause in typing; a newer search cancels this one
 * during the pause or the request. A blank query clears the results.
 */
suspend fun searchCoroutine(model: AnaViewModel, query: String) {
    model.searchPending = true
    if (query.isBlank()) {
        model.accounts.value = emptyList()
        model.viewState.value = InputState.EmptyInputState
        return
    }
    delay(300)
    model.viewState.value = InputState.PendingInputState
    try {
        val users = model.iRepo.api.searchUsers(query).users.orEmpty().filterNotNull()
        model.accounts.value = users.map {
            Hesap(it.username, it.fullName, it.isPrivate, it.isVerified, it.pk, it.profilePicUrl)
        }
        model.viewState.value = InputState.ValidInputState
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Logger.error(e)
        model.accounts.value = emptyList()
        model.viewState.value = InputState.EmptyInputState
    }
}
