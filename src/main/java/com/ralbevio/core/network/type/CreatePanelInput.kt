/*
 * Carries the fields for creating a panel as an immutable data class. The name, consent flag,
 * panel type and outreach method are required. Every other field defaults to Optional.Absent,
 * which omits it instead of sending null.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class CreatePanelInput(
  val name: String,
  val institutionName: Optional<String?> = Optional.Absent,
  val baseRateInDollars: Optional<Double?> = Optional.Absent,
  val requiresLocalPhysicianConsent: Boolean,
  val panelCoordinator: Optional<PanelCoordinatorInput?> = Optional.Absent,
  val panelType: ExpertMedicalOpinionPanelType,
  val restrictedStates: Optional<List<String>?> = Optional.Absent,
  val restrictedCountries: Optional<List<String>?> = Optional.Absent,
  val expertOutreachMethod: ExpertOutreachMethod,
  val complexCaseFeeInDollars: Optional<Double?> = Optional.Absent,
)
