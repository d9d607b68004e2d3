/*
 * Links an optional lab test to an item id and an order value, read from JSON and carried in
 * Parcels. The parcel holds a presence flag, then the nested test if there is one, then id and
 * order, and writeToParcel and the Parcel constructor must keep that sequence.
 */
package com.solrador.android.patient.model.lab

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

class TestItemsItem(
        @JsonProperty("test") var test: LabTest? = null,
        @JsonProperty("id") var id: Int = 0,
        @JsonProperty("order") var order: Int = 0) : Parcelable, Serializable {
    constructor(source: Parcel) : this(
            source.readInt().let { if (it != 0) LabTest.CREATOR.createFromParcel(source) else null },
            source.readInt(),
            source.readInt())

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The 1 or 0 marker tells the reader whether nested test data follows, because a null test
        // writes nothing else.
        if (test != null) {
            writeInt(1)
            test!!.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
        writeInt(id)
        writeInt(order)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TestItemsItem> = object : Parcelable.Creator<TestItemsItem> {
            override fun createFromParcel(source: Parcel): TestItemsItem = TestItemsItem(source)
            override fun newArray(size: Int): Array<TestItemsItem?> = arrayOfNulls(size)
        }
    }
}
