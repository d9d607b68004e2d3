package com.ralbevio.data.wizard.domain.model.checkboxpage

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

/** An item of a checklist. */
@Parcelize
data class CheckListItem(val id: Int, val displayName: String? = null) : Parcelable

/** A checklist with a search box: the member ticks any of [checkListItems]. */
@Parcelize
data class CheckBoxPageContext(
    val title: String,
    val description: String? = null,
    val checkListItems: List<CheckListItem> = emptyList(),
) : Parcelable

/** The ids of the items ticked. */
@Parcelize
data class CheckBoxPageForm(val checkedItemIDS: List<String>) : Parcelable {
    fun toJson(): String = Gson().toJson(this)
}
