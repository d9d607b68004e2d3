/*
 * Carries a server reply about requested assessments, read from JSON by Jackson and passed between
 * Android components as a Parcelable. writeToParcel writes both counts, then the future list as a
 * size followed by each Assessment. It then writes a presence flag for the past list, followed by
 * its size and items when present. The Creator reads that same sequence back in the same order, so
 * the two methods must change together.
 */
package com.solrador.android.patient.model.response

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class RequestedAssessmentsResponse(
    @JsonProperty("total_assessments") val totalAssessmentCount: Int,
    @JsonProperty("total_future_assessments") val totalFutureAssessmentCount: Int,
    @JsonProperty("future_assessments") val futureAssessments: List<Assessment>,
    @JsonProperty("past_assessments") val pastAssessments: List<Assessment>?) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(totalAssessmentCount)
        dest.writeInt(totalFutureAssessmentCount)
        // The size goes first so createFromParcel knows how many Assessment records to read; an
        // empty list writes just 0.
        dest.writeInt(futureAssessments.size)
        futureAssessments.forEach {
            it.writeToParcel(dest, 0)
        }
        // The marker separates null from empty: null writes a single 0, while an empty list writes
        // 1 then 0.
        if (pastAssessments != null) {
            dest.writeInt(1)
            dest.writeInt(pastAssessments.size)
            pastAssessments.forEach {
                it.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }
    }


    class Creator : Parcelable.Creator<RequestedAssessmentsResponse> {
        override fun newArray(size: Int): Array<RequestedAssessmentsResponse?> = arrayOfNulls(size)

        override fun createFromParcel(source: Parcel): RequestedAssessmentsResponse {
            return RequestedAssessmentsResponse(
                totalAssessmentCount = source.readInt(),
                totalFutureAssessmentCount = source.readInt(),
                futureAssessments = ArrayList<Assessment>().apply {
                    (0 until source.readInt()).forEach {
                        // Each element is rebuilt through Assessment's CREATOR, which reads
                        // exactly what its writeToParcel wrote.
                        add(parcelableCreator<Assessment>().createFromParcel(source))
                    }
                },
                pastAssessments = if (source.readInt() != 0) {
                    ArrayList<Assessment>().apply {
                        (0 until source.readInt()).forEach {
                            add(parcelableCreator<Assessment>().createFromParcel(source))
                        }
                    }
                } else {
                    null
                }

            )
        }


    }


    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RequestedAssessmentsResponse> = Creator()
    }
}
