package com.ralbevio.data.wizard.domain.model.benefitsoverviewpage

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

/** The member's benefits: headers, the benefits carousel and the page's buttons (label and answer). */
@Parcelize
data class BenefitsOverviewPageContext(
    val header: String,
    val subHeader: String,
    val carouselLabel: String,
    val verifiedText: String,
    val topServicesBadge: String? = null,
    val benefits: List<Benefit>,
    val buttons: List<BenefitsOverviewButton>,
) : Parcelable

@Parcelize
data class Benefit(val title: String, val description: String? = null) : Parcelable

@Parcelize
data class BenefitsOverviewButton(val label: String, val value: String) : Parcelable

/** The answer of the button the member pressed. */
data class BenefitsOverviewPageForm(val value: String) {
    fun toJson(): String = Gson().toJson(this)
}
