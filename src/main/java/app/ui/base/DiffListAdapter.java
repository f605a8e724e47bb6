package app.ui.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.state.ContentState;

import kotlin.jvm.functions.Function2;

import stateholders.EmptyStateViewHolder;
import stateholders.ErrorStateViewHolder;
import stateholders.LoadingStateViewHolder;
import stateholders.PostStateViewHolder;

import java.util.NoSuchElementException;

/**
 * Base list adapter that compares items with the given functions and creates a view holder
 * for each {@link ContentState}.
 */
public abstract class DiffListAdapter<T> extends PagedListAdapter<T, RecyclerView.ViewHolder> {

    public RecyclerView recyclerView;

    /**
     * Builds the diff callback from how the implementer identifies individual items and how it
     * compares their contents, and enables stable ids.
     */
    public DiffListAdapter(Function2<? super T, ? super T, Boolean> itemsSame,
                              Function2<? super T, ? super T, Boolean> contentsSame) {
        // itemsSame decides identity, which drives moves and removals; contentsSame decides
        // whether a matched item is redrawn.
        super(new DiffUtil.ItemCallback<T>() {
            @Override public boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem) {
                return itemsSame.invoke(oldItem, newItem);
            }
            @Override public boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem) {
                return contentsSame.invoke(oldItem, newItem);
            }
        });
        // Stable ids can only be switched on while no observer is registered.
        if (hasObservers()) {
            throw new IllegalStateException("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
        }
        setHasStableIds(true);
    }

    @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // viewType is matched against each state's code, not its ordinal. The ordinal
        // then picks the holder class.
        ContentState[] states = ContentState.values();
        // Only the first four states are searched, so at least four must exist.
        for (int index = 0; index < 4; index++) {
            ContentState state = states[index];
            if (state.getCode() == viewType) {
                switch (state.ordinal()) {
                    case 0: return new PostStateViewHolder(inflater);
                    case 1: return new LoadingStateViewHolder(inflater);
                    case 3: return new EmptyStateViewHolder(inflater);
                    // Covers ordinal 2, the only index the loop reaches that has no case above.
                    default: return new ErrorStateViewHolder(inflater);
                }
            }
        }
        // Reached when none of the first four states has this viewType.
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    @Override public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Null again once detached, so callers must check before use.
        this.recyclerView = recyclerView;
    }

    @Override public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = null;
    }
}
