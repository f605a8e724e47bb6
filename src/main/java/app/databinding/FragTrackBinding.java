package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tordafen.reports.analyse.AViewModel;

/**
 * Base for the track screen, bound to the analysis model. It holds no views, and subclasses
 * decide what setAnalyseModel binds.
 */
public abstract class FragTrackBinding extends ViewDataBinding {

    public FragTrackBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setAnalyseModel(AViewModel analyseModel);

}
