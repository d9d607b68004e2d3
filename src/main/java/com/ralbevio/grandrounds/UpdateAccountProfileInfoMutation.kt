/*
 * Defines the UpdateAccountProfileInfo mutation. It sends an UpdateAccountInput as $input to the
 * same updateAccount field as UpdateAccountMutation, but under its own operation name and id.
 * Apollo writes the input through serializeVariables and reads back a status that holds both a
 * code and an error message.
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
import com.ralbevio.grandrounds.adapter.UpdateAccountProfileInfoMutation_ResponseAdapter
import com.ralbevio.grandrounds.selections.UpdateAccountProfileInfoMutationSelections
import com.ralbevio.core.network.type.Mutation as RootType

/** Changes the account's profile details (pronouns, race and ethnicity, gender identity, sexual orientation). */
data class UpdateAccountProfileInfoMutation(
    val input: UpdateAccountInput
) : Mutation<UpdateAccountProfileInfoMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Names the variable first, then lets the input adapter write the object. The name must match
   * `$input` in the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("input")
    UpdateAccountInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  override fun adapter(): Adapter<Data> = UpdateAccountProfileInfoMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootType.type
  )
    .selections(selections = UpdateAccountProfileInfoMutationSelections.__root)
    .build()

  data class Data(
    val updateAccount: UpdateAccount?,
  ) : Mutation.Data

  data class UpdateAccount(
    val status: Status,
  )

  /**
   * errorMsg is a non-null String, so whenever a status is present the reply must include a string
   * for it. Of the two update mutations, only this one asks for it.
   */
  data class Status(
    val statusCode: StatusCode,
    val errorMsg: String,
  )

  companion object {
    const val OPERATION_ID: String = "a6cf98a7b8bbc250c905e9e5d1ef11de3c048f5754a78ea9be040744464de333"

    /**
     * Differs from UpdateAccountMutation's text only in its operation name and the extra errorMsg
     * field.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateAccountProfileInfo(\$input: UpdateAccountInput!) { updateAccount(input: \$input) { status { statusCode errorMsg } } }"

    const val OPERATION_NAME: String = "UpdateAccountProfileInfo"
  }
}
