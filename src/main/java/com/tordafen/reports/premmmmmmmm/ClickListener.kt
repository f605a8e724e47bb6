/*
 * Handles both clicks on a GoldFrag screen with one listener class chosen by kind. Kind 1 reads
 * the GoldVM state and maps it to a purchase: 1 launches B, 2 launches A and 3 launches C. target
 * must be a GoldFrag whose activity is an ActivityMy, or the casts throw.
 */
package com.tordafen.reports.premmmmmmmm

import android.view.View
import androidx.navigation.NavController
import com.tordafen.reports.ActivityMy
import functions.findNavController

// kind 0 navigates back, kind 1 launches the purchase for the selected plan
class ClickListener(val kind: Int, val target: Any) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val controller: NavController? = findNavController(target as GoldFrag)
                if (controller != null) {
                    controller.navigateUp()
                }
            }
            1 -> {
                // The mapping does not follow the letter order: state 1 picks launchPurchaseB, not
                // A.
                val value = GoldFrag.getViewModel(target as GoldFrag).state.value
                // A null state, or any value other than 1, 2 or 3, falls through every check, so
                // no purchase starts.
                if (value != null && value == 1) {
                    (target as GoldFrag).billingHelper.launchPurchaseB((target as GoldFrag).requireActivity() as ActivityMy)
                    return
                }
                // The state is read again before each check rather than once.
                val value1 = GoldFrag.getViewModel(target as GoldFrag).state.value
                if (value1 != null && value1 == 2) {
                    (target as GoldFrag).billingHelper.launchPurchaseA((target as GoldFrag).requireActivity() as ActivityMy)
                    return
                }
                val value2 = GoldFrag.getViewModel(target as GoldFrag).state.value
                if (value2 != null && value2 == 3) {
                    (target as GoldFrag).billingHelper.launchPurchaseC((target as GoldFrag).requireActivity() as ActivityMy)
                }
            }
            else -> throw NullPointerException()
        }
    }
}
