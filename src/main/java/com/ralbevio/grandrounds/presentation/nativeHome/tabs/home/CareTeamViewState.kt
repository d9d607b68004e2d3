package com.ralbevio.grandrounds.presentation.nativeHome.tabs.home

import com.ralbevio.data.careteam.domain.model.CareTeamParticipant

/** What the home tab's care team module shows, or where a tap on it leads. */
sealed class CareTeamViewState {
    /** The care team, with when it can be reached ([message]) and its support number. */
    data class CareTeamSuccess(
        val result: List<CareTeamParticipant>,
        val message: String?,
        val phoneNumber: String,
    ) : CareTeamViewState()

    data class CareTeamMemberDetails(val careTeamMember: CareTeamParticipant) : CareTeamViewState()

    object GoToCoreBHPsychSelection : CareTeamViewState()

    object GoToUrgentCareIntake : CareTeamViewState()
}
