/*
 * Captures a calendar's visible month, single selection, range dates and date limits as a
 * Parcelable so the state can be saved and restored. writeToParcel stores every field as a
 * Serializable in declaration order, and CREATOR reads them back in that same order. Any field
 * that is added, removed or reordered must change on both sides together.
 */
package com.ralbevio.core.designsystem.compose.atom.anatomycalendar

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.Immutable

import java.io.Serializable
import java.time.LocalDate
import java.time.YearMonth

@Immutable
internal data class AnatomyCalendarStateSnapshot(
    val currentMonth: YearMonth,
    val selectedDate: LocalDate?,
    val rangeStartDate: LocalDate?,
    val rangeEndDate: LocalDate?,
    val rangeStart: LocalDate?,
    val minDate: LocalDate?,
    val maxDate: LocalDate?,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Nullable dates are passed through as they are, and writeSerializable records null so the
     * reader gets null back in the same slot.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(currentMonth)
        dest.writeSerializable(selectedDate)
        dest.writeSerializable(rangeStartDate)
        dest.writeSerializable(rangeEndDate)
        dest.writeSerializable(rangeStart)
        dest.writeSerializable(minDate)
        dest.writeSerializable(maxDate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnatomyCalendarStateSnapshot> =
            object : Parcelable.Creator<AnatomyCalendarStateSnapshot> {
                @Suppress("UNCHECKED_CAST", "DEPRECATION", "UseIfInsteadOfWhen")
                override fun createFromParcel(source: Parcel): AnatomyCalendarStateSnapshot {
                    // The local helper reads the next Serializable slot. API 33 and later use the
                    // typed overload with the class's own loader, while older releases use the
                    // untyped call and a cast, which is why those warnings are suppressed.
                    fun <T : Serializable> Class<T>.classValue(): T? =
                        when {
                            Build.VERSION.SDK_INT >= 33 ->
                                source.readSerializable(this.classLoader, this)

                            else ->
                                source.readSerializable() as T?
                        }

                    // Named arguments are evaluated in the order written here, which matches the
                    // write order. currentMonth is cast to non-null to fit its property type.
                    return AnatomyCalendarStateSnapshot(
                        currentMonth = YearMonth::class.java.classValue() as YearMonth,
                        selectedDate = LocalDate::class.java.classValue(),
                        rangeStartDate = LocalDate::class.java.classValue(),
                        rangeEndDate = LocalDate::class.java.classValue(),
                        rangeStart = LocalDate::class.java.classValue(),
                        minDate = LocalDate::class.java.classValue(),
                        maxDate = LocalDate::class.java.classValue(),
                    )
                }

                override fun newArray(size: Int): Array<AnatomyCalendarStateSnapshot?> =
                    arrayOfNulls(size)
            }
    }
}
