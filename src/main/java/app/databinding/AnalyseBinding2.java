package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tordafen.reports.analyse.AViewModel;

/**
 * Base for the analyse screen. It holds no views, and subclasses decide what setAnalyseModel
 * binds.
 */
public abstract class AnalyseBinding2 extends ViewDataBinding {

    public AnalyseBinding2(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setAnalyseModel(AViewModel analyseModel);

}
