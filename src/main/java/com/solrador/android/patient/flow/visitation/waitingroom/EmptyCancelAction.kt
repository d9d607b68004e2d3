/*
 * Shared button listener that does nothing on click; the cancel-visit dialog's back button uses
 * it.
 */
package com.solrador.android.patient.flow.visitation.waitingroom

import com.solrador.android.patient.widget.Dialogs

object EmptyCancelAction : Dialogs.DialogButtonListener {
    override fun onClick() {}
}
