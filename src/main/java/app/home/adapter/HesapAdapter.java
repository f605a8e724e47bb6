/*
 * Shows a list of Hesap items in a RecyclerView, or placeholder rows while the screen is loading,
 * empty or failed. The ScreenState field, set through setState, drives every callback:
 * currentState turns it into a LoadState, whose code becomes the view type, and onCreateViewHolder
 * maps that code back to a holder class. In the content state, the base adapter's differ list
 * supplies the count, the ids and the bound items; any other state shows a fixed number of unbound
 * placeholder rows.
 */
package app.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseListAdapter;
import app.ui.base.BindingViewHolder;
import app.databinding.AccountItemBinding;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import holder.AccountViewHolder;
import holder.EmptyViewHolder;
import holder.ErrorViewHolder;
import holder.LoadingViewHolder;

import com.tordafen.reports.home.AnaViewModel;
import com.tordafen.reports.home.model.Hesap;

import java.util.Arrays;
import java.util.NoSuchElementException;

public final class HesapAdapter extends BaseListAdapter<Hesap> {

    /**
     * Handed to each bound account row together with its Hesap.
     */
    @NonNull
    public final AnaViewModel viewModel;

    /**
     * Starts as ContentState; change it through setState so the rows are refreshed.
     */
    @NonNull
    public ScreenState state;

    @Override
    public int getItemCount() {
        if (state instanceof ScreenState.ContentState) {
            return super.getItemCount();
        } else {
            // fixed row count outside the content state
            return 15;
        }
    }

    @Override
    public long getItemId(final int position) {
        long id;
        // Outside content, all rows share one fixed id per state, so every loading row reports -2.
        // A content row uses its pk, or -1 when the item or its pk is null.
        switch (currentState()) {
            case EMPTY:    id = 0L;  break;
            case LOADING:  id = -2L; break;
            case ERROR:    id = 1L;  break;
            case USER:
                final Hesap hesap = getDiffer().getCurrentList().get(position);
                final Long pk = hesap != null ? hesap.getPk() : null;
                id = pk != null ? pk : -1L;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return id;
    }

    @Override
    public int getItemViewType(final int position) {
        // Every row in a state gets the same view type, the state's code, so a state change
        // switches all holders at once.
        return currentState().getCode();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // Placeholder holders need no data; only a content row holding an AccountViewHolder is
        // filled from its Hesap and the view model.
        switch (currentState()) {
            case EMPTY:
                break;
            case LOADING:
                break;
            case ERROR:
                break;
            case USER:
                final Hesap hesap = getDiffer().getCurrentList().get(position);
                if (hesap != null && holder instanceof AccountViewHolder) {
                    final BindingViewHolder accountHolder = (AccountViewHolder) holder;
                    Intrinsics.checkNotNullParameter(hesap, "hesap");
                    Intrinsics.checkNotNullParameter(viewModel, "viewModel");
                    ((AccountItemBinding) accountHolder.binding).setHesap(hesap);
                    ((AccountItemBinding) accountHolder.binding).setViewModel(viewModel);
                    ((AccountItemBinding) accountHolder.binding).executePendingBindings();
                }
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent,
                                                      final LayoutInflater inflater,
                                                      final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Finds the LoadState whose code equals viewType; a type that no constant carries throws
        // NoSuchElementException.
        final LoadState state = Arrays.stream(LoadState.values()).filter(loadState -> loadState.getCode() == viewType).findFirst()
                .orElseThrow(() -> new NoSuchElementException("Array contains no element matching the predicate."));
        RecyclerView.ViewHolder viewHolder;
        switch (state) {
            case EMPTY:   viewHolder = new EmptyViewHolder(inflater);   break;
            case LOADING: viewHolder = new LoadingViewHolder(inflater); break;
            case ERROR:   viewHolder = new ErrorViewHolder(inflater);   break;
            // Falls through to USER, so anything not matched above gets an account holder.
            default:
            case USER:    viewHolder = new AccountViewHolder(inflater); break;
        }
        return viewHolder;
    }

    @NonNull
    public final LoadState currentState() {
        // ErrorState is checked first; a state that is none of the three listed types, including
        // null, reads as EMPTY.
        return state instanceof ScreenState.ErrorState   ? LoadState.ERROR :
               state instanceof ScreenState.LoadingState ? LoadState.LOADING :
               state instanceof ScreenState.ContentState ? LoadState.USER : LoadState.EMPTY;
    }

    public HesapAdapter(@NonNull final AnaViewModel viewModel) {
        // Gives the base adapter the pk comparison and the full equality comparison from
        // HesapDiffCallback.
        super(HesapDiffCallback.byPk, HesapDiffCallback.byEquality);
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");

        this.viewModel = viewModel;
        state = ScreenState.ContentState.INSTANCE;
    }

    public final void setState(@NonNull final ScreenState newState) {
        Intrinsics.checkNotNullParameter(newState, "newState");

        final ScreenState oldState = state;
        state = newState;

        // Equal states notify nothing. Another state changes every row's kind and may change the
        // count, so all rows are notified.
        if (!Intrinsics.areEqual(oldState, newState)) {
            notifyDataSetChanged();
        }
    }

}
