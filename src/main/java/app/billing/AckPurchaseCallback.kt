/*
 * Handles an acknowledgement result: a nonzero code in a is logged, while zero makes the job save
 * the purchase.
 */
package app.billing

import logging.Logger
import v4.b
import v4.h

class AckPurchaseCallback(private val job: AckPurchaseJob): b {
    override fun a(billingResult: h) {
        if (billingResult.a != 0) {
            Logger.error("A2")
        } else {
            job.savePremium()
        }
    }
}
