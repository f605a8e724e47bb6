/*
 * Declares the list screen binding: two included bindings (info text and image-text bar), a
 * RecyclerView, and an LUVM view model variable set through the abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordafen.reports.listeeeee.LUVM;

public abstract class ListScreenBinding extends ViewDataBinding {

    public final AbstractInfoTextBinding vidBinding;
    public final ImageTextBinding barBinding;
    public final RecyclerView recyclerView;
    public LUVM viewModel;

    /**
     * The parameter names follow the layout ids v_i_d and bar_back. Each one is stored in its
     * matching final field.
     */
    public ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AbstractInfoTextBinding v_i_d
        , ImageTextBinding bar_back
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vidBinding = v_i_d;
        this.barBinding = bar_back;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(LUVM ViewModel);
}
