/*
 * Hosts a single messaging conversation: it builds the screen's views, shows the ViewModel's
 * message list in a bottom-anchored RecyclerView and turns taps, menu choices, resume and stop
 * into actions for ConversationViewModel. Control starts in onCreate, which dispatches LoadAction,
 * then moves to onCreateView, which builds the binding, and then to onViewCreated, which wires the
 * list, input, listeners and flow collectors. State emissions drive the loading layout, the
 * adapter and the send button, while one-off effects open dialogs or the phone dialer. The binding
 * is shared by every view-touching method and lives only from onCreateView until onDestroyView
 * clears it.
 */
package com.ralbevio.feature.messaging.presentation.conversation

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.solrador.android.patient.R
import com.ralbevio.core.designsystem.component.Button
import com.ralbevio.core.designsystem.component.Card
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import com.ralbevio.feature.messaging.presentation.conversation.viewmodel.ConversationViewModel
import conversationbinding.FragmentConversationBinding
import conversationstate.ConversationEffect
import conversationstate.ConversationState
import conversationstate.DebugAction
import conversationstate.LoadAction
import conversationstate.ResumeAction
import conversationstate.SendMessageAction
import conversationui.ConversationAdapter
import conversationui.ConversationItemDecoration
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import flows.collectFlow
import loadstatus.LoadStatus.Loading
import resend.ResendActionCallback
import insets.GlobalInsets
import javax.inject.Inject
import loadingbinding.LoadingLayoutBinding
import loadstatus.LoadStatus
import messagetype.MessageType
import messagetype.SendMode
import performance.PageAttributesProvider
import textwatcher.CallbackTextWatcher

/**
 * Hilt injects fields such as globalInsets through the Hilt_ConversationFragment base class, so
 * they are set before onViewCreated reads them.
 */
