package com.ralbevio.data.wizard.domain.model.urgentcareselectionpage

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

/** The urgent-care choice: the page's texts and its options, each saying whether it is urgent care. */
@Parcelize
data class UrgentCareSelectionPageContext(
    val header: String,
    val subHeader: String? = null,
    val options: List<UrgentCareOption>,
) : Parcelable

@Parcelize
data class UrgentCareOption(
    val label: String,
    val description: String? = null,
    val isUrgentCare: Boolean,
) : Parcelable

/** The member's answer: urgent care or not. */
data class UrgentCareSelectionPageForm(val selectedUrgentCare: Boolean) {
    fun toJson(): String = Gson().toJson(this)
}
