package com.ralbevio.data.wizard.domain.model.sponsorselectionpage

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize
import selection.SponsorSelectionSource

/**
 * The sponsor (employer or plan) choice: the page's texts, its search (with the sponsors the back end offers) and
 * the ways on without a sponsor.
 */
@Parcelize
data class SponsorSelectionPageContext(
    val title: String,
    val description: String,
    val searchPlaceholder: String,
    val alternateSectionHeader: String? = null,
    val alternateButtonLabel: String? = null,
    val skipButtonLabel: String,
    val searchModal: SponsorSearchModal,
    val sponsors: List<String>,
) : Parcelable

/** The search dialog's texts; "{PLACEHOLDER_USER_ENTRY}" stands for the text searched. */
@Parcelize
data class SponsorSearchModal(
    val title: String,
    val helpText: String? = null,
    val noMatchesHelpText: String? = null,
    val autocompleteHelpText: String? = null,
    val continueButtonLabel: String,
) : Parcelable

/** The answer: the sponsor chosen (null when the member went on without one) and how. */
@Parcelize
data class SponsorSelectionPageForm(
    val selectedSponsor: String? = null,
    val sponsorSelectionSource: SponsorSelectionSource? = null,
) : Parcelable {
    fun toJson(): String = Gson().toJson(this)
}
