package com.ralbevio.data.wizard.domain.model.allergylistpage

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

/** The member's allergies as the server keeps them, with the page's texts. */
@Parcelize
data class AllergyListPageContext(
    val title: String,
    val description: String? = null,
    val emptyText: String? = null,
    val addButtonText: String? = null,
    val confirmButtonText: String? = null,
    val skipButtonText: String? = null,
    val allergies: List<AllergyListAllergy>? = null,
) : Parcelable

/** One allergy on the member's list. */
@Parcelize
data class AllergyListAllergy(val id: String, val name: String, val reaction: String? = null, val severity: String? = null) : Parcelable

/** What the member may do with an allergy on the list (the edit sheet's rows). */
enum class AllergyItemAction(val allergyListItemAction: AllergyListItemAction) {
    REMOVE(AllergyListItemAction.ACTION_REMOVE),
}

/** The list item's action as the page sends it. */
enum class AllergyListItemAction { ACTION_REMOVE }

/** The list page's answer: add one, remove one ([AllergyListPageForm.id]), skip, or confirm the list. */
enum class AllergyListPageAction { ADD_ALLERGY, REMOVE, SKIP, CONFIRM }

data class AllergyListPageForm(val id: String? = null, val action: AllergyListPageAction) {
    fun toJson(): String = Gson().toJson(this)
}
