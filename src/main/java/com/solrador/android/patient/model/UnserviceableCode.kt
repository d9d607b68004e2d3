/*
 * Reasons a patient cannot be served, each matched to a snake_case JSON string by Jackson.
 */
package com.solrador.android.patient.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

enum class UnserviceableCode() {
    @JsonProperty("needs_survey") NeedsSurvey,
    @JsonProperty("payment_problem") PaymentProblem,
    @JsonProperty("consent_not_given") ConsentNotGiven,
    @JsonProperty("missing_account_info") MissingAccountInfo,
    /**
     * Unrecognised JSON values map to NotSupported only when Jackson's
     * read-unknown-enum-as-default feature is enabled.
     */
    @JsonEnumDefaultValue @JsonProperty("not_supported") NotSupported
}
