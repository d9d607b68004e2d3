/*
 * Turns enrollment-flow screen views and button taps into analytics events. Both entry points
 * expect the workflow origin string as the first extra, and some branches read a second extra such
 * as a prompt name or customer. For screen views, each recognised screen maps that origin onto its
 * own context enum and builds a ViewEvent, or calls a typed helper on Analytics.ampli, then
 * flushes. For button taps, the origin is rewritten into a context string by asWorkflowContext and
 * used to build one of the nested AnalyticsEvent subclasses, which is then emitted. The companion
 * constants supply event names, @SerializedName property keys and the origin strings that every
 * branch matches against.
 */
package com.ralbevio.grandrounds.presentation.flexibleRegistration.analytics

import androidx.annotation.IdRes
import com.google.gson.annotations.SerializedName
import com.ralbevio.grandrounds.R
import com.ralbevio.grandrounds.analytics.BaseAnalyticsHandler
import analytics.AnalyticsEvent
import analytics.AnalyticsTracker
import analytics.Analytics
import analytics.viewEnrollmentCoveredBenefitsScreen
import analytics.viewEnrollmentRetailBenefitsScreen
import jb.ClickListener
import jb.CoveredBenefitsContext
import jb.EmployerSelectionContext
import jb.EnrollmentPromptContext
import jb.InsuranceSelectionContext
import jb.RetailBenefitsContext
import jb.RetryVerificationContext
import jb.VerificationFieldsContext
import jb.AccountAlreadyExistsContext
import jb.ViewEvent
import workflow.ScreenTag
import logging.LogAttributes
import logging.LogEvent
import logging.LoggerFactory

/**
 * Keeps no state of its own: each override builds and sends its events from its arguments alone,
 * reading the shared Analytics.ampli and AnalyticsTracker objects.
 */
open class EnrollAnalyticsEvents : BaseAnalyticsHandler() {

