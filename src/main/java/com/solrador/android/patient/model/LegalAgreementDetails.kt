/*
 * Holds one version of a legal agreement as read from JSON, with every field nullable, and moves
 * it through Parcels. Each nullable non-string field is written as a 1 or 0 presence flag,
 * followed by its value only when present. The Parcel constructor reads the flags and values in
 * the same order, so the two methods must change together.
 */
package com.solrador.android.patient.model

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

class LegalAgreementDetails(
    @JsonProperty("pk")                  val pk: Int?,
    @JsonProperty("version_name")        val version_name: String?,
    @JsonProperty("url")                 val url: String?,
    @JsonProperty("effective_date")      val effective_date: String?,
    @JsonProperty("legal_agreement")     val legal_agreement: Agreement?,
    @JsonProperty("can_opt_out")         val can_opt_out: Boolean?,
    @JsonProperty("force_agreement")     val force_agreement: Boolean?
) : Parcelable {

    /**
     * Appends the #sms fragment to url. A null url gives null.
     */
    fun getSmsInternalLink(): String? {
        return url?.let { "$it#sms" }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val pkExists = pk != null
        dest.writeInt(if (pkExists) 1 else 0)
        if (pkExists) dest.writeInt(pk!!)
        dest.writeString(version_name)
        dest.writeString(url)
        dest.writeString(effective_date)
        val agreeExists = legal_agreement != null
        dest.writeInt(if (agreeExists) 1 else 0)
        // The nested Agreement writes itself inline into the same Parcel. The constructor rebuilds
        // it with Agreement.CREATOR right after its flag.
        if (agreeExists) legal_agreement!!.writeToParcel(dest, 0)
        val canOptExists = can_opt_out != null
        dest.writeInt(if (canOptExists) 1 else 0)
        // Each Boolean is stored as an int after its presence flag, 1 for true and 0 for false.
        if (canOptExists) dest.writeInt(if (can_opt_out!!) 1 else 0)
        val forceExists = force_agreement != null
        dest.writeInt(if (forceExists) 1 else 0)
        if (forceExists) dest.writeInt(if (force_agreement!!) 1 else 0)
    }

    /**
     * Each flag is read before its value. A 0 flag yields null and reads nothing more for that
     * field.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Agreement.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    companion object CREATOR : Parcelable.Creator<LegalAgreementDetails> {
        override fun createFromParcel(parcel: Parcel): LegalAgreementDetails {
            return LegalAgreementDetails(parcel)
        }

        override fun newArray(size: Int): Array<LegalAgreementDetails?> {
            return arrayOfNulls(size)
        }
    }
}
