/*
 * Lists the Context values the enrollment screens put in their analytics events. There are nine
 * enums, one for each screen plus ClickListener for clicks, and each has the same four constants
 * whose value holds the Context text. ViewEvent is an empty Amplitude BaseEvent that callers fill
 * in.
 */
package jb

import com.amplitude.core.events.BaseEvent

/** The enrollment's kind ("Context") in the enrollment screens' analytics events, one set a screen. */
enum class EmployerSelectionContext(val value: String) {
    /**
     * value differs from the constant's name (DEPENDENT_ENROLLMENT holds "Dependent Enrollment"),
     * so read value rather than name when the text is needed.
     */
    REGISTRATION("Registration"), CORRECTION("Correction"), DEPENDENT_ENROLLMENT("Dependent Enrollment"), CORRECTION_DEPENDENT("Correction Dependent"),
}

/**
 * This enum has the same constants and texts as EmployerSelectionContext, but the enums are
 * separate types, so a constant of one cannot be passed where another is expected.
 */
enum class InsuranceSelectionContext(val value: String) {
    REGISTRATION("Registration"), CORRECTION("Correction"), DEPENDENT_ENROLLMENT("Dependent Enrollment"), CORRECTION_DEPENDENT("Correction Dependent"),
}

enum class EnrollmentPromptContext(val value: String) {
    REGISTRATION("Registration"), CORRECTION("Correction"), DEPENDENT_ENROLLMENT("Dependent Enrollment"), CORRECTION_DEPENDENT("Correction Dependent"),
}

enum class CoveredBenefitsContext(val value: String) {
    REGISTRATION("Registration"), CORRECTION("Correction"), DEPENDENT_ENROLLMENT("Dependent Enrollment"), CORRECTION_DEPENDENT("Correction Dependent"),
}

enum class RetailBenefitsContext(val value: String) {
    REGISTRATION("Registration"), CORRECTION("Correction"), DEPENDENT_ENROLLMENT("Dependent Enrollment"), CORRECTION_DEPENDENT("Correction Dependent"),
}

enum class RetryVerificationContext(val value: String) {
    REGISTRATION("Registration"), CORRECTION("Correction"), DEPENDENT_ENROLLMENT("Dependent Enrollment"), CORRECTION_DEPENDENT("Correction Dependent"),
}

enum class VerificationFieldsContext(val value: String) {
    REGISTRATION("Registration"), CORRECTION("Correction"), DEPENDENT_ENROLLMENT("Dependent Enrollment"), CORRECTION_DEPENDENT("Correction Dependent"),
}

enum class AccountAlreadyExistsContext(val value: String) {
    REGISTRATION("Registration"), CORRECTION("Correction"), DEPENDENT_ENROLLMENT("Dependent Enrollment"), CORRECTION_DEPENDENT("Correction Dependent"),
}

/** The context of the enrollment screens' click events. */
enum class ClickListener(val value: String) {
    REGISTRATION("Registration"), CORRECTION("Correction"), DEPENDENT_ENROLLMENT("Dependent Enrollment"), CORRECTION_DEPENDENT("Correction Dependent"),
}

/** An enrollment screen's view event: the caller sets its type and properties. */
class ViewEvent : BaseEvent()
