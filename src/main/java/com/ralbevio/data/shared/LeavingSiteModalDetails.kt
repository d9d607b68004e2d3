/*
 * Holds optional texts and an icon name for a leaving-site modal and passes them through Android
 * Parcels with hand-written serialization. A Parcel is read back by position, so writeToParcel and
 * createFromParcel must keep the same field order. A null field comes back as null.
 */
package com.ralbevio.data.shared

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class LeavingSiteModalDetails(
    val title: String?,
    val subtitle: String?,
    val continueButtonText: String?,
    val backButtonText: String?,
    val iconName: String?,
    val bannerText: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order is the format: title, subtitle, continue text, back text, icon name, banner
     * text. Reordering either side swaps values on restore.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(continueButtonText)
        dest.writeString(backButtonText)
        dest.writeString(iconName)
        dest.writeString(bannerText)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<LeavingSiteModalDetails> {
        override fun createFromParcel(parcel: Parcel): LeavingSiteModalDetails =
            LeavingSiteModalDetails(
                title = parcel.readString(),
                subtitle = parcel.readString(),
                continueButtonText = parcel.readString(),
                backButtonText = parcel.readString(),
                iconName = parcel.readString(),
                bannerText = parcel.readString()
            )

        override fun newArray(size: Int): Array<LeavingSiteModalDetails?> = arrayOfNulls(size)
    }
}
