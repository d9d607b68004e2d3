package com.ralbevio.data.careteam.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The person behind a care team role, as the care team screens show them (and whether they can chat now). */
@Parcelize
data class CareTeamMember(
    val id: String,
    val imageUrl: String?,
    val displayName: String,
    val isAvailable: Boolean = false,
) : Parcelable {
    // the form the developer menu builds a sample member in
    constructor(specialties: List<String>, isAvailable: Boolean, id: String, imageUrl: String?, displayName: String) :
        this(id, imageUrl, displayName, isAvailable)
}
