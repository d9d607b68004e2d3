package com.ralbevio.grandrounds.selections

import com.google.android.gms.internal.location.a_2
import com.google.common.util.concurrent.b0_2
import com.ralbevio.core.network.type.CoachingConversation
import com.ralbevio.core.network.type.CreateCoachingConversationMutation
import com.ralbevio.core.network.type.GraphQLID
import graphql.DataWrapper
import graphql.FieldSelection
import helpers.FieldFactory

/**
 * Mutation selection: createCoachingConversation receives an argument named "conversationData",
 * and the response reads back only the created conversation's non-null id.
 */
object CreateCoachingConversationMutationSelections {
  private val conversation: List<b0_2> = listOf(
    FieldSelection(
      "id",
      FieldFactory.notNullId(GraphQLID.Companion, "id", "name", "type"),
      emptyList(),
      emptyList(),
      emptyList(),
    ),
  )
  private val createCoachingConversation: List<b0_2> = a_2.q(
    "conversation",
    CoachingConversation.type,
    emptyList(),
    emptyList(),
    conversation,
  )
  val __root: List<b0_2> = listOf(
    FieldSelection(
      "createCoachingConversation",
      CreateCoachingConversationMutation.type,
      emptyList(),
      a_2.p("conversationData", "name", DataWrapper(), "arguments"),
      createCoachingConversation,
    ),
  )
}
