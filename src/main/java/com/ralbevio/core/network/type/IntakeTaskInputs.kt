/*
 * Declares the IntakeTaskInputs union descriptor, whose 24 members are the type descriptors of
 * classes named after each IntakeTask step, in the same order.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.UnionType

class IntakeTaskInputs {

  companion object {
    /**
     * UnionType takes the name and then the member types; these 24 match IntakeTask's knownValues
     * by position.
     */
    val type: UnionType = UnionType(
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
