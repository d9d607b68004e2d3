package com.ralbevio.grandrounds.helpers

import badge.ProviderBadge

/** A provider badge the member tapped ([badgeClicked]) among the badges shown ([badgeIds]). */
class ClickProviderBadgeEventParams(
    var badgeClicked: String,
    var badgeIds: List<ProviderBadge>,
    var userId: String?,
    var searchId: String?,
    var providerUid: String,
    var providerNpi: String?,
    var isProviderBaseballCardSource: Boolean = false,
)
