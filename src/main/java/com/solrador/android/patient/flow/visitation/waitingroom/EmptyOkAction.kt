/*
 * Shared button listener that does nothing on click, passed where an OK action is required.
 */
package com.solrador.android.patient.flow.visitation.waitingroom

import com.solrador.android.patient.widget.Dialogs

object EmptyOkAction : Dialogs.DialogButtonListener {
    override fun onClick() {}
}
