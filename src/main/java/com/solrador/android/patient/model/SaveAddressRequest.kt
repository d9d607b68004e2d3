/*
 * Request body for saving a member address, serialized to JSON through Jackson and also passable
 * between Android components as a Parcelable. writeToParcel and the CREATOR must handle the fields
 * in the same order, or reading back shifts every value into the wrong field.
 */
package com.solrador.android.patient.model

import android.os.Parcel
import android.os.Parcelable
import com.solrador.android.patient.model.request.Base2Request
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * NON_DEFAULT drops fields still at their default from the JSON, and here every default is null,
 * so unset address parts are not sent.
 */
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
data class SaveAddressRequest(@JsonProperty("street_address") var street_address: String? = null,
                              @JsonProperty("extended_address") var extended_address: String? = null,
                              @JsonProperty("postal_code") var postal_code: String? = null,
                              @JsonProperty("locality") var locality: String? = null,
                              @JsonProperty("state_code") var state_code: String? = null,
                              @JsonProperty("address_type") var address_type: AddressType? = null): Base2Request(), Parcelable {

    /**
     * Writes the five strings in declaration order; createFromParcel reads them back in exactly
     * this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(street_address)
        parcel.writeString(extended_address)
        parcel.writeString(postal_code)
        parcel.writeString(locality)
        parcel.writeString(state_code)
        // Writes a presence flag before the enum name, for example 1 then the name for BILLING, or
        // only 0 when address_type is null, so the reader knows whether a string follows.
        address_type?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SaveAddressRequest> {
        override fun createFromParcel(parcel: Parcel): SaveAddressRequest {
            // A flag of 0 yields a null address_type; otherwise valueOf rebuilds the enum and
            // throws if the stored name matches no constant.
            return SaveAddressRequest(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if(parcel.readInt() != 0) AddressType.valueOf(parcel.readString()!!) else null)
        }

        override fun newArray(size: Int): Array<SaveAddressRequest?> {
            return arrayOfNulls(size)
        }
    }
}
