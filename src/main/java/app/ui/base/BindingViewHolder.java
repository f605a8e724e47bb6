package app.ui.base;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A view holder that keeps the data binding of its item view.
 */
public abstract class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public final T binding;

    public BindingViewHolder(@NonNull T binding) {
        // The binding's root becomes the item view, so each holder owns exactly one binding.
        super(binding.getRoot());
        this.binding = binding;
    }
}