    /**
     * Reads only extras[0] as the origin, plus extras[1] for the enrollment prompt. The action id
     * is not used here. An origin outside the four WORKFLOW_ORIGIN values matched below maps to
     * null, so that screen tracks nothing.
     */
    override fun handleScreenViewActionEvent(
        @IdRes action: Int,
        screen: ScreenTag,
        vararg extras: String
    ) {
        // With no origin there is nothing to map, so the method returns here, before the flush
        // below can run.
        if (extras.isEmpty()) {
            return
        }
        // The when is an expression, so .also runs flush after every listed screen branch, even
        // one that tracked nothing. Only the else -> return path skips the flush.
        when (screen) {
            ScreenTag.CUSTOMER_SELECTION -> {
                // Example: extras ("profile") on CUSTOMER_SELECTION gives
                // EmployerSelectionContext.CORRECTION, and that enum's value becomes the Context
                // property.
                val workFlow = when (extras.first()) {
                    WORKFLOW_ORIGIN_SIGN_UP -> EmployerSelectionContext.REGISTRATION
                    WORKFLOW_ORIGIN_PROFILE -> EmployerSelectionContext.CORRECTION
                    WORKFLOW_ORIGIN_DEPENDENT_ENROLLMENT -> EmployerSelectionContext.DEPENDENT_ENROLLMENT
                    WORKFLOW_ORIGIN_DEPENDENT_CORRECTION -> EmployerSelectionContext.CORRECTION_DEPENDENT
                    else -> null
                }
                workFlow?.let {
                    val ampli = Analytics.ampli
                    val event = ViewEvent()
                    event.eventType = "View Enrollment Employer Selection Screen"
                    // This literal "Context" key has the same text as PROP_ENROLL_CONTEXT, so
                    // screen views and button events share one property name; keep the two in
                    // step.
                    event.eventProperties = mutableMapOf("Context" to it.value)
                    ampli.track(event)
                }
            }

            ScreenTag.INSURANCE_SELECTION -> {
                val workFlow = when (extras.first()) {
                    WORKFLOW_ORIGIN_SIGN_UP -> InsuranceSelectionContext.REGISTRATION
                    WORKFLOW_ORIGIN_PROFILE -> InsuranceSelectionContext.CORRECTION
                    WORKFLOW_ORIGIN_DEPENDENT_ENROLLMENT -> InsuranceSelectionContext.DEPENDENT_ENROLLMENT
                    WORKFLOW_ORIGIN_DEPENDENT_CORRECTION -> InsuranceSelectionContext.CORRECTION_DEPENDENT
                    else -> null
                }
                workFlow?.let {
                    val ampli = Analytics.ampli
                    val event = ViewEvent()
                    event.eventType = "View Enrollment Insurance Selection Screen"
                    event.eventProperties = mutableMapOf("Context" to it.value)
                    ampli.track(event)
                }
            }

            ScreenTag.ENROLLMENT_PROMPT -> {
                // Needs the origin at index 0 and the prompt name at index 1. With a single extra
                // no event is tracked and a log line is written instead, yet the flush still runs.
                if (extras.size >= 2){
                    val workFlow = when(extras.first()){
                        WORKFLOW_ORIGIN_DEPENDENT_ENROLLMENT -> EnrollmentPromptContext.DEPENDENT_ENROLLMENT
                        WORKFLOW_ORIGIN_PROFILE -> EnrollmentPromptContext.CORRECTION
                        WORKFLOW_ORIGIN_DEPENDENT_CORRECTION -> EnrollmentPromptContext.CORRECTION_DEPENDENT
                        WORKFLOW_ORIGIN_SIGN_UP -> EnrollmentPromptContext.REGISTRATION
                        else -> null
                    }
                    workFlow?.let {
                        // Example: extras ("sign-up", "P") sends Context =
                        // EnrollmentPromptContext.REGISTRATION's value and Prompt Name = "P".
                        val promptName = extras[1]
                        val ampli = Analytics.ampli
                        val event = ViewEvent()
                        event.eventType = "View Enrollment Enrollment Prompt Screen"
                        event.eventProperties = mutableMapOf(
                            "Context" to it.value,
                            "Prompt Name" to promptName
                        )
                        ampli.track(event)
                    }

                } else {
                    // The log event passes null for its second argument and reuses the logger's
                    // own configured level as the event level.
                    val logger = LoggerFactory.logger
                    val attributes = LogAttributes()
                    logger.log(LogEvent(
                        "Screen enroll prompt requires customer",
                        null,
                        logger.config.level,
                        attributes,
                        )
                    )
                }

            }

            // Unlike the ViewEvent branches, this screen goes through the typed helper
            // viewEnrollmentCoveredBenefitsScreen with the enum itself. It first calls
            // AnalyticsTracker.logEvent with a fixed name and no properties.
            ScreenTag.COVERED_BENEFITS_DISPLAY -> {
                val workFlow = when (extras.first()) {
                    WORKFLOW_ORIGIN_DEPENDENT_ENROLLMENT -> CoveredBenefitsContext.DEPENDENT_ENROLLMENT
                    WORKFLOW_ORIGIN_SIGN_UP -> CoveredBenefitsContext.REGISTRATION
                    WORKFLOW_ORIGIN_DEPENDENT_CORRECTION -> CoveredBenefitsContext.CORRECTION_DEPENDENT
                    WORKFLOW_ORIGIN_PROFILE -> CoveredBenefitsContext.CORRECTION
                    else -> null
                }
                workFlow?.let {
                    AnalyticsTracker.logEvent("Event 1", null)
                    Analytics.ampli.viewEnrollmentCoveredBenefitsScreen(
                        context = it
                    )
                }
            }

            // Uses the same context enum, tracker call and helper as COVERED_BENEFITS_DISPLAY, so
            // both screens report the same event.
            ScreenTag.UPDATE_COVERED_BENEFITS_DISPLAY -> {
                val workFlow = when (extras.first()) {
                    WORKFLOW_ORIGIN_DEPENDENT_ENROLLMENT -> CoveredBenefitsContext.DEPENDENT_ENROLLMENT
                    WORKFLOW_ORIGIN_SIGN_UP -> CoveredBenefitsContext.REGISTRATION
                    WORKFLOW_ORIGIN_DEPENDENT_CORRECTION -> CoveredBenefitsContext.CORRECTION_DEPENDENT
                    WORKFLOW_ORIGIN_PROFILE -> CoveredBenefitsContext.CORRECTION
                    else -> null
                }
                workFlow?.let {
                    AnalyticsTracker.logEvent("Event 1", null)
                    Analytics.ampli.viewEnrollmentCoveredBenefitsScreen(
                        context = it
                    )
                }
            }

            ScreenTag.VERIFICATION_FIELDS -> {
                // The origin mapping is the same as on other screens. The whole extras array,
                // origin included, is handed to convertToArray, and its result is sent as the
                // Fields property.
                val context = when (extras.first()) {
                    WORKFLOW_ORIGIN_DEPENDENT_ENROLLMENT -> VerificationFieldsContext.DEPENDENT_ENROLLMENT
                    WORKFLOW_ORIGIN_SIGN_UP -> VerificationFieldsContext.REGISTRATION
                    WORKFLOW_ORIGIN_DEPENDENT_CORRECTION -> VerificationFieldsContext.CORRECTION_DEPENDENT
                    WORKFLOW_ORIGIN_PROFILE -> VerificationFieldsContext.CORRECTION
                    else -> null
                }
                context?.let {
                    val ampli = Analytics.ampli
                    // The spread operator passes the vararg on as separate arguments rather than
                    // as a single array element.
                    val fields = convertToArray(extras = *extras)
                    val event = ViewEvent()
                    event.eventType = "View Enrollment Verification Fields Screen"
                    event.eventProperties = mutableMapOf(
                        "Context" to it.value,
                        "Fields" to fields
                    )
                    ampli.track(event)
                }
            }

            // Mirrors VERIFICATION_FIELDS, with RetryVerificationContext and its own event name;
            // the fields come from all of extras in the same way.
            ScreenTag.RETRY_VERIFICATION -> {
                val context = when (extras.first()) {
                    WORKFLOW_ORIGIN_DEPENDENT_ENROLLMENT -> RetryVerificationContext.DEPENDENT_ENROLLMENT
                    WORKFLOW_ORIGIN_SIGN_UP -> RetryVerificationContext.REGISTRATION
                    WORKFLOW_ORIGIN_DEPENDENT_CORRECTION -> RetryVerificationContext.CORRECTION_DEPENDENT
                    WORKFLOW_ORIGIN_PROFILE -> RetryVerificationContext.CORRECTION
                    else -> null
                }
                context?.let {
                    val ampli = Analytics.ampli
                    val fields = convertToArray(extras = *extras)
                    val event = ViewEvent()
                    event.eventType = "View Enrollment Retry Verification Screen"
                    event.eventProperties = mutableMapOf(
                        "Context" to it.value,
                        "Fields" to fields
                    )
                    ampli.track(event)
                }
            }

            // The context enum here comes from ClickListener, which exposes the same four
            // constants; only its value goes into the property map.
            ScreenTag.COVERAGE_NOT_VERIFIED -> {
                val context = when (extras.first()) {
                    WORKFLOW_ORIGIN_DEPENDENT_ENROLLMENT -> ClickListener.DEPENDENT_ENROLLMENT
                    WORKFLOW_ORIGIN_SIGN_UP -> ClickListener.REGISTRATION
                    WORKFLOW_ORIGIN_DEPENDENT_CORRECTION -> ClickListener.CORRECTION_DEPENDENT
                    WORKFLOW_ORIGIN_PROFILE -> ClickListener.CORRECTION
                    else -> null
                }
                context?.let {
                    val ampli = Analytics.ampli
                    val event = ViewEvent()
                    event.eventType = "View Enrollment Coverage Not Verified Screen"
                    event.eventProperties = mutableMapOf("Context" to it.value)
                    ampli.track(event)
                }
            }

            // As in the benefits branches, AnalyticsTracker.logEvent is called before the
            // ViewEvent is built, so this screen produces both calls.
            ScreenTag.ACCOUNT_ALREADY_EXISTS -> {
                val context = when (extras.first()) {
                    WORKFLOW_ORIGIN_DEPENDENT_ENROLLMENT -> AccountAlreadyExistsContext.DEPENDENT_ENROLLMENT
                    WORKFLOW_ORIGIN_SIGN_UP -> AccountAlreadyExistsContext.REGISTRATION
                    WORKFLOW_ORIGIN_DEPENDENT_CORRECTION -> AccountAlreadyExistsContext.CORRECTION_DEPENDENT
                    WORKFLOW_ORIGIN_PROFILE -> AccountAlreadyExistsContext.CORRECTION
                    else -> null
                }
                context?.let {
                    AnalyticsTracker.logEvent("Event 1", null)
                    val ampli = Analytics.ampli
                    val event = ViewEvent()
                    event.eventType = "View Enrollment Account Already Exists Screen"
                    event.eventProperties = mutableMapOf("Context" to it.value)
                    ampli.track(event)
                }
            }

            // Passes workFlow rather than it, but inside let the two are the same non-null value.
            ScreenTag.RETAIL_BENEFITS_DISPLAY -> {
                val workFlow = when (extras.first()) {
                    WORKFLOW_ORIGIN_DEPENDENT_ENROLLMENT -> RetailBenefitsContext.DEPENDENT_ENROLLMENT
                    WORKFLOW_ORIGIN_SIGN_UP -> RetailBenefitsContext.REGISTRATION
                    WORKFLOW_ORIGIN_DEPENDENT_CORRECTION -> RetailBenefitsContext.CORRECTION_DEPENDENT
                    WORKFLOW_ORIGIN_PROFILE -> RetailBenefitsContext.CORRECTION
                    else -> null
                }
                workFlow?.let {
                    AnalyticsTracker.logEvent("Event 1", null)
                    Analytics.ampli.viewEnrollmentRetailBenefitsScreen(
                        context = workFlow
                    )
                }
            }

            // Mirrors RETAIL_BENEFITS_DISPLAY, including the tracker call, so the update screen
            // reports as the retail benefits screen.
            ScreenTag.UPDATE_RETAIL_BENEFITS_DISPLAY -> {
                val workFlow = when (extras.first()) {
                    WORKFLOW_ORIGIN_DEPENDENT_ENROLLMENT -> RetailBenefitsContext.DEPENDENT_ENROLLMENT
                    WORKFLOW_ORIGIN_SIGN_UP -> RetailBenefitsContext.REGISTRATION
                    WORKFLOW_ORIGIN_DEPENDENT_CORRECTION -> RetailBenefitsContext.CORRECTION_DEPENDENT
                    WORKFLOW_ORIGIN_PROFILE -> RetailBenefitsContext.CORRECTION
                    else -> null
                }
                workFlow?.let {
                    AnalyticsTracker.logEvent("Event 1", null)
                    Analytics.ampli.viewEnrollmentRetailBenefitsScreen(
                        context = workFlow
                    )
                }
            }

            else -> return
        }.also {
            // Runs once per handled screen view, after the branch has tracked its event or skipped
            // it.
            Analytics.ampli.flush()

        }
    }

