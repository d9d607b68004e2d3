/*
 * Holds a patient's account profile, which Jackson fills from JSON by the snake_case keys on each
 * constructor parameter, and which Android can pass between components as a Parcelable or as Java
 * Serializable. writeToParcel writes each field in parameter order, and Creator.createFromParcel
 * reads them back in that same order straight into the positional constructor, so the two
 * sequences must stay aligned. Nullable numbers, booleans and nested objects travel behind an int
 * presence flag, while strings rely on Parcel's own null handling. getFullName joins the non-empty
 * name parts for display.
 */
package com.solrador.android.patient.model.account

import android.os.Parcel
import android.os.Parcelable
import com.solrador.android.patient.model.PrimaryCareProvider
import com.solrador.android.patient.model.SuccessfulVisit
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * Parameter order is part of the parcel format, because createFromParcel passes its reads
 * positionally; adding, removing or reordering a parameter requires the same change in
 * writeToParcel and in Creator. Defaults apply only when a value is not supplied: phoneNumberType
 * starts at 1, the organization and payer ids at 0, and couponsDisabled is the only non-nullable
 * flag.
 */
data class AccountInfo(
        @JsonProperty("first_name") var firstName : String? = null,
        @JsonProperty("last_name") var lastName : String? = null,
        @JsonProperty("middle_name") var middleName : String? = null,
        @JsonProperty("suffix") var suffix : String? = null,

        @JsonProperty("prefix") var prefix : String? = null,
        @JsonProperty("gender") var gender : String? = null,
        @JsonProperty("phone_number") var phoneNumber : String? = null,
        @JsonProperty("phone_number_type") var phoneNumberType : Int? = 1,
        @JsonProperty("email") var email : String? = null,
        @JsonProperty("account_creation_date") var accountCreationDate : String? = null,
        @JsonProperty("dob") var dob : String? = null,
        @JsonProperty("employer") var employer : String? = null,
        @JsonProperty("employer_logo") var employerLogo : String? = null,
        @JsonProperty("payer_logo") var payerLogo : String? = null,
        @JsonProperty("practice") var practice : String? = null,
        @JsonProperty("practice_logo") var practiceLogo : String? = null,
        @JsonProperty("pharmacy") var pharmacyName : String? = null,
        @JsonProperty("md_precall_message") var mdPrecallMessage : String? = null,
        @JsonProperty("psych_precall_message") var psychPrecallMessage : String? = null,
        @JsonProperty("lc_precall_message") var lcPrecallMessage : String? = null,
        @JsonProperty("cobranding_logo_waiting") var cobrandingLogoWaiting : String? = null,
        @JsonProperty("cobranding_logo_home") var cobrandingLogoHome : String? = null,
        @JsonProperty("cobranding_logo_popup") var cobrandingLogoPopup : String? = null,
        @JsonProperty("organization_type") var organizationType : Int? = 0,
        @JsonProperty("organization_id") var organizationId : Int? = 0,
        @JsonProperty("has_entered_insurance") var hasEnteredInsurance : Boolean? = false,
        @JsonProperty("coupons_disabled") var couponsDisabled : Boolean = false,
        @JsonProperty("payer_id") var payerId : Int? = 0,
        @JsonProperty("payer_name") var payerName : String? = null,
        @JsonProperty("practice_providers") var practiceProviders : Boolean? = null,
        @JsonProperty("had_successful_visit") var hadSuccessfulVisit : SuccessfulVisit? = null,
        @JsonProperty("contact_support_phone_number") var supportPhoneNumber : String? = null,
        @JsonProperty("primary_care_providers") var primaryCareProviders : List<PrimaryCareProvider>? = null,
        @JsonProperty("virtual_primary") var virtualPrimary: VirtualPrimary? = null) : Parcelable, Serializable {

    // Nullable non-string values are written behind a 1/0 presence flag
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings need no presence flag because Parcel.writeString accepts null and readString
        // returns it.
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(middleName)
        parcel.writeString(suffix)

        parcel.writeString(prefix)
        parcel.writeString(gender)
        parcel.writeString(phoneNumber)
        // A present value writes two ints and a null writes one: phoneNumberType 3 becomes [1, 3],
        // null becomes [0].
        if (phoneNumberType != null) { parcel.writeInt(1); parcel.writeInt(phoneNumberType!!) } else parcel.writeInt(0)
        parcel.writeString(email)
        parcel.writeString(accountCreationDate)
        parcel.writeString(dob)
        parcel.writeString(employer)
        parcel.writeString(employerLogo)
        parcel.writeString(payerLogo)
        parcel.writeString(practice)
        parcel.writeString(practiceLogo)
        parcel.writeString(pharmacyName)
        parcel.writeString(mdPrecallMessage)
        parcel.writeString(psychPrecallMessage)
        parcel.writeString(lcPrecallMessage)
        parcel.writeString(cobrandingLogoWaiting)
        parcel.writeString(cobrandingLogoHome)
        parcel.writeString(cobrandingLogoPopup)
        if (organizationType != null) { parcel.writeInt(1); parcel.writeInt(organizationType!!) } else parcel.writeInt(0)
        if (organizationId != null) { parcel.writeInt(1); parcel.writeInt(organizationId!!) } else parcel.writeInt(0)
        // The boolean goes out as an int after its flag: true is [1, 1], false is [1, 0] and null
        // is [0], so all three states survive the round trip.
        if (hasEnteredInsurance != null) { parcel.writeInt(1); parcel.writeInt(if (hasEnteredInsurance!!) 1 else 0) } else parcel.writeInt(0)
        // couponsDisabled cannot be null, so it is a single int with no flag, and the reader must
        // not expect one here.
        parcel.writeInt(if (couponsDisabled) 1 else 0)
        if (payerId != null) { parcel.writeInt(1); parcel.writeInt(payerId!!) } else parcel.writeInt(0)
        parcel.writeString(payerName)
        if (practiceProviders != null) { parcel.writeInt(1); parcel.writeInt(if (practiceProviders!!) 1 else 0) } else parcel.writeInt(0)
        // The nested object writes its own fields inline right after the flag, and the reader
        // consumes them with SuccessfulVisit.CREATOR before moving on.
        if (hadSuccessfulVisit != null) { parcel.writeInt(1); hadSuccessfulVisit!!.writeToParcel(parcel, 0) } else parcel.writeInt(0)
        parcel.writeString(supportPhoneNumber)
        // The list is written as flag, size, then each element inline. Two providers give [1, 2,
        // p0, p1], an empty list gives [1, 0] and null gives [0], so empty and null stay distinct.
        if (primaryCareProviders != null) { parcel.writeInt(1); val length = primaryCareProviders!!.size
            parcel.writeInt(length)
            for (i in 0 until length) {
                primaryCareProviders!![i].writeToParcel(parcel, 0) } } else parcel.writeInt(0)
        if (virtualPrimary != null) { parcel.writeInt(1); virtualPrimary!!.writeToParcel(parcel, 0) } else parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Kotlin evaluates constructor arguments left to right, so each read below lines up with the
    // parameter in the same position and with the matching write in writeToParcel.
    class Creator : Parcelable.Creator<AccountInfo> {
        override fun createFromParcel(parcel: Parcel): AccountInfo {
            // In each conditional argument the flag int is read first, and the value is read only
            // when that flag is non-zero, which mirrors the one-int or two-int layout written for
            // nullable fields.
            return AccountInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),

                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0)  parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    parcel.readInt() != 0,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    if (parcel.readInt() != 0)  parcel.readInt() != 0 else null,
                    if (parcel.readInt() != 0)  SuccessfulVisit.CREATOR.createFromParcel(parcel) else null,
                    parcel.readString(),
                    if (parcel.readInt() != 0)  { val size = parcel.readInt()
                        // Capacity is preallocated from the size written earlier, and exactly that
                        // many elements are then read from the parcel.
                        val providers = ArrayList<PrimaryCareProvider>(size)
                        for (i in 0 until size) { providers.add(PrimaryCareProvider.CREATOR.createFromParcel(parcel)) }
                        providers } else null,
                    if (parcel.readInt() != 0)  VirtualPrimary.CREATOR.createFromParcel(parcel) else null)
        }

        /**
         * Returns an array of the requested length holding only nulls, which Android fills when it
         * unparcels arrays of this type.
         */
        override fun newArray(size: Int): Array<AccountInfo?> {
            return arrayOfNulls(size)
        }
    }

    // @JvmField exposes CREATOR as a static field named CREATOR, the name Android looks up to
    // rebuild Parcelable instances.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountInfo> = Creator()
    }

    // Prefix, first and middle names each carry a trailing space, last name carries none, and
    // suffix carries a leading space. For example, "Dr", "Ana", null, "Lee" and "Jr" give "Dr Ana
    // Lee Jr". Empty parts are skipped, so all-empty fields give "", and only a first name "Ana"
    // gives "Ana " with the trailing space kept.
    fun getFullName() = "${if (prefix.isNullOrEmpty()) "" else "${prefix} "}" +
                        "${if (firstName.isNullOrEmpty()) "" else "${firstName} "}"+
                        "${if (middleName.isNullOrEmpty()) "" else "${middleName} "}"+
                        "${if (lastName.isNullOrEmpty()) "" else "${lastName}"}"+
                        "${if (suffix.isNullOrEmpty()) "" else " ${suffix}"}"

}
