/*
 * Describes the CreateCoachingConversation mutation for the Apollo client. Its one variable,
 * conversationData, is written with the generated input adapter. The generated response adapter
 * and selections read back the new conversation's id through Data and CreateCoachingConversation.
 * As a data class, two instances are equal when their conversation inputs are.
 */
package com.ralbevio.grandrounds

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.adapter.CoachingConversationInput_InputAdapter
import com.ralbevio.core.network.type.CoachingConversationInput
import com.ralbevio.grandrounds.adapter.CreateCoachingConversationMutation_ResponseAdapter
import com.ralbevio.grandrounds.selections.CreateCoachingConversationMutationSelections
import com.ralbevio.core.network.type.Mutation as RootType

/** Starts a coaching conversation for a member. */
data class CreateCoachingConversationMutation(
    val conversationData: CoachingConversationInput
) : Mutation<CreateCoachingConversationMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The name written must match the conversationData variable that the document declares.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("conversationData")
    CoachingConversationInput_InputAdapter.obj().toJson(writer, customScalarAdapters, conversationData)
  }

  override fun adapter(): Adapter<Data> = CreateCoachingConversationMutation_ResponseAdapter.Data.obj()

  /**
   * Roots the generated selections under a data field of the schema's Mutation type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootType.type
  )
    .selections(selections = CreateCoachingConversationMutationSelections.__root)
    .build()

  /**
   * The result and its conversation may each be null; the conversation's id is required when the
   * conversation is present.
   */
  data class Data(
    val createCoachingConversation: CreateCoachingConversation?,
  ) : Mutation.Data

  data class CreateCoachingConversation(
    val conversation: Conversation?,
  )

  data class Conversation(
    val id: String,
  )

  companion object {
    const val OPERATION_ID: String = "584ea516c210648061e4733faf0ae1a9cc3000b25a4748ba0e1d2bff4c101516"

    /**
     * Built by the getter on each read, it declares conversationData as a required
     * CoachingConversationInput.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation CreateCoachingConversation(\$conversationData: CoachingConversationInput!) { createCoachingConversation(conversationData: \$conversationData) { conversation { id } } }"

    const val OPERATION_NAME: String = "CreateCoachingConversation"
  }
}
