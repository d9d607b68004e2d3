/*
 * Request body naming an agreement version; opt_out stays null unless the caller sets it.
 */
package com.solrador.android.patient.model

import com.fasterxml.jackson.annotation.JsonProperty

data class LegalAgreementRequest(
    @JsonProperty("legal_agreement_version")
    val legal_agreement_version: Int,
    @JsonProperty("opt_out")
    val opt_out: Boolean? = null
)
