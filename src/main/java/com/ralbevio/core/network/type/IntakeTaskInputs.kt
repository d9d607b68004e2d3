package com.ralbevio.core.network.type

import l2.u0_2

class IntakeTaskInputs {

  companion object {
    /**
     * Takes one type per known IntakeTask, in enum order; UNKNOWN__ has none, so a new task needs
     * its entry added here.
     */
    val type: u0_2 = u0_2(
      "IntakeTaskInputs",
      UrgentCareTypeSelection.type,
      PatientSelection.type,
      VisitConfirmation.type,
      LocationConfirmation.type,
      InsuranceVerification.type,
      CoverageSummary.type,
      ReasonForVisit.type,
      DurationOfSymptoms.type,
      SymptomsList.type,
      MissingDemographics.type,
      MissingDemographicsCustodial.type,
      Temperature.type,
      HeightWeight.type,
      BloodPressure.type,
      HealthProfileStart.type,
      Medications.type,
      Allergies.type,
      MedicalConditions.type,
      HealthProfileReview.type,
      PHQ2.type,
      PharmacySelection.type,
      PharmacyConfirmation.type,
      VisitPayment.type,
      FollowUpLaunch.type
    )
  }
}
