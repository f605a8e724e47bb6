/*
 * Declares the binding for a screen with an action button, an included bar binding, a RecyclerView
 * and two bindable variables, a view model and a data model. Subclasses supply both setters, and
 * the constructor only stores the views it is handed.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordafen.reports.analyse.AViewModel;

import app.billing.SatinAlimCache;

/**
 * dataModel is set through setDataModel. The included bar is a binding of its own, not a view.
 */
public abstract class AnalyseScreenBinding extends ViewDataBinding {

    public SatinAlimCache dataModel;
    public AViewModel viewModel;
    public final Button actionButton;
    public final AbstractInfoTextBinding includedBar;
    public final RecyclerView listView;

    /**
     * The superclass gets the component, root view and local field count. The three views are then
     * kept in final fields, so they cannot be replaced after construction.
     */
    public AnalyseScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAction, AbstractInfoTextBinding bar, RecyclerView listRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = btnAction;
        this.includedBar = bar;
        this.listView = listRecycler;
    }
    public abstract void setViewModel(AViewModel ViewModel);

    public abstract void setDataModel(SatinAlimCache DataModel);


}
