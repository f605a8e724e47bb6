package premium;

import android.view.View;

import com.tordafen.reports.ActivityMy;
import com.tordafen.reports.premmmmm.GoldFragDiag;

/**
 * Starts the purchase that matches the option currently selected in the dialog's view model.
 */
public final class GoldDiagClickListener implements View.OnClickListener {
    public final GoldFragDiag diag;

    public GoldDiagClickListener(GoldFragDiag diag) {
        this.diag = diag;
    }

    @Override
    public final void onClick(View view) {

        // Options 1, 2 and 3 map to the three purchases. Null or any other value does nothing. The
        // host from diag.v0() must be an ActivityMy.
        Integer i = GoldFragDiag.getViewModel(diag).selectedOption.getValue();
        if (i != null && i == 1) {
            diag.getBillingHelper().purchaseFirstOption(((ActivityMy) diag.v0()));
            return;
        }

        Integer i2 = GoldFragDiag.getViewModel(diag).selectedOption.getValue();
        if (i2 != null && i2 == 2) {
            diag.getBillingHelper().purchaseSecondOption(((ActivityMy) diag.v0()));
            return;
        }

        Integer i3 = GoldFragDiag.getViewModel(diag).selectedOption.getValue();
        if (i3 != null && i3 == 3) {
            diag.getBillingHelper().purchaseThirdOption(((ActivityMy) diag.v0()));
        }
    }
}
