/*
 * Holds what a medication details tab shows: an overview, directions, prescription info and
 * pharmacy info, any of which may be null, plus a badge flag, all parcelable so it can travel in a
 * Bundle.
 */
package com.ralbevio.feature.pharmacy.medicinecabinet.presentation.model

import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.ralbevio.data.pharmacy.domain.model.MedicationDetailsPharmacyInfo
import com.ralbevio.data.pharmacy.domain.model.MedicationDetailsPrescriptionInfo

import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 0)
@Parcelize
data class MedicationDetailsTabPresenter(
    val overview: String?,
    val directions: String?,
    val prescriptionInfo: MedicationDetailsPrescriptionInfo?,
    val pharmacy: MedicationDetailsPharmacyInfo?,
    val shouldDisplayBadge: Boolean
) : Parcelable {

    /**
     * Pairs one prescription info field's id with its optional text and a separate badge flag for
     * that field.
     */
    @StabilityInferred(parameters = 0)
    @Parcelize
    data class PrescriptionInfoSection(
        val id: PrescriptionInfoSectionId,
        val value: String?,
        val shouldDisplayBadge: Boolean
    ) : Parcelable
}
