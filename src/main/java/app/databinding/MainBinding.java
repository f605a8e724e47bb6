/*
 * Holds the media list screen's included bindings, list and tabs, all fixed in the constructor.
 * The subclass maps the layout into these fields, and setViewModel is the only variable entry
 * point.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.tordafen.reports.listeeeee.LUVM;

/**
 * Base for the media list screen (frag_m_l_u): the included bar_back and v_i_d bindings, the tabs and
 * the list.
 */
public abstract class MainBinding extends ViewDataBinding {

    /**
     * Filled from the v_i_d and bar_back includes respectively; the constructor parameters carry
     * the layout names, not the field names.
     */
    public final AbstractInfoTextBinding vidBinding;
    public final ImageTextBinding barBinding;
    public final RecyclerView recyclerView;
    public final TabLayout tabLayout;

    public MainBinding(Object bindingComponent, View root, int localFieldCount
        , AbstractInfoTextBinding v_i_d
        , ImageTextBinding bar_back
        , RecyclerView recyclerView
        , TabLayout tabLayout) {
        super(bindingComponent, root, localFieldCount);
        this.vidBinding = v_i_d;
        this.barBinding = bar_back;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
    }

    public abstract void setViewModel(LUVM viewModel);
}
