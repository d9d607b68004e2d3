/*
 * Keeps one option as an id and a label. They cross a Parcel as two strings, id first, and convert
 * to and from JSON with Gson.
 */
package com.ralbevio.data.wizard.domain.model.preferredappointmenttimes

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson

/**
 * One option of the preferred-times page: its id (as SelectedTimesOfDay carries it) and label.
 */
data class DaysOfWeekValue (
val id : String,
val label : String
) : Parcelable
{
    companion object {

        @JvmField
        val CREATOR : Parcelable.Creator<DaysOfWeekValue> =
            object : Parcelable.Creator<DaysOfWeekValue> {
                override fun createFromParcel(parcel : Parcel) : DaysOfWeekValue {
                    // Reads in the order writeToParcel writes. The !! throws if either string is
                    // null, and the non-null fields make sure both are written as strings.
                    return DaysOfWeekValue(
                        id = parcel.readString()!!,
                        label = parcel.readString()!!
                    )
                }

                override fun newArray(size : Int) : kotlin.Array<DaysOfWeekValue?> {
                    return arrayOfNulls(size)
                }
            }

        fun fromJson(json : kotlin.String) : DaysOfWeekValue {
            return Gson().fromJson(json, DaysOfWeekValue::class.java)
        }
    }

    override fun describeContents() : kotlin.Int {
        // 0 means the parcel holds no file descriptors.
        return 0
    }

    override fun writeToParcel(
        dest : Parcel,
        flags : kotlin.Int
    ) {
        dest.writeString(id)
        dest.writeString(label)
    }

    fun toJson() : kotlin.String {
        return Gson().toJson(this)
    }
}
