package com.solrador.android.patient.model.request

import com.fasterxml.jackson.annotation.JsonProperty

// The account settings' calls: contact information, password, promotions.

/** The member's name as they want it shown (profile.update_name). */
data class UpdateNameRequest(
    @JsonProperty("first_name") val first_name: String,
    @JsonProperty("last_name") val last_name: String
) : Base2Request()

/** A new sign-in email, with the token of the password check that allowed the change (profile.update_email). */
data class UpdateEmailRequest(
    @JsonProperty("email") val email: String,
    @JsonProperty("verification_token") val verification_token: String?
) : Base2Request()

/** The member's current password, checked before the email or password changes (profile.verify_password). */
data class VerifyPasswordRequest(
    @JsonProperty("email") val email: String?,
    @JsonProperty("password") val password: String
) : Base2Request()

/** What the password check answers: the token a change then carries. */
data class VerifyPasswordResponse(@JsonProperty("verification_token") val verification_token: String = "")

/** The new password and the token of the password check before it (profile.change_password). */
data class ChangePasswordRequest(
    @JsonProperty("password") val password: String,
    @JsonProperty("verification_token") val verification_token: String?
) : Base2Request()

/** The promotion a member applies (member.apply_promotion). */
data class ApplyPromotionRequest(@JsonProperty("promotion_id") val promotion_id: Int?) : Base2Request()

/** The member's answer to a legal agreement: accepted, or declined (opted out). */
data class RespondLegalAgreementRequest(
    @JsonProperty("legal_agreement_version") val legal_agreement_version: Int,
    @JsonProperty("opt_out") val opt_out: Boolean
) : Base2Request()
