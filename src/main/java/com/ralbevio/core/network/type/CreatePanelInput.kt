package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Defaulted fields may be left out; name, consent flag, panel type and outreach method are always
 * required.
 */
data class CreatePanelInput(
  val name: String,
  val institutionName: s0<String?> = q0_2.a,
  val baseRateInDollars: s0<Double?> = q0_2.a,
  val requiresLocalPhysicianConsent: Boolean,
  val panelCoordinator: s0<PanelCoordinatorInput?> = q0_2.a,
  val panelType: ExpertMedicalOpinionPanelType,
  val restrictedStates: s0<List<String>?> = q0_2.a,
  val restrictedCountries: s0<List<String>?> = q0_2.a,
  val expertOutreachMethod: ExpertOutreachMethod,
  val complexCaseFeeInDollars: s0<Double?> = q0_2.a,
)
