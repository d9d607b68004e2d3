/*
 * Wraps a list of string IDs; nothing here rejects an empty list.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class DeleteDODConversationsInput(
  val dodConversationIDs: List<String>
)
