/*
 * Carries a member ID and shipping address for a care kit order. It goes out as JSON and moves
 * between Android components as a Parcelable. The parcel writer and createFromParcel must handle
 * fields in the same order.
 */
package com.solrador.android.patient.model

import android.os.Parcel
import android.os.Parcelable
import com.solrador.android.patient.model.request.Base2RequestV11
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Null fields are left out of the JSON body instead of being sent as null.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
data class OrderCareKitRequest(@JsonProperty("member_id") var member_id: Int,
                               @JsonProperty("full_name") var full_name: String?,
                               @JsonProperty("street_address") var street_address: String?,
                               @JsonProperty("extended_address") var extended_address: String?,
                               @JsonProperty("postal_code") var postal_code: String?,
                               @JsonProperty("locality") var locality: String?,
                               @JsonProperty("state_code") var state_code: String?,
                               @JsonProperty("address_type") var address_type: AddressType?) : Base2RequestV11(), Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes member_id first, then the six strings in constructor order. Any added or reordered
     * field needs the same change in createFromParcel, or every later value is read into the wrong
     * slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(member_id)
        parcel.writeString(full_name)
        parcel.writeString(street_address)
        parcel.writeString(extended_address)
        parcel.writeString(postal_code)
        parcel.writeString(locality)
        parcel.writeString(state_code)
        // The enum is written by name after a 1/0 presence flag, so a null type reads back as
        // null. A name that no longer matches a constant makes valueOf throw on read.
        if (address_type != null) {
            parcel.writeInt(1)
            parcel.writeString(address_type!!.name)
        } else {
            parcel.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<OrderCareKitRequest> {
        override fun createFromParcel(parcel: Parcel): OrderCareKitRequest = OrderCareKitRequest(parcel.readInt(),//member_id
                parcel.readString(),//full_name
                parcel.readString(),//street_address
                parcel.readString(),//extended_address
                parcel.readString(),//postal_code
                parcel.readString(),//locality
                parcel.readString(),//state_code
                if (parcel.readInt() != 0) AddressType.valueOf(parcel.readString()!!) else null)//address_type
        override fun newArray(size: Int): Array<OrderCareKitRequest?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<OrderCareKitRequest> = Creator()
    }

}
