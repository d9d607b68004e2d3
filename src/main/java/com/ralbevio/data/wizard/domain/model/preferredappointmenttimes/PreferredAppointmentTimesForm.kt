/*
 * Wraps an optional list of SelectedTimesOfDay and converts it to and from a Parcel or JSON. The
 * parcel form starts with a presence marker, so a null list and an empty list come back as they
 * went in. writeToParcel writes 0 for null, or writes 1, then the size, then each element's
 * record. CREATOR reverses this.
 */
package com.ralbevio.data.wizard.domain.model.preferredappointmenttimes

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson

data class PreferredAppointmentTimesForm (
val selectedTimesOfDay : List<SelectedTimesOfDay>?
) : Parcelable
{
    companion object {

        @JvmField
        val CREATOR : android.os.Parcelable.Creator<com.ralbevio.data.wizard.domain.model.preferredappointmenttimes.PreferredAppointmentTimesForm> =
            object : android.os.Parcelable.Creator<com.ralbevio.data.wizard.domain.model.preferredappointmenttimes.PreferredAppointmentTimesForm> {
                override fun createFromParcel(parcel : Parcel) : PreferredAppointmentTimesForm {
                    // For example, the stream [0] gives null, [1, 0] gives an empty list, and [1,
                    // 2, record, record] gives two entries. Any nonzero marker is treated as
                    // present.
                    return PreferredAppointmentTimesForm(
                        selectedTimesOfDay = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                                (SelectedTimesOfDay.CREATOR).createFromParcel(
                                    parcel
                                )
                            }
                    )
                }

                override fun newArray(size : Int) : kotlin.Array<PreferredAppointmentTimesForm?> {
                    return arrayOfNulls(size)
                }
            }

        /**
         * An absent or null "selectedTimesOfDay" key produces a form whose list is null.
         */
        fun fromJson(json : kotlin.String) : PreferredAppointmentTimesForm {
            return Gson().fromJson(
                json ,
                com.ralbevio.data.wizard.domain.model.preferredappointmenttimes.PreferredAppointmentTimesForm::class.java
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
        // A null list is written as the marker alone, with no size after it, so the reader must
        // stop after the 0.
        if (selectedTimesOfDay == null) {
            dest.writeInt(0)
        } else {
            // presence marker, then the list size
            dest.writeInt(1)
            dest.writeInt(selectedTimesOfDay.size)
            for (element in selectedTimesOfDay) {
                element.writeToParcel(
                    dest ,
                    flags
                )
            }
        }
    }

    // By default Gson leaves out null fields, so a form with a null list serialises as {}.
    fun toJson() : kotlin.String {
        val gson = Gson()
        return gson.toJson(this)
    }
}
