package webview

import androidx.lifecycle.Observer
import app.instagram.webview.SaveState
import app.onboarding.startOver
import com.tordafen.reports.insta.WebViewInstaFragment

/**
 * Shows the loading dialog while a sign-in page loads. Once signed in, saves the session (SP1 the
 * Cookie header, SP2 the csrf token, SP3 the account id, SP4 the session id) and opens the main
 * screen: the app starts over, so nothing of an earlier session stays.
 */
class LoginStateObserver(private val fragment: WebViewInstaFragment) : Observer<SaveState> {
    override fun onChanged(value: SaveState) {
        when (value) {
            is SaveState.Loading -> fragment.loadingDialog?.show()
            is SaveState.Ready -> fragment.loadingDialog?.dismiss()
            is SaveState.LoggedIn -> {
                fragment.loadingDialog?.dismiss()
                val cookies = value.cookies
                fragment.viewModel.repo.preferences.edit()
                    .putString("SP1", cookies)
                    .putString("SP2", cookie(cookies, "csrftoken"))
                    .putLong("SP3", cookie(cookies, "ds_user_id")?.toLongOrNull() ?: 0L)
                    .putString("SP4", cookie(cookies, "sessionid"))
                    .commit()
                startOver(fragment.requireActivity())
            }
        }
    }
}
