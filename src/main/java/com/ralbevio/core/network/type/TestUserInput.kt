package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Defines a Test User who can take on the roles of a Test Member and/or Test Practitioner
 */
data class TestUserInput(
        /**
         * The user's description
         */
        val description: s0<String?> = q0_2,
        /**
         * Testing seed
         */
        val seed: s0<String?> = q0_2,
        /**
         * Member details
         */
        val memberDetails: s0<TestMemberDetailsInput?> = q0_2,
        /**
         * Practitioner details
         */
        val practitionerDetails: s0<TestPractitionerDetailsInput?> = q0_2,
        /**
         * Tags
         */
        val tags: s0<List<String>?> = q0_2,
        /**
         * Testing details
         */
        val testDetails: s0<TestDetailsInput?> = q0_2,
        val useExisting: s0<TestUsersQuery?> = q0_2
)
