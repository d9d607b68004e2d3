package com.ralbevio.grandrounds

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.StringAdapter
import com.ralbevio.core.network.type.Account as AccountType
import com.ralbevio.core.network.type.GraphQLID
import com.ralbevio.core.network.type.MemberType
import com.ralbevio.core.network.type.UserType
import com.ralbevio.core.network.type.Query as QueryType

/**
 * The signed-in member: the user, their account and their member record, each by id. Written in
 * Apollo 3's generated form; the tree held no compiled selections for it, so the fields are the
 * ids its callers key on.
 */
class MemberInfoQuery : Query<MemberInfoQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This query has no variables.
  }

  override fun adapter(): Adapter<Data> = DataAdapter.obj()

  override fun rootField(): CompiledField {
    val id = CompiledField.Builder("id", GraphQLID.type.notNull()).build()
    val account = CompiledField.Builder("account", AccountType.type).selections(listOf(id)).build()
    val member = CompiledField.Builder("member", MemberType.type).selections(listOf(id)).build()
    val me = CompiledField.Builder("me", UserType.type).selections(listOf(id, account, member)).build()
    return CompiledField.Builder("data", QueryType.type).selections(listOf(me)).build()
  }

  override fun equals(other: Any?): Boolean = other != null && this::class == other::class

  override fun hashCode(): Int = this::class.hashCode()

  data class Data(val me: Me?) : Query.Data

  data class Me(val id: String, val account: Account?, val member: Member?)

  data class Account(val id: String)

  data class Member(val id: String)

  private object DataAdapter : Adapter<Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var me: Me? = null
      while (true) {
        when (reader.selectName(listOf("me"))) {
          0 -> me = MeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Data(me = me)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      writer.name("me")
      MeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    }
  }

  private object MeAdapter : Adapter<Me> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Me {
      var id: String? = null
      var account: Account? = null
      var member: Member? = null
      while (true) {
        when (reader.selectName(listOf("id", "account", "member"))) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> account = IdAdapter.obj().nullable().fromJson(reader, customScalarAdapters)?.let { Account(it) }
          2 -> member = IdAdapter.obj().nullable().fromJson(reader, customScalarAdapters)?.let { Member(it) }
          else -> break
        }
      }
      return Me(id = id!!, account = account, member = member)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Me) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("account")
      IdAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.account?.id)
      writer.name("member")
      IdAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.member?.id)
    }
  }

  /** An object that is read for its id alone. */
  private object IdAdapter : Adapter<String> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): String {
      var id: String? = null
      while (true) {
        when (reader.selectName(listOf("id"))) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return id!!
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: String) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value)
    }
  }

  companion object {
    const val OPERATION_DOCUMENT: String = "query MemberInfo { me { id account { id } member { id } } }"

    const val OPERATION_NAME: String = "MemberInfo"

    const val OPERATION_ID: String = OPERATION_DOCUMENT
  }
}
