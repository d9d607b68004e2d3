package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Defines a Testing Practitioner
 */
data class TestPractitionerDetailsInput(
        /**
         * Name
         */
        val name: s0<String?> = q0_2,
        /**
         * Photo URI
         */
        val photoUri: s0<String?> = q0_2,
        /**
         * Qualifications
         */
        val qualifications: s0<List<TestPractitionerQualificationInput>?> =
                q0_2,
        /**
         * Email
         */
        val email: s0<String?> = q0_2,
        val autoShift: s0<TestPractitionerAutoShiftInput?> = q0_2
)
