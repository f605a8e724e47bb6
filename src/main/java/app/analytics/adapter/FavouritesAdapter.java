/*
 * Shows a list of Favourites in a RecyclerView, one row type only. Each row is built by
 * FavouriteViewHolder and bound through a data-binding layout to its entry and to the shared
 * AnaViewModel. Rows are diffed with DiffCallbackFunction, using pk for identity and full equality
 * for content. Every lookup by position reads the base adapter differ's current list.
 */
package app.analytics.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import p1.database.favourite.Favourites;

import base.BaseListAdapter;
import app.ui.base.BindingViewHolder;

import com.tordafen.reports.home.AnaViewModel;

import app.databinding.FavouriteItemBinding;

import kotlin.jvm.internal.Intrinsics;

import viewholder.FavouriteViewHolder;

public final class FavouritesAdapter extends BaseListAdapter<Favourites> {
    public final AnaViewModel viewModel;

    public FavouritesAdapter(AnaViewModel viewModel) {
        // Hands the pk-based check and the full-equality check to the base adapter's differ.
        super(DiffCallbackFunction.ITEM_SAME_CHECK, DiffCallbackFunction.CONTENT_SAME_CHECK);
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports type 0, so onCreateViewHolder can ignore viewType.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return new FavouriteViewHolder(inflater);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Favourites item = (Favourites) this.getDiffer().getCurrentList().get(position);
        // A null entry, or a holder of another type, leaves the row as it was.
        if (item != null && holder instanceof FavouriteViewHolder) {
            BindingViewHolder viewHolder = (FavouriteViewHolder) holder;
            AnaViewModel model = this.viewModel;
            Intrinsics.checkNotNullParameter(item, "account");
            Intrinsics.checkNotNullParameter(model, "viewModel");
            ((FavouriteItemBinding) viewHolder.binding).setAccount(item);
            ((FavouriteItemBinding) viewHolder.binding).setViewModel(model);
            ((FavouriteItemBinding) viewHolder.binding).executePendingBindings();
        }
    }

    @Override
    public long getItemId(int position) {
        Favourites favourites = (Favourites) this.getDiffer().getCurrentList().get(position);
        // Uses pk as the row id; a null entry gets -1.
        return favourites != null ? favourites.getPk() : -1L;
    }
}
