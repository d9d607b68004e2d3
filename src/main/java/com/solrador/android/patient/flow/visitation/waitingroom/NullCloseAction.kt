/*
 * Default close callback for the waiting-room dialogs: a shared function object that returns null.
 */
package com.solrador.android.patient.flow.visitation.waitingroom

object NullCloseAction : (() -> Unit?) {
    override fun invoke(): Unit? {
        return null
    }
}
