/*
 * Abstract data-binding base for an analysis content layout. It keeps a circular icon and five
 * text views as final fields. It declares abstract setters for an AViewModel and a SatinAlimCache
 * variable, backed by public fields that this class never assigns.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tordafen.reports.analyse.AViewModel;

import de.hdodenhof.circleimageview.CircleImageView;
import app.billing.SatinAlimCache;

public abstract class AnalyseContentBinding extends ViewDataBinding {
    public final CircleImageView iconImage;
    public final TextView textFifth;
    public final TextView textFirst;
    public final TextView textFourth;
    public final TextView textSecond;
    public final TextView textThird;
    /**
     * Both variable fields start as null until a subclass or a caller writes them.
     */
    public SatinAlimCache analysisModel;
    public AViewModel viewModel;
    public AnalyseContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView iconImage
        , ConstraintLayout container
        , TextView nameSur
        , TextView textFifth
        , TextView textFifthTitle
        , TextView textFirst
        , TextView textFourth
        , TextView textSecond
        , TextView textThird
    ) {
        // Only the binding component, root and field count go to ViewDataBinding, while six of the
        // view arguments are kept in the final fields below.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.textFifth = textFifth;
        this.textFirst = textFirst;
        this.textFourth = textFourth;
        this.textSecond = textSecond;
        this.textThird = textThird;
    }
    public abstract void setViewModel(AViewModel viewModel);
    public abstract void setAnalysisModel(SatinAlimCache analysisModel);
}
