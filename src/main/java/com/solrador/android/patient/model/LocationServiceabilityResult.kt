/*
 * Carries a location's serviceability result, deserialized from JSON and parcelable. writeToParcel
 * and createFromParcel must keep the same field order: two strings, then a boolean written as an
 * int, then the provider.
 */
package com.solrador.android.patient.model

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class LocationServiceabilityResult(
    @JsonProperty("queue")
    val queue: String,
    @JsonProperty("long_location")
    val long_location: String,
    @JsonProperty("is_serviceable")
    val is_serviceable: Boolean,
    @JsonProperty("provider")
    val provider: ProviderType
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationServiceabilityResult> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(queue)
        dest.writeString(long_location)
        // Written as 1 or 0, and read back as true for any nonzero value.
        dest.writeInt((if (is_serviceable) 1 else 0))
        // The provider is written as its enum constant name. On read, valueOf needs that exact
        // name or it throws.
        dest.writeString(provider.name)
    }

    class Creator : Parcelable.Creator<LocationServiceabilityResult> {
        override fun createFromParcel(source: Parcel): LocationServiceabilityResult =
            LocationServiceabilityResult(
                source.readString(),
                source.readString(),
                source.readInt() != 0,
                ProviderType.valueOf(source.readString())
            )
        override fun newArray(size: Int): Array<LocationServiceabilityResult?> = arrayOfNulls(size)
    }

}
