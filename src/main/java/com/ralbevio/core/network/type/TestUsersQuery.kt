package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Query for Test Users
 */
data class TestUsersQuery(
        val testDetails: s0<TestDetailsInput?> = q0_2,
        val seed: s0<String?> = q0_2,
        val tag: s0<String?> = q0_2
)
