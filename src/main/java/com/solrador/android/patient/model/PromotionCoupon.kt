/*
 * Holds one coupon's code, provider type string and discount, parcelled as two strings followed by
 * the discount as a serialized value, and read back in that same order.
 */
package com.solrador.android.patient.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class PromotionCoupon(
        @JsonProperty("code") var code: String? = null,
        @JsonProperty("provider_type") var provider_type: String? = null,
        @JsonProperty("discount") var discount: Number? = null) : Parcelable {
    enum class PROVIDER_TYPE {
        md,
        psychiatry,
        psychology
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(provider_type)
        // Number is Serializable, so the boxed value, Int or Double alike, round-trips with its
        // concrete type, and a null discount comes back as null.
        parcel.writeSerializable(discount as java.io.Serializable?)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<PromotionCoupon> {
        override fun createFromParcel(parcel: Parcel): PromotionCoupon {
            // Kotlin evaluates these arguments left to right, matching the write order of code,
            // provider_type and discount.
            return PromotionCoupon(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readSerializable() as Number?)
        }

        override fun newArray(size: Int): Array<PromotionCoupon?> {
            return arrayOfNulls(size)
        }
    }

}
