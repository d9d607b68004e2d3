/*
 * Describes the CreateEditableFamilyMember mutation for the Apollo client using its own private
 * adapters. serializeVariables writes the input under the name input. DataAdapter reads the
 * createEditableFamilyMember object, and ResultAdapter reads its only field, status, as an
 * EditableFamilyCreationOrInviteStatusCode. rootField builds the matching field tree itself. The
 * document, the field tree and both adapters name the same two fields, so a change to one must be
 * made in all of them.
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
import com.ralbevio.core.network.type.CreateEditableFamilyMemberInput
import com.ralbevio.core.network.type.EditableFamilyCreationOrInviteStatusCode
import com.ralbevio.core.network.type.adapter.CreateEditableFamilyMemberInput_InputAdapter
import com.ralbevio.core.network.type.adapter.EditableFamilyCreationOrInviteStatusCode_ResponseAdapter
import com.ralbevio.core.network.type.EditableFamilyCreationResult
import com.ralbevio.core.network.type.Mutation as RootType

/**
 * Adds a family member whose details the account holder manages. Written in Apollo 3's generated form with the fields its callers read; the tree held no
 * compiled selections for it.
 */
data class CreateEditableFamilyMemberMutation(
  val input: CreateEditableFamilyMemberInput,
) : Mutation<CreateEditableFamilyMemberMutation.Data> {
  /**
   * Yields the full document text, because OPERATION_ID is defined as OPERATION_DOCUMENT.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The written name must match the input variable the document declares.
    writer.name("input")
    CreateEditableFamilyMemberInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  override fun adapter(): Adapter<Data> = DataAdapter.obj()

  override fun rootField(): CompiledField {
    // status is marked not-null, matching ResultAdapter, which requires it.
    val result = CompiledField.Builder("createEditableFamilyMember", EditableFamilyCreationResult.type)
      .selections(listOf(CompiledField.Builder("status", EditableFamilyCreationOrInviteStatusCode.type.notNull()).build()))
      .build()
    return CompiledField.Builder("data", RootType.type).selections(listOf(result)).build()
  }

  data class Data(
    val createEditableFamilyMember: CreateEditableFamilyMember?,
  ) : Mutation.Data

  data class CreateEditableFamilyMember(
    val status: EditableFamilyCreationOrInviteStatusCode,
  )

  private object DataAdapter : Adapter<Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var result: CreateEditableFamilyMember? = null
      // Only createEditableFamilyMember matches, and the loop stops when no further matching key
      // is found. An absent key leaves the result null.
      while (true) {
        when (reader.selectName(listOf("createEditableFamilyMember"))) {
          // nullable() returns null for a JSON null without opening an object.
          0 -> result = ResultAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Data(createEditableFamilyMember = result)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      writer.name("createEditableFamilyMember")
      // A null result is written as JSON null under the same key.
      ResultAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.createEditableFamilyMember)
    }
  }

  private object ResultAdapter : Adapter<CreateEditableFamilyMember> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateEditableFamilyMember {
      var value: EditableFamilyCreationOrInviteStatusCode? = null
      // If the status key repeats, the last value read wins.
      while (true) {
        when (reader.selectName(listOf("status"))) {
          0 -> value = EditableFamilyCreationOrInviteStatusCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A result object without status fails here with a NullPointerException, so status is
      // effectively required.
      return CreateEditableFamilyMember(status = value!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateEditableFamilyMember) {
      writer.name("status")
      EditableFamilyCreationOrInviteStatusCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }

  companion object {
    const val OPERATION_DOCUMENT: String =
      "mutation CreateEditableFamilyMember(\$input: CreateEditableFamilyMemberInput!) { createEditableFamilyMember(input: \$input) { status } }"

    const val OPERATION_NAME: String = "CreateEditableFamilyMember"

    /**
     * id() therefore returns the document itself, and this mutation has no separate identifier.
     */
    const val OPERATION_ID: String = OPERATION_DOCUMENT
  }
}
