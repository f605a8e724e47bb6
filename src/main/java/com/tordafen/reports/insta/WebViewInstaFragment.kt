package com.tordafen.reports.insta

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebSettings
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.tordafen.reports.R
import com.tordafen.reports.analyse.AViewModel
import app.databinding.InstagramBinding
import extensions.observe
import logging.Logger
import webview.HiltWebViewBase
import webview.LoginStateObserver
import webview.LoginWebViewClient

/**
 * Shows a sign-in page in a WebView that starts with no saved data, and passes sign-in progress on
 * through the view model's loginState. setupView wipes cache, form data, history, cookies and web
 * storage. It then turns on JavaScript and DOM storage, attaches LoginWebViewClient and loads
 * viewModel.loginUrl. onViewCreated hands each loginState value to a LoginStateObserver holding
 * this fragment, and builds a non-cancelable loading dialog with a transparent background.
 */
class WebViewInstaFragment : HiltWebViewBase(R.layout.frag_insta) {

    val viewModel: InstagramViewModel by viewModels()
    var loadingDialog: Dialog? = null

    private val analyseViewModel: AViewModel by activityViewModels()


    companion object {
        val initialValue = 0
    }


    override fun onDestroyBinding() {}

    override fun setupView() {
        // The cast gives null if there is no binding of this type, but the !! on webView below
        // would then throw, so setupView needs an InstagramBinding.
        val siteBinding = viewBinding as InstagramBinding?

        siteBinding?.viewModel = viewModel

        // Start from a clean WebView: no cache, form data, history or stored cookies
        siteBinding?.webView!!.apply {
            // A failure in any wipe step is logged and setup carries on, so the page still loads
            // even if some stored data could not be cleared.
            try {
                clearCache(true)
                clearFormData()
                clearHistory()
                clearSslPreferences()

                // removeAllCookies and flush exist only from API 21, so older devices skip the
                // cookie wipe.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    android.webkit.CookieManager.getInstance().removeAllCookies(null)
                    android.webkit.CookieManager.getInstance().flush()
                }

                // Also clears stored web data such as localStorage, which clearing the cache does
                // not remove.
                android.webkit.WebStorage.getInstance().deleteAllData()

            } catch (e: Exception) {
                Logger.error(e)
            }
        }

        siteBinding?.webView?.settings?.apply {
            // JavaScript and DOM storage are turned on so the scripted page can run, while form
            // data and passwords are not saved, in line with the wipe above.
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
            saveFormData = false
            savePassword = false

            setSupportMultipleWindows(true)
            builtInZoomControls = true
            cacheMode = WebSettings.LOAD_NO_CACHE
        }

        // The sign-in page; the client saves the session once a page shows it signed in.
        siteBinding.webView.webViewClient = LoginWebViewClient(viewModel)
        // The client is attached before loadUrl, so it already handles the first page load.
        siteBinding.webView.loadUrl(viewModel.loginUrl)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.loginState, LoginStateObserver(this))

        initializeLoadingDialog()
    }

    private fun initializeLoadingDialog() {
        val context = requireActivity()

        loadingDialog = Dialog(context).apply {
            setContentView(
                LayoutInflater.from(context)
                    .inflate(R.layout.pd, null)
            )
            // Back presses and outside taps cannot dismiss it, and the transparent window
            // background leaves only the inflated layout visible.
            setCancelable(false)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
