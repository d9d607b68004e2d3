/*
 * Holds a close callback so it can be passed to a dialog as a button listener.
 */
package com.solrador.android.patient.flow.visitation.waitingroom

import com.solrador.android.patient.widget.Dialogs

class CloseActionWrapper(val closeAction: () -> Unit?) : Dialogs.DialogButtonListener {
    override fun onClick() {
    }
}
