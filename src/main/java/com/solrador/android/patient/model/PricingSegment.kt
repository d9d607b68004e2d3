/*
 * Models one priced segment as read from JSON through Jackson, binds its label text into a pill
 * box, and carries it between Android components as a Parcelable. The length field accepts either
 * the "length" or the "segment_length" JSON key. writeToParcel and CREATOR.createFromParcel must
 * read and write the same fields in the same order, with an int presence flag before every
 * nullable Int, Boolean and CostShare. customDisplayText is set after construction and is not
 * parceled, so an instance rebuilt from a Parcel starts with an empty override.
 */
package com.solrador.android.patient.model

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableString
import com.solrador.android.patient.widget.adapter.PillBoxAdapter
import com.fasterxml.jackson.annotation.JsonAlias
import com.fasterxml.jackson.annotation.JsonProperty
import com.solrador.android.util.toOptionalText
import java.util.Locale

class PricingSegment(@JsonProperty("segment_id") var segment_id: Int? = null, @JsonProperty("org_name") val org_name: String? = null, @JsonProperty("future_insurance") val future_insurance: Boolean? = null, @JsonProperty("max_price") val max_price: String? = null, @JsonAlias("length", "segment_length") val length: Int? = null, @JsonProperty("extension_time_limit") val extension_time_limit: Int? = null, @JsonProperty("member_coupon") val member_coupon: String? = null, @JsonProperty("insurance") val insurance: Boolean? = null, @JsonProperty("show_cost_share") val show_cost_share: Boolean? = null, @JsonProperty("display_price") val display_price: String? = null, @JsonProperty("price") val price: String? = null, @JsonProperty("extension_presentation_time") val extension_presentation_time: Int? = null, @JsonProperty("missed_appointment_fee") val missed_appointment_fee: String? = null, @JsonProperty("late_cancellation_fee") val late_cancellation_fee: String? = null, @JsonProperty("cost_share") val cost_share: CostShare? = null, @JsonProperty("insurance_error") val insurance_error: String? = null, @JsonProperty("insurance_error_code") val insurance_error_code: String? = null, @JsonProperty("identifier") val identifier: String? = null) : Parcelable, PillBoxAdapter.PillBoxBindable<PricingSegment> {

    /**
     * Override label for onBindText; its empty default leaves price as the label, assuming
     * toOptionalText yields null for it.
     */
    var customDisplayText = ""

    /**
     * Integer division truncates: length 1800 gives 30, 90 gives 1, and a null length stays null.
     */
    val segmentLengthInMinutes get() = length?.div(60)

    /**
     * Shows customDisplayText when toOptionalText turns it into a non-null value, otherwise the
     * price string.
     */
    override fun onBindText(): SpannableString {
        val overrideText = customDisplayText.toOptionalText()
        return SpannableString(overrideText ?: price)
    }

    /**
     * Uppercasing with Locale.US lets "free" or "Free" match "FREE"; a null display_price makes
     * run see null, so the result is false.
     */
    fun isZeroDollarSegment() = display_price?.uppercase(Locale.US).run { this == "FREE" || this == "$0" || this == "0.00" }

    /**
     * Equal segment_id values give 0, and two null ids count as equal; every other pair gives -1,
     * never a positive value.
     */
    override fun compareTo(other: PricingSegment) = if (this.segment_id == other.segment_id) 0 else -1

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // segment_id is a var, so it is copied to a local to allow the smart cast to Int; the
        // other fields get the same treatment so each is read once.
        val local_segment_id = segment_id
        if (local_segment_id != null) {
            // A 1 flag means a value follows; 0 means null and nothing else is written, matching
            // the readInt() != 0 checks in createFromParcel.
            parcel.writeInt(1)
            parcel.writeInt(local_segment_id)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(org_name)
        val local_future_insurance = future_insurance
        if (local_future_insurance != null) {
            parcel.writeInt(1)
            // Booleans are stored as 1 or 0 after the presence flag, so each non-null Boolean
            // takes two ints.
            parcel.writeInt(if (local_future_insurance) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(max_price)
        val local_length = length
        if (local_length != null) {
            parcel.writeInt(1)
            parcel.writeInt(local_length)
        } else {
            parcel.writeInt(0)
        }
        val local_extension_time_limit = extension_time_limit
        if (local_extension_time_limit != null) {
            parcel.writeInt(1)
            parcel.writeInt(local_extension_time_limit)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(member_coupon)
        val local_insurance = insurance
        if (local_insurance != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (local_insurance) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        val local_show_cost_share = show_cost_share
        if (local_show_cost_share != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (local_show_cost_share) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(display_price)
        parcel.writeString(price)
        val local_extension_presentation_time = extension_presentation_time
        if (local_extension_presentation_time != null) {
            parcel.writeInt(1)
            parcel.writeInt(local_extension_presentation_time)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(this.missed_appointment_fee)
        parcel.writeString(this.late_cancellation_fee)
        val local_cost_share = cost_share
        if (local_cost_share != null) {
            parcel.writeInt(1)
            // CostShare writes its own fields inline, and CostShare.CREATOR reads them back at the
            // same position.
            local_cost_share.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(insurance_error)
        parcel.writeString(insurance_error_code)
        parcel.writeString(identifier)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PricingSegment> = object : Parcelable.Creator<PricingSegment> {

            override fun createFromParcel(parcel: Parcel): PricingSegment {
                // Named arguments are evaluated in the order written here, so these reads consume
                // the parcel in the same sequence writeToParcel produced it.
                return PricingSegment(
                        segment_id = if (parcel.readInt() != 0) parcel.readInt() else null,
                        org_name = parcel.readString(),
                        future_insurance = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                        max_price = parcel.readString(),
                        length = if (parcel.readInt() != 0) parcel.readInt() else null,
                        extension_time_limit = if (parcel.readInt() != 0) parcel.readInt() else null,
                        member_coupon = parcel.readString(),
                        insurance = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                        show_cost_share = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                        display_price = parcel.readString(),
                        price = parcel.readString(),
                        extension_presentation_time = if (parcel.readInt() != 0) parcel.readInt() else null,
                        missed_appointment_fee = parcel.readString(),
                        late_cancellation_fee = parcel.readString(),
                        cost_share = if (parcel.readInt() != 0) CostShare.CREATOR.createFromParcel(parcel) else null,
                        insurance_error = parcel.readString(),
                        insurance_error_code = parcel.readString(),
                        identifier = parcel.readString()
                )
            }

            // Returns an array whose slots are all null.
            override fun newArray(size: Int): Array<PricingSegment?> {
                return arrayOfNulls(size)
            }
        }
    }
}
