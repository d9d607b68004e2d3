/*
 * Bottom-sheet dialog fragment that hosts the wellness onboarding screen in Compose. Its view
 * model starts from a state with the creation time, null ids, slide 0 and no button click, and
 * onCreate then fills in the ids passed to the constructor. The sheet opens fully expanded and
 * cannot be dragged. On dismissal the modal first hands ExitAction to the view model, then lets
 * the fragment finish dismissing, then runs the caller's callback.
 */
package com.ralbevio.feature.messaging.presentation.conversation.wellnessonboarding

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import callback.OnDismissCallback
import com.solrador.android.patient.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import composeview.ComposeViewFactory
import onboarding.ExitAction
import onboarding.OnboardingState

/**
 * The callback and ids live only as constructor fields on this instance and are not stored in the
 * fragment arguments. startTimeMillis in the initial state is taken when the view model is first
 * built.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class WellnessOnboardingModal(
    private val onDismiss: OnDismissCallback = OnDismissCallback {},
    private val conversationId: String? = null,
    private val accountId: String? = null,
) : Hilt_WellnessOnboardingModal() {
    // The initial state is handed to the assisted view model factory through the creation extras.
    private val viewModel: WellnessOnboardingViewModel by OnboardingState(
        startTimeMillis = System.currentTimeMillis(),
        accountId = null,
        conversationId = null,
        slideNumber = 0,
        isButtonClicked = false,
    ).let { initialState ->
        viewModels<WellnessOnboardingViewModel>(
            extrasProducer = {
                defaultViewModelCreationExtras
                    .withCreationCallback<WellnessOnboardingViewModel.Factory> { factory ->
                        factory.create(initialState)
                    }
            },
            factoryProducer = { defaultViewModelProviderFactory },
        )
    }

    /**
     * Fills the ids into the state after the view model exists. slideNumber, isButtonClicked and
     * startTimeMillis keep their initial values. A modal the system recreates keeps the ids that
     * its view model already holds.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inside the copy lambda the bare names would resolve to the state's own accountId and
        // conversationId, so the fragment fields are copied to locals first.
        val currentAccountId = accountId
        val currentConversationId = conversationId
        if (savedInstanceState == null) viewModel.setState {
            copy(
                accountId = currentAccountId,
                conversationId = currentConversationId,
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog =
            BottomSheetDialog(requireContext(), R.style.SmallRoundedBottomSheetClaimDialog)
        dialog.setOnShowListener { dialogInterface ->
            val d = dialogInterface as? BottomSheetDialog
            d?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.let {
                BottomSheetBehavior.from(it).apply {
                    // With dragging off, the user cannot swipe the sheet down or collapse it.
                    isDraggable = false
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = ComposeViewFactory.createView(this, {}) {
        WellnessOnboardingScreen(viewModel)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // ExitAction goes first, while the view model still holds this session's slide, start time
        // and isButtonClicked; the caller's callback runs last, after the fragment's own
        // dismissal.
        viewModel.process(ExitAction)
        super.onDismiss(dialog)
        onDismiss.invoke()
    }
}
