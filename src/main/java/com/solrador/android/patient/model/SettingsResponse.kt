/*
 * Holds settings parsed from JSON: cancellation and wait-time limits, a hold time limit, a
 * promotion flag, policy and confirmation texts, and Token and Braintree sub-objects. It also
 * round-trips through a Parcel. writeToParcel writes every field in declaration order and
 * createFromParcel reads them back in that same order, so the two must change together. Only
 * braintree, the one nullable field, is preceded by a 1 or 0 presence flag.
 */
package com.solrador.android.patient.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class SettingsResponse (

    @JsonProperty("cancellation_grace_period_minutes")
    val cancellation_grace_period_minutes: Int,
    @JsonProperty("md_appointment_cancellation_limit_minutes")
    val md_appointment_cancellation_limit_minutes: Int,
    @JsonProperty("psych_appointment_cancellation_limit_minutes")
    val psych_appointment_cancellation_limit_minutes: Int,
    @JsonProperty("wait_time_mandate_appointment_minutes")
    val wait_time_mandate_appointment_minutes: Int,
    @JsonProperty("wait_time_suggest_appointment_minutes")
    val wait_time_suggest_appointment_minutes: Int,
    @JsonProperty("is_running_promotion")
    val is_running_promotion: Boolean,
    @JsonProperty("wait_time_max_increase_threshold_minutes")
    val wait_time_max_increase_threshold_minutes: Int,
    @JsonProperty("insurance_prompt_reset_date")
    val insurance_prompt_reset_date: Int,
    @JsonProperty("hold_time_limit")
    val hold_time_limit: Int,
    @JsonProperty("md_missed_appointment_policy")
    val md_missed_appointment_policy: String,
    @JsonProperty("bh_cancelled_appointment_policy")
    val bh_cancelled_appointment_policy: String,
    @JsonProperty("bh_appointment_confirmation")
    val bh_appointment_confirmation: String,
    @JsonProperty("mixpanel")
    val mixpanel: Token,
    @JsonProperty("braintree")
    val braintree: Braintree?

) : Parcelable {

    /**
     * Divides hold_time_limit by 60 with integer truncation, so 150 becomes 2 and any value under
     * 60 becomes 0.
     */
    val holdTimeLimitMinute: Int
        get() = hold_time_limit / 60

    companion object CREATOR : Parcelable.Creator<SettingsResponse> {

        /**
         * Each read must line up with the matching write, since the parcel holds no field names.
         * The boolean comes back true for any nonzero int, and the three strings use !!, so a null
         * string in the parcel throws here.
         */
        override fun createFromParcel(parcel: Parcel) = SettingsResponse(
            cancellation_grace_period_minutes = parcel.readInt(),
            md_appointment_cancellation_limit_minutes = parcel.readInt(),
            psych_appointment_cancellation_limit_minutes = parcel.readInt(),
            wait_time_mandate_appointment_minutes = parcel.readInt(),
            wait_time_suggest_appointment_minutes = parcel.readInt(),
            is_running_promotion = parcel.readInt() != 0,
            wait_time_max_increase_threshold_minutes = parcel.readInt(),
            insurance_prompt_reset_date = parcel.readInt(),
            hold_time_limit = parcel.readInt(),
            md_missed_appointment_policy = parcel.readString()!!,
            bh_cancelled_appointment_policy = parcel.readString()!!,
            bh_appointment_confirmation = parcel.readString()!!,
            mixpanel = Token.CREATOR.createFromParcel(parcel),
            braintree = if (parcel.readInt() == 0) null else Braintree.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<SettingsResponse?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(cancellation_grace_period_minutes)
            writeInt(md_appointment_cancellation_limit_minutes)
            writeInt(psych_appointment_cancellation_limit_minutes)
            writeInt(wait_time_mandate_appointment_minutes)
            writeInt(wait_time_suggest_appointment_minutes)
            // Stored as an int because createFromParcel reads this slot with readInt and tests it
            // against 0.
            writeInt(if (is_running_promotion) 1 else 0)
            writeInt(wait_time_max_increase_threshold_minutes)
            writeInt(insurance_prompt_reset_date)
            writeInt(hold_time_limit)
            writeString(md_missed_appointment_policy)
            writeString(bh_cancelled_appointment_policy)
            writeString(bh_appointment_confirmation)
            // mixpanel is non-null, so its fields are written inline with no flag, and
            // Token.CREATOR reads them straight back.
            mixpanel.writeToParcel(parcel, 0)
            // When braintree is present this writes 1 and then Braintree's own fields, otherwise a
            // lone 0. createFromParcel checks that int before deciding whether to call
            // Braintree.CREATOR.
            braintree?.apply {
                writeInt(1)
                writeToParcel(parcel, 0)
            } ?: writeInt(0)
        }
    }

}