    /**
     * Precondition: extras must hold at least one element, because extras.first() is read before
     * any branch and throws NoSuchElementException on an empty array. Each call builds exactly one
     * AnalyticsEvent and emits it.
     */
    override  fun handleButtonActionEvent(
        @IdRes action: Int,
        screen: ScreenTag,
        @Suppress("kotlin:S6304")
        vararg extras: String
    ) {
        // Resolved before a branch is chosen, but only the fallback ClickEnrollButton uses it.
        val current = getTypedNameFromWorkflowScreen(screen)

        // Example: "sign-up" becomes "Registration", while "Dependent Enrollment" passes through
        // unchanged.
        val workFlow = asWorkflowContext(extras.first())

        // Conditions are tested in order. The first three also require action == R.id.action_next,
        // so another action on those screens falls through to the generic ClickEnrollButton.
        // CUSTOMER_SELECTION needs a customer at extras[1]; with only the origin it also falls
        // through.
        val event: AnalyticsEvent = when {
            screen == ScreenTag.RETRY_VERIFICATION && action == R.id.action_next ->
                handleClickRetryVerification(workFlow, convertToArray(extras = *extras).toList())

            screen == ScreenTag.COVERAGE_NOT_VERIFIED && action == R.id.action_next ->
                handleClickContactUs(workFlow)

            // No workflow is passed, so this event carries the class default context "Correction"
            // whatever the origin was.
            screen == ScreenTag.ACCOUNT_ALREADY_EXISTS && action == R.id.action_next ->
                handleClickEnrollmentAccountAlreadyExist()

            screen == ScreenTag.CUSTOMER_SELECTION && extras.size >= 2 ->
                SelectEnrollmentCustomerCoverageOptions(
                    context = asWorkflowContext(extras.first()),
                    customer = extras[1]
                )

            else -> {
                // Recomputes the same string already held in workFlow.
                val context = asWorkflowContext(extras.first())
                ClickEnrollButton(action = actionButtonString(action), screen = current, context = context)
            }
        }

        // Every branch of the when yields an AnalyticsEvent, so exactly one emitEvent call happens
        // per tap.
        event.emitEvent()

    }

