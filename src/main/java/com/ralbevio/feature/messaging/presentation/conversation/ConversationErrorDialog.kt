/*
 * Shows the conversation screen's error dialog, choosing its text and up to three buttons from the
 * conversation state in the parent screen's view model. onCreateView inflates the layout, checks
 * it and hands the binding to a BindingDelegate. onViewCreated reads the state once, builds an
 * ErrorDialogConfig for either a timeout or a send/load failure, and fills the title, description
 * and buttons from it. A button with no listener is hidden; pressing a shown one runs its action
 * and then dismisses the dialog, which also runs the config's onDismiss. dismiss and onCancel both
 * read config, so they rely on onViewCreated having assigned it.
 */
package com.ralbevio.feature.messaging.presentation.conversation

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import com.solrador.android.patient.R
import com.ralbevio.core.designsystem.component.Button
import com.ralbevio.feature.messaging.presentation.conversation.viewmodel.ConversationViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ll.ConversationErrorBinding
import nl.ErrorDialogConfig
import nl.NoButtonClickListener
import featureflags.FeatureFlagClient
import rb.isTablet
import bindings.BindingDelegate
import bindings.BindingFragment
import yl.LoadConversationError
import yl.SendMessageError

@AndroidEntryPoint(DialogFragment::class)
class ConversationErrorDialog : Hilt_ConversationErrorDialog(), BindingFragment<ConversationErrorBinding> {

    /**
     * The conversation screen's own (the dialog is its child), so the dialog reads and drives the same
     * conversation state as the screen behind it. Being lazy, it is looked up only once attached.
     */
    private val viewModel by lazy { ViewModelProvider(requireParentFragment())[ConversationViewModel::class.java] }
    /**
     * Assigned only in onViewCreated; dismiss, onCancel and the button binding all read it
     * afterwards.
     */
    private lateinit var config: ErrorDialogConfig
    /**
     * The binding getter below forwards to this delegate, so it is usable once onCreateView has
     * passed the binding to initBinding.
     */
    private val viewBinding = BindingDelegate<ConversationErrorBinding>()
    override val binding: ConversationErrorBinding get() = viewBinding.binding

    /**
     * Field-injected by Hilt when the fragment attaches, so it is set before onViewCreated reads
     * the flags.
     */
    @Inject
    lateinit var featureFlags: FeatureFlagClient

    /**
     * config.onDismiss runs through this method after a button action, and through onCancel when
     * the dialog is cancelled.
     */
    override fun dismiss() {
        super.dismiss()
        config.onDismiss?.invoke()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        config.onDismiss?.invoke()
    }

    /**
     * A null listener hides the button as GONE. Otherwise a tap runs the action first and then
     * dismiss; in the timeout case, for example, try again runs retry and then the close-button
     * handler.
     */
    private fun bindButton(button: Button, data: NoButtonClickListener?) {
        if (data == null) {
            button.isVisible = false
            return
        }
        button.text = data.buttonText
        button.setOnClickListener {
            data.onClick.invoke()
            dismiss()
        }
    }

    /**
     * The delegate receives null in place of the given onDestroyCallback, so a caller's destroy
     * callback is never passed on.
     */
    override fun initBinding(
        fragment: Fragment,
        binding: ConversationErrorBinding,
        onDestroyCallback: (() -> Unit)?
    ): View = viewBinding.initBinding(fragment, binding, null)

