/*
 * Pairs one day id with a list of time-of-day ids and converts the pair to and from a Parcel or
 * JSON. The parcel form is the id string followed by the list in Parcel's built-in string-list
 * encoding. CREATOR reads the two back in the same order.
 */
package com.ralbevio.data.wizard.domain.model.preferredappointmenttimes

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson

data class SelectedTimesOfDay (
val dayOfWeekId : String,
val timeOfDayIds : List<String>
) : Parcelable
{
    companion object {

        @JvmField
        val CREATOR : android.os.Parcelable.Creator<com.ralbevio.data.wizard.domain.model.preferredappointmenttimes.SelectedTimesOfDay> =
            object : android.os.Parcelable.Creator<com.ralbevio.data.wizard.domain.model.preferredappointmenttimes.SelectedTimesOfDay> {
                override fun createFromParcel(parcel : Parcel) : SelectedTimesOfDay {
                    return SelectedTimesOfDay(
                        dayOfWeekId = parcel.readString()!!,
                        timeOfDayIds = parcel.createStringArrayList()!!
                    )
                }

                override fun newArray(size : Int) : kotlin.Array<SelectedTimesOfDay?> {
                    return arrayOfNulls(size)
                }
            }

        /**
         * Gson does not enforce non-null, so missing keys leave dayOfWeekId or timeOfDayIds null.
         */
        fun fromJson(json : kotlin.String) : SelectedTimesOfDay {
            return Gson().fromJson(
                json ,
                com.ralbevio.data.wizard.domain.model.preferredappointmenttimes.SelectedTimesOfDay::class.java
            )
        }
    }

    override fun describeContents() : kotlin.Int {
        return 0
    }

    override fun writeToParcel(
        dest : Parcel,
        flags : kotlin.Int
    ) {
        dest.writeString(dayOfWeekId)
        // Writes the count and then each string, which is the layout createStringArrayList expects
        // when reading.
        dest.writeStringList(timeOfDayIds)
    }

    fun toJson() : kotlin.String {
        val gson = Gson()
        return gson.toJson(this)
    }
}
