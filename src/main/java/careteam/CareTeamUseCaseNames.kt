package careteam

/** The care team use cases under the names the prescription details view model injects them by. */
typealias GetCareTeamUseCase = CareTeamUseCaseProvider
typealias GetCareTeamPhoneNumberUseCase = CareTeamPhoneNumberUseCase
typealias GetCareTeamAvailabilityUseCase = CareTeamAvailabilityUseCase
