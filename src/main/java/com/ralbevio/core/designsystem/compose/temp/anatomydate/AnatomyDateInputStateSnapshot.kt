/*
 * Saves a date-entry field's month, day and year texts, each with its paired Int, plus picker
 * visibility, validation message and focused field, as a Parcelable. Fields are written and read
 * in one fixed order, so both methods must change together.
 */
package com.ralbevio.core.designsystem.compose.temp.anatomydate

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.Immutable

@Immutable
internal data class AnatomyDateInputStateSnapshot(
    val monthText: String,
    val monthSel: Int,
    val dayText: String,
    val daySel: Int,
    val yearText: String,
    val yearSel: Int,
    val showDatePicker: Boolean,
    val validationError: String?,
    val focusedField: AnatomyDateInputField?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(monthText)
        dest.writeInt(monthSel)
        dest.writeString(dayText)
        dest.writeInt(daySel)
        dest.writeString(yearText)
        dest.writeInt(yearSel)
        // The flag is stored as 1 or 0, and the reader treats any non-zero value as true.
        dest.writeInt(if (showDatePicker) 1 else 0)
        dest.writeString(validationError)
        // A presence marker comes before the focused field so the reader knows whether to parse
        // it. The field itself is written by its own writeToParcel, and a null field writes only
        // the 0 marker.
        if (focusedField != null) {
            dest.writeInt(1)
            focusedField.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnatomyDateInputStateSnapshot> =
            object : Parcelable.Creator<AnatomyDateInputStateSnapshot> {
                override fun createFromParcel(source: Parcel): AnatomyDateInputStateSnapshot =
                    AnatomyDateInputStateSnapshot(
                        monthText = source.readString()!!,
                        monthSel = source.readInt(),
                        dayText = source.readString()!!,
                        daySel = source.readInt(),
                        yearText = source.readString()!!,
                        yearSel = source.readInt(),
                        showDatePicker = source.readInt() != 0,
                        validationError = source.readString(),
                        focusedField =
                            when {
                                // The marker is read first. When it is non-zero, the focused field
                                // is rebuilt by its own CREATOR from the data that follows;
                                // otherwise nothing more is read.
                                source.readInt() != 0 -> AnatomyDateInputField.CREATOR.createFromParcel(source)
                                else -> null
                            },
                    )

                override fun newArray(size: Int): Array<AnatomyDateInputStateSnapshot?> =
                    arrayOfNulls(size)
            }
    }
}
