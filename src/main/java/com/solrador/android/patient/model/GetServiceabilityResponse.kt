/*
 * Carries a serviceability lookup result: optional consent, member serviceability, doctor activity
 * and psychiatry sections plus an appointment list, read from JSON by Jackson and passed between
 * Android components as a Parcelable. Writing and reading share one layout: each field, in
 * constructor order, is a presence int (1 or 0) followed by its own parcel data, and the list adds
 * a size before its items.
 */
package com.solrador.android.patient.model

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

class GetServiceabilityResponse constructor(@param:JsonProperty("consent_info") val consent_info: ConsentInfo? = null,
                                            @param:JsonProperty("member_serviceability") val member_serviceability: MemberServiceability? = null,
                                            @param:JsonProperty("doctor_activity") val doctor_activity: DoctorActivity? = null,
                                            @param:JsonProperty("psychiatry") val psychiatry: PsychiatryInfo? = null,
                                            @param:JsonProperty("appointments") val appointments: MutableList<Appointment>? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The 1/0 marker before each field lets the reader restore null without calling the nested
     * creator; any change here must be mirrored field for field in Creator.createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (consent_info != null) {
            dest.writeInt(1);
            consent_info.writeToParcel(dest, 0);
        } else {
            dest.writeInt(0);
        }
        if (member_serviceability != null) {
            dest.writeInt(1);
            member_serviceability.writeToParcel(dest, 0);
        } else {
            dest.writeInt(0);
        }

        if (doctor_activity != null) {
            dest.writeInt(1);
            doctor_activity.writeToParcel(dest, 0);
        } else {
            dest.writeInt(0);
        }

        if (psychiatry != null) {
            dest.writeInt(1);
            psychiatry.writeToParcel(dest, 0);
        } else {
            dest.writeInt(0);
        }

        // An empty list writes 1 then size 0 and reads back as an empty ArrayList, which stays
        // distinct from null (a lone 0).
        if (appointments != null) {
            dest.writeInt(1);
            dest.writeInt(appointments.size);
            appointments.forEach { it.writeToParcel(dest, 0) };
        } else {
            dest.writeInt(0);
        }
    }

    class Creator : Parcelable.Creator<GetServiceabilityResponse> {
        override fun createFromParcel(source: Parcel): GetServiceabilityResponse {
            // Kotlin evaluates these arguments left to right, so the reads run in the same order
            // as writeToParcel writes; reordering parameters or arguments would misalign every
            // later field.
            return GetServiceabilityResponse(
                    if (source.readInt() == 0) null else ConsentInfo.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else MemberServiceability.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else DoctorActivity.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else PsychiatryInfo.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else {
                        // Items follow the count directly, without per-item markers
                        var size = source.readInt()
                        val list = ArrayList<Appointment>(size)
                        // Counts down from the size written by writeToParcel; a size of 0 skips
                        // the loop and leaves the list empty.
                        while (size != 0) {
                            list.add(Appointment.CREATOR.createFromParcel(source))
                            size--
                        }
                        list
                    }
            )
        }

        override fun newArray(size: Int): Array<GetServiceabilityResponse?> {
            return arrayOfNulls(size);
        }
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<GetServiceabilityResponse> = Creator();
    }
}
