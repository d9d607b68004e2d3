/*
 * Describes how long a symptom has lasted, either as a number with a unit or as free text kept in
 * unit. Jackson builds it from a JSON object or from a plain string. getDisplayValue turns it into
 * lowercase text using plural resources. The Parcel methods keep whether number is null by writing
 * a leading flag.
 */
package com.solrador.android.patient.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.solrador.android.patient.R
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import java.util.Locale

class IntakeDuration @JsonCreator constructor(
    @JsonProperty("number")
    val number: Int?,
    @JsonProperty("unit")
    val unit: String?
) : Parcelable {

    /**
     * Jackson uses this for a bare JSON string, which lands in unit with number left null.
     */
    @JsonCreator
    constructor(
        symptomTime: String
    ) : this(
        null,
        symptomTime
    )

    fun getDisplayValue(context: Context?): String? {
        if (number != null) {
            return when (unit) {
                // For number 3 and unit WEEK the result is "3 " followed by the weeks plural
                // chosen for 3, all lowercased. In the years branch, a number of 12 or more shows
                // the over_12 text instead of the number.
                DAY -> "$number ${context?.resources?.getQuantityString(R.plurals.days, number)}"
                WEEK -> "$number ${context?.resources?.getQuantityString(R.plurals.weeks, number)}"
                MONTH -> "$number ${context?.resources?.getQuantityString(R.plurals.months, number)}"
                // Any other unit is shown in years
                else -> "${if (number < 12) number else context?.getString(R.string.over_12)} ${context?.resources?.getQuantityString(R.plurals.years, number)}"
            }.lowercase(Locale.US)
        }
        // With no number, unit is returned unchanged, so free text from the string constructor
        // shows as given.
        return unit
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 1 or 0 flag first tells the reader whether an int follows.
        dest.writeInt(if (number != null) 1 else 0)
        if (number != null) dest.writeInt(number)
        dest.writeString(unit)
    }

    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) {
            parcel.readInt()
        } else {
            null
        },
        parcel.readString())

    companion object CREATOR : Parcelable.Creator<IntakeDuration> {
        override fun createFromParcel(parcel: Parcel): IntakeDuration {
            return IntakeDuration(parcel)
        }

        override fun newArray(size: Int): Array<IntakeDuration?> {
            return arrayOfNulls(size)
        }

        const val DAY = "DAY"
        const val WEEK = "WEEK"
        const val MONTH = "MONTH"
        const val YEAR = "YEAR"
    }
}
