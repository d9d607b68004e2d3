/*
 * Bundles a medication's details and its cabinet entry with two display flags (whether to show the
 * mark-inactive bottom sheet and whether phased rollout is on) into one parcelable value.
 */
package com.ralbevio.feature.pharmacy.medicinecabinet.presentation.model

import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.ralbevio.data.pharmacy.domain.model.MedicationCabinetItem
import com.ralbevio.data.pharmacy.domain.model.MedicationDetails

import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 0)
@Parcelize
data class MedicationDetailsPresenter(
    val medicationDetails: MedicationDetails,
    val cabinetItem: MedicationCabinetItem,
    val shouldShowMarkInactiveBottomSheet: Boolean,
    val isPhasedRolloutEnabled: Boolean,
) : Parcelable
