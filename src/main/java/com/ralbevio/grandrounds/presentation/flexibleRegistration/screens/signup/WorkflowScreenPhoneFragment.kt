/*
 * Collects a phone number for one registration workflow step. It offers a country-code picker that
 * starts on the US region, checks the typed number against the chosen region, and submits it to
 * the shared workflow view model. onViewCreated runs setup first, which picks the default region
 * and so installs the validator on the phone field. It then wires the listeners and unmasks the
 * title, description, error text and button for session replay. Each validation result enables or
 * disables the next button and switches the error text and the field background.
 */
package com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.autofill.HintConstants
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import bindings.BindingDelegate
import bindings.BindingFragment
import com.amplitude.android.sessionreplay.SessionReplay
import com.ralbevio.core.feature.dialog.RegionSelectDialogFragment
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.feature.presentation.InternationalRegion
import com.ralbevio.core.foundation.logging.IHTeam
import com.ralbevio.grandrounds.R
import com.ralbevio.grandrounds.databinding.FragmentScreenPhoneBinding
import com.ralbevio.grandrounds.extensions.focusAndShowKeyboard
import com.ralbevio.grandrounds.extensions.hideKeyboard
import com.ralbevio.grandrounds.extensions.isTalkbackEnabled
import com.ralbevio.grandrounds.presentation.workflow.BaseWorkflowScreenFragment
import com.ralbevio.grandrounds.presentation.workflow.WorkflowActivity
import input.PhoneNumberInput
import phone.PhoneUtils
import performance.PageAttributesProvider
import ui.setOnClick
import workflow.ScreenAction
import workflow.ScreenInfo
import workflow.ScreenTag
import workflow.WorkflowAction

internal class WorkflowScreenPhoneFragment : BaseWorkflowScreenFragment(), PageAttributesProvider,
    BindingFragment<FragmentScreenPhoneBinding> by BindingDelegate() {

    override val pageAttributes: PageAttributes
        get() = PageAttributes("Workflow Phone Screen", EssentialJourney.REGISTRATION, IHTeam.GROWTH)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentScreenPhoneBinding.inflate(inflater, container, false)
        return initBinding(this, binding, null)
    }

    override fun onResume() {
        super.onResume()
        // With TalkBack on, accessibility focus moves to the activity's title instead of the
        // keyboard opening, so the screen reader starts reading at the title.
        if (requireContext().isTalkbackEnabled()) {
            setUpAccessibility()
        } else {
            binding.phoneEditText.focusAndShowKeyboard()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
        setListeners()
        unmaskViewsForSessionReplay()
    }

    /**
     * The field is prefilled only when the screen's action is a PhoneNumberAction with a non-null
     * number; otherwise it stays as it was.
     */
    override fun setupView(screen: ScreenInfo) {
        (screen.screenAction as? ScreenAction.PhoneNumberAction)?.phoneNumber?.let { phoneNumber ->
            binding.phoneEditText.apply {
                setAutofillHints(HintConstants.AUTOFILL_HINT_PHONE_NATIONAL)
                setText(phoneNumber)
            }
        }
    }

    override val titleTextAndNeedShow: Pair<String, Boolean> get() {
        return Pair(getString(com.solrador.android.patient.R.string.phone_screen_title), true)
    }

    override val eventScreenTagForAnalytic: ScreenTag get() = WORKFLOW_SCREEN

    private fun setUpAccessibility() {
        (activity as? WorkflowActivity)?.focusAccessibilityTitle()
    }

    private fun setup() {
        binding.tvCountryCode.setOnClick {
            // The listener is registered before the dialog is shown, and again on each click. A
            // result posted under this key on the activity's fragment manager then sets the
            // region. Re-registering under the same key replaces the previous listener.
            requireActivity().supportFragmentManager.setFragmentResultListener(
                "RegionSelectionDialog",
                this@WorkflowScreenPhoneFragment.requireActivity()
            ) { _, bundle ->
                (BundleCompat.getParcelable(
                    bundle,
                    "SELECTED_REGION",
                    InternationalRegion::class.java
                ))?.let {
                    setSelectedRegion(it)
                }
            }
            RegionSelectDialogFragment().show(
                requireActivity().supportFragmentManager,
                "RegionSelectionDialog"
            )
        }

        // This runs on every view creation, so the last region picked is reset to US. first throws
        // NoSuchElementException if no region has the code "US".
        PhoneUtils.regions().first { it.code == "US" }.run {
            setSelectedRegion(this)
        }
    }

    private fun setSelectedRegion(region: InternationalRegion) {
        binding.tvCountryCode.text = region.displayLabel
        // Spells out the code letters for screen readers, for example code "US" and number 1 give
        // "U,S, +, 1".
        binding.tvCountryCode.contentDescription =
            region.code.toCharArray().joinToString(",") + ", +, " + region.number
        // The validator returns the validity result to the phone field and also updates the button
        // and error state, using the region's name in the error message.
        binding.phoneEditText.setRegion(region.code) { regionCode, number ->
            PhoneUtils.isValid(regionCode, number).also { validate(it, region.name) }
        }
    }

    private fun setListeners() {
        binding.apply {
            // The screen is submitted first, then the analytics action event is sent with this
            // screen's tag.
            nextButton.setOnClick {
                submitScreen()
                workflowViewModel.submitActionEvent(
                    action = R.id.action_next, screen = eventScreenTagForAnalytic
                )
            }
            // Tapping anywhere outside the field dismisses the keyboard.
            root.setOnClick {
                hideKeyboard()
            }
        }
    }

    private fun unmaskViewsForSessionReplay() {
        with(binding) {
            SessionReplay.unmask(screenTitle)
            SessionReplay.unmask(screenDescription)
            SessionReplay.unmask(phoneErrorText)
            SessionReplay.unmask(nextButton)
        }
    }

    private fun validate(isValid: Boolean, country: String?) {
        // The next button is enabled only while the current number is valid for the selected
        // region.
        binding.nextButton.isEnabled = isValid
        updateErrorState(isValid, country)
    }

    private fun updateErrorState(isValid: Boolean, country: String?) {
        if (isValid) {
            binding.phoneErrorText.isVisible = false
            binding.phoneEditText.setBackgroundResource(com.solrador.android.patient.R.drawable.bg_msg_card_right_focused)
        } else {
            binding.phoneErrorText.text = getString(
                com.solrador.android.patient.R.string.phone_screen_error_description_with_country,
                country
            )

            binding.phoneEditText.setBackgroundResource(com.solrador.android.patient.R.drawable.bg_msg_card_right_error)
            binding.phoneErrorText.isVisible = true
            // Sends a focus event from the error text so screen readers announce the error as soon
            // as it appears.
            binding.phoneErrorText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }

    private fun submitScreen() {
        // Sends the phone field's phoneNumber value, wrapped in PhoneNumberInput, as the submitted
        // data.
        workflowViewModel.submitScreen(
            action = WorkflowAction.SUBMIT,
            submittedData = PhoneNumberInput(
                phoneNumber = binding.phoneEditText.phoneNumber
            )
        )
    }

    companion object {
        @JvmStatic
        fun newInstance(): WorkflowScreenPhoneFragment {
            return WorkflowScreenPhoneFragment()
        }

        /**
         * The tag that eventScreenTagForAnalytic returns and that the next-button event reports.
         */
        private val WORKFLOW_SCREEN = ScreenTag.PHONE_NUMBER
    }
}
