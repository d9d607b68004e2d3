package com.ralbevio.grandrounds.presentation.nativeHome.tabs.home

import com.ralbevio.data.careteam.domain.model.CareTeamParticipant

/** A tap on a care team tile: the member tapped, or null for the "what is a care team" tile. */
interface CareTeamOnClickListener {
    fun onCareTeamClicked(data: CareTeamParticipant?)
}
