/*
 * Request body with a custodial account holder's name parts, date of birth and gender. It has no
 * NON_DEFAULT rule, and every field is a required non-null constructor argument.
 */
package com.solrador.android.patient.model

import com.solrador.android.patient.model.request.Base2Request
import com.fasterxml.jackson.annotation.JsonProperty

data class SaveCustodialAccountRequest(
        @JsonProperty("first_name") var first_name: String,
        @JsonProperty("last_name") var last_name: String,
        @JsonProperty("prefix") var prefix: String,
        @JsonProperty("suffix") var suffix: String,
        @JsonProperty("middle_name") var middle_name: String,
        @JsonProperty("dob") var dob: String,
        @JsonProperty("gender") var gender: Gender): Base2Request()
