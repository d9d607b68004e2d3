package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Input fields for adding a new family member
 */
@StabilityInferred(parameters = 0)
data class CreateEditableFamilyMemberInput(
  val accountID: String,
  val relationshipType: RelationType,
  val toAccountInput: EditableFamilyPii,
)