    /**
     * Renames only the two generic origins. Dependent origins, "unknown", "Care Flow" or any other
     * string become the Context value verbatim.
     */
    private fun asWorkflowContext(workflow:String): String {
        return when (workflow) {
            WORKFLOW_ORIGIN_SIGN_UP -> VALUE_CONTEXT_REG
            WORKFLOW_ORIGIN_PROFILE -> VALUE_CONTEXT_CORR
            else -> workflow
        }
    }


    //region Click Event Handlers

    private fun handleClickEnrollmentAccountAlreadyExist(): ClickEnrollmentAccountAlreadyExistsLoginButton {
        // Built with no argument, so the constructor default for context applies.
        return ClickEnrollmentAccountAlreadyExistsLoginButton()
    }

    private fun handleClickContactUs(workFlow:String): ClickEnrollmentContactUsButton {
        return ClickEnrollmentContactUsButton(workFlow)
    }

    /**
     * Mixes a named first argument with a positional second one; Kotlin allows this because
     * context sits in its declared position.
     */
    private fun handleClickRetryVerification(workFlow:String, changedFields:List<String>): ClickEnrollRetryVerificationButton {
        return ClickEnrollRetryVerificationButton(
            context = workFlow,
            changedFields
        )
    }
    //endregion

    //region Legacy Screens

