package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.tordafen.reports.insta.InstagramViewModel;

/**
 * Base for the web login layout: one WebView. The fragment stores its view model in viewModel.
 */
public abstract class InstagramBinding extends ViewDataBinding {

    public final WebView webView;
    public InstagramViewModel viewModel;

    public InstagramBinding(Object bindingComponent, View root, int localFieldCount, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
    }
}
