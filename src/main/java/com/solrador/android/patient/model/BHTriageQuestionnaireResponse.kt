/*
 * Carries a behavioral-health triage questionnaire answer set, mapped from JSON by Jackson and
 * passed between Android components as a Parcelable. The private Parcel constructor reads fields
 * in exactly the order writeToParcel writes them, so the two must change together. The nullable
 * map and int list are written as a presence flag, then a size, then their elements. CREATOR
 * rebuilds instances from a Parcel.
 */
package com.solrador.android.patient.model

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class BHTriageQuestionnaireResponse(
    @JsonProperty("questionnaire_uuid") val questionnaire_uuid:String,
    @JsonProperty("member_uuid") val member_uuid:String?,
    @JsonProperty("goal")val goal:String?,
    @JsonProperty("focus_areas")val focus_areas: List<String>?,
    @JsonProperty("preferred_gender")val preferred_gender:String?,
    @JsonProperty("assessments")val assessments: HashMap<String, Any?>?,
    @JsonProperty("recommended_provider_ids")val recommended_provider_ids:List<Int>?
):Parcelable{
    /**
     * Throws if the first string is null, since questionnaire_uuid is non-null; a null focus_areas
     * survives because createStringArrayList returns null for a list written as null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        // Nullable collections are prefixed with a presence flag, then their size
        if (parcel.readInt() != 0) {
            HashMap<String, Any?>().apply {
                // downTo 1 runs the read exactly size times, so a size of 0 yields an empty map
                // rather than null.
                for (i in parcel.readInt() downTo 1)
                    put(parcel.readString()!!, parcel.readValue(Any::class.java.classLoader))
            }
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            ArrayList<Int>().apply {
                for (i in parcel.readInt() downTo 1) add(parcel.readInt())
            }
        } else {
            null
        }
    ) {
    }

    /**
     * For two assessments and null ids the layout is: five strings and list, 1, 2, key, value,
     * key, value, then 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(questionnaire_uuid)
        parcel.writeString(member_uuid )
        parcel.writeString(goal)
        parcel.writeStringList(focus_areas)
        parcel.writeString(preferred_gender)
        if (assessments != null) {
            parcel.writeInt(1)
            parcel.writeInt(assessments.size)
            for ((key, value) in assessments) {
                parcel.writeString(key)
                parcel.writeValue(value)
            }
        } else {
            parcel.writeInt(0)
        }
        if (recommended_provider_ids != null) {
            parcel.writeInt(1)
            parcel.writeInt(recommended_provider_ids.size)
            for (integer in recommended_provider_ids) {
                parcel.writeInt(integer)
            }
        } else {
            parcel.writeInt(0)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by the name CREATOR to unparcel instances.
     */
    companion object CREATOR : Parcelable.Creator<BHTriageQuestionnaireResponse> {
        override fun createFromParcel(parcel: Parcel): BHTriageQuestionnaireResponse {
            return BHTriageQuestionnaireResponse(parcel)
        }

        override fun newArray(size: Int): Array<BHTriageQuestionnaireResponse?> {
            return arrayOfNulls(size)
        }
    }
}
