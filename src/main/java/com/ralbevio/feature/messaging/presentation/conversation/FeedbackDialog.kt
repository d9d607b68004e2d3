/*
 * Shows a full-screen bottom sheet that collects chat bot feedback: a yes/no answer, a star rating
 * and optional free text. Taps on the yes/no buttons and changes to the rating bar update the
 * answered and rating fields. The submit button is enabled only when an answer is chosen and the
 * rating is nonzero. On submit, the values go to onFeedbackSubmitted and the sheet closes. A trace
 * span is started when the view is inflated and finished once the listeners are wired.
 */
package com.ralbevio.feature.messaging.presentation.conversation

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bindings.BindingDelegate
import bindings.BindingFragment
import ui.onClick
import com.solrador.android.patient.R
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.bottomsheet.BaseFullScreenBottomSheetDialogFragment
import com.ralbevio.core.foundation.logging.IHTeam
import kotlin.math.roundToInt
import messagingbinding.FeedbackBinding
import performance.PageAttributesProvider
import performance.TraceSpan
import performance.startInitialLoadSpan

class FeedbackDialog(
    private val onFeedbackSubmitted: (Boolean, Int, String) -> Unit,
    private val onDismiss: () -> Unit,
) : BaseFullScreenBottomSheetDialogFragment(),
    PageAttributesProvider,
    BindingFragment<FeedbackBinding> by BindingDelegate() {

    /**
     * Performance span opened in onCreateView and closed at the end of onViewCreated, so it
     * measures only inflation and setup.
     */
    private var tracker: TraceSpan? = null

    /**
     * Null until the user taps yes or no, which keeps submit disabled.
     */
    private var answered: Boolean? = null

    /**
     * Null until the rating bar first reports a change; a value of 0f also counts as not rated.
     */
    private var rating: Float? = null

    override val pageAttributes: PageAttributes get() = PageAttributes(
        "Chat Bot Feedback",
        EssentialJourney.MESSAGING,
        IHTeam.MESSAGING_EXPERIENCE
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        tracker = startInitialLoadSpan(this)
        val binding = FeedbackBinding.inflate(inflater, container, false)
        return initBinding(this, binding, null)
    }

    /**
     * Runs for every dismissal, including the one after submit, so callers get onDismiss even when
     * feedback was sent.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding as FeedbackBinding

        with(binding) {
            btnCloseModal.onClick { dismiss() }

            // Starts disabled because neither an answer nor a rating exists yet.
            submitAnswerButton.isEnabled = false

            yesButton.onClick { updateButtons(true) }

            noButton.onClick { updateButtons(false) }

            ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
                this@FeedbackDialog.rating = rating
                val binding = binding as FeedbackBinding
                // Re-checked on each rating change, so clearing the stars back to 0 disables
                // submit again.
                binding.submitAnswerButton.isEnabled =
                    answered != null && this@FeedbackDialog.rating != 0f
            }

            submitAnswerButton.onClick {
                // The rating is rounded to a whole score, so 3.5 stars becomes 4; a missing rating
                // gives 0.
                val score = if (this@FeedbackDialog.rating != null) {
                    this@FeedbackDialog.rating?.roundToInt() ?: 0
                } else {
                    0
                }
                // An unanswered question is reported as false, and empty or null text is reported
                // as an empty string.
                onFeedbackSubmitted(answered == true, score, additionalFeedbackTextArea.text?.toString().orEmpty())
                // Also triggers the onDismiss override, so onDismiss runs after
                // onFeedbackSubmitted.
                dismiss()
            }
        }
        tracker?.finish()
    }

    /**
     * Highlights the chosen button with the brand border and the other with the weaker one, then
     * records the answer and re-evaluates whether submit can be enabled.
     */
    private fun updateButtons(responseAnswer: Boolean) {
        val binding = binding as FeedbackBinding
        with(binding) {
            yesButton.setBackgroundResource(
                if (responseAnswer) {
                    R.drawable.bg_rounded_curved_border_brand
                } else {
                    R.drawable.bg_rounded_curved_border_weaker
                }
            )
            noButton.setBackgroundResource(
                if (responseAnswer) {
                    R.drawable.bg_rounded_curved_border_weaker
                } else {
                    R.drawable.bg_rounded_curved_border_brand
                }
            )
        }

        this.answered = responseAnswer

        val binding1 = binding as FeedbackBinding
        // Unlike the rating listener, this also requires a non-null rating, because the rating may
        // never have been touched.
        binding1.submitAnswerButton.isEnabled = answered != null && this.rating != null && this.rating != 0f
    }
}
