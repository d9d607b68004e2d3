/*
 * Shows a developer screen with the chat id, the connection state and a selected participant, and
 * lets the user open a conversation by typed id or create one with the selected participant. State
 * from the view model's stateFlow is written into the bound views, and one-off effects either show
 * the participant bottom sheet or navigate to the conversation destination. Taps and the sheet's
 * reported choice become actions passed to viewModel.process. The binding is set in onCreateView
 * and cleared in onDestroyView, and onViewCreated reads it to wire collectors and listeners.
 */
package com.ralbevio.feature.messaging.presentation.devmenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ralbevio.core.feature.bottomsheet.participant.FragmentResultKeys
import com.ralbevio.core.feature.bottomsheet.participant.ParticipantBottomSheetModal
import com.ralbevio.grandrounds.extensions.withInitialState
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentMessagingDeveloperMenuBinding
import devmenu.MessagingDeveloperMenuAction
import devmenu.MessagingDeveloperMenuEffect
import devmenu.MessagingDeveloperMenuState
import flows.collectFlow
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class MessagingDeveloperMenuFragment : Hilt_MessagingDeveloperMenuFragment() {

    /**
     * The extras carry a new MessagingDeveloperMenuState, which becomes the initialState the view
     * model's assisted factory receives.
     */
    private val viewModel: MessagingDeveloperMenuViewModel by viewModels(
        extrasProducer = { defaultViewModelCreationExtras.withInitialState(MessagingDeveloperMenuState()) },
    )

    /**
     * Nullable so the view hierarchy is not held after onDestroyView clears it.
     */
    private var binding: FragmentMessagingDeveloperMenuBinding? = null

    @Inject
    lateinit var participantBottomSheetModal: ParticipantBottomSheetModal

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment adds the returned root to container itself.
        binding = FragmentMessagingDeveloperMenuBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each state rewrites all three views; a null selectedMember sets the selection row's name
        // to null.
        collectFlow(viewModel.stateFlow) { state ->
            binding!!.fragmentMsgDevMenuSendbirdId.text = state.sendbirdId
            binding!!.fragmentMsgDevMenuSendbirdConnectionState.text = state.connectionState
            binding!!.fragmentMsgDevMenuMemberSelection.name = state.selectedMember?.name
        }
        // The sheet opens in childFragmentManager with the item list and the preselected item,
        // which may be null.
        collectFlow(viewModel.uiEffectFlow) { effect ->
            when (effect) {
                is MessagingDeveloperMenuEffect.OnMemberSelectionResult ->
                    participantBottomSheetModal.show(
                        childFragmentManager,
                        effect.members,
                        effect.selectedId,
                    )

                is MessagingDeveloperMenuEffect.NavigateToConversation -> findNavController().navigate(
                    MessagingDeveloperMenuFragmentDirections.toConversation(
                        effect.conversationId,
                    ),
                )
            }
        }

        // The click lambdas below capture this local binding instead of reading the field each
        // time.
        val binding = binding!!

        // The id is read from the text field at click time, so an empty field sends an empty id.
        binding.fragmentMsgDevMenuConversationNavButton.setOnClickListener {
            viewModel.process(
                MessagingDeveloperMenuAction.NavigateConversationClick(
                    binding.fragmentMsgDevMenuConversationIdTextField.text.toString(),
                ),
            )
        }

        // The participant bottom sheet reports the chosen member through the activity's fragment manager
        activity?.supportFragmentManager?.setFragmentResultListener(
            "result_selected_participant_member",
            this,
        ) { _, bundle ->
            viewModel.process(
                MessagingDeveloperMenuAction.SelectParticipant(
                    bundle.getString(FragmentResultKeys.ParticipantSelection.MEMBER_ID)!!,
                ),
            )
        }

        binding.fragmentMsgDevMenuCreateConversationButton.setOnClickListener {
            viewModel.process(MessagingDeveloperMenuAction.CreateConversationClick)
        }

        // Tapping the row does not open the sheet directly; the view model answers with an
        // OnMemberSelectionResult effect that the collector above turns into the sheet.
        binding.fragmentMsgDevMenuMemberSelection.apply {
            showDependentsArrow = true
            setDependentsLabel(LABEL_SELECT)
            setOnClickListener {
                viewModel.process(MessagingDeveloperMenuAction.MemberSelectionClick)
            }
        }
    }

    companion object {
        private const val LABEL_SELECT = "Select"
    }
}
