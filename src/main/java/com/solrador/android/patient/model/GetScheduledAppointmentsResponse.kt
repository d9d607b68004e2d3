/*
 * Holds a patient's scheduled doctor and psychologist appointments plus their follow-up requests,
 * read from snake_case JSON keys through Jackson and also written to and read from an Android
 * Parcel. The flatten methods merge each doctor/psychologist pair into one new list with doctor
 * entries first. writeToParcel writes four count-prefixed blocks in a fixed order, and CREATOR
 * reads them back in that same order, so the two must change together or every later read is
 * misaligned.
 */
package com.solrador.android.patient.model

import android.os.Parcel
import android.os.Parcelable

import com.solrador.android.patient.model.call.CallV2
import com.solrador.android.patient.model.lab.FollowUpRequest
import com.fasterxml.jackson.annotation.JsonProperty

data class GetScheduledAppointmentsResponse(
    @JsonProperty("doctor_appointments") val doctor_appointments: List<CallV2>,
    @JsonProperty("psychologist_appointments") val psychologist_appointments: List<CallV2>,
    @JsonProperty("doctor_followup_requests") val doctor_followup_requests: List<FollowUpRequest> = kotlin.collections.emptyList(),
    @JsonProperty("psychologist_followup_requests") val psychologist_followup_requests: List<FollowUpRequest> = kotlin.collections.emptyList()
) : Parcelable {

    /**
     * Builds a new list of doctor appointments followed by psychologist ones; with 2 and 3 entries
     * the result holds 5, doctors at indices 0 and 1. The isNotEmpty checks only skip addAll calls
     * that would add nothing.
     */
    fun flattenAppointments(): List<CallV2> {
        val flattened = mutableListOf<CallV2>()

        if (doctor_appointments.isNotEmpty()) flattened.addAll(doctor_appointments)

        if (psychologist_appointments.isNotEmpty()) flattened.addAll(psychologist_appointments)

        return flattened
    }

    /**
     * Same merge for follow-up requests, doctor requests first; if both lists are empty the result
     * is empty.
     */
    fun flattenRequests(): List<FollowUpRequest> {
        val flattened = mutableListOf<FollowUpRequest>()

        if (doctor_followup_requests.isNotEmpty()) flattened.addAll(doctor_followup_requests)

        if (psychologist_followup_requests.isNotEmpty()) flattened.addAll(psychologist_followup_requests)

        return flattened
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each block is an Int count followed by that many element records, and each element is
     * written with flags 0 rather than the incoming flags.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(doctor_appointments.size)
        for (dr: CallV2 in doctor_appointments) {
            dr.writeToParcel(dest, 0)
        }
        
        dest.writeInt(psychologist_appointments.size)
        for (ps: CallV2 in psychologist_appointments) {
            ps.writeToParcel(dest, 0)
        }

        dest.writeInt(doctor_followup_requests.size)
        for (dr: FollowUpRequest in doctor_followup_requests) {
            dr.writeToParcel(dest, 0)
        }

        dest.writeInt(psychologist_followup_requests.size)
        for (ps: FollowUpRequest in psychologist_followup_requests) {
            ps.writeToParcel(dest, 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetScheduledAppointmentsResponse> = object : Parcelable.Creator<GetScheduledAppointmentsResponse> {
            override fun createFromParcel(source: Parcel): GetScheduledAppointmentsResponse {

                val dr = mutableListOf<CallV2>()

                // Each loop counts its size down to zero, reading one record per pass; a stored 0
                // reads nothing, while a stored 2 reads two CallV2 records before the psychologist
                // count.
                var sourceSize: Int = source.readInt()

                while (sourceSize != 0) {
                    dr.add(CallV2.CREATOR.createFromParcel(source))
                    sourceSize -= 1
                }

                val ps = mutableListOf<CallV2>()

                var psSize = source.readInt()

                while (psSize != 0) {
                    ps.add(CallV2.CREATOR.createFromParcel(source))
                    psSize -= 1
                }

                val drRequests = mutableListOf<FollowUpRequest>()

                var drRequestSize = source.readInt()

                while (drRequestSize != 0) {
                    drRequests.add(FollowUpRequest.CREATOR.createFromParcel(source))
                    drRequestSize -= 1
                }

                val psRequests = mutableListOf<FollowUpRequest>()

                var psRequestSize = source.readInt()

                while (psRequestSize != 0) {
                    psRequests.add(FollowUpRequest.CREATOR.createFromParcel(source))
                    psRequestSize -= 1
                }

                // Lists are passed in the order they were read, which matches the constructor's
                // parameter order.
                return GetScheduledAppointmentsResponse(dr, ps, drRequests, psRequests)
            }

            override fun newArray(size: Int): Array<GetScheduledAppointmentsResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
