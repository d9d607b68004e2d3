/*
 * Maps the JSON field member_phone_number_id to a nullable String whose constructor default is
 * null.
 */
package com.solrador.android.patient.model

import com.fasterxml.jackson.annotation.JsonProperty

class SavePhoneNumberResponse(@JsonProperty("member_phone_number_id") val member_phone_number_id: String? = null)
