/*
 * Carries six strings and two lists (of DaysOfWeekValue and of TimesOfDayValue) and converts them
 * to and from two formats: an Android Parcel and JSON through Gson. writeToParcel writes the
 * fields in a fixed order. Each list is written as its size followed by each element's own parcel
 * record. CREATOR reads everything back in exactly that order. The JSON path works by Gson
 * reflection over the same properties and does not depend on the parcel code.
 */
package com.ralbevio.data.wizard.domain.model.preferredappointmenttimes

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson

data class PreferredAppointmentTimesContext (
val addTimeLabel : String,
val daysOfWeekValues : List<DaysOfWeekValue>,
val pageHeader : String,
val pageSubHeader : String,
val pageTitle : String,
val selectTimeLabel : String,
val submitButtonLabel : String,
val timesOfDayValues : List<TimesOfDayValue>
) : Parcelable
{
    companion object {

        @JvmField
        val CREATOR : android.os.Parcelable.Creator<com.ralbevio.data.wizard.domain.model.preferredappointmenttimes.PreferredAppointmentTimesContext> =
            object : android.os.Parcelable.Creator<com.ralbevio.data.wizard.domain.model.preferredappointmenttimes.PreferredAppointmentTimesContext> {
                // The reads must match writeToParcel's order one for one, or every later field is
                // read from the wrong slot. Each readString()!! throws if the slot holds a null
                // string, but writeToParcel never writes one because every string property is
                // non-null.
                override fun createFromParcel(parcel : Parcel) : PreferredAppointmentTimesContext {
                    return PreferredAppointmentTimesContext(
                        addTimeLabel = parcel.readString()!!,
                        daysOfWeekValues = List(parcel.readInt()) {
                            (DaysOfWeekValue.CREATOR).createFromParcel(
                                parcel
                            )
                        },
                        pageHeader = parcel.readString()!!,
                        pageSubHeader = parcel.readString()!!,
                        pageTitle = parcel.readString()!!,
                        selectTimeLabel = parcel.readString()!!,
                        submitButtonLabel = parcel.readString()!!,
                        timesOfDayValues = List(parcel.readInt()) {
                            (TimesOfDayValue.CREATOR).createFromParcel(
                                parcel
                            )
                        }
                    )
                }

                // Gives the framework an empty array of the requested size to fill.
                override fun newArray(size : Int) : kotlin.Array<PreferredAppointmentTimesContext?> {
                    return arrayOfNulls(size)
                }
            }

        /**
         * Gson fills fields by reflection without Kotlin's null checks, so a key missing from the
         * JSON leaves that property null even though its type is non-null.
         */
        fun fromJson(json : kotlin.String) : PreferredAppointmentTimesContext {
            return Gson().fromJson(
                json ,
                com.ralbevio.data.wizard.domain.model.preferredappointmenttimes.PreferredAppointmentTimesContext::class.java
            )
        }
    }

    // Zero means the parcelled contents hold no file descriptors.
    override fun describeContents() : kotlin.Int {
        return 0
    }

    override fun writeToParcel(
        dest : Parcel,
        flags : kotlin.Int
    ) {
        dest.writeString(addTimeLabel)
        // The size goes first so that createFromParcel knows how many element records to consume.
        dest.writeInt(daysOfWeekValues.size)
        for (element in daysOfWeekValues) {
            element.writeToParcel(
                dest ,
                flags
            )
        }
        // These five strings sit between the two lists in the stream, matching the read order in
        // createFromParcel.
        dest.writeString(pageHeader)
        dest.writeString(pageSubHeader)
        dest.writeString(pageTitle)
        dest.writeString(selectTimeLabel)
        dest.writeString(submitButtonLabel)
        dest.writeInt(timesOfDayValues.size)
        for (element in timesOfDayValues) {
            element.writeToParcel(
                dest ,
                flags
            )
        }
    }

    fun toJson() : kotlin.String {
        val gson = Gson()
        return gson.toJson(this)
    }
}
