package com.ralbevio.core.designsystem.compose.temp.anatomydate

import android.os.Parcel
import android.os.Parcelable

/** The part of the date input that has focus; parcelled by name. */
internal enum class AnatomyDateInputField : Parcelable {
    MONTH,
    DAY,
    YEAR;

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnatomyDateInputField> =
            object : Parcelable.Creator<AnatomyDateInputField> {
                override fun createFromParcel(source: Parcel) = valueOf(source.readString()!!)

                override fun newArray(size: Int): Array<AnatomyDateInputField?> = arrayOfNulls(size)
            }
    }
}
