/*
 * Runs the date-of-birth step of the sign-up workflow. Every date change re-runs `validate`, which
 * enables or disables the next button, shows or hides the error text, and shows a minor warning
 * banner for ages under 18. Submitting sends a `DateValue` to `workflowViewModel`. The binding is
 * created in `onCreateView`. After that, `onViewCreated` sets the button's starting state,
 * attaches listeners and unmasks views for session replay. `setupView` can prefill the field from
 * the screen's `ScreenAction.DateOfBirth`.
 */
package com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.autofill.HintConstants
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.fragment.app.Fragment
import bindings.BindingDelegate
import bindings.BindingFragment
import com.amplitude.android.sessionreplay.SessionReplay
import com.solrador.android.patient.R
import com.ralbevio.grandrounds.databinding.FragmentScreenDobBinding
import com.ralbevio.grandrounds.extensions.hideKeyboard
import com.ralbevio.grandrounds.extensions.isTalkbackEnabled
import com.ralbevio.grandrounds.helpers.Utils
import com.ralbevio.grandrounds.presentation.workflow.BaseWorkflowScreenFragment
import com.ralbevio.grandrounds.presentation.workflow.WorkflowActivity
import dates.toCalendar
import java.util.Calendar
import keyboard.showKeyboardWithDispatch
import ui.setOnClickAction
import unnamed.DateValue
import unnamed.DateValueImpl
import unnamed.EmptyDateValue
import validation.DateValidation
import validation.UserFlowType
import workflow.ScreenAction
import workflow.ScreenInfo
import workflow.ScreenTag
import workflow.WorkflowAction

class WorkflowScreenDOBFragment : BaseWorkflowScreenFragment(), BindingFragment<FragmentScreenDobBinding> {
    /**
     * Holds the binding from `onCreateView` onward, so `binding` must not be read before the view
     * is created.
     */
    private val bindingDelegate = BindingDelegate<FragmentScreenDobBinding>()
    override val binding: FragmentScreenDobBinding get() = bindingDelegate.binding

    @Deprecated("Deprecated in BindingFragment")
    override fun initBinding(
        lifecycleOwner: Fragment,
        binding: FragmentScreenDobBinding,
        onBound: (() -> Unit)?
    ): View {
        return bindingDelegate.initBinding(lifecycleOwner, binding, onBound)
    }

    override fun initBinding(
        fragment: Fragment,
        bindingFactory: () -> FragmentScreenDobBinding
    ): View {
        return bindingDelegate.initBinding(fragment, bindingFactory)
    }

    /**
     * Builds a date only when day, month and year are all non-null; any missing part gives
     * `EmptyDateValue`, so a partly typed date is submitted as empty.
     */
    private val submittedData: DateValue
        get() = with(binding.dobEditText) {
            val day = day ?: return@with EmptyDateValue
            val month = month ?: return@with EmptyDateValue
            val year = year ?: return@with EmptyDateValue
            DateValueImpl(day, month, year)
        }

    private fun setListeners() {
        // Focus is cleared before the value is read and submitted, and the `action_next` analytics
        // event is reported after the submit call.
        binding.nextButton.setOnClickAction({
            binding.dobEditText.clearFocus()
            submitScreen()
            workflowViewModel.submitActionEvent(
                action = com.ralbevio.grandrounds.R.id.action_next,
                screen = eventScreenTagForAnalytic
            )
        })

        // The keyboard's editor action submits only when the date passes the same check `validate`
        // uses. It returns true either way, so the action counts as handled even when an invalid
        // date keeps the user on the screen.
        binding.dobEditText.setEditorActionListener {
            if (DateValidation.getDobErrorMessage(
                    dob = binding.dobEditText.getDateText(),
                    context = requireContext(),
                    userFlowType = UserFlowType.REGULAR_USER,
                ) == null
            ) {
                submitScreen()
            }
            true
        }

        binding.dobEditText.setDateChangeListener {
            validate()
        }

        binding.root.setOnClickAction {
            hideKeyboard()
        }
    }

    /**
     * Sets only the button's starting enabled state from any text already in the field, without
     * showing error text; it runs before the listeners are attached.
     */
    private fun setup() {
        val date = binding.dobEditText.getDateText()
        binding.nextButton.isEnabled = DateValidation.getDobErrorMessage(
            dob = date,
            context = requireContext(),
            userFlowType = UserFlowType.REGULAR_USER,
        ) == null
    }

    private fun submitScreen() {
        workflowViewModel.submitScreen(WorkflowAction.SUBMIT, submittedData)
    }

