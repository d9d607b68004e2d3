/*
 * Shows a bottom-sheet dialog that first asks whether the user enjoys the app, then slides to a
 * second page whose text and call-to-action depend on the answer. onViewCreated builds one
 * slide-out and one slide-in animation and passes them to both answer handlers. The slide-out
 * hides the landing panel when it ends, and the slide-in makes the feedback panel visible when it
 * starts. A yes answer leads to the store listing. A no answer leads to the negative feedback
 * survey or, behind a feature flag, to a new conversation screen, and each action that leaves the
 * dialog also dismisses it.
 */
package com.ralbevio.grandrounds.presentation.base

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.navigation.fragment.findNavController
import performance.PageAttributesProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.solrador.android.patient.R
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import com.ralbevio.data.shared.ConversationContext
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.databinding.DialogAppRatingBinding
import com.ralbevio.grandrounds.helpers.onAnimationEnd
import com.ralbevio.grandrounds.helpers.onAnimationStart
import com.ralbevio.grandrounds.survey.negativefeedback.NegativeFeedbackSurveyActivity
import dagger.hilt.android.AndroidEntryPoint
import analytics.AnalyticsTracker
import appreview.AppReview
import appreview.AppReviewImpl
import config.AppConfig
import featureflags.FeatureFlagClient
import featureflags.FeatureFlagClientImpl
import navigation.navigateTo
import conversation.ConversationRoute
import preferences.CoreSPHelper
import views.setOnClick

/**
 * Hilt fills the injected fields below; the annotation argument names BottomSheetDialogFragment as
 * the superclass that Hilt_FeedbackDialogFragment stands in for.
 */
@AndroidEntryPoint(com.google.android.material.bottomsheet.BottomSheetDialogFragment::class)
class FeedbackDialogFragment : Hilt_FeedbackDialogFragment(), PageAttributesProvider {
    /**
     * Built anew on every read, with a fixed page name, no extra attributes and the owning team.
     */
    override val pageAttributes: PageAttributes
        get() =
            PageAttributes(
                "App Feedback",
                emptyList(),
                IHTeam.DEVELOPER_EXPERIENCE_PLATFORM
            )

    /**
     * Must be an AppReviewImpl, because openAppStoreRating casts it to read the app variant and
     * context.
     */
    @javax.inject.Inject
    lateinit var appReview: AppReview
    @javax.inject.Inject
    lateinit var coreSPHelper: CoreSPHelper
    @javax.inject.Inject
    lateinit var spHelper: SPHelper
    /**
     * Must be a FeatureFlagClientImpl, because showNegativeExperienceScreen casts it before
     * checking a flag.
     */
    @javax.inject.Inject
    lateinit var featureFlags: FeatureFlagClient
    @javax.inject.Inject
    lateinit var appConfig: AppConfig
    /**
     * Assigned in onCreateView, so any access before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dialogAppRatingBinding: DialogAppRatingBinding

    override fun getTheme(): Int {
        return R.style.SmallRoundedBottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialogAppRatingBinding = DialogAppRatingBinding.inflate(inflater, container, false)
        return dialogAppRatingBinding.root
    }

    /**
     * The fragment's root view sits inside the bottom-sheet container, so its parent is what
     * BottomSheetBehavior controls; expanding it on each start shows the whole dialog instead of a
     * peeked part.
     */
    override fun onStart() {
        super.onStart()
        val bottomSheet = requireView().parent as View
        val behaviour = BottomSheetBehavior.from(bottomSheet)
        behaviour.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without an attached context no listeners are wired, and the buttons stay inert.
        val context = context ?: return
        val applicationContext = context.applicationContext
        // A view animation does not change visibility, so the landing panel is set to GONE when
        // its slide-out ends, or it would show again.
        val ratingLeftSlideOut = AnimationUtils.loadAnimation(
            applicationContext,
            R.anim.slide_out_to_left
        ).onAnimationEnd(::hideRatingLanding)
        // The feedback panel is made visible when its slide-in starts, so the entering motion can
        // be seen.
        val feedbackRightSlideIn = AnimationUtils.loadAnimation(
            applicationContext,
            R.anim.slide_in_from_right
        ).onAnimationStart(::showGiveFeedbackPage)
        dialogAppRatingBinding.ivRatingClose.setOnClick { view ->
            dismissDialog(view)
        }
        // Both answers share the same two Animation objects, so either path runs the same
        // transition.
        dialogAppRatingBinding.yesBtn.setOnClickListener {
            showPositiveExperienceScreen(
                ratingLeftSlideOut,
                feedbackRightSlideIn,
                it
            )
        }
        dialogAppRatingBinding.noBtn.setOnClickListener {
            showNegativeExperienceScreen(
                ratingLeftSlideOut,
                feedbackRightSlideIn,
                context,
                it
            )
        }
    }