    class ClickCheckForCoverageFromInsuranceButton(
        @SerializedName(PROP_ENROLL_CONTEXT) val context: String,
    ) : AnalyticsEvent(event = CLICK_CHECK_FOR_COVERAGE_FROM_INSURANCE_BUTTON)

    /**
     * Carries only the workflow context under the Context key.
     */
    class ClickEnrollmentSkipWarningContinue(
        @SerializedName(PROP_ENROLL_CONTEXT) val context: String
    ) : AnalyticsEvent(event = CLICK_ENROLLMENT_SKIP_WARNING_CONTINUE)

    class ClickEnrollmentSkipWarningCancel(
        @SerializedName(PROP_ENROLL_CONTEXT) val context: String
    ) : AnalyticsEvent(event = CLICK_ENROLLMENT_SKIP_WARNING_CANCEL)

    class ViewEnrollmentSkipWarning(
        @SerializedName(PROP_ENROLL_CONTEXT) val context: String
    ) : AnalyticsEvent(event = VIEW_ENROLLMENT_SKIP_WARNING)

    /**
     * Has no properties; only the event name is sent.
     */
    class ViewEnrollmentPromptInterstitial() :
        AnalyticsEvent(event = VIEW_ENROLLMENT_PROMPT_INTERSTITIAL)

