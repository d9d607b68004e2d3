/*
 * Apollo 3 mutation whose response handling is written out here rather than coming from generated
 * adapter and selection objects. serializeVariables writes the InviteMemberInput. adapter() parses
 * the reply with the private DataAdapter, which hands the inviteMember object to ResultAdapter.
 * rootField() builds a matching selection tree by hand. The tree, the document and both adapters
 * all describe data, inviteMember and its non-null status, so a field added to one must be added
 * to the others.
 */
package com.ralbevio.grandrounds

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.InviteMemberInput
import com.ralbevio.core.network.type.EditableFamilyCreationOrInviteStatusCode
import com.ralbevio.core.network.type.adapter.InviteMemberInput_InputAdapter
import com.ralbevio.core.network.type.adapter.EditableFamilyCreationOrInviteStatusCode_ResponseAdapter
import com.ralbevio.core.network.type.SendMemberInviteResult
import com.ralbevio.core.network.type.Mutation as RootType

/**
 * Invites another person by email to join the inviter's family account. Written in Apollo 3's generated form with the fields its callers read; the tree held no
 * compiled selections for it.
 */
data class InviteMemberMutation(
  val input: InviteMemberInput,
) : Mutation<InviteMemberMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("input")
    InviteMemberInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  override fun adapter(): Adapter<Data> = DataAdapter.obj()

  /**
   * Builds data → inviteMember (of type SendMemberInviteResult) → status, marking status non-null
   * just as the document selects it.
   */
  override fun rootField(): CompiledField {
    val result = CompiledField.Builder("inviteMember", SendMemberInviteResult.type)
      .selections(listOf(CompiledField.Builder("status", EditableFamilyCreationOrInviteStatusCode.type.notNull()).build()))
      .build()
    return CompiledField.Builder("data", RootType.type).selections(listOf(result)).build()
  }

  data class Data(
    val inviteMember: InviteMember?,
  ) : Mutation.Data

  data class InviteMember(
    val status: EditableFamilyCreationOrInviteStatusCode,
  )

  /**
   * obj() in adapter() supplies the surrounding object begin and end, so this adapter only reads
   * the names and values inside.
   */
  private object DataAdapter : Adapter<Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var result: InviteMember? = null
      // Reads names until selectName returns anything other than 0, which is the index of
      // inviteMember. result stays null if that key never appears.
      while (true) {
        when (reader.selectName(listOf("inviteMember"))) {
          // nullable() lets a JSON null inviteMember yield a null result, and obj() wraps
          // ResultAdapter so the nested object is opened and closed.
          0 -> result = ResultAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Data(inviteMember = result)
    }

    /**
     * Writes the one field back, with a null inviteMember written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      writer.name("inviteMember")
      ResultAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.inviteMember)
    }
  }

  private object ResultAdapter : Adapter<InviteMember> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InviteMember {
      var value: EditableFamilyCreationOrInviteStatusCode? = null
      while (true) {
        when (reader.selectName(listOf("status"))) {
          0 -> value = EditableFamilyCreationOrInviteStatusCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // status is required: a reply object that lacks it ends in a NullPointerException from !!.
      return InviteMember(status = value!!)
    }

    /**
     * Mirrors fromJson, writing status through the same enum adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InviteMember) {
      writer.name("status")
      EditableFamilyCreationOrInviteStatusCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }

  companion object {
    const val OPERATION_DOCUMENT: String =
      "mutation InviteMember(\$input: InviteMemberInput!) { inviteMember(input: \$input) { status } }"

    const val OPERATION_NAME: String = "InviteMember"

    /**
     * The operation ID is the document text itself, so id() and document() return the same string
     * and change together.
     */
    const val OPERATION_ID: String = OPERATION_DOCUMENT
  }
}
