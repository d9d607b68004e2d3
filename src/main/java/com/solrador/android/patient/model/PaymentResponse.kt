/*
 * Wraps a payment method's type code, its details and its id as parsed from JSON, and makes them
 * Parcelable. The nested PaymentDetail is written inline by its own writeToParcel and read back
 * through PaymentDetail.CREATOR, so that nested layout sits between the type string and the id.
 */
package com.solrador.android.patient.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class PaymentResponse(
    @JsonProperty("payment_type")
    val payment_type: String,
    @JsonProperty("payment_details")
    val payment_details: PaymentDetail,
    @JsonProperty("payment_method_id")
    val payment_method_id: Int
) : Parcelable {

    /**
     * Maps the string code to the enum, so "2" gives PAYPAL and an unknown code gives null.
     */
    val paymentType: PaymentType?
        get() = PaymentType.fromValue(payment_type)

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(payment_type)
        payment_details.writeToParcel(out, 0)
        out.writeInt(payment_method_id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentResponse> = object : Parcelable.Creator<PaymentResponse> {
            override fun createFromParcel(`in`: Parcel): PaymentResponse {
                // The !! throws if the parcel holds a null string at this position.
                return PaymentResponse(`in`.readString()!!, PaymentDetail.CREATOR.createFromParcel(`in`), `in`.readInt())
            }

            override fun newArray(size: Int): Array<PaymentResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
