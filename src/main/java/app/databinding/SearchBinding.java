package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import app.home.InputState;

/**
 * Base for the search bar (v_se_ba): the search field and a progress view shown while a search is
 * pending.
 */
public abstract class SearchBinding extends ViewDataBinding {

    public final EditText editText;
    public final ProgressBar progressBar;
    public InputState state;

    public SearchBinding(Object bindingComponent, View root, int localFieldCount
        , EditText editText
        , ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.progressBar = progressBar;
    }

    public abstract void setState(InputState state);
}
