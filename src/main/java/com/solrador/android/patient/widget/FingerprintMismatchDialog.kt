package com.solrador.android.patient.widget

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.solrador.android.patient.R

/**
 * Tells the member that the fingerprint on this device unlocks another account, so it was not
 * set up for this one; the [listener] hears when the member has read it.
 */
class FingerprintMismatchDialog(private val listener: Listener? = null) : DialogFragment() {

    interface Listener {
        fun onDismissed()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.fingerprint_mismatch_title)
            .setMessage(R.string.fingerprint_mismatch_message)
            .setPositiveButton(R.string.ok_label, null)
            .create()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (listener ?: activity as? Listener)?.onDismissed()
    }
}
