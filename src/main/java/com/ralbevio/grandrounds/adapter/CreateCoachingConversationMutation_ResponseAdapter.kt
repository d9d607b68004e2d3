/*
 * Parses and writes the response of the coaching-conversation creation mutation, which returns at
 * most the id of the new conversation. Data wraps the payload and the payload wraps the
 * conversation. Either of those two levels may be null in the JSON, and then everything below it
 * is null. Once a conversation object is present, its id is required.
 */
package com.ralbevio.grandrounds.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.checkFieldNotMissing
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.StringAdapter
import com.ralbevio.grandrounds.CreateCoachingConversationMutation

object CreateCoachingConversationMutation_ResponseAdapter {
  object Data : Adapter<CreateCoachingConversationMutation.Data> {
    /**
     * The single name gives index 0 for the branch below, and selectName skips any other key in
     * the response object.
     */
    val RESPONSE_NAMES: List<String> = listOf("createCoachingConversation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCoachingConversationMutation.Data {
      var _createCoachingConversation: CreateCoachingConversationMutation.CreateCoachingConversation? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested object around CreateCoachingConversation.fromJson,
          // and nullable() turns a JSON null into a null property.
          0 -> _createCoachingConversation = CreateCoachingConversation.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateCoachingConversationMutation.Data(createCoachingConversation = _createCoachingConversation)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateCoachingConversationMutation.Data) {
      writer.name("createCoachingConversation")
      CreateCoachingConversation.obj().nullable().toJson(writer, customScalarAdapters, value.createCoachingConversation)
    }
  }

  object CreateCoachingConversation : Adapter<CreateCoachingConversationMutation.CreateCoachingConversation> {
    val RESPONSE_NAMES: List<String> = listOf("conversation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCoachingConversationMutation.CreateCoachingConversation {
      var _conversation: CreateCoachingConversationMutation.Conversation? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _conversation = Conversation.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "conversation" is absent or null, the payload is built with conversation null and no
      // error is raised.
      return CreateCoachingConversationMutation.CreateCoachingConversation(conversation = _conversation)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateCoachingConversationMutation.CreateCoachingConversation) {
      writer.name("conversation")
      Conversation.obj().nullable().toJson(writer, customScalarAdapters, value.conversation)
    }
  }

  object Conversation : Adapter<CreateCoachingConversationMutation.Conversation> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCoachingConversationMutation.Conversation {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An object such as {} with no id fails here with a missing-field error instead of producing
      // a conversation with a null id.
      checkFieldNotMissing(_id, "id")
      return CreateCoachingConversationMutation.Conversation(id = _id!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateCoachingConversationMutation.Conversation) {
      // Writes only id, the one field the model carries.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

}
