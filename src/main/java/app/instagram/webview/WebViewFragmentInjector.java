/*
 * A component implements this to fill a WebViewInstaFragment's injected dependencies.
 */
package app.instagram.webview;

import com.tordafen.reports.insta.WebViewInstaFragment;

public interface WebViewFragmentInjector {
    void injectWebViewInstagramFragment(WebViewInstaFragment webViewInstaFragment);
}
