/*
 * A Parcelable record request mapped from JSON by Jackson, holding a raw status string, a
 * recipient and a doctor call id. The nested Status enum maps known status strings to constants.
 */
package com.solrador.android.patient.flow.myhealth.visits.model

import android.os.Parcelable
import com.solrador.android.patient.model.BaseEnum
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RecordRequest(
        @JsonProperty("status") val status: String,
        @JsonProperty("recipient") val recipient: String,
        @JsonProperty("doctor_call_id") val doctor_call_id: Int
) : Parcelable {

    enum class Status(val type: String) : BaseEnum<String> {
        SUBMITTED("submitted"),
        UNSUBMITTED("unsubmitted"),
        COMPLETED("completed"),
        FAILED("failed");

        companion object {
            /**
             * Any string with no matching constant falls back to SUBMITTED, so "pending" yields
             * SUBMITTED.
             */
            fun fromValue(type: String) = Status.values().firstOrNull { it.value() == type } ?: SUBMITTED
        }

        override fun value(): String {
            return type
        }
    }
}
