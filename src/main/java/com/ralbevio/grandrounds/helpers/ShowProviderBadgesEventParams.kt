/*
 * Holds the badges shown together with the user, search and provider identifiers for one badge
 * display event.
 */
package com.ralbevio.grandrounds.helpers

import badge.ProviderBadge

class ShowProviderBadgesEventParams(
    var badgesShown: List<ProviderBadge>,
    var userId: String?,
    var searchId: String?,
    var providerUid: String,
    var providerNpi: String?,
    var isProviderBaseballCardSource: Boolean = false,
)
