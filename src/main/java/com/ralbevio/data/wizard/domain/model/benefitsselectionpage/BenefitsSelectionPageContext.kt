package com.ralbevio.data.wizard.domain.model.benefitsselectionpage

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

/** The benefits a member may use for this care: the page's texts, the benefits (one to choose), its button and a help link. */
@Parcelize
data class BenefitsSelectionPageContext(
    val header: String,
    val subHeader: String? = null,
    val benefits: List<SelectableBenefit>,
    val buttonLabel: String,
    val helpLinkText: String? = null,
    val helpLinkUrl: String? = null,
) : Parcelable

/** A benefit the member may choose; [type] is what the answer sends. */
@Parcelize
data class SelectableBenefit(val type: String, val title: String, val description: String? = null) : Parcelable

/** The benefit chosen. */
data class BenefitsSelectionPageForm(val selectedBenefitType: String) {
    fun toJson(): String = Gson().toJson(this)
}
