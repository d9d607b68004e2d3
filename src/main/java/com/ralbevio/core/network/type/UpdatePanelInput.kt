package com.ralbevio.core.network.type

import l2.AbsentOptional
import l2.OptionalInput

/**
 * Only id is required. Every other field defaults to AbsentOptional, which is kept distinct from a
 * value explicitly set to null.
 */
data class UpdatePanelInput(
    val id: kotlin.String,
    val name: OptionalInput<kotlin.String?> = AbsentOptional,
    val institutionName: OptionalInput<kotlin.String?> = AbsentOptional,
    val baseRateInDollars: OptionalInput<kotlin.Double?> = AbsentOptional,
    val requiresLocalPhysicianConsent: OptionalInput<kotlin.Boolean?> = AbsentOptional,
    val panelCoordinator: OptionalInput<PanelCoordinatorInput?> = AbsentOptional,
    val restrictedStates: OptionalInput<List<String>?> = AbsentOptional,
    val restrictedCountries: OptionalInput<List<String>?> = AbsentOptional,
    val deleted: OptionalInput<kotlin.Boolean?> = AbsentOptional,
    val expertOutreachMethod: OptionalInput<ExpertOutreachMethod?> = AbsentOptional,
    val complexCaseFeeInDollars: OptionalInput<Double?> = AbsentOptional,
)
