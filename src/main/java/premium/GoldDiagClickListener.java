/*
 * Click handler for the gold dialog that reads the current state from the dialog's view model and
 * starts the matching purchase through the dialog's billing helper.
 */
package premium;

import android.view.View;

import com.tordafen.reports.ActivityMy;
import com.tordafen.reports.premmmmm.GoldFragDiag;

public final class GoldDiagClickListener implements View.OnClickListener {
    public final GoldFragDiag diag;

    public GoldDiagClickListener(GoldFragDiag diag) {
        this.diag = diag;
    }

    @Override
    public final void onClick(View view) {

        // Options 1, 2 and 3 map to the three purchases. Null or any other value does nothing. The
        // host from diag.requireActivity() must be an ActivityMy.
        Integer i = GoldFragDiag.getViewModel(diag).getState().getValue();
        if (i != null && i == 1) {
            diag.getBillingHelper().launchPurchaseB(((ActivityMy) diag.requireActivity()));
            return;
        }

        // Each check reads the state again; a match returns right away, so a click launches at
        // most one purchase.
        Integer i2 = GoldFragDiag.getViewModel(diag).getState().getValue();
        if (i2 != null && i2 == 2) {
            diag.getBillingHelper().launchPurchaseA(((ActivityMy) diag.requireActivity()));
            return;
        }

        Integer i3 = GoldFragDiag.getViewModel(diag).getState().getValue();
        if (i3 != null && i3 == 3) {
            diag.getBillingHelper().launchPurchaseC(((ActivityMy) diag.requireActivity()));
        }
    }
}
