package careteamlist

/** The care team list's tiles, under the names the home's adapters use. */
typealias CareTeamListItem = com.ralbevio.data.careteam.domain.model.CareTeamListItem
typealias WhatIsCareTeamListItem = com.ralbevio.data.careteam.domain.model.WhatIsCareTeamListItem
