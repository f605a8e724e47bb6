/*
 * Holds the media viewer's views and its two variables for the subclass, which maps the layout
 * into these final fields once. listState drives the header image's visibility, and mViewModel
 * receives the next button's clicks.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tordafen.reports.mediagosss.MedyaGostericiVM;
import com.google.android.material.tabs.TabLayout;

import app.billing.SatinAlimCache;

/**
 * Base for the media viewer: the included pager binding, the tabs and the controls around them.
 * listState and mViewModel change only through the setters, so the dirty bits follow.
 */
public abstract class MediaViewerBinding extends ViewDataBinding {

    public final ImageButton backButton;
    public final ImageView headerImage;
    public final ImageButton nextButton;
    public final PagerBinding pagerBinding;
    public final TabLayout tabLayout;
    /**
     * titleText is the textBack view and subtitleText is the txtNext view.
     */
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * divider is the viewLeft view and footer is the viewRight view.
     */
    public final View divider;
    public final View footer;
    /**
     * The header image is shown when premiumChannel or its value is null or false, because
     * safeUnbox turns null into false before negation. It is hidden only when the value is true.
     */
    public SatinAlimCache listState;
    /**
     * Read only inside onClick, so while it is null the next button does nothing.
     */
    public MedyaGostericiVM mViewModel;

    public MediaViewerBinding(Object bindingComponent, View root, int localFieldCount
            , ImageButton backButton
            , ImageView headerImage
            , ImageButton nextButton
            , PagerBinding pagerBinding
            , TabLayout tabLayout
            , TextView titleText
            , TextView subtitleText
            , View divider
            , View footer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.headerImage = headerImage;
        this.nextButton = nextButton;
        this.pagerBinding = pagerBinding;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
        this.footer = footer;
    }

    public abstract void setListState(SatinAlimCache listState);

    public abstract void setViewModel(MedyaGostericiVM viewModel);

}
