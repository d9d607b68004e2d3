/*
 * Holds a promotion decoded from JSON by Jackson and lets it pass through an Android Parcel.
 * writeToParcel and Creator.createFromParcel must stay in lockstep: both handle the fields in the
 * same order. The nullable id, status and segments_pricing are each preceded by an int flag, 1
 * when present and 0 when absent. Status crosses the parcel as its enum name, and each coupon is
 * handed to PromotionCouponV2's own parcel code.
 */
package com.solrador.android.patient.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class PromotionV2(
    @JsonProperty("id")
    val id: Int? = 0,
    @JsonProperty("description")
    val description: String? = null,
    @JsonProperty("terms")
    val terms: String? = null,
    @JsonProperty("title")
    val title: String? = null,
    @JsonProperty("status")
    var status: Status? = null,
    @JsonProperty("expires_at")
    val expires_at: String? = null,
    @JsonProperty("segments_pricing")
    val segments_pricing: List<PromotionCouponV2>? = null
) : Parcelable {

    /**
     * True only for REGISTERED; a null status counts as not registered.
     */
    fun isRegistered(): Boolean {
        return status == Status.REGISTERED
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id != null) {
            dest.writeInt(1)
            dest.writeInt(id)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(description)
        dest.writeString(terms)
        dest.writeString(title)
        // The constant's name is written, not its ordinal, so the reader can rebuild it with
        // Status.valueOf.
        if (status != null) {
            dest.writeInt(1)
            dest.writeString(status!!.name)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(expires_at)
        if (segments_pricing != null) {
            dest.writeInt(1)
            // Size followed by each coupon, without per-item null markers
            dest.writeInt(segments_pricing.size)
            for (coupon in segments_pricing) {
                coupon.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them, so reordering or adding a field
     * on one side shifts every later read.
     */
    class Creator : Parcelable.Creator<PromotionV2> {
        override fun createFromParcel(parcel: Parcel): PromotionV2 {
            val id = if (parcel.readInt() != 0) parcel.readInt() else null
            val description = parcel.readString()
            val terms = parcel.readString()
            val title = parcel.readString()
            // valueOf throws IllegalArgumentException if the name matches no constant.
            val status = if (parcel.readInt() != 0) Status.valueOf(parcel.readString()!!) else null
            val expiresAt = parcel.readString()
            var segmentsPricing: ArrayList<PromotionCouponV2>? = null
            if (parcel.readInt() != 0) {
                // For example, a written size of 3 reads three coupons, counting down to 0.
                var size = parcel.readInt()
                segmentsPricing = ArrayList(size)
                while (size != 0) {
                    segmentsPricing.add(PromotionCouponV2.CREATOR.createFromParcel(parcel) as PromotionCouponV2)
                    size--
                }
            }
            return PromotionV2(id, description, terms, title, status, expiresAt, segmentsPricing)
        }

        override fun newArray(size: Int): Array<PromotionV2?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromotionV2> = Creator()
    }

    enum class Status {
        /**
         * These names map the lowercase JSON values to constants, while the parcel carries the
         * uppercase constant names instead.
         */
        @JsonProperty("registered")
        REGISTERED,
        @JsonProperty("unregistered")
        UNREGISTERED;
    }
}
