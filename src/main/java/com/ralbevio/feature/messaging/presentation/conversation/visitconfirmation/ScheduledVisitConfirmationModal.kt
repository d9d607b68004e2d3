/*
 * Bottom-sheet dialog fragment that shows the scheduled-visit confirmation screen in Compose. Its
 * view model is built by an assisted Hilt factory from a placeholder state with no visit data,
 * null ids and an empty message id. onCreateDialog then reads the visit data and ids from the
 * fragment arguments and copies them into that state. The Compose screen gets both the view model
 * and the injected DeepLinkManager, and reading that lateinit field before Hilt injects it would
 * throw.
 */
package com.ralbevio.feature.messaging.presentation.conversation.visitconfirmation

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import com.solrador.android.patient.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import confirmation.ConfirmationState
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import deeplink.DeepLinkManager
import javax.inject.Inject
import composeview.ComposeViewFactory
import model.VisitData

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class ScheduledVisitConfirmationModal : Hilt_ScheduledVisitConfirmationModal() {
    // The initial state is handed to the assisted view model factory through the creation extras.
    private val viewModel: ScheduledVisitConfirmationViewModel by ConfirmationState(
        visitData = null,
        accountId = null,
        messageId = "",
        conversationId = null,
    ).let { initialState ->
        viewModels<ScheduledVisitConfirmationViewModel>(
            extrasProducer = {
                defaultViewModelCreationExtras
                    .withCreationCallback<ScheduledVisitConfirmationViewModel.Factory> { factory ->
                        factory.create(initialState)
                    }
            },
            factoryProducer = { defaultViewModelProviderFactory },
        )
    }

    /**
     * Throws if the fragment has no arguments or no "visit_data" parcelable, and it is first read
     * in onCreateDialog.
     */
    private val visitData: VisitData by lazy {
        requireNotNull(requireArguments().getParcelable<VisitData>("visit_data"))
    }

    private val conversationId: String? by lazy {
        arguments?.getString("conversation_id")
    }

    private val accountId: String? by lazy {
        arguments?.getString("account_id")
    }

    /**
     * A missing "message_id" becomes an empty string, which matches the non-null messageId in the
     * state.
     */
    private val messageId: String by lazy {
        arguments?.getString("message_id").orEmpty()
    }

    @Inject
    lateinit var dialogDependencies: DeepLinkManager

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog =
            BottomSheetDialog(requireContext(), R.style.SmallRoundedBottomSheetClaimDialog)
        // Once the dialog is shown, the sheet is forced fully open instead of stopping at its peek
        // height; if the cast or the view lookup gives null, nothing changes.
        dialog.setOnShowListener { dialogInterface ->
            val d = dialogInterface as? BottomSheetDialog
            d?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.let {
                BottomSheetBehavior.from(it).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }

        // The values are copied to locals first because inside the copy lambda the bare names
        // accountId, messageId and conversationId would resolve to the state's own properties, not
        // to these fragment fields. This runs on every dialog creation, so a recreated dialog
        // writes the arguments into the state again.
        val confirmationViewModel = viewModel
        val data = visitData
        val currentAccountId = accountId
        val currentMessageId = messageId
        val currentConversationId = conversationId
        confirmationViewModel.setState {
            copy(
                visitData = data,
                accountId = currentAccountId,
                messageId = currentMessageId,
                conversationId = currentConversationId,
            )
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = ComposeViewFactory.createView(this, {}) {
        ScheduledVisitConfirmationScreen(viewModel, dialogDependencies)
    }
}
