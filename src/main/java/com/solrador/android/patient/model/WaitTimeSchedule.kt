/*
 * Lower-case constants map to upper-case JSON strings via JsonProperty.
 */
package com.solrador.android.patient.model

import com.fasterxml.jackson.annotation.JsonProperty

enum class WaitTimeSchedule {
    @JsonProperty("SUGGESTED")
    suggested,
    @JsonProperty("MANDATORY")
    mandatory
}
