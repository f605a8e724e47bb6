/*
 * Declares the premium dialog binding: buy and cancel buttons, heading, description and time text
 * views, and a PremiumDialogViewModel variable whose setter subclasses provide.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tordafen.reports.dialog.PremiumDialogViewModel;

public abstract class PremiumDialogBinding extends ViewDataBinding {

    public final Button buyPremiumButton;
    public final Button cancelButton;
    public final TextView headingView;
    public final TextView descriptionView;
    public final TextView timeView;
    public PremiumDialogViewModel viewModel;
    /**
     * Stores the five views in final fields after the superclass call. viewModel stays null until
     * something assigns it.
     */
    public PremiumDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnBuyPremium
            , Button btnCancel
            , TextView textHead
            , TextView txtDescription
            , TextView txtTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buyPremiumButton = btnBuyPremium;
        this.cancelButton = btnCancel;
        this.headingView = textHead;
        this.descriptionView = txtDescription;
        this.timeView = txtTime;
    }

    public abstract void setViewModel(PremiumDialogViewModel ViewModel);

}