    /**
     * On tablets the window is set to wrap its content once the dialog is shown; if there is no
     * context or it is not a tablet, the default dialog size stays.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val context = context
        if (context != null && context.isTablet()) {
            dialog.setOnShowListener { dialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) }
        }

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated against the container without attaching; the root must be a ScrollView or the
        // cast below throws.
        val view = inflater.inflate(R.layout.conversation_error_dialog, container, false)
        // Every view of the layout is required; the first missing one is reported by its resource name
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // buttons_holder and image are only checked for presence and are not kept in the binding.
        ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.buttons_holder) ?: missingView(R.id.buttons_holder)
        val description = ViewBindings.findChildViewById<TextView>(view, R.id.description)
            ?: missingView(R.id.description)
        ViewBindings.findChildViewById<ImageView>(view, R.id.image) ?: missingView(R.id.image)
        val primaryButton = ViewBindings.findChildViewById<Button>(view, R.id.primary_button)
            ?: missingView(R.id.primary_button)
        val secondaryButton = ViewBindings.findChildViewById<Button>(view, R.id.secondary_button)
            ?: missingView(R.id.secondary_button)
        val tertiaryButton = ViewBindings.findChildViewById<Button>(view, R.id.tertiary_button)
            ?: missingView(R.id.tertiary_button)
        val title = ViewBindings.findChildViewById<TextView>(view, R.id.title) ?: missingView(R.id.title)
        val binding = ConversationErrorBinding(
            view as ScrollView,
            description,
            primaryButton,
            secondaryButton,
            tertiaryButton,
            title
        )
        // Returns the view that the delegate produces from the binding.
        return initBinding(this, binding, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()
        // The state is read once, so the dialog's content does not follow later state changes
        // while it is shown.
        val conversationState = viewModel.stateValue
        // In the timeout case each button has its own flag, defaulting to false: with only the
        // try-again flag on, only the secondary button shows and the other two are hidden.
        if (conversationState.isTimeoutError) {
            val startNewConversationLabel = context.getString(R.string.chat_with_a_human)
            config = ErrorDialogConfig(
                title = context.getString(R.string.something_went_wrong),
                description = context.getString(R.string.digital_support_timeout_error),
                primaryButtonListener = if (featureFlags.getBoolean("enable-chatbot-start-new-chat-button", false)) {
                    NoButtonClickListener(startNewConversationLabel) { viewModel.startNewConversation() }
                } else null,
                secondaryButtonClickListener = if (featureFlags.getBoolean("enable-chatbot-try-again-button", false)) {
                    val tryAgainLabel = context.getString(R.string.try_again_sentence)
                    // Unlike the non-timeout branch, retry here gets no error source.
                    NoButtonClickListener(onClick = viewModel::retry, buttonText = tryAgainLabel)
                } else null,
                tertiaryButtonClickListener = if (featureFlags.getBoolean("enable-chatbot-call-support-button", false)) {
                    val callSupportLabel = context.getString(R.string.call_support_lowercase)
                    NoButtonClickListener(onClick = { viewModel.onCallSupportTapped() }, buttonText = callSupportLabel)
                } else null,
                onDismiss = {
                    viewModel.onSystemErrorModalCloseButtonTapped()
                }
            )
        } else {
            // A send error picks SendMessageError; every other non-timeout state, including a
            // failed load, picks LoadConversationError.
            val errorSource = if (conversationState.isSendError) SendMessageError else LoadConversationError
            config = ErrorDialogConfig(
                title = context.getString(R.string.something_went_wrong),
                description = context.getString(R.string.error_message),
                primaryButtonListener = NoButtonClickListener(
                    context.getString(R.string.try_again_sentence)
                ) { viewModel.retry(errorSource) },
                secondaryButtonClickListener = NoButtonClickListener(
                    context.getString(R.string.call_support_lowercase)
                ) { viewModel.onCallSupportTapped() },
                tertiaryButtonClickListener = null,
                // Shown on the conversation's own fragments (not a destination of its graph): closing it is all
                onDismiss = null
            )
        }

        // Runs after config is assigned, so every bindButton call sees the final listeners for
        // this state.
        with(viewBinding.binding) {
            title.text = config.title
            description.text = config.description
            bindButton(primaryButton, config.primaryButtonListener)
            bindButton(secondaryButton, config.secondaryButtonClickListener)
            bindButton(tertiaryButton, config.tertiaryButtonClickListener)
        }
    }
}