    private fun unmaskViewsForSessionReplay() {
        with(binding) {
            SessionReplay.unmask(screenTitle)
            SessionReplay.unmask(screenDescription)
            SessionReplay.unmask(dobErrorText)
            SessionReplay.unmask(layoutMinorWarningBanner.root)
            SessionReplay.unmask(nextButton)
        }
    }

    /**
     * The banner is hidden first so that a banner shown for an earlier minor date does not stay
     * after the date changes. A valid date is parsed and aged against today. For example, an age
     * of 17 is below `MINOR` and shows the banner, while 18 does not; a valid date enables the
     * next button in both cases. An invalid date disables the button and stores the error message.
     */
    internal fun validate() {
        val date = binding.dobEditText.getDateText()

        val invalidDobError = DateValidation.getDobErrorMessage(
            dob = date,
            context = requireContext(),
            userFlowType = UserFlowType.REGULAR_USER,
        )
        binding.layoutMinorWarningBanner.root.visibility = GONE
        if (invalidDobError == null) {
            // Parsing happens only after validation returned null, using the `MM/dd/yyyy` pattern.
            val dob = Utils.fromDateFormat(date, "MM/dd/yyyy").toCalendar()
            val currentDob = Calendar.getInstance()
            val age = Utils.getAgeAt(dob, currentDob)
            val isMinor = age < MINOR

            if (isMinor) {
                binding.layoutMinorWarningBanner.root.apply {
                    visibility = VISIBLE
                    // Joins the header and the description so a screen reader reads both, and the
                    // focus event makes it announce the banner right away.
                    contentDescription = getString(R.string.info_minor_sign_up_warning_header) +
                            ", " + getString(R.string.info_minor_sign_up_warning_description)
                    sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                }
            }

            binding.nextButton.isEnabled = true
            binding.dobErrorText.visibility = GONE
            binding.dobEditText.setErrorState(false)
        } else {
            binding.nextButton.isEnabled = false
            binding.dobErrorText.text = invalidDobError
            // `shouldShowError` decides whether the error is visible now; otherwise the text is
            // kept but hidden and the field is not marked as an error.
            if (binding.dobEditText.shouldShowError) {
                binding.dobEditText.setErrorState(true)
                binding.dobErrorText.apply {
                    visibility = VISIBLE
                    contentDescription = invalidDobError
                    sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                }
            } else {
                binding.dobErrorText.visibility = GONE
                binding.dobEditText.setErrorState(false)
            }
        }
    }

    override val eventScreenTagForAnalytic: ScreenTag
        get() = WORKFLOW_SCREEN

    override val titleTextAndNeedShow: Pair<String?, Boolean>
        get() = Pair(getString(R.string.date_of_birth), true)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return initBinding(this, FragmentScreenDobBinding.inflate(inflater, container, false), null)
    }

    override fun onResume() {
        super.onResume()
        // With TalkBack on, focus goes to the activity title instead of the input, and no keyboard
        // is opened.
        if (requireContext().isTalkbackEnabled()) {
            (activity as? WorkflowActivity)?.focusAccessibilityTitle()
        } else {
            with(binding.dobEditText) {
                inputField.requestFocus()
                context.showKeyboardWithDispatch(inputField)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setup()
        setListeners()
        unmaskViewsForSessionReplay()
    }

    override fun setupView(screen: ScreenInfo) {
        val dobScreenAction = screen.screenAction as? ScreenAction.DateOfBirth
        // Prefills only when the action is a date-of-birth action with all three parts set; the
        // autofill hint is also set only on this path.
        if (dobScreenAction != null &&
            dobScreenAction.dobMonth != null &&
            dobScreenAction.dobDay != null &&
            dobScreenAction.dobYear != null
        ) {
            binding.dobEditText.setAutofillHints(HintConstants.AUTOFILL_HINT_BIRTH_DATE_FULL)
            binding.dobEditText.setDateText(
                Utils.getDobString(
                    dobScreenAction.dobMonth ?: 0,
                    dobScreenAction.dobDay ?: 0,
                    dobScreenAction.dobYear ?: 0
                )
            )
        }
    }

    companion object {
        /**
         * Age threshold in years: an age strictly below 18 counts as a minor.
         */
        private const val MINOR = 18

        private val WORKFLOW_SCREEN: ScreenTag = ScreenTag.DATE_OF_BIRTH

        @JvmStatic
        fun newInstance() = WorkflowScreenDOBFragment()
    }
}
