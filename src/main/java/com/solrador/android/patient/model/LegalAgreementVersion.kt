/*
 * Holds one legal agreement version read from JSON and makes it parcelable. The Creator rebuilds
 * it by reading fields in the same order writeToParcel wrote them. The nested details are handled
 * by the parcel methods of LegalAgreementDetails.
 */
package com.solrador.android.patient.model

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class LegalAgreementVersion(
    @JsonProperty("acknowledged_date")
    val acknowledged_date: String?,
    @JsonProperty("opt_out")
    val opt_out: Boolean,
    @JsonProperty("legal_agreement_version_detail")
    val legal_agreement_version_detail: LegalAgreementDetails

) : Parcelable {

    companion object {
        const val useOfHealthAgreementId = -1
        const val memberEducationAgreementId = -2

        @JvmField
        val CREATOR: Parcelable.Creator<LegalAgreementVersion> = Creator()
    }

    /**
     * Inverts isAccepted into opt_out, so isAccepted = true stores opt_out = false. The id, url
     * and name go into a new details object.
     */
    constructor(id: Int, url: String, name: String, acknowledgedDate : String?, isAccepted: Boolean) : this(
        acknowledgedDate,
        !isAccepted,
        LegalAgreementDetails(id, "", url, "", Agreement(0, name), true, false)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(acknowledged_date)
        // Stored as 1 or 0; the Creator treats any nonzero int as true.
        dest.writeInt(if (opt_out) 1 else 0)
        legal_agreement_version_detail.writeToParcel(dest, 0)
    }

    class Creator : Parcelable.Creator<LegalAgreementVersion> {
        override fun createFromParcel(source: Parcel): LegalAgreementVersion =
            LegalAgreementVersion(source.readString(), source.readInt() != 0,
                LegalAgreementDetails.CREATOR.createFromParcel(source)
            )

        override fun newArray(size: Int): Array<LegalAgreementVersion?> = arrayOfNulls(size)
    }
}
