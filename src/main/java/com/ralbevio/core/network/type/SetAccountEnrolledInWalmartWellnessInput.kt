/*
 * Pairs a required account ID with the enrolled flag to set.
 */
package com.ralbevio.core.network.type

data class SetAccountEnrolledInWalmartWellnessInput(val accountID: String, val enrolled: Boolean)
