package com.ralbevio.data.careteam.domain.model

/** A tile of the home's care team list: a [CareTeamParticipant], or the closing "what is a care team" tile. */
sealed interface CareTeamListItem

/** The tile that explains what a care team is; always the list's last. */
data object WhatIsCareTeamListItem : CareTeamListItem
