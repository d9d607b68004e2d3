/*
 * Defines the UpdateAccount mutation. The caller wraps an UpdateAccountInput, serializeVariables
 * writes it as $input, and the reply's status code is read through the response adapter into Data.
 * The same input type and server field also back UpdateAccountProfileInfoMutation, which
 * additionally reads an error message.
 */
package com.ralbevio.grandrounds

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.adapter.UpdateAccountInput_InputAdapter
import com.ralbevio.core.network.type.UpdateAccountInput
import com.ralbevio.core.network.type.StatusCode
import com.ralbevio.grandrounds.adapter.UpdateAccountMutation_ResponseAdapter
import com.ralbevio.grandrounds.selections.UpdateAccountMutationSelections
import com.ralbevio.core.network.type.Mutation as RootType

/** Changes the account's details; fields left Absent are not sent. */
data class UpdateAccountMutation(
    val input: UpdateAccountInput
) : Mutation<UpdateAccountMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes the key before the value, as JsonWriter requires; the input adapter then writes the
   * object's fields.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("input")
    UpdateAccountInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  override fun adapter(): Adapter<Data> = UpdateAccountMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootType.type
  )
    .selections(selections = UpdateAccountMutationSelections.__root)
    .build()

  /**
   * updateAccount can be null, but when it is present its status and statusCode are non-null.
   */
  data class Data(
    val updateAccount: UpdateAccount?,
  ) : Mutation.Data

  data class UpdateAccount(
    val status: Status,
  )

  data class Status(
    val statusCode: StatusCode,
  )

  companion object {
    const val OPERATION_ID: String = "5b082408a3ab4ab55b5750d7d1bd2df473a496c18047bf3fd7b2efd5e111cab8"

    /**
     * The backslash yields a literal dollar sign, so the declared variable stays `$input`, the
     * same key serializeVariables writes.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateAccount(\$input: UpdateAccountInput!) { updateAccount(input: \$input) { status { statusCode } } }"

    const val OPERATION_NAME: String = "UpdateAccount"
  }
}