    private fun hideRatingLanding(@Suppress("UNUSED_PARAMETER") animation: Animation) {
        dialogAppRatingBinding.clRatingLanding.visibility = View.GONE
    }

    private fun showPositiveExperienceScreen(
        ratingLeftSlideOut: Animation,
        feedbackRightSlideIn: Animation,
        @Suppress("UNUSED_PARAMETER") view: View
    ) {
        // The radio buttons on the second page mirror the answer chosen on the landing page.
        dialogAppRatingBinding.yesRadioBtn.isChecked = true
        dialogAppRatingBinding.noRadioBtn.isChecked = false
        dialogAppRatingBinding.tvSubHeadingSecondPage.setText(R.string.enjoying_app)
        dialogAppRatingBinding.tvMsg.setText(R.string.spread_the_word_by_rating)
        dialogAppRatingBinding.btnCta.setText(getString(R.string.give_app_5_stars))
        // This replaces any earlier click listener on the shared call-to-action button, so it
        // always matches the last answer shown.
        dialogAppRatingBinding.btnCta.setOnClick {
            openAppStoreRating()
        }
        AnalyticsTracker.mark("View Positive Feedback Screen", null)
        dialogAppRatingBinding.clRatingLanding.startAnimation(ratingLeftSlideOut)
        dialogAppRatingBinding.clRateUsGiveFeedback.startAnimation(feedbackRightSlideIn)
    }

    private fun dismissDialog(@Suppress("UNUSED_PARAMETER") view: View) {
        dismiss()
    }

    private fun showNegativeExperienceScreen(
        ratingLeftSlideOut: Animation,
        feedbackRightSlideIn: Animation,
        context: Context,
        @Suppress("UNUSED_PARAMETER") view: View
    ) {
        dialogAppRatingBinding.yesRadioBtn.isChecked = false
        dialogAppRatingBinding.noRadioBtn.isChecked = true
        dialogAppRatingBinding.tvSubHeadingSecondPage.setText(R.string.not_enjoying_app)
        dialogAppRatingBinding.tvMsg.setText(R.string.share_feedback)
        dialogAppRatingBinding.btnCta.setText(getString(R.string.give_your_feedback))
        dialogAppRatingBinding.dialogAppRatingAiButton.apply {
            // The flag defaults to false, so the conversation button stays hidden when the flag
            // has no value.
            val isAiConversationEnabled = (featureFlags as FeatureFlagClientImpl)
                .isEnabled("show-feedback-dot-button", false)
            visibility = if (isAiConversationEnabled) View.VISIBLE else View.GONE
            setOnClickListener {
                launchAiAssistantFeedback(it)
            }
        }
        dialogAppRatingBinding.btnCta.setOnClick {
            openNegativeFeedbackSurvey(context)
        }
        AnalyticsTracker.mark("View Negative Experience Screen", null)
        dialogAppRatingBinding.clRatingLanding.startAnimation(ratingLeftSlideOut)
        dialogAppRatingBinding.clRateUsGiveFeedback.startAnimation(feedbackRightSlideIn)
    }

    private fun launchAiAssistantFeedback(@Suppress("UNUSED_PARAMETER") it: View?) {
        // Navigation runs before dismiss, while the fragment can still find its NavController.
        launchConversationWithDot()
        dismiss()
        AnalyticsTracker.mark("Choose to Provide AI Assistant Feedback", null)
    }

    private fun launchConversationWithDot() {
        val navController = findNavController()
        // navigationSource tags the new conversation with where it was opened from.
        val context = ConversationContext.NewConversation(
            navigationSource = "FeedbackDialogFragment"
        )
        val route = ConversationRoute.fromContext(context)
        navController.navigateTo(route)
    }

    private fun showGiveFeedbackPage(@Suppress("UNUSED_PARAMETER") animation: Animation) {
        dialogAppRatingBinding.clRateUsGiveFeedback.visibility = View.VISIBLE
    }

    /**
     * The context captured in onViewCreated is used because this fragment is dismissed before the
     * survey activity starts.
     */
    private fun openNegativeFeedbackSurvey(context: Context) {
        dismiss()
        startActivity(
            NegativeFeedbackSurveyActivity.getIntent(
                context = context
            )
        )
    }

    private fun openAppStoreRating() {
        // The five-star choice is stored before the store is opened, so it is kept even when no
        // app can show the listing.
        spHelper.setFiveStarRatingSelected()
        dismiss()
        val review = appReview as AppReviewImpl
        // Opens the store listing of the app variant that is running.
        val uri = Uri.parse(
            "market://details?id=" +
                (if (review.appVariant.isPatientApp) "com.solrador.android.patient" else "com.ralbevio.m")
        )
        // Launched through the review's context rather than through this fragment, which was
        // dismissed above.
        try {
            review.context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            // No app on the device can open the store listing.
        }
        // Recorded whether or not the store listing opened, because the catch above ends without
        // rethrowing.
        AnalyticsTracker.mark("Choose to Rate", null)
    }
}
