/*
 * Shared button listener that does nothing on click; the high-demand dialog's wait button uses it.
 */
package com.solrador.android.patient.flow.visitation.waitingroom

import com.solrador.android.patient.widget.Dialogs

object EmptyWaitAction : Dialogs.DialogButtonListener {
    override fun onClick() {}
}
