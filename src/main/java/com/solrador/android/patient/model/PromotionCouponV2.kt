/*
 * Pairs an optional visit type with an optional list of PromotionPricing entries. Each field is
 * parcelled behind a 1/0 presence flag: the visit type as its enum constant name, the pricing list
 * as a count followed by each entry's own parcel form. createFromParcel reads them back in exactly
 * that order.
 */
package com.solrador.android.patient.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class PromotionCouponV2(
        @JsonProperty("visit_type") var visit_type: VISIT_TYPE? = null,
        @JsonProperty("pricing") var pricing: List<PromotionPricing>? = null): Parcelable {
    enum class VISIT_TYPE {
        /**
         * These names apply only to JSON; the parcel carries the constant name, so it holds
         * MEDICAL rather than medical.
         */
        @JsonProperty("medical") MEDICAL,
        @JsonProperty("psychiatry") PSYCHIATRY,
        @JsonProperty("therapy") THERAPY
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The properties are var, so Kotlin will not smart-cast them, and !! follows each null
        // check.
        if (visit_type != null) {
            parcel.writeInt(1)
            parcel.writeString(visit_type!!.name)
        } else {
            parcel.writeInt(0)
        }
        if (pricing != null) {
            parcel.writeInt(1)
            parcel.writeInt(pricing!!.size)
            pricing!!.forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<PromotionCouponV2> {
        override fun createFromParcel(parcel: Parcel): PromotionCouponV2 {
            var list: ArrayList<PromotionPricing>?
            val vt = if (parcel.readInt() != 0) {
                // valueOf throws IllegalArgumentException when the string matches no constant, so
                // renaming a constant breaks parcels written with the old name.
                VISIT_TYPE.valueOf(parcel.readString()!!)
            } else {
                null
            }

            if (parcel.readInt() != 0) {
                val n = parcel.readInt()
                list = ArrayList(n)
                var i = n
                while (i-- != 0) {
                    list.add(PromotionPricing.CREATOR.createFromParcel(parcel))
                }
            } else {
                list = null
            }
            return PromotionCouponV2(vt, list)
        }

        override fun newArray(size: Int): Array<PromotionCouponV2?> {
            return arrayOfNulls(size)
        }
    }

}
