/*
 * Describes a plan's provider network as input; network UIDs are untyped, and future UIDs and
 * rules may be Absent or explicitly null.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class ProviderNetworkInput (
    val futureNetworkUids: Optional<List<Any?>?> = Optional.Absent,
    val isCarveOutNetwork: Boolean,
    val isNational: Boolean,
    val networkUids: List<Any?>,
    val planName: String,
    val rules: Optional<String?> = Optional.Absent
)
