package com.ralbevio.data.wizard.domain.model.chiefconcernpage

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

/** A reason for the visit the member can pick. */
@Parcelize
data class ChiefConcern(val id: String, val displayName: String) : Parcelable

/** The chief concern question: its heading, the search box's hint and the concerns to pick from. */
@Parcelize
data class ChiefConcernPageContext(
    val title: String,
    val subtitle: String? = null,
    val searchPlaceholder: String? = null,
    val chiefConcerns: List<ChiefConcern> = emptyList(),
) : Parcelable

/** The concern the member picked. */
@Parcelize
data class ChiefConcernPageForm(val chiefConcernId: String) : Parcelable {
    fun toJson(): String = Gson().toJson(this)
}
