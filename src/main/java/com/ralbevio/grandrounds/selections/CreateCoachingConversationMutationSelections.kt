/*
 * Describes the selections for the mutation that creates a coaching conversation and reads back
 * only the new conversation's id. The conversationData argument takes its value from the operation
 * variable of that name.
 */
package com.ralbevio.grandrounds.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.ralbevio.core.network.type.CoachingConversation
import com.ralbevio.core.network.type.CreateCoachingConversationMutation
import com.ralbevio.core.network.type.GraphQLID
import graphql.FieldSelection
import helpers.FieldFactory

object CreateCoachingConversationMutationSelections {
  private val conversation: List<CompiledSelection> = listOf(
    FieldSelection(
      "id",
      FieldFactory.notNullId(GraphQLID.Companion, "id", "name", "type"),
      emptyList(),
      emptyList(),
      emptyList(),
    ),
  )
  /**
   * conversation is a nullable object under the payload, selected with no arguments.
   */
  private val createCoachingConversation: List<CompiledSelection> = listOf(CompiledField.Builder("conversation", CoachingConversation.type).selections(conversation).build())
  /**
   * The variable is looked up by name among the operation's variables, so its name must match the
   * declared variable conversationData.
   */
  val __root: List<CompiledSelection> = listOf(
    FieldSelection(
      "createCoachingConversation",
      CreateCoachingConversationMutation.type,
      emptyList(),
      listOf(CompiledArgument.Builder("conversationData", CompiledVariable("conversationData")).build()),
      createCoachingConversation,
    ),
  )
}
