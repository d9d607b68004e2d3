/*
 * Holds an appointment's timing, status, cancellation and paging details from JSON and flattens
 * them into an Android Parcel. Every field except the price is written as an int presence flag, 1
 * or 0, followed by the value only when present; the price goes last as a nullable string. CREATOR
 * reads the same sequence back, relying on Kotlin evaluating constructor arguments left to right,
 * so the field order in writeToParcel, the argument order in createFromParcel and the constructor
 * parameter order must stay in step.
 */
package com.solrador.android.patient.model.call

import android.os.Parcel
import android.os.Parcelable

import com.solrador.android.patient.model.AppointmentStatusInt
import com.fasterxml.jackson.annotation.JsonProperty

class AppointmentInfo constructor(
        @JsonProperty("appointment_time") val appointment_time: Int?,
        @JsonProperty("appointment_slot_length") val appointment_slot_length: Int?,
        @JsonProperty("appointment_status") val appointment_status: AppointmentStatusInt?,
        @JsonProperty("is_transferable") val is_transferable: Boolean?,
        @JsonProperty("call_id") val call_id: Int?,
        @JsonProperty("current_time") val current_time: Int?,
        @JsonProperty("free_cancellation") val free_cancellation: Boolean?,
        @JsonProperty("page_attempt_times") val page_attempt_times: List<Int>?,
        @JsonProperty("appointment_segment_length") val appointment_segment_length: Int?,
        @JsonProperty("appointment_price") val appointment_price: String?
): Parcelable {
    override fun describeContents() = 0
    /**
     * Example: appointment_time 900 and a null slot length write 1, 900, 0, so the reader consumes
     * three ints for those two fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (appointment_time != null) {
            dest.writeInt(1)
            dest.writeInt(appointment_time)
        } else dest.writeInt(0)
        if (appointment_slot_length != null) {
            dest.writeInt(1)
            dest.writeInt(appointment_slot_length)
        } else dest.writeInt(0)
        if (appointment_status != null) {
            dest.writeInt(1)
            // Status is stored by its constant name and restored with valueOf on the reading side.
            dest.writeString(appointment_status.name)
        } else dest.writeInt(0)
        if (is_transferable != null) {
            dest.writeInt(1)
            // Booleans become 1 or 0 after the flag; the reader turns any non-zero int back into
            // true.
            dest.writeInt(if (is_transferable) 1 else 0)
        } else dest.writeInt(0)
        if (call_id != null) {
            dest.writeInt(1)
            dest.writeInt(call_id)
        } else dest.writeInt(0)
        if (current_time != null) {
            dest.writeInt(1)
            dest.writeInt(current_time)
        } else dest.writeInt(0)
        if (free_cancellation != null) {
            dest.writeInt(1)
            dest.writeInt(if (free_cancellation) 1 else 0)
        } else dest.writeInt(0)
        // A list is written as flag, count, then each element: [10, 20] gives 1, 2, 10, 20, and an
        // empty list gives 1, 0.
        if (page_attempt_times != null) {
            dest.writeInt(1)
            dest.writeInt(page_attempt_times.size)
            page_attempt_times.forEach {dest.writeInt(it)}
        } else dest.writeInt(0)
        if (appointment_segment_length != null) {
            dest.writeInt(1)
            dest.writeInt(appointment_segment_length)
        } else dest.writeInt(0)
        dest.writeString(appointment_price)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AppointmentInfo> {
            override fun createFromParcel(source: Parcel): AppointmentInfo {
                // Each argument reads its flag first and, only when that is non-zero, the value;
                // MutableList reads the count and then that many ints.
                return AppointmentInfo(
                        if (source.readInt() != 0) source.readInt() else null,
                        if (source.readInt() != 0) source.readInt() else null,
                        if (source.readInt() != 0) AppointmentStatusInt.valueOf(source.readString()) else null,
                        if (source.readInt() != 0) source.readInt() != 0 else null,
                        if (source.readInt() != 0) source.readInt() else null,
                        if (source.readInt() != 0) source.readInt() else null,
                        if (source.readInt() != 0) source.readInt() != 0 else null,
                        if (source.readInt() != 0) MutableList(source.readInt()) { source.readInt() } else null,
                        if (source.readInt() != 0) source.readInt() else null,
                        source.readString()
                )
            }

            override fun newArray(size: Int): Array<AppointmentInfo?> {
                return arrayOfNulls(size)
            }

        }
    }
}
