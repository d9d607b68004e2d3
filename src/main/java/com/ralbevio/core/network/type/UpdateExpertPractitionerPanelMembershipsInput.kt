/*
 * Input carrying a practitioner's panel memberships as PutExpertOnPanelInput items; only
 * practitionerID is required.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class UpdateExpertPractitionerPanelMembershipsInput(val practitionerID: String, val panelMemberships: Optional<List<PutExpertOnPanelInput>?> = Optional.Absent)
