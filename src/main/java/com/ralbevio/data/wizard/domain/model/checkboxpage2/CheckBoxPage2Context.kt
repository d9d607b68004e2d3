package com.ralbevio.data.wizard.domain.model.checkboxpage2

import android.os.Parcelable
import com.google.gson.Gson
import com.ralbevio.data.wizard.domain.model.checkboxpage.CheckListItem
import kotlinx.parcelize.Parcelize

/** The "other" box: its label and hint, and the items whose tick opens it. */
@Parcelize
data class OtherInput(val label: String, val placeholder: String? = null, val enabledForItemIDs: List<String>? = null) : Parcelable

@Parcelize
data class CheckBoxPage2Button(val text: String) : Parcelable

/**
 * A checklist ([selectionType] "single" for one item, else any), at least [minimumSelectedItemsNumber] to
 * tick, with an "other" box and an optional Skip.
 */
@Parcelize
data class CheckBoxPage2Context(
    val title: String,
    val description: String? = null,
    val navTitle: String? = null,
    val selectionType: String? = null,
    val minimumSelectedItemsNumber: Int,
    val checkListItems: List<CheckListItem>,
    val otherInput: OtherInput? = null,
    val submitButton: CheckBoxPage2Button? = null,
    val skipButton: CheckBoxPage2Button? = null,
) : Parcelable

/** The ids ticked and the "other" text; [skipped] when the member skipped the page. */
@Parcelize
data class CheckBoxPage2Form(val checkedItemIDS: List<String>? = null, val other: String? = null, val skipped: Boolean? = null) : Parcelable {
    fun toJson(): String = Gson().toJson(this)
}
