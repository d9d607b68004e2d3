/*
 * Holds one provider's availability record, read from JSON through Jackson property names, and
 * turns it into a Provider for a given visit type. It also implements Parcelable by hand.
 * writeToParcel writes the fields in a fixed order, putting an int presence flag before each
 * nullable Int, Boolean and list, and CREATOR.createFromParcel reads them back in exactly that
 * order. Adding, removing or reordering a field means changing both methods the same way, or every
 * later read lands on the wrong bytes.
 */
package com.solrador.android.patient.model.followup

import android.os.Parcel
import android.os.Parcelable
import com.solrador.android.patient.model.CallType
import com.solrador.android.patient.model.FocusArea
import com.solrador.android.patient.model.Provider
import com.solrador.android.patient.model.ProviderBio
import com.solrador.android.patient.model.VisitType
import com.fasterxml.jackson.annotation.JsonProperty
import com.solrador.android.util.StringUtils

data class SlotObjectItem(
        @JsonProperty("gender") val gender: String? = null,
        @JsonProperty("languages") val languages: List<String>? = null,
        @JsonProperty("credentials") val credentials: String? = null,
        @JsonProperty("bio") val bio: String? = null,
        @JsonProperty("available_appointments") val availableAppointments: List<Int?>? = null,
        @JsonProperty("available_by_appointment") val availableByAppointment: Boolean? = null,
        @JsonProperty("qualifications") val qualifications: String? = null,
        @JsonProperty("doctor_id") val doctorId: Int? = null,
        @JsonProperty("name") val name: String? = null,
        @JsonProperty("appointment_slot_length") val appointmentSlotLength: Int? = null,
        @JsonProperty("doctor_name") val doctorName: String? = null,
        @JsonProperty("pic_url") var picUrl: String? = null,
        @JsonProperty("undergraduate_education") var undergraduate_education: String? = null,
        @JsonProperty("medical_school") var medical_school: String? = null,
        @JsonProperty("focus_areas") var focus_areas: List<FocusArea>? = null,
        @JsonProperty("residency") var residency: String? = null,
        @JsonProperty("provider_type") var provider_type: Int? = null,
        @JsonProperty("provider_type_id") var provider_type_id: Int? = null,
        @JsonProperty("provider_type_display") var provider_type_display: String? = null,
        @JsonProperty("salutation") var salutation: String? = null
) : Parcelable {
        init {
                // Runs on every construction, including createFromParcel, so a URL that was
                // already normalized before parceling passes through normalizeUrl again on the
                // receiving side.
                picUrl = StringUtils.normalizeUrl(picUrl)
        }

        // Returns 0 because no file descriptors are written into the parcel.
        override fun describeContents() = 0
        // The id, provider_id and bio.provider_type_id all come from the same chain, doctorId,
        // then provider_type_id, then 0; for example doctorId null and provider_type_id 7 gives 7
        // for all three. A missing availableByAppointment becomes true, and provider_type falls
        // back to the visit type's call type value.
        fun toProvider(visitType: VisitType): Provider {
            // The call type comes only from visitType, so is_psychiatrist below follows the visit
            // type even when the record carries its own provider_type.
            val callType = visitType.toProviderType().toCallType()
            return Provider(
                id = doctorId ?: provider_type_id ?: 0,
                provider_id = doctorId ?: provider_type_id ?: 0,
                provider_type = provider_type ?: callType.value(),
                bio = ProviderBio(
                    provider_type_id =  doctorId ?: provider_type_id ?: 0,
                    bio = bio,
                    name = name,
                    pic_url = picUrl,
                    credentials = credentials,
                    provider_type = provider_type ?: callType.value(),
                    languages = languages,
                    qualifications = qualifications,
                    is_psychiatrist = callType == CallType.PSYCHIATRIST,
                    undergraduate_education = undergraduate_education,
                    gender = gender,
                    medical_school = medical_school,
                    focus_areas = focus_areas,
                    residency = residency,
                    provider_type_display = provider_type_display,
                    salutation = salutation
                ),
                available_by_appointment = availableByAppointment ?: true,
                appointment_slot_length = appointmentSlotLength,
                available_appointments = availableAppointments,
                provider_type_display = provider_type_display
            )
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(gender)
                dest.writeStringList(languages)
                dest.writeString(credentials)
                dest.writeString(bio)
                // The list is encoded as flag 1, size, then a flag per element followed by its
                // value when present; for example [3, null] is written as 1, 2, 1, 3, 0.
                if (availableAppointments != null) {
                        dest.writeInt(1)
                        dest.writeInt(availableAppointments.size)
                        for (i in availableAppointments) {
                                if (i != null) {
                                        dest.writeInt(1)
                                        dest.writeInt(i)
                                } else {
                                        dest.writeInt(0)
                                }
                        }
                } else {
                        // A null list writes a single 0, which the reader turns back into null,
                        // not into an empty list.
                        dest.writeInt(0)
                }
                if (availableByAppointment != null) {
                        dest.writeInt(1)
                        // The Boolean takes two ints: presence, then 1 for true or 0 for false.
                        dest.writeInt(if (availableByAppointment) 1 else 0)
                } else {
                        dest.writeInt(0)
                }
                dest.writeString(qualifications)
                // Nullable Ints use the same pattern: 1 and the value, or a lone 0 for null.
                if (doctorId != null) {
                        dest.writeInt(1)
                        dest.writeInt(doctorId)
                } else {
                        dest.writeInt(0)
                }
                dest.writeString(name)
                if (appointmentSlotLength != null) {
                        dest.writeInt(1)
                        dest.writeInt(appointmentSlotLength)
                } else {
                        dest.writeInt(0)
                }
                dest.writeString(doctorName)
                dest.writeString(picUrl)
                dest.writeString(undergraduate_education)
                dest.writeString(medical_school)
                // focus_areas is a var, so Kotlin cannot smart-cast it after the null check and
                // the code uses !!. Each element writes itself, and the reader rebuilds it with
                // FocusArea.CREATOR, so the two FocusArea methods must stay in step as well.
                if (focus_areas != null) {
                        dest.writeInt(1)
                        dest.writeInt(focus_areas!!.size)
                        for (i in focus_areas!!) {
                                val subFlags = 0
                                i.writeToParcel(dest, subFlags)
                        }
                } else dest.writeInt(0)
                dest.writeString(residency)
                // provider_type and provider_type_id are vars too, which is why the null check is
                // followed by !!.
                if (provider_type != null) {
                        dest.writeInt(1)
                        dest.writeInt(provider_type!!)
                } else dest.writeInt(0)
                if (provider_type_id != null) {
                        dest.writeInt(1)
                        dest.writeInt(provider_type_id!!)
                } else dest.writeInt(0)
                // The last two strings must stay last here and in createFromParcel.
                dest.writeString(provider_type_display)
                dest.writeString(salutation)
        }

        companion object {
                @Suppress("unused")
                @JvmField
                val CREATOR = object : Parcelable.Creator<SlotObjectItem> {
                        override fun createFromParcel(`in`: Parcel): SlotObjectItem {
                                // Kotlin evaluates named arguments in the order they are written,
                                // so the order of this argument list is the read order and must
                                // match writeToParcel field by field.
                                return SlotObjectItem(
                                        gender = `in`.readString(),
                                        languages = `in`.createStringArrayList(),
                                        credentials = `in`.readString(),
                                        bio = `in`.readString(),
                                        availableAppointments = if (`in`.readInt() != 0) {
                                                // The size written before the elements tells the
                                                // loop how many flag/value entries follow.
                                                val len = `in`.readInt()
                                                val list = ArrayList<Int?>(len)
                                                var remaining = len
                                                while (remaining != 0) {
                                                        // Reads the element's presence flag and then reads
                                                        // the value only when the flag is set, mirroring the
                                                        // per-element write.
                                                        list.add(if (`in`.readInt() != 0) `in`.readInt() else null)
                                                        remaining--
                                                }
                                                list
                                        } else {
                                                null
                                        },
                                        availableByAppointment = if (`in`.readInt() != 0) `in`.readInt() != 0 else null,
                                        qualifications = `in`.readString(),
                                        doctorId = if (`in`.readInt() != 0) `in`.readInt() else null,
                                        name = `in`.readString(),
                                        appointmentSlotLength = if (`in`.readInt() != 0) `in`.readInt() else null,
                                        doctorName = `in`.readString(),
                                        picUrl = `in`.readString(),
                                        undergraduate_education = `in`.readString(),
                                        medical_school = `in`.readString(),
                                        focus_areas = if (`in`.readInt() != 0) {
                                                // Elements are read with FocusArea.CREATOR, one per
                                                // counted entry, in the order they were written.
                                                val len = `in`.readInt()
                                                val list = ArrayList<FocusArea>(len)
                                                var remaining = len
                                                while (remaining != 0) {
                                                        list.add(FocusArea.CREATOR.createFromParcel(`in`))
                                                        remaining--
                                                }
                                                list
                                        } else {
                                                null
                                        },
                                        residency = `in`.readString(),
                                        provider_type = if (`in`.readInt() != 0) `in`.readInt() else null,
                                        provider_type_id = if (`in`.readInt() != 0) `in`.readInt() else null,
                                        provider_type_display = `in`.readString(),
                                        salutation = `in`.readString()
                                )
                        }

                        // Required by Parcelable.Creator for arrays of this type; the array's
                        // slots start out null.
                        override fun newArray(size: Int) = arrayOfNulls<SlotObjectItem>(size)
                }
        }
}
