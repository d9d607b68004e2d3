/*
 * Receives insurance details from JSON through Jackson. Every property defaults to null, so a key
 * missing from the payload leaves that field null and the object can still be built.
 */
package com.solrador.android.patient.model.insurance

import com.fasterxml.jackson.annotation.JsonProperty

data class InsuranceResponse(
		@param:JsonProperty("insurance_member_id") val insurance_member_id: String? = null,
		@param:JsonProperty("insurance_group_id_label") val insurance_group_id_label: String? = null,
		@param:JsonProperty("payer_name") val payer_name: String? = null,
		@param:JsonProperty("is_future_insurance") val is_future_insurance: Boolean? = null,
		@param:JsonProperty("insurance_member_id_label") val insurance_member_id_label: String? = null,
		@param:JsonProperty("insurance_group_id") val insurance_group_id: String? = null
)
