package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Query for Test Users
 */
data class TestUsersQuery(
        val testDetails: Optional<TestDetailsInput?> = Optional.Absent,
        val seed: Optional<String?> = Optional.Absent,
        val tag: Optional<String?> = Optional.Absent
)
