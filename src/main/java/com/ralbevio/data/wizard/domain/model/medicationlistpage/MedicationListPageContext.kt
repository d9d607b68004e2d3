package com.ralbevio.data.wizard.domain.model.medicationlistpage

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

/** The member's medications as the server keeps them, with the page's texts. */
@Parcelize
data class MedicationListPageContext(
    val title: String,
    val description: String? = null,
    val addButtonText: String? = null,
    val skipButtonText: String? = null,
    val medications: List<MedicationListMedication>? = null,
) : Parcelable

/** One medication on the member's list; [active] while the member takes it. */
@Parcelize
data class MedicationListMedication(val id: String, val name: String, val dosage: String? = null, val active: Boolean = true) : Parcelable

/** What the member may do with a medication on the list. */
enum class MedicationListAction { ACTION_EDIT, ACTION_REMOVE, ACTION_TAKING, ACTION_NOT_TAKING }

/** The list page's answer: add one, or change one ([MedicationListPageForm.id]), or go on. */
enum class MedicationListPageAction { ADD, EDIT, REMOVE, MARK_ACTIVE, MARK_INACTIVE, SKIP }

data class MedicationListPageForm(val id: String? = null, val action: MedicationListPageAction, val name: String? = null) {
    fun toJson(): String = Gson().toJson(this)
}
