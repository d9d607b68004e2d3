/*
 * A card view that, once attached, asks the injected view model to fetch the care coordinator and
 * observes its view state. Each state sets the header, image, button action and analytics event,
 * and every state also sets the availability text. The source name is read from a styled attribute
 * at construction, and offline must be set before attachment to affect the fetch. The observer is
 * removed on detach, and isCoverageCheckerAssigned separately reveals an extra topic row.
 */
package com.ralbevio.grandrounds.views.contactCareTeamCard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.solrador.android.patient.R
import com.ralbevio.core.foundation.analytics.ViewContactCardAmplitude
import com.ralbevio.grandrounds.databinding.ViewContactCareCardBinding
import com.ralbevio.grandrounds.extensions.applyGlideImageWithDefault
import com.ralbevio.grandrounds.presentation.base.BaseActivity
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.home.dialogs.CareTeamBottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import analytics.AnalyticsTracker
import styleables.ComponentStyleables
import util.ContextUtils
import ui.ViewUtils

@AndroidEntryPoint(androidx.constraintlayout.widget.ConstraintLayout::class)
class ContactCareCardView @JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet? = null,
    defStyle: Int = 0,
) : Hilt_ContactCareCardView(context, attrSet, defStyle) {

    /**
     * Filled from the styled attribute in init and empty when absent; used for analytics and home
     * navigation, while the bottom sheet gets SOURCE_NAME instead.
     */
    var sourceName: String = ""
    val binding = ViewContactCareCardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Read only when onAttachedToWindow starts the fetch, so changing it later has no effect until
     * the next attach.
     */
    var offline: Boolean = false

    @Inject
    lateinit var viewModel: ContactCareTeamVM

    /**
     * Kept as a field so the same instance can be removed in onDetachedFromWindow.
     */
    private val viewStateObserver = Observer<CareCoordinatorViewState> { populateView(it) }

    init {
        val attrs = context.obtainStyledAttributes(attrSet, ComponentStyleables.ContactCareCard, defStyle, 0)
        // index 0 holds the card's source name attribute
        sourceName = attrs.getString(0) ?: ""
        // The TypedArray must be recycled once read; its value has already been copied into
        // sourceName.
        attrs.recycle()
    }

    /**
     * Every branch replaces the contact button's click listener and logs one ViewContactCard
     * event, with true only for an assigned coordinator.
     */
    private fun populateView(viewState: CareCoordinatorViewState) {
        when(viewState) {
            is CareCoordinatorViewState.CareCoordinatorAssigned -> {
                val careCoordinator = viewState.result
                binding.contactCareTeamHeader.text = context.getString(R.string.contact_your_care_coordinator)
                binding.contactCareTeamSubHeader.text = context.getString(R.string.contact_card_subheader_full, careCoordinator.profileDetails.displayName)
                binding.contactUsBtn.text = context.getString(R.string.contact_card_contact, careCoordinator.profileDetails.displayName)
                binding.contactCareCircularImageView.setInnerCircleColor(ContextCompat.getColor(context, R.color.lightBlue))
                // Falls back to ic_doctor_circle when the coordinator's image URL gives no image.
                applyGlideImageWithDefault(
                    binding.contactCareCircularImageView,
                    careCoordinator.profileDetails.imageUrl,
                    com.ralbevio.grandrounds.R.drawable.ic_doctor_circle
                )
                // The context is unwrapped to its activity and cast to FragmentActivity to reach
                // the fragment manager that shows the dialog.
                ViewUtils.setOnClickListener(binding.contactUsBtn, { CareTeamBottomSheetDialog.newInstance(careCoordinator, SOURCE_NAME)
                    .show((ContextUtils.getActivity(context) as FragmentActivity).supportFragmentManager, CareTeamBottomSheetDialog::class.simpleName) })
                AnalyticsTracker.track(ViewContactCardAmplitude(true, sourceName), true)
            }

            is CareCoordinatorViewState.CareCoordinatorUnassignedWithChat -> {
                // The tap does nothing when the context is not itself a BaseActivity.
                ViewUtils.setOnClickListener(binding.contactUsBtn, {
                    (context as? BaseActivity)?.takeToHome(sourceName, tabToOpen = 2)
                })
                // Swaps the coordinator's circular photo for the static image; the assigned branch
                // leaves these visibilities as they are.
                binding.contactCareCircularImageView.visibility = View.GONE
                binding.contactCareImageView.visibility = View.VISIBLE
                AnalyticsTracker.track(ViewContactCardAmplitude(false, sourceName), true)
            }

            is CareCoordinatorViewState.CareCoordinatorUnassignedNoChat -> {
                ViewUtils.setOnClickListener(binding.contactUsBtn, {
                    // The help number is fetched from the view model at tap time, not when this
                    // state arrives.
                    ContextUtils.dialNumber(context, viewModel.helpNumber(), null, 6)
                })
                binding.contactCareCircularImageView.visibility = View.GONE
                binding.contactCareImageView.visibility = View.VISIBLE
                AnalyticsTracker.track(ViewContactCardAmplitude(false, sourceName), true)
            }
        }

        // When the view model returns null, the after-hours message replaces the formatted support
        // hours.
        with(viewModel.supportHoursAndDaysDisplayString()) {
            if (this != null) {
                binding.careTeamAvailability.text = context.getString(R.string.emergency_message_full, this)
            } else {
                binding.careTeamAvailability.text = context.getString(R.string.emergency_message_after_hour)
            }
        }
    }

    /**
     * Shows the separator and the coverage topic row with its label, icon and badge, and routes a
     * tap on the row to navigateToChat; nothing in this view hides them again.
     */
    fun isCoverageCheckerAssigned(navigateToChat: () -> Unit) {
        binding.apply {
            orSeparatorView.isVisible = true
            coverageQuestionsView.isVisible = true
            coverageQuestionsView.apply {
                setTopicLabelText(context.getString(R.string.provider_search_topic))
                setIconDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sparkle_regular))
                badgeText = context.getString(R.string.powered_by_ai)
                setOnClickListener { navigateToChat() }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs in the owner's lifecycleScope, so the fetch is cancelled when that lifecycle is
        // destroyed, and it is skipped when no owner is found.
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            viewModel.fetchCareCoordinator(offline = offline)
        }
        // Registered after the fetch is launched; LiveData hands any value it already holds to the
        // new observer. The non-null assertion needs a lifecycle owner on the view tree.
        viewModel.viewState.observe(findViewTreeLifecycleOwner()!!, viewStateObserver)
    }

    override fun onDetachedFromWindow() {
        // Removing the observer on each detach keeps repeated attach cycles from stacking
        // observers on the same view model.
        viewModel.viewState.removeObserver(viewStateObserver)
        super.onDetachedFromWindow()
    }

    companion object {
        /**
         * Fixed label passed to CareTeamBottomSheetDialog, separate from the configurable
         * sourceName.
         */
        private const val SOURCE_NAME = "Contact Card"
    }

}
