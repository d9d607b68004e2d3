/*
 * Holds a saved payment method's card or account details as parsed from JSON, and lets them travel
 * between Android components through a Parcel. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in the same order. The nullable expired flag is stored as a presence int
 * followed by its value. paymentType and paymentMethodId are declared in the body, so they are
 * left out of the parcel, equals and hashCode, and come back as null and 0 after unparceling.
 */
package com.solrador.android.patient.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class PaymentDetail(
    @JsonProperty("card_type")
    val card_type: String?,
    @JsonProperty("last_4")
    val last_4: String?,
    @JsonProperty("expiration_month")
    val expiration_month: String?,
    @JsonProperty("expiration_year")
    val expiration_year: String?,
    @JsonProperty("expired")
    val expired: Boolean?,
    @JsonProperty("email")
    val email: String?,
    @JsonProperty("username")
    val username: String?
) : Parcelable {
    /**
     * Recomputed from card_type on every read; nothing is cached.
     */
    val creditCardType: CreditCardType?
        get() = CreditCardType.fromValue(card_type)

    var paymentType: PaymentType? = null
    var paymentMethodId: Int = 0

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(card_type)
        out.writeString(last_4)
        out.writeString(expiration_month)
        out.writeString(expiration_year)
        // Encodes the three states: null writes 0, true writes 1 then 1, and false writes 1 then
        // 0.
        if (expired != null) {
            out.writeInt(1)
            out.writeInt(if (expired) 1 else 0)
        } else {
            out.writeInt(0)
        }
        out.writeString(email)
        out.writeString(username)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentDetail> = object : Parcelable.Creator<PaymentDetail> {
            override fun createFromParcel(`in`: Parcel): PaymentDetail {
                return PaymentDetail(
                    `in`.readString(), `in`.readString(), `in`.readString(), `in`.readString(),
                    if (`in`.readInt() != 0) `in`.readInt() != 0 else null,
                    `in`.readString(), `in`.readString()
                )
            }

            override fun newArray(size: Int): Array<PaymentDetail?> {
                return arrayOfNulls(size)
            }
        }
    }
}
