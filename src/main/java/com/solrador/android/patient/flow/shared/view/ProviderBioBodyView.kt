/*
 * Fills a provider profile's body from one Provider. It shows or hides the next-available
 * appointment section and binds six labelled expandable cards: languages, background, focus areas,
 * qualifications, medical school and residency. The layout is inflated at construction, before
 * bind can be called. The four buttons are public fields, and this class never sets their text or
 * listeners.
 */
package com.solrador.android.patient.flow.shared.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.solrador.android.patient.R
import com.solrador.android.patient.model.FocusArea
import com.solrador.android.patient.model.Provider
import com.solrador.android.patient.widget.NextAvailableSectionView
import com.solrador.android.patient.widget.view.CustomFontButton
import com.solrador.android.patient.widget.view.DoDExpandableContentWithLabelCardView
import com.solrador.android.util.bindView

class ProviderBioBodyView(context: Context, attributeSet: AttributeSet) :
    FrameLayout(context, attributeSet) {
    /**
     * These buttons are left for the host to configure. Nothing in this class changes their text,
     * visibility or click handling.
     */
    val primaryButton: CustomFontButton by bindView(R.id.provider_bio_body_primary_button)
    val secondaryButton: CustomFontButton by bindView(R.id.provider_bio_body_secondary_button)
    val tertiaryButton: CustomFontButton by bindView(R.id.provider_bio_body_tertiary_button)
    val removeFromFavButton: CustomFontButton by bindView(R.id.provider_bio_body_remove_from_fav_button)

    private val nextAvailableSectionView: NextAvailableSectionView by bindView(R.id.provider_bio_next_available_view)
    private val backgroundCardView: DoDExpandableContentWithLabelCardView by bindView(R.id.provider_bio_body_background_cardview)
    private val languageCardView: DoDExpandableContentWithLabelCardView by bindView(R.id.provider_bio_body_language_cardview)
    private val focusAreaCardView: DoDExpandableContentWithLabelCardView by bindView(R.id.provider_bio_body_focus_area_cardview)
    private val qualificationCardView: DoDExpandableContentWithLabelCardView by bindView(R.id.provider_bio_body_qualification_cardview)
    private val medicalSchoolCardView: DoDExpandableContentWithLabelCardView by bindView(R.id.provider_bio_body_medical_school_cardview)
    private val residencyCardView: DoDExpandableContentWithLabelCardView by bindView(R.id.provider_bio_body_residency_cardview)

    /**
     * These line limits go only to the background and focus-area cards. The other four cards are
     * bound without a limit argument.
     */
    private val maxBackgroundLines = 10
    private val maxFocusAreaLines = 3

    init {
        // This adds the child layout that the bound view ids refer to. It runs once, when the view
        // is built.
        inflate(context, R.layout.view_provider_bio_body, this)
    }

    private fun bindNextAvailableSlots(
        sortedAppointments: List<Int>,
        nextSlotAction: (Int) -> Unit
    ) {
        nextAvailableSectionView.setAvailableSlots(sortedAppointments, nextSlotAction)
    }

    private fun setBackgroundText(backgroundText: String?) {
        backgroundCardView.bind(R.string.background, backgroundText, maxBackgroundLines)
    }

    private fun setFocusAreaText(text: List<FocusArea>?) {
        // Names are sorted before joining, so areas named Yoga and Acupuncture become
        // "Acupuncture, Yoga". A null list gives null, which is still passed to the card.
        val s = text
            ?.sortedBy { it.name }
            ?.map { it.name }
            ?.joinToString(", ")
        focusAreaCardView.bind(R.string.focus_areas, s, maxFocusAreaLines)
    }

    private fun setLanguage(languages: List<String>?) {
        // With no arguments, joinToString uses its default ", " separator, so ["English",
        // "Spanish"] becomes "English, Spanish".
        languageCardView.bind(R.string.languages, languages?.joinToString())
    }

    private fun setMedicalSchool(text: String?) {
        medicalSchoolCardView.bind(R.string.medical_school, text)
    }

    private fun setQualification(text: String?) {
        qualificationCardView.bind(R.string.qualifications, text)
    }

    private fun setResidency(text: String?) {
        residencyCardView.bind(R.string.residency, text)
    }

    fun bind(provider: Provider, nextSlotAction: (Int) -> Unit) {
        // Null entries are dropped and the rest sorted ascending, so [5, null, 2] gives [2, 5]. A
        // null list stays null.
        val sortedAppointments = provider.available_appointments?.filterNotNull()?.sorted()
        // The section is hidden both when appointments are absent and when every entry was null
        // and got filtered out.
        if (sortedAppointments.isNullOrEmpty()) {
            nextAvailableSectionView.visibility = View.GONE
        } else {
            nextAvailableSectionView.visibility = View.VISIBLE
            bindNextAvailableSlots(sortedAppointments, nextSlotAction)
        }

        // When bio is missing, every field below is null, and each card is still bound with that
        // null.
        setLanguage(provider.bio?.languages)
        setBackgroundText(provider.bio?.bio)
        setFocusAreaText(provider.bio?.focus_areas)
        setQualification(provider.bio?.qualifications)
        setMedicalSchool(provider.bio?.medical_school)
        setResidency(provider.bio?.residency)
    }
}
