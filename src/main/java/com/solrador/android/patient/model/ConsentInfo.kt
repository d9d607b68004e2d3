/*
 * Carries two consent flags and their dates, read from JSON through aliases, and moves them
 * through a Parcel as four ints in a fixed order that createFromParcel must mirror.
 */
package com.solrador.android.patient.model

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonAlias

data class ConsentInfo (
    @JsonAlias("agreed_to_education")
    var isAgreedToEducation: Boolean = false,
    @JsonAlias("agreed_to_education_date")
    var agreedToEducationDate: Int = 0,
    @JsonAlias("agreed_to_use_of_health")
    var isAgreedToUseOfHealth: Boolean = false,
    @JsonAlias("agreed_to_use_of_health_date")
    var agreedToUseOfHealthDate: Int = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Booleans are written as 1/0 ints.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(if (isAgreedToEducation) 1 else 0)
            writeInt(agreedToEducationDate)
            writeInt(if (isAgreedToUseOfHealth) 1 else 0)
            writeInt(agreedToUseOfHealthDate)
        }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<ConsentInfo> {
            override fun createFromParcel(source: Parcel): ConsentInfo =
                    with(source) {
                        // Any nonzero int reads back as true, and the reads follow the write
                        // order: flag, date, flag, date.
                        ConsentInfo(
                                readInt() != 0,
                                readInt(),
                                readInt() != 0,
                                readInt()
                        )
                    }

            override fun newArray(size: Int): Array<ConsentInfo?> = arrayOfNulls(size)
        }
    }
}
