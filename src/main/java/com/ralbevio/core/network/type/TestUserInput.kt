package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Defines a Test User who can take on the roles of a Test Member and/or Test Practitioner
 */
data class TestUserInput(
        /**
         * The user's description
         */
        val description: Optional<String?> = Optional.Absent,
        /**
         * Testing seed
         */
        val seed: Optional<String?> = Optional.Absent,
        /**
         * Member details
         */
        val memberDetails: Optional<TestMemberDetailsInput?> = Optional.Absent,
        /**
         * Practitioner details
         */
        val practitionerDetails: Optional<TestPractitionerDetailsInput?> = Optional.Absent,
        /**
         * Tags
         */
        val tags: Optional<List<String>?> = Optional.Absent,
        /**
         * Testing details
         */
        val testDetails: Optional<TestDetailsInput?> = Optional.Absent,
        val useExisting: Optional<TestUsersQuery?> = Optional.Absent
)
