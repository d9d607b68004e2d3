package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Only id is required. Every other field defaults to Optional.Absent, which is kept distinct from a
 * value explicitly set to null.
 */
data class UpdatePanelInput(
    val id: kotlin.String,
    val name: Optional<kotlin.String?> = Optional.Absent,
    val institutionName: Optional<kotlin.String?> = Optional.Absent,
    val baseRateInDollars: Optional<kotlin.Double?> = Optional.Absent,
    val requiresLocalPhysicianConsent: Optional<kotlin.Boolean?> = Optional.Absent,
    val panelCoordinator: Optional<PanelCoordinatorInput?> = Optional.Absent,
    val restrictedStates: Optional<List<String>?> = Optional.Absent,
    val restrictedCountries: Optional<List<String>?> = Optional.Absent,
    val deleted: Optional<kotlin.Boolean?> = Optional.Absent,
    val expertOutreachMethod: Optional<ExpertOutreachMethod?> = Optional.Absent,
    val complexCaseFeeInDollars: Optional<Double?> = Optional.Absent,
)
