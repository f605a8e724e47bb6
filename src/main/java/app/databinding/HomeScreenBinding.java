/*
 * Declares the binding for a screen with two RecyclerViews, title, subtitle and footer text views,
 * an included search binding and one AnaViewModel variable whose setter subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordafen.reports.home.AnaViewModel;

public abstract class HomeScreenBinding extends ViewDataBinding {

    public AnaViewModel viewModel;
    public final RecyclerView topRecyclerView;
    public final RecyclerView bottomRecyclerView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView footerView;
    /**
     * The included layout is held as its own binding rather than as a view, so its views are
     * reached through this object.
     */
    public final SearchBinding includedBinding;
    /**
     * Each argument is stored in its final field after the superclass call. viewModel is not
     * touched here and stays null until something assigns it.
     */
    public HomeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView topRecyclerView
        , RecyclerView bottomRecyclerView
        , TextView txtTitle
        , TextView txtSubtitle
        , TextView txtFooter
        , SearchBinding includeSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topRecyclerView = topRecyclerView;
        this.bottomRecyclerView = bottomRecyclerView;
        this.titleView = txtTitle;
        this.subtitleView = txtSubtitle;
        this.footerView = txtFooter;
        this.includedBinding = includeSearch;
    }

    public abstract void setViewModel(AnaViewModel ViewModel);
}
