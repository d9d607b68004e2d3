package com.ralbevio.feature.messaging.presentation.conversation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.solrador.android.patient.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralbevio.core.designsystem.component.Button
import resend.ResendActionCallback
import resend.ResendMessageDialogBinding

/**
 * Bottom sheet offering retry, delete and cancel for a message. The retry and delete callbacks are
 * supplied at construction; a sheet the system recreates has none and closes at once.
 */
class ConversationResendMessageDialog(
    val onRetry: ResendActionCallback? = null,
    val onDelete: ResendActionCallback? = null,
) : BottomSheetDialogFragment() {
    var binding: ResendMessageDialogBinding? = null

    override fun getTheme() = R.style.SmallRoundedBottomSheetDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.resend_message_dialog, container, false)
        // bind views by hand, failing with the id of the first missing one
        var missingId = R.id.cancel_button
        val cancelButton = ViewBindings.findChildViewById<Button>(view, R.id.cancel_button)
        if (cancelButton != null) {
            missingId = R.id.delete_button
            val deleteButton = ViewBindings.findChildViewById<Button>(view, R.id.delete_button)
            if (deleteButton != null) {
                missingId = R.id.retry_button
                val retryButton = ViewBindings.findChildViewById<Button>(view, R.id.retry_button)
                if (retryButton != null) {
                    val root = view as LinearLayout
                    // The layout root must be a LinearLayout for this cast to succeed.
                    binding = ResendMessageDialogBinding(root, cancelButton, deleteButton, retryButton)
                    return root
                }
            }
        }
        // Reached when any of the three buttons is missing. missingId names the first one not
        // found.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (onRetry == null || onDelete == null) return dismiss()

        // onCreateView returns only after setting binding, so the !! holds here.
        binding!!.apply {
            // Retry and delete hand the message back to the screen; each button closes the sheet
            retryButton.setOnClickListener { onRetry(); dismiss() }
            deleteButton.setOnClickListener { onDelete(); dismiss() }
            cancelButton.setOnClickListener { dismiss() }
        }
    }
}
