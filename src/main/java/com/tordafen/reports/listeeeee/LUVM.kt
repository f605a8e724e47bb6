/*
 * Empty view model that FragMLU binds and hands to its adapter.
 */
package com.tordafen.reports.listeeeee

import androidx.lifecycle.ViewModel

class LUVM
    : ViewModel() {

}
