/*
 * Describes one test as a vendor offers it, with its price text, vendor and lab test, for JSON
 * mapping and Parcel transport. The parcel stores the two strings first. It then stores the vendor
 * and the lab test inline through their own writeToParcel, and the constructor reads them back in
 * that order through each CREATOR.
 */
package com.solrador.android.patient.model.lab

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

data class VendorTest(
        @JsonProperty("vendor_test_id") var vendorTestId: String,
        @JsonProperty("estimated_price") var estimatedPrice: String?,
        @JsonProperty("lab_vendor") var vendor: Vendor,
        @JsonProperty("lab_test") var test: LabTest) : Parcelable, Serializable {
    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString(),
            Vendor.CREATOR.createFromParcel(source),
            LabTest.CREATOR.createFromParcel(source))

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(vendorTestId)
        writeString(estimatedPrice)
        // The nested objects are written without a presence flag, so the reader always expects
        // both. This holds because vendor and test are non-null.
        vendor.writeToParcel(this, 0)
        test.writeToParcel(this, 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VendorTest> = object : Parcelable.Creator<VendorTest> {
            override fun createFromParcel(source: Parcel): VendorTest = VendorTest(source)
            override fun newArray(size: Int): Array<VendorTest?> = arrayOfNulls(size)
        }
    }
}
