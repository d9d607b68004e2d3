/*
 * Carries one account id; as a data class, two instances are equal when their accountId strings
 * match.
 */
package com.ralbevio.core.network.type

data class CareTeamForMemberInput(val accountId: String)
