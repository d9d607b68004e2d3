/*
 * Holds a promotion's text, terms, name, title and optional coupon list as mapped by Jackson, and
 * carries it across Android components through a Parcel. writeToParcel and
 * Creator.createFromParcel must agree field for field: four strings, then a flag for the coupon
 * list, then its size and each coupon. Coupons use PromotionCoupon's own parcel methods, so a
 * change there shifts everything read after it.
 */
package com.solrador.android.patient.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class Promotion(@JsonProperty("text") val text: String? = null,
                     @JsonProperty("terms") val terms: String? = null,
                     @JsonProperty("name") val name: String? = null,
                     @JsonProperty("title") val title: String? = null,
                     @JsonProperty("coupons") val coupons: List<PromotionCoupon>? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(terms)
        parcel.writeString(name)
        parcel.writeString(title)
        // A 1/0 flag keeps a null list apart from an empty one; an empty list writes 1 then a size
        // of 0.
        if (coupons != null) {
            parcel.writeInt(1)
            parcel.writeInt(coupons.size)
            coupons.forEach{it.writeToParcel(parcel, 0)}
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }


    class Creator : Parcelable.Creator<Promotion> {
        override fun createFromParcel(parcel: Parcel): Promotion {
            var s0 = parcel.readString()
            var s1 = parcel.readString()
            var s2 = parcel.readString()
            var s3 = parcel.readString()
            var list: ArrayList<PromotionCoupon>?
            if (parcel.readInt() != 0) {
                val n = parcel.readInt()
                list = ArrayList(n)
                var i = n
                // Post-decrement runs the body exactly n times, so n = 2 reads two coupons.
                while (i-- != 0) {
                    list.add(PromotionCoupon.CREATOR.createFromParcel(parcel))
                }
            } else {
                list = null
            }
            return Promotion(s0, s1, s2, s3, list)
        }

        override fun newArray(i: Int): Array<Promotion?> {
            return arrayOfNulls(i)
        }
    }
}
