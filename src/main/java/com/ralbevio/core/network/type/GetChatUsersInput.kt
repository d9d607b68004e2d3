/*
 * Holds a required, non-null list of sendBirdIds; an empty list still type-checks.
 */
package com.ralbevio.core.network.type

data class GetChatUsersInput(
  val sendBirdIds: kotlin.collections.List<String>,
)
