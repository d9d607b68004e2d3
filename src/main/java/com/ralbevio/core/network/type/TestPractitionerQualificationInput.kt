package com.ralbevio.core.network.type

/**
 * Defines a TestPractitionerQualification
 */
data class TestPractitionerQualificationInput(
        /**
         * Qualification code
         */
        val code: String
)