    /**
     * Serializes insurance under the "Customer" key, the same key used by the customer and
     * employer classes beside it.
     */
    class SelectEnrollmentInsuranceCoverageOptions(
        @SerializedName(PROP_ENROLL_CONTEXT) val context: String,
        @SerializedName(PROP_ENROLL_CUSTOMER) val insurance: String
    ) : AnalyticsEvent(event = SELECT_ENROLLMENT_INSURANCE_COVERAGE_OPTIONS_SCREEN)

    class SelectEnrollmentInsuranceContinueWithoutCoverage(
        @SerializedName(PROP_ENROLL_CONTEXT) val context: String
    ) : AnalyticsEvent(event = SELECT_ENROLLMENT_INSURANCE_CONTINUE_WITHOUT_COVERAGE)

    /**
     * Built by handleButtonActionEvent for CUSTOMER_SELECTION taps whose extras carry a customer
     * at index 1. Its context comes from asWorkflowContext.
     */
    class SelectEnrollmentCustomerCoverageOptions(
        @SerializedName(PROP_ENROLL_CONTEXT) val context: String,
        @SerializedName(PROP_ENROLL_CUSTOMER) val customer: String
    ) : AnalyticsEvent(event = LEGACY_SELECT_ENROLLMENT_CUSTOMER_COVERAGE_OPTIONS_SCREEN)

    class SelectEnrollmentEmployerCoverageOptions(
        @SerializedName(PROP_ENROLL_CONTEXT) val context: String,
        @SerializedName(PROP_ENROLL_CUSTOMER) val employer: String,
    ) : AnalyticsEvent(event = SELECT_ENROLLMENT_EMPLOYER_COVERAGE_OPTIONS_SCREEN)

    //endregion Legacy Screens

    //region Current Screens

    class ClickEnrollButton(
        action: String,
        @SerializedName(PROP_CURRENT_SCREEN) val screen: String,
        @SerializedName(PROP_ENROLL_CONTEXT) val context: String
    ) : AnalyticsEvent(event = CLICK_ENROLL_BUTTON_PREAMBLE + " " + action)

    /**
     * Built for next taps on COVERAGE_NOT_VERIFIED; the event name is the Contact Us button text.
     */
    class ClickEnrollmentContactUsButton(
        @SerializedName(PROP_ENROLL_CONTEXT) val context: String
    ) : AnalyticsEvent(event = SUBMIT_ENROLL_NOT_VERIFIED_CONTACT_US)

    /**
     * The context defaults to "Correction", and handleClickEnrollmentAccountAlreadyExist never
     * overrides it.
     */
    class ClickEnrollmentAccountAlreadyExistsLoginButton(
        @SerializedName(PROP_ENROLL_CONTEXT) val context: String = VALUE_CONTEXT_CORR
    ) : AnalyticsEvent(event = SUBMIT_ENROLL_ACCOUNT_EXIST_LOGIN)

    /**
     * Changed fields are serialized under "Fields Changed". The event name is
     * SUBMIT_ENROLL_RETRY_VERIFICATION's "Looks Good" text, not a retry wording.
     */
    class ClickEnrollRetryVerificationButton(
        @SerializedName(PROP_ENROLL_CONTEXT) val context: String,
        @SerializedName(PROP_ENROLL_FIELDS_CHANGED) val fields: List<String>,
    ) : AnalyticsEvent(event = SUBMIT_ENROLL_RETRY_VERIFICATION)

    //endregion Current Screens

