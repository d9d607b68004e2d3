/*
 * Holds one pricing option: an integer length with original and promotional prices. It is
 * parcelled as an int and two floats in declaration order.
 */
package com.solrador.android.patient.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class PromotionPricing(
        @JsonProperty("length") val length: Int,
        @JsonProperty("original_price") val original_price: Float,
        @JsonProperty("promo_price") val promo_price: Float
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(length)
        parcel.writeFloat(original_price)
        parcel.writeFloat(promo_price)
    }

    /**
     * Integer division truncates, so a length of 1800 gives 30 and a length of 90 gives 1.
     */
    fun getLengthInMinute(): Int {
        return length / 60
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<PromotionPricing> {
        override fun createFromParcel(parcel: Parcel): PromotionPricing {
            // Left-to-right argument evaluation reads length, original_price and promo_price in
            // the order writeToParcel wrote them.
            return PromotionPricing(parcel.readInt(),parcel.readFloat(),parcel.readFloat())
        }

        override fun newArray(size: Int): Array<PromotionPricing?> {
            return arrayOfNulls(size)
        }
    }
}
