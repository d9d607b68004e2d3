package com.ralbevio.data.wizard.domain.model.labdetailspage

import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import kotlinx.parcelize.Parcelize

/** What the member does from a lab's details: see its weekly hours, or choose it. */
enum class LabDetailsPageAction { VIEW_LAB_HOURS, CHOOSE_LAB }

/** A lab's details: the title over its address, its hours and phone, where it is, the button that chooses it. */
@Parcelize
data class SelectLabInfoOptionsData(
    val chooseLabOptionLabel: String? = null,
    val infoTitle: String? = null,
    val information: LabInformation? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
) : Parcelable {
    /** Where the lab is; null when the back end sent no position. */
    fun asGeolocation(): LabGeolocation? =
        if (latitude != null && longitude != null) LabGeolocation(LatLng(latitude, longitude)) else null
}

@Parcelize
data class LabInformation(val address: String? = null, val hours: String? = null, val phone: String? = null) : Parcelable

data class LabGeolocation(val latLng: LatLng)
