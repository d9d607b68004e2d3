package com.ralbevio.data.wizard.domain.model.chiefconcernconfirmationpage

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

/** The question that confirms the concern picked before ([prompt]) and the concern it names. */
@Parcelize
data class ChiefConcernConfirmationModel(val prompt: String, val chiefConcern: String? = null) : Parcelable

/** The member's answer: whether the concern is the right one. */
@Parcelize
data class ChiefConcernConfirmationPageForm(val confirmed: Boolean) : Parcelable {
    fun toJson(): String = Gson().toJson(this)
}
