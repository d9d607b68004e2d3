/*
 * Converts the coaching query result between JSON and typed objects, following the path me →
 * member → account → coaching. From coaching the data branches into an optional conversation and
 * an optional list of focus areas. Every link down to coaching is optional, so a null at any level
 * just leaves the deeper fields null rather than failing. The leaf types Conversation and
 * FocusArea check their required keys with checkFieldNotMissing. The gender field goes through the
 * core GenderTypesEnum adapter wrapped in nullable(). Each toJson writes the fields in the order
 * given by RESPONSE_NAMES.
 */
package com.ralbevio.grandrounds.adapter

import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.grandrounds.GetCoachingQuery
import com.ralbevio.core.network.type.GenderTypesEnum
import com.ralbevio.core.network.type.adapter.GenderTypesEnum_ResponseAdapter

object GetCoachingQuery_ResponseAdapter {
  /**
   * Data reads "me" without an obj() wrapper, so the caller must already be positioned inside the
   * top-level object.
   */
  object Data : Adapter<GetCoachingQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("me")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCoachingQuery.Data {
      var _me: GetCoachingQuery.Me? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _me = Me.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCoachingQuery.Data(me = _me)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCoachingQuery.Data) {
      writer.name("me")
      Me.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    }
  }

  /**
   * Me selects only "member" in this query, and an absent or null member leaves it null without an
   * error.
   */
  object Me : Adapter<GetCoachingQuery.Me> {
    val RESPONSE_NAMES: List<String> = listOf("member")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCoachingQuery.Me {
      var _member: GetCoachingQuery.Member? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCoachingQuery.Me(member = _member)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCoachingQuery.Me) {
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }

  object Member : Adapter<GetCoachingQuery.Member> {
    val RESPONSE_NAMES: List<String> = listOf("gender", "account")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCoachingQuery.Member {
      var _gender: GenderTypesEnum? = null
      var _account: GetCoachingQuery.Account? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() deals with a JSON null before the enum adapter runs, so only non-null
          // values reach GenderTypesEnum_ResponseAdapter.
          0 -> _gender = GenderTypesEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _account = Account.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCoachingQuery.Member(gender = _gender, account = _account)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCoachingQuery.Member) {
      writer.name("gender")
      GenderTypesEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.gender)
      writer.name("account")
      Account.obj().nullable().toJson(writer, customScalarAdapters, value.account)
    }
  }

  /**
   * Both of Account's fields are optional: the id is read as a nullable string, and coaching may
   * be absent.
   */
  object Account : Adapter<GetCoachingQuery.Account> {
    val RESPONSE_NAMES: List<String> = listOf("id", "coaching")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCoachingQuery.Account {
      var _id: String? = null
      var _coaching: GetCoachingQuery.Coaching? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _coaching = Coaching.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCoachingQuery.Account(id = _id, coaching = _coaching)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCoachingQuery.Account) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("coaching")
      Coaching.obj().nullable().toJson(writer, customScalarAdapters, value.coaching)
    }
  }

  /**
   * Neither branch is required, so {} becomes a Coaching with conversation = null and focusAreas =
   * null. The focus-area list allows a null list but not null elements.
   */
  object Coaching : Adapter<GetCoachingQuery.Coaching> {
    val RESPONSE_NAMES: List<String> = listOf("conversation", "focusAreas")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCoachingQuery.Coaching {
      var _conversation: GetCoachingQuery.Conversation? = null
      var _focusAreas: List<GetCoachingQuery.FocusArea>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _conversation = Conversation.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _focusAreas = FocusArea.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCoachingQuery.Coaching(conversation = _conversation, focusAreas = _focusAreas)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCoachingQuery.Coaching) {
      writer.name("conversation")
      Conversation.obj().nullable().toJson(writer, customScalarAdapters, value.conversation)
      writer.name("focusAreas")
      FocusArea.obj().list().nullable().toJson(writer, customScalarAdapters, value.focusAreas)
    }
  }

  /**
   * A conversation is only its id, and that id is required. An object without "id" causes
   * checkFieldNotMissing to throw, rather than producing a Conversation with no id.
   */
  object Conversation : Adapter<GetCoachingQuery.Conversation> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCoachingQuery.Conversation {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      checkFieldNotMissing(_id, "id")
      return GetCoachingQuery.Conversation(id = _id!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCoachingQuery.Conversation) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object FocusArea : Adapter<GetCoachingQuery.FocusArea> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCoachingQuery.FocusArea {
      var _id: String? = null
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both keys are required. For example, {"id":"f1","name":"Sleep"} becomes FocusArea("f1",
      // "Sleep"), while {"id":"f1"} throws on the "name" check.
      checkFieldNotMissing(_id, "id")
      checkFieldNotMissing(_name, "name")
      return GetCoachingQuery.FocusArea(id = _id!!, name = _name!!)
    }

    /**
     * The values are written in the same id-then-name order that fromJson accepts, so a written
     * FocusArea can be read back unchanged.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCoachingQuery.FocusArea) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

}
