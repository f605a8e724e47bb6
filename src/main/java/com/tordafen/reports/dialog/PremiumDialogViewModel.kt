/*
 * Empty view model that DiagPrem binds into the dialog's layout.
 */
package com.tordafen.reports.dialog

import androidx.lifecycle.ViewModel

class PremiumDialogViewModel : ViewModel()
