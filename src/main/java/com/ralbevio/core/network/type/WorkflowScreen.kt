/*
 * Maps the server's workflow screen names to Kotlin constants, each carrying its exact wire string
 * in rawValue. The companion holds an Apollo EnumType describing the schema enum and a knownValues
 * array of the constants other than UNKNOWN__. It also holds safeValueOf, which turns a raw string
 * into a constant and returns UNKNOWN__ instead of throwing as valueOf does. The constants, the
 * EnumType values list and knownValues are three separate copies of the same names, so a screen
 * added to one must be added to the other two.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

/**
 * Screens displayed in a workflow
 */
enum class WorkflowScreen(val rawValue: String) {
    SSO_SIGNUP("SSO_SIGNUP"),
    NAMES("NAMES"),
    PRONOUNS("PRONOUNS"),
    DATE_OF_BIRTH("DATE_OF_BIRTH"),
    PHONE_NUMBER("PHONE_NUMBER"),
    LOCATION("LOCATION"),
    CONDENSED_DEMOGRAPHICS("CONDENSED_DEMOGRAPHICS"),
    ACCOUNT_CONFIRMATION("ACCOUNT_CONFIRMATION"),
    CUSTOMER_SELECTION("CUSTOMER_SELECTION"),
    INSURANCE_SELECTION("INSURANCE_SELECTION"),
    ENROLLMENT_PROMPT("ENROLLMENT_PROMPT"),
    VERIFICATION_FIELDS("VERIFICATION_FIELDS"),
    RETRY_VERIFICATION("RETRY_VERIFICATION"),
    BENEFIT_DISPLAY("BENEFIT_DISPLAY"),
    COVERED_BENEFITS_DISPLAY("COVERED_BENEFITS_DISPLAY"),
    RETAIL_BENEFITS_DISPLAY("RETAIL_BENEFITS_DISPLAY"),
    ACCOUNT_ALREADY_EXISTS("ACCOUNT_ALREADY_EXISTS"),
    COVERAGE_NOT_VERIFIED("COVERAGE_NOT_VERIFIED"),
    UPDATE_COVERED_BENEFITS_DISPLAY("UPDATE_COVERED_BENEFITS_DISPLAY"),
    UPDATE_RETAIL_BENEFITS_DISPLAY("UPDATE_RETAIL_BENEFITS_DISPLAY"),
    WORKFLOW_OVER_ADD_DEPENDENT("WORKFLOW_OVER_ADD_DEPENDENT"),
    WORKFLOW_CAREGIVER_SELF_ATTEST("WORKFLOW_CAREGIVER_SELF_ATTEST"),
    MUST_BE_LEGAL_GUARDIAN_DISPLAY("MUST_BE_LEGAL_GUARDIAN_DISPLAY"),
    SELECT_SERVICE("SELECT_SERVICE"),
    SERVICE_NOT_AVAILABLE("SERVICE_NOT_AVAILABLE"),
    DEPENDENT_SELECTION("DEPENDENT_SELECTION"),
    DEPENDENT_NOT_ALLOWED("DEPENDENT_NOT_ALLOWED"),
    UPLOAD_DOCUMENTS("UPLOAD_DOCUMENTS"),
    HEALTH_CARE_QUESTIONS("HEALTH_CARE_QUESTIONS"),
    SIGN_MEDICAL_RELEASE("SIGN_MEDICAL_RELEASE"),
    CCP_INTRO("CCP_INTRO"),
    CARE_PLAN_FORM_COMPLETE("CARE_PLAN_FORM_COMPLETE"),
    DEEP_LINK("DEEP_LINK"),
    NEXT_WORKFLOW("NEXT_WORKFLOW"),
    USER_BECAME_CAREGIVER("USER_BECAME_CAREGIVER"),
    WORKFLOW_OVER_DEEP_LINK("WORKFLOW_OVER_DEEP_LINK"),
    WORKFLOW_OVER("WORKFLOW_OVER"),
    WORKFLOW_OVER_ERROR("WORKFLOW_OVER_ERROR"),
    EXIT_WORKFLOW("EXIT_WORKFLOW"),
    QUESTIONNAIRE("QUESTIONNAIRE"),
    BLOCK_ENROLLMENT_UPCOMING_CARE("BLOCK_ENROLLMENT_UPCOMING_CARE"),
    WORKFLOW_OVER_SCREEN_FLOW("WORKFLOW_OVER_SCREEN_FLOW"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__")
    /**
     * The semicolon ends the constant list and is required because the companion object follows
     * it.
     */
    ;

    companion object {
        /**
         * Lists the 42 named screens; UNKNOWN__ is left out because it only stands for strings
         * that match none of these names.
         */
        val type: EnumType = EnumType(
            name = "WorkflowScreen",
            values = listOf("SSO_SIGNUP", "NAMES", "PRONOUNS", "DATE_OF_BIRTH", "PHONE_NUMBER", "LOCATION", "CONDENSED_DEMOGRAPHICS", "ACCOUNT_CONFIRMATION", "CUSTOMER_SELECTION", "INSURANCE_SELECTION", "ENROLLMENT_PROMPT", "VERIFICATION_FIELDS", "RETRY_VERIFICATION", "BENEFIT_DISPLAY", "COVERED_BENEFITS_DISPLAY", "RETAIL_BENEFITS_DISPLAY", "ACCOUNT_ALREADY_EXISTS", "COVERAGE_NOT_VERIFIED", "UPDATE_COVERED_BENEFITS_DISPLAY", "UPDATE_RETAIL_BENEFITS_DISPLAY", "WORKFLOW_OVER_ADD_DEPENDENT", "WORKFLOW_CAREGIVER_SELF_ATTEST", "MUST_BE_LEGAL_GUARDIAN_DISPLAY", "SELECT_SERVICE", "SERVICE_NOT_AVAILABLE", "DEPENDENT_SELECTION", "DEPENDENT_NOT_ALLOWED", "UPLOAD_DOCUMENTS", "HEALTH_CARE_QUESTIONS", "SIGN_MEDICAL_RELEASE", "CCP_INTRO", "CARE_PLAN_FORM_COMPLETE", "DEEP_LINK", "NEXT_WORKFLOW", "USER_BECAME_CAREGIVER", "WORKFLOW_OVER_DEEP_LINK", "WORKFLOW_OVER", "WORKFLOW_OVER_ERROR", "EXIT_WORKFLOW", "QUESTIONNAIRE", "BLOCK_ENROLLMENT_UPCOMING_CARE", "WORKFLOW_OVER_SCREEN_FLOW")
        )

        /**
         * Builds a new array on every call, in declaration order, holding every constant except
         * UNKNOWN__, unlike values(), which also includes it.
         */
        fun knownValues(): Array<WorkflowScreen> = arrayOf(
            SSO_SIGNUP,
            NAMES,
            PRONOUNS,
            DATE_OF_BIRTH,
            PHONE_NUMBER,
            LOCATION,
            CONDENSED_DEMOGRAPHICS,
            ACCOUNT_CONFIRMATION,
            CUSTOMER_SELECTION,
            INSURANCE_SELECTION,
            ENROLLMENT_PROMPT,
            VERIFICATION_FIELDS,
            RETRY_VERIFICATION,
            BENEFIT_DISPLAY,
            COVERED_BENEFITS_DISPLAY,
            RETAIL_BENEFITS_DISPLAY,
            ACCOUNT_ALREADY_EXISTS,
            COVERAGE_NOT_VERIFIED,
            UPDATE_COVERED_BENEFITS_DISPLAY,
            UPDATE_RETAIL_BENEFITS_DISPLAY,
            WORKFLOW_OVER_ADD_DEPENDENT,
            WORKFLOW_CAREGIVER_SELF_ATTEST,
            MUST_BE_LEGAL_GUARDIAN_DISPLAY,
            SELECT_SERVICE,
            SERVICE_NOT_AVAILABLE,
            DEPENDENT_SELECTION,
            DEPENDENT_NOT_ALLOWED,
            UPLOAD_DOCUMENTS,
            HEALTH_CARE_QUESTIONS,
            SIGN_MEDICAL_RELEASE,
            CCP_INTRO,
            CARE_PLAN_FORM_COMPLETE,
            DEEP_LINK,
            NEXT_WORKFLOW,
            USER_BECAME_CAREGIVER,
            WORKFLOW_OVER_DEEP_LINK,
            WORKFLOW_OVER,
            WORKFLOW_OVER_ERROR,
            EXIT_WORKFLOW,
            QUESTIONNAIRE,
            BLOCK_ENROLLMENT_UPCOMING_CARE,
            WORKFLOW_OVER_SCREEN_FLOW
        )

        /**
         * Linear search over values(), which includes UNKNOWN__, so the literal string "UNKNOWN__"
         * maps to UNKNOWN__ just as an unmatched string does. Matching is exact and
         * case-sensitive: "NAMES" gives NAMES, while "names" gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): WorkflowScreen {
            for (known in values()) {
                if (known.rawValue == rawValue) {
                    return known
                }
            }
            // Reached for an empty string or any name not declared above, so callers never get an
            // exception from an unexpected value.
            return UNKNOWN__
        }
    }
}
