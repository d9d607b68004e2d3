/*
 * A named category entry with an id and a sort order, bound from JSON and passable as either
 * Parcelable or Serializable. The parcel holds name, id and sortOrder in that order.
 * createFromParcel reads them positionally into the constructor, so reordering either side would
 * silently swap id and sortOrder.
 */
package com.solrador.android.patient.model.lab

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class CategoriesItem(

    @JsonProperty("name")
    var name: String? = null,

    @JsonProperty("id")
    var id: Int = 0,

    @JsonProperty("sort_order")
    var sortOrder: Int = 0
) : Parcelable, Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(id)
        parcel.writeInt(sortOrder)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CategoriesItem> {
        override fun createFromParcel(parcel: Parcel): CategoriesItem {
            return CategoriesItem(parcel.readString(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<CategoriesItem?> {
            return arrayOfNulls(size)
        }
    }
}