@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
public class ConversationFragment :
    Hilt_ConversationFragment(),
    MenuProvider,
    PageAttributesProvider {

    @Inject
    lateinit var globalInsets: GlobalInsets

    /**
     * Non-null only between onCreateView and onDestroyView; the many binding!! uses rely on being
     * called inside that window.
     */
    var binding: FragmentConversationBinding? = null

    var dialog: Dialog? = null

    var topCardView: ConversationTopCardView? = null

    /**
     * The ConversationState passed to the Hilt assisted factory only seeds a newly created
     * ViewModel: LoadStatus.Initial, MessageType.FirstMessage and SendMode.SEND, an empty first
     * string, and false or null for every other positional field.
     */
    val viewModel by viewModels<ConversationViewModel>(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<ConversationViewModel.Factory> { factory -> factory.create(ConversationState(
                "",
                LoadStatus.Initial,
                false,
                false,
                false,
                MessageType.FirstMessage,
                SendMode.SEND,
                false,
                null,
                null,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                null,
                null,
                false,
                false,
            )) }
        },
    )

    /**
     * Held by the fragment rather than the view, so it outlives view recreation; onDestroyView
     * therefore detaches it from the RecyclerView and unregisters the observer.
     */
    val conversationAdapter: ConversationAdapter = ConversationAdapter()

    /**
     * Scrolls to the newest message when items are inserted at the bottom. Registered once per view.
     */
    private val scrollToNewestObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            // With the reversed list, position 0 is the newest message, so only insertions at that
            // end move the scroll; items inserted at higher positions leave the scroll where it
            // is.
            if (positionStart == 0) binding?.conversationRecycler?.scrollToPosition(0)
        }
    }

    /**
     * Yields null if the RecyclerView holds some other kind of layout manager; binding!! throws if
     * the view is already destroyed.
     */
    val linearLayoutManager: LinearLayoutManager?
        get() = binding!!.conversationRecycler.layoutManager as? LinearLayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before any list is submitted; the state collector refreshes it on every emission.
        conversationAdapter.primaryAccountId = viewModel.primaryAccountId
        // Dispatched in onCreate, so it is not repeated when only the view is recreated, for
        // example after a return from the back stack.
        viewModel.process(LoadAction)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_conversation, container, false)
        // Looks up every required child view; the id of the first missing one is reported.
        val missingId = run {
            val availabilityBanner =
                ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.availability_banner)
                    ?: return@run R.id.availability_banner
            val availabilityBannerText =
                ViewBindings.findChildViewById<TextView>(view, R.id.availability_banner_text)
                    ?: return@run R.id.availability_banner_text
            val conversationAttachButton =
                ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.conversation_attach_button)
                    ?: return@run R.id.conversation_attach_button
            val conversationExitButton =
                ViewBindings.findChildViewById<Button>(view, R.id.conversation_exit_button)
                    ?: return@run R.id.conversation_exit_button
            val conversationExitButtonContainer =
                ViewBindings.findChildViewById<LinearLayout>(view, R.id.conversation_exit_button_container)
                    ?: return@run R.id.conversation_exit_button_container
            val conversationFloatingNewMessageButton =
                ViewBindings.findChildViewById<Button>(view, R.id.conversation_floating_new_message_button)
                    ?: return@run R.id.conversation_floating_new_message_button
            // Checked for presence only; this view is not kept in the binding.
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.conversation_footer_container)
                ?: return@run R.id.conversation_footer_container
            val conversationInputContainer =
                ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.conversation_input_container)
                    ?: return@run R.id.conversation_input_container
            val conversationInputText =
                ViewBindings.findChildViewById<AppCompatEditText>(view, R.id.conversation_input_text)
                    ?: return@run R.id.conversation_input_text
            val conversationLottieButton =
                ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.conversation_lottie_button)
                    ?: return@run R.id.conversation_lottie_button
            val conversationRecycler =
                ViewBindings.findChildViewById<RecyclerView>(view, R.id.conversation_recycler)
                    ?: return@run R.id.conversation_recycler
            val conversationSendButton =
                ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.conversation_send_button)
                    ?: return@run R.id.conversation_send_button
            val conversationSendButtonContainer =
                ViewBindings.findChildViewById<FrameLayout>(view, R.id.conversation_send_button_container)
                    ?: return@run R.id.conversation_send_button_container
            val conversationTextInputSeparator =
                ViewBindings.findChildViewById<View>(view, R.id.conversation_text_input_separator)
                    ?: return@run R.id.conversation_text_input_separator
            val conversationTopCardContainer =
                ViewBindings.findChildViewById<LinearLayout>(view, R.id.conversation_top_card_container)
                    ?: return@run R.id.conversation_top_card_container
            // Checked for presence only, like the footer container, and not passed to the binding.
            ViewBindings.findChildViewById<TextView>(view, R.id.feedbackText)
                ?: return@run R.id.feedbackText
            val loadingLayout =
                ViewBindings.findChildViewById<View>(view, R.id.loadingLayout)
                    ?: return@run R.id.loadingLayout
            // Throws ClassCastException if the loadingLayout view is not a LinearLayout.
            val loadingLayoutBinding = LoadingLayoutBinding(loadingLayout as LinearLayout)
            val provideFeedbackContainer =
                ViewBindings.findChildViewById<Card>(view, R.id.provideFeedbackContainer)
                    ?: return@run R.id.provideFeedbackContainer
            val root = view as ConstraintLayout
            binding = FragmentConversationBinding(
                root,
                availabilityBanner,
                availabilityBannerText,
                conversationAttachButton,
                conversationExitButton,
                conversationExitButtonContainer,
                conversationFloatingNewMessageButton,
                conversationInputContainer,
                conversationInputText,
                conversationLottieButton,
                conversationRecycler,
                conversationSendButton,
                conversationSendButtonContainer,
                conversationTextInputSeparator,
                conversationTopCardContainer,
                loadingLayoutBinding,
                provideFeedbackContainer,
            )
            return root
        }
        // For example, a missing conversation_recycler is reported by its full resource name
        // rather than by its numeric id.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view lifecycle, so the menu provider is active only while the fragment is at
        // least RESUMED and is removed when the view is destroyed.
        requireActivity().addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)

        binding!!.apply {
            conversationRecycler.layoutManager = LinearLayoutManager(requireContext()).apply {
                // reverseLayout puts adapter position 0 at the bottom, which is why the messages
                // are submitted reversed.
                reverseLayout = true
                stackFromEnd = true
            }
            conversationRecycler.adapter = conversationAdapter
            // With no item animator, each submitList change appears at once without animated
            // moves.
            conversationRecycler.itemAnimator = null
            val verticalMargin =
                requireContext().resources.getDimensionPixelSize(R.dimen.margin_mini)
            val horizontalMargin =
                requireContext().resources.getDimensionPixelSize(R.dimen.margin_small)
            conversationRecycler.addItemDecoration(
                ConversationItemDecoration(
                    conversationAdapter,
                    verticalMargin,
                    horizontalMargin,
                ),
            )

            // The text typed is sent; the field is emptied for the next message
            conversationSendButton.setOnClickListener {
                viewModel.process(SendMessageAction(conversationInputText.text.toString()))
                conversationInputText.text?.clear()
            }
            // Starts disabled because the field starts empty; the text watcher and the state
            // collector enable it later.
            conversationSendButton.isEnabled = false
            // Needs both non-blank text and no send in progress; typing "  " keeps the button off.
            conversationInputText.addTextChangedListener(CallbackTextWatcher { conversationSendButton.isEnabled = it.isNotBlank() && !viewModel.stateValue.isSending })
            conversationFloatingNewMessageButton.setOnClickListener { conversationRecycler.scrollToPosition(0) }
            conversationExitButton.setOnClickListener { requireActivity().finish() }
        }

        val viewBinding = binding!!
        collectFlow(viewLifecycleOwner, viewModel.stateFlow) { state ->
            setLoadingVisible(state.loadStatus == Loading)
            conversationAdapter.primaryAccountId = viewModel.primaryAccountId
            // A null message list becomes empty; reversing makes the last element of
            // state.messages position 0, drawn at the bottom.
            conversationAdapter.submitList(state.messages.orEmpty().reversed())
            // Re-checked on each state so that a finished send re-enables the button when text
            // remains in the field.
            viewBinding.conversationSendButton.isEnabled = !state.isSending && !viewBinding.conversationInputText.text.isNullOrBlank()
        }

        // ShowResend offers retry and discard through two callbacks, ShowError shows a plain error
        // dialog, and CallSupport opens the dialer with a tel: URI.
        collectFlow(viewLifecycleOwner, viewModel.effectFlow) { effect ->
            when (effect) {
                is ConversationEffect.ShowResend -> ConversationResendMessageDialog(
                    ResendActionCallback { viewModel.retry() },
                    ResendActionCallback { viewModel.discardFailedMessage() },
                ).show(childFragmentManager, "ConversationResendMessageDialog")
                ConversationEffect.ShowError -> ConversationErrorDialog().show(childFragmentManager, "ConversationErrorDialog")
                is ConversationEffect.CallSupport -> try {
                    startActivity(android.content.Intent(android.content.Intent.ACTION_DIAL, android.net.Uri.parse("tel:" + effect.phoneNumber)))
                } catch (e: android.content.ActivityNotFoundException) {
                }
            }
        }

        // The newest message shows at the bottom; the new-message button shows while the member scrolled away from it
        binding!!.conversationRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Position 0 is the newest message; if nothing is visible,
                // findFirstVisibleItemPosition returns -1, so the button stays hidden, and it also
                // stays hidden while position 0 is the first visible item.
                binding?.conversationFloatingNewMessageButton?.isVisible = (linearLayoutManager?.findFirstVisibleItemPosition() ?: 0) > 0
            }
        })

        // Registered here and unregistered in onDestroyView, so each view adds the observer once.
        conversationAdapter.registerAdapterDataObserver(scrollToNewestObserver)

        // The combined system bar and IME insets give the larger bottom value: with a 48px
        // navigation bar and an 800px keyboard, the bottom padding becomes 800px.
        globalInsets.observe(viewLifecycleOwner) { insets ->
            binding?.root?.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()).bottom)
        }
    }

    // Shows the loading layout instead of the list; the list fades in when it reappears.
    fun setLoadingVisible(visible: Boolean) {
        val binding = binding!!
        val contentView = binding.conversationRecycler
        val progressBinding = binding.loadingLayout
        // The fade only runs when the list was hidden, so repeated non-loading states do not
        // restart it: Loading hides the list, the next state fades it in over 500ms, and later
        // states skip the branch.
        progressBinding.root.visibility = if (visible) View.VISIBLE else View.GONE
        if (visible) {
            contentView.visibility = View.GONE
        } else if (contentView.visibility != View.VISIBLE) {
            contentView.alpha = 0.0f
            contentView.visibility = View.VISIBLE
            contentView.animate()
                .alpha(1f)
                .setDuration(500)
                .start()
        }
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_debug, menu)
    }

    override fun onPrepareMenu(menu: Menu) {
        super.onPrepareMenu(menu)

        // Visibility is read from the current state each time the menu is prepared.
        menu.findItem(R.id.debug).isVisible = viewModel.stateValue.showDebugMenu
    }

    /**
     * Returning true consumes the debug item; any other item returns false and is left for other
     * menu providers.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean = when (menuItem.itemId) {
        R.id.debug -> {
            viewModel.process(DebugAction)
            true
        }

        else -> false
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one right after the LoadAction from onCreate.
        viewModel.process(ResumeAction)
    }

    override fun onDestroyView() {
        // Because the adapter outlives the view, unregistering and setting adapter to null stop it
        // from holding the old RecyclerView; both run before binding is cleared.
        conversationAdapter.unregisterAdapterDataObserver(scrollToNewestObserver)
        binding?.conversationRecycler?.adapter = null
        binding = null
        super.onDestroyView()
    }

    /**
     * Input text that is not blank is dispatched as SendMessageAction when the fragment stops, and
     * the field is cleared, as the send button does; a blank field dispatches nothing. This runs
     * before onDestroyView, so the views are still present.
     */
    override fun onStop() {
        super.onStop()
        // Reads the field before super.onDestroyView could null the binding.
        val contents = binding!!.conversationInputText.text.toString()
        if (contents.isNotBlank()) {
            viewModel.process(SendMessageAction(contents))
            binding!!.conversationInputText.text?.clear()
        }
    }

    /**
     * Builds a new PageAttributes on each access with fixed page, journey and team values.
     */
    override val pageAttributes: PageAttributes
        get() = PageAttributes(
            "Conversation",
            EssentialJourney.MESSAGING,
            IHTeam.MESSAGING_EXPERIENCE,
        )
}
