/*
 * Describes whether one service is available, with display text and optional buttons, and uses
 * TYPE to map the known service codes.
 */
package com.solrador.android.patient.model

import com.solrador.android.patient.model.response.IntakeFlowButton
import com.fasterxml.jackson.annotation.JsonProperty

class ServiceStatus(
        @JsonProperty("name")
        val name: String,
        @JsonProperty("status")
        val status: Boolean,
        @JsonProperty("title")
        val title: String,
        @JsonProperty("body")
        val body: String,
        @JsonProperty("buttons")
        val buttons: List<IntakeFlowButton>?
) {
    /**
     * Inverts status, so a service whose status is false is reported as disabled.
     */
    val isDisabled get() = !status

    enum class TYPE(val type:String) : BaseEnum<String> {
        ON_DEMAND("on_demand"),
        MD_SCHEDULE("md_schedule"),
        PSYCHOLOGIST_SCHEDULE("psychologist_schedule"),
        PSYCHIATRIST_SCHEDULE("psychiatrist_schedule");

        override fun value() = type
        companion object {
            /**
             * Finds the constant whose code matches; an unknown code such as "urgent" falls back
             * to ON_DEMAND instead of failing.
             */
            fun fromValue(type: String) = TYPE.values().find {
                it.value() == type
            } ?: ON_DEMAND
        }
    }
}