    companion object {
        // Joined to the action string with one space. Example: an action string "Next" gives the
        // event name "Click Enrollment Next".
        const val CLICK_ENROLL_BUTTON_PREAMBLE = "Click Enrollment"

        // Event name for SelectEnrollmentCustomerCoverageOptions, which is still built by current
        // button handling.
        const val LEGACY_SELECT_ENROLLMENT_CUSTOMER_COVERAGE_OPTIONS_SCREEN =
            "Select Enrollment Customer Coverage Option"
        const val SELECT_ENROLLMENT_INSURANCE_COVERAGE_OPTIONS_SCREEN =
            "Select Enrollment Insurance Coverage Option"
        const val SELECT_ENROLLMENT_INSURANCE_CONTINUE_WITHOUT_COVERAGE =
            "Click Enrollment Skip Button"
        // Context value that asWorkflowContext produces for the "profile" origin, and the default
        // for the account-exists login event.
        const val VALUE_CONTEXT_CORR = "Correction"
        // Context value that asWorkflowContext produces for the "sign-up" origin.
        const val VALUE_CONTEXT_REG = "Registration"
        const val SUBMIT_ENROLL_NOT_VERIFIED_CONTACT_US =
            "Click Enrollment Coverage Not Verified Contact Us Button"
        // Event name for retry-verification next taps.
        const val SUBMIT_ENROLL_RETRY_VERIFICATION = "Click Enrollment Looks Good Button"
        const val SUBMIT_ENROLL_ACCOUNT_EXIST_LOGIN =
            "Click Enrollment Account Already Exists Login Button"
        const val CLICK_ENROLLMENT_EMPLOYER_NOT_FOUND_BUTTON =
            "Click Enrollment Employer Not Found Button"
        const val CLICK_ENROLLMENT_INSURANCE_NOT_FOUND_BUTTON =
            "Click Enrollment Insurance Not Found Button"
        const val CLICK_CHECK_FOR_COVERAGE_FROM_INSURANCE_BUTTON =
            "Click Check For Coverage From Insurance Button"
        const val CLICK_ENROLLMENT_SKIP_WARNING_CONTINUE = "Click Enrollment Skip Warning Continue"
        const val CLICK_ENROLLMENT_SKIP_WARNING_CANCEL = "Click Enrollment Skip Warning Cancel"

        const val VIEW_ENROLLMENT_SKIP_WARNING = "View Enrollment Skip Warning"
        const val VIEW_ENROLLMENT_PROMPT_INTERSTITIAL = "View Enrollment Prompt Interstitial"
        const val SELECT_ENROLLMENT_EMPLOYER_COVERAGE_OPTIONS_SCREEN =
            "Select Enrollment Employer Coverage Option"
        const val CUSTOMER_SELECTION_NOT_LISTED =
            "Customer Selection Not Listed"
        // Property keys placed in @SerializedName on the nested event classes' fields.
        const val PROP_ENROLL_CUSTOMER = "Customer"
        const val PROP_ENROLL_CONTEXT = "Context"
        const val PROP_ENROLL_FIELDS_CHANGED = "Fields Changed"
        const val PROP_CURRENT_SCREEN = "Current Screen"
        const val ANALYTIC_SCREEN_VIEW_CONTEXT = "screen-view-events"

        // Workflow Origin
        const val WORKFLOW_ORIGIN_DEPENDENT_ENROLLMENT = "Dependent Enrollment"
        // Origin strings compared against extras[0]. The screen-view branches match only the
        // dependent enrollment, dependent correction, profile and sign-up values. A screen view
        // with "unknown" or "Care Flow" therefore tracks nothing, though the flush still runs.
        const val WORKFLOW_ORIGIN_DEPENDENT_CORRECTION = "Correction Dependent"
        const val WORKFLOW_ORIGIN_PROFILE = "profile"
        const val WORKFLOW_ORIGIN_SIGN_UP = "sign-up"
        const val WORKFLOW_ORIGIN_UNKNOWN = "unknown"
        const val WORKFLOW_ORIGIN_CARE_FLOW = "Care Flow"

    }
}
