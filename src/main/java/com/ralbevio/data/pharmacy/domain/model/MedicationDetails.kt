package com.ralbevio.data.pharmacy.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A medication's details as the medicine cabinet shows them: the parts the tree keeps as this class's own models. */
@Parcelize
data class MedicationDetails(
    val overview: String?,
    val directions: String?,
    val schedule: MedicationSchedule?,
    val supplyDetails: MedicationSupplyDetails?,
    val prescriptionInfo: MedicationDetailsPrescriptionInfo?,
    val pharmacyInfo: MedicationDetailsPharmacyInfo?,
    val costInfo: MedicationDetailsCostInfo?,
    val safetyInfo: MedicationDetailsSafetyInfo?,
    val informationSource: MedicationInformationSource?,
) : Parcelable
