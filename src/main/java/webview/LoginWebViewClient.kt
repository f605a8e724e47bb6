package webview

import android.graphics.Bitmap
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import app.instagram.webview.SaveState
import com.tordafen.reports.insta.InstagramViewModel

/**
 * Watches the sign-in pages: once a loaded page carries a session cookie, the session is handed
 * to the view model as signed in.
 */
class LoginWebViewClient(private val viewModel: InstagramViewModel) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        viewModel.loginState.value = SaveState.Loading
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        val cookies = url?.let { CookieManager.getInstance().getCookie(it) }
        viewModel.loginState.value =
            if (cookies != null && cookie(cookies, "sessionid") != null) SaveState.LoggedIn(cookies) else SaveState.Ready
    }
}

/**
 * The value of cookie [name] in a Cookie header, or null.
 */
fun cookie(header: String, name: String): String? =
    header.split(';').map { it.trim() }.firstOrNull { it.startsWith("$name=") }?.substringAfter('=')?.takeIf { it.isNotEmpty() }
