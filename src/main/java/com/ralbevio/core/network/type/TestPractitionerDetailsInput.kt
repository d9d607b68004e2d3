package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Defines a Testing Practitioner
 */
data class TestPractitionerDetailsInput(
        /**
         * Name
         */
        val name: Optional<String?> = Optional.Absent,
        /**
         * Photo URI
         */
        val photoUri: Optional<String?> = Optional.Absent,
        /**
         * Qualifications
         */
        val qualifications: Optional<List<TestPractitionerQualificationInput>?> =
                Optional.Absent,
        /**
         * Email
         */
        val email: Optional<String?> = Optional.Absent,
        val autoShift: Optional<TestPractitionerAutoShiftInput?> = Optional.Absent
)
