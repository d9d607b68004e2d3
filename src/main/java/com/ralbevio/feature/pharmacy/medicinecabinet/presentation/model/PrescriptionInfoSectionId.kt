package com.ralbevio.feature.pharmacy.medicinecabinet.presentation.model

/** The rows of a medication's prescription info, one for each field of MedicationDetailsPrescriptionInfo shown. */
enum class PrescriptionInfoSectionId {
    DATE_PRESCRIBED,
    PRESCRIBER,
    VISIT_SUMMARY,
    LAST_REFILL,
    REFILLS_LEFT,
}
