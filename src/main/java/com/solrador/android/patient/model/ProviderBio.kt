/*
 * Holds a provider's profile as read by Jackson from snake_case JSON keys, and turns it into
 * display strings and into Provider and SlotObjectItem objects. The name getters build on each
 * other: lastName feeds inCallScreenName and salutationAndLastName, and salutationAndName feeds
 * nameWithSalutationAndCredentials. Parcelling is written by hand, so writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order. Nullable numbers, the
 * boolean and the focus area list are each preceded by an int presence flag.
 */
package com.solrador.android.patient.model

import android.os.Parcel
import android.os.Parcelable
import com.solrador.android.patient.model.followup.SlotObjectItem
import com.solrador.android.util.formatPicUrl
import com.solrador.android.util.nullIfBlank
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; the numeric
 * defaults are 0, and is_psychiatrist defaults to false rather than null.
 */
open class ProviderBio(
    @JsonProperty("provider_type_id")
    var provider_type_id: Int? = 0,

    @JsonProperty("bio")
    var bio: String? = null,

    @JsonProperty("name")
    var name: String? = null,

    @JsonProperty("pic_url")
    var pic_url: String? = null,

    @JsonProperty("credentials")
    var credentials: String? = null,

    @JsonProperty("provider_type")
    var provider_type: Int? = 0,

    @JsonProperty("languages")
    var languages: List<String>? = null,

    @JsonProperty("qualifications")
    var qualifications: String? = null,

    @JsonProperty("is_psychiatrist")
    var is_psychiatrist: Boolean? = false,

    @JsonProperty("undergraduate_education")
    var undergraduate_education: String? = null,

    @JsonProperty("gender")
    var gender: String? = null,

    @JsonProperty("medical_school")
    var medical_school: String? = null,

    @JsonProperty("focus_areas")
    var focus_areas: List<FocusArea>? = null,

    @JsonProperty("residency")
    var residency: String? = null,

    @JsonProperty("sort_key")
    var sort_key: Int? = 0,

    @JsonProperty("provider_type_display")
    var provider_type_display: String? = null,

    @JsonProperty("salutation")
    var salutation: String? = null
) : Parcelable {

    /**
     * Both id and provider_id come from provider_type_id, falling back to 0 when it is null. The
     * result is never marked favourite, and a null availableByAppointment becomes true.
     */
    fun toProvider(availableAppointments: List<Int>? = null,
                   availableByAppointment: Boolean? = true,
                   appointmentSlotLength: Int? = null): Provider {
        return Provider(
            id = this.provider_type_id ?: 0,
            provider_id = this.provider_type_id ?: 0,
            bio = this,
            provider_type = provider_type ?: 0,
            is_favorite = false,
            appointment_slot_length = appointmentSlotLength,
            available_appointments = availableAppointments,
            available_by_appointment = availableByAppointment ?: true,
            salutation = salutation
        )
    }

    /**
     * Unlike toProvider, availableByAppointment is passed on as given, null included. name fills
     * both doctorName and name, and picUrl is the formatted getter rather than the raw pic_url.
     */
    fun toSlotObjectsItem(availableAppointments: List<Int>? = null,
                          availableByAppointment: Boolean? = true,
                          appointmentSlotLength: Int? = null): SlotObjectItem {
        return SlotObjectItem(
            gender = this.gender,
            languages = this.languages,
            credentials = this.credentials,
            bio = this.bio,
            availableAppointments = availableAppointments,
            availableByAppointment = availableByAppointment,
            qualifications = this.qualifications,
            provider_type_id = this.provider_type_id,
            doctorName = this.name,
            appointmentSlotLength = appointmentSlotLength,
            name = this.name,
            picUrl = this.picUrl,
            undergraduate_education = this.undergraduate_education,
            medical_school = this.medical_school,
            focus_areas = this.focus_areas,
            residency = this.residency,
            salutation = this.salutation
        )
    }

    /**
     * Recomputed from pic_url on every read, so a change to pic_url shows up at once.
     */
    val picUrl: String?
        get() = formatPicUrl(pic_url)

    val providerName: String?
        get() = name

    val providerType: CallType
        get() = CallType.fromValueV2(provider_type ?: 0)

    /**
     * Empty or null credentials give just the name; otherwise name "Ann Lee" with credentials "MD"
     * gives "Ann Lee, MD".
     */
    val nameAndCredentials: String?
        get() = if (credentials.isNullOrEmpty()) name else "$name, $credentials"

    /**
     * Builds "salutation lastName" only when both the filtered salutation and lastName are
     * non-null, otherwise falls back to the full name; "Dr." with "Ann Lee" gives "Dr. Lee".
     */
    val inCallScreenName: String?
        get() = salutation?.nullIfBlank()?.let { salutation -> this.lastName?.let { name -> "$salutation $name" } }
            ?: this.providerName

    /**
     * Splits on single spaces and keeps the last piece, so "Ann Marie Lee" gives "Lee", and a name
     * ending in a space gives an empty string.
     */
    val lastName: String?
        get() = this.name?.split(" ")?.lastOrNull()

    /**
     * The nullIfBlank result only picks the branch; the string itself uses the raw salutation and
     * the full name.
     */
    val salutationAndName: String?
        get() = salutation?.nullIfBlank()?.let { "$salutation $name" } ?: this.name

    val salutationAndLastName: String?
        get() = salutation?.nullIfBlank()?.let { salutation -> this.lastName?.let { name -> "$salutation $name" } }
            ?: this.name

    val nameWithSalutationAndCredentials: String?
        get() {
            val salutationAndName = this.salutationAndName
            val credentials = credentials.nullIfBlank()?.let { ", $it" } ?: ""
            // Salutation "Dr.", name "Ann Lee" and credentials "MD" give "Dr. Ann Lee, MD".
            return "$salutationAndName$credentials"
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag (1 = present, 0 = null)
        val providerTypeId = this.provider_type_id
        if (providerTypeId != null) {
            parcel.writeInt(1)
            parcel.writeInt(providerTypeId)
        } else {
            parcel.writeInt(0)
        }
        // writeString encodes null itself, so String fields need no presence flag.
        parcel.writeString(bio)
        parcel.writeString(this.name)
        parcel.writeString(pic_url)
        parcel.writeString(this.credentials)
        val providerType = this.provider_type
        if (providerType != null) {
            parcel.writeInt(1)
            parcel.writeInt(providerType)
        } else {
            parcel.writeInt(0)
        }
        // Read back with createStringArrayList, which restores a null list as null.
        parcel.writeStringList(languages)
        parcel.writeString(qualifications)
        val isPsychiatrist = this.is_psychiatrist
        if (isPsychiatrist != null) {
            parcel.writeInt(1)
            // The boolean goes in as a second int: 1 for true, 0 for false.
            parcel.writeInt(if (isPsychiatrist) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(undergraduate_education)
        parcel.writeString(gender)
        parcel.writeString(medical_school)
        val focusAreas = this.focus_areas
        if (focusAreas != null) {
            parcel.writeInt(1)
            // The count precedes the items so the reader knows how many FocusArea records follow.
            // Each item is written by FocusArea's own writeToParcel.
            parcel.writeInt(focusAreas.size)
            for (area in focusAreas) {
                area.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(residency)
        val sortKey = this.sort_key
        if (sortKey != null) {
            parcel.writeInt(1)
            parcel.writeInt(sortKey)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(provider_type_display)
        parcel.writeString(salutation)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProviderBio> = object : Parcelable.Creator<ProviderBio> {
            override fun createFromParcel(parcel: Parcel): ProviderBio {
                // Arguments are positional and evaluated left to right, so each read happens in
                // the order writeToParcel wrote. Adding or reordering a parameter or a write
                // without matching the other side shifts every later field.
                return ProviderBio(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else List(parcel.readInt()) { FocusArea.CREATOR.createFromParcel(parcel) },
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ProviderBio?> {
                return arrayOfNulls(size)
            }
        }

        val NP_DISPLAY_TYPE_VALUE = "Nurse Practitioner"
    }
}
