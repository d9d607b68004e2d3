/*
 * Wraps an optional vendor test under the JSON key vendor_test so it can be parcelled. A leading
 * int flag records whether the nested VendorTest follows, and the Parcel constructor reads that
 * flag first.
 */
package com.solrador.android.patient.model.lab

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

data class VendorTestItem(
        @JsonProperty("vendor_test") val vendorTest: VendorTest?) : Parcelable, Serializable {
    constructor(source: Parcel) : this(
            source.readInt().let { if (it != 0) VendorTest.CREATOR.createFromParcel(source) else null })

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (vendorTest != null) {
            writeInt(1)
            // This call needs no !!, because smart casting applies to the val property once it has
            // been checked for null.
            vendorTest.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VendorTestItem> = object : Parcelable.Creator<VendorTestItem> {
            override fun createFromParcel(source: Parcel): VendorTestItem = VendorTestItem(source)
            override fun newArray(size: Int): Array<VendorTestItem?> = arrayOfNulls(size)
        }
    }
}
