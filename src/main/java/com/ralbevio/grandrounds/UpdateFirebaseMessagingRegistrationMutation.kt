/*
 * Defines the UpdateFirebaseMessagingRegistration mutation. The caller wraps an
 * UpdateFirebaseMessagingRegistrationInput, serializeVariables writes it as $input, and the reply
 * is read through the response adapter into Data. The document selects only __typename, so the
 * result tells whether the server returned an object and of what type, and carries no other data.
 */
package com.ralbevio.grandrounds

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.adapter.UpdateFirebaseMessagingRegistrationInput_InputAdapter
import com.ralbevio.core.network.type.UpdateFirebaseMessagingRegistrationInput
import com.ralbevio.grandrounds.adapter.UpdateFirebaseMessagingRegistrationMutation_ResponseAdapter
import com.ralbevio.grandrounds.selections.UpdateFirebaseMessagingRegistrationMutationSelections
import com.ralbevio.core.network.type.Mutation as RootType

/** Registers (or unregisters) this device's push token for the member. */
data class UpdateFirebaseMessagingRegistrationMutation(
    val input: UpdateFirebaseMessagingRegistrationInput
) : Mutation<UpdateFirebaseMessagingRegistrationMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes the variable name before the value; the name matches the `$input` declared in
   * OPERATION_DOCUMENT.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("input")
    UpdateFirebaseMessagingRegistrationInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  override fun adapter(): Adapter<Data> = UpdateFirebaseMessagingRegistrationMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootType.type
  )
    .selections(selections = UpdateFirebaseMessagingRegistrationMutationSelections.__root)
    .build()

  /**
   * Null when the server returns null for the field; otherwise it is an object holding only its
   * __typename.
   */
  data class Data(
    val updateFirebaseMessagingRegistration: UpdateFirebaseMessagingRegistration?,
  ) : Mutation.Data

  data class UpdateFirebaseMessagingRegistration(
    val __typename: String,
  )

  /**
   * OPERATION_DOCUMENT is a getter, so each call returns the same literal. The escaped dollar
   * keeps `$input` in the text instead of starting a Kotlin template.
   */
  companion object {
    const val OPERATION_ID: String = "15d7f14df670796ff6ab47d3431a4c9eeea87e4479290ec25af08be15099fa6c"

    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateFirebaseMessagingRegistration(\$input: UpdateFirebaseMessagingRegistrationInput!) { updateFirebaseMessagingRegistration(input: \$input) { __typename } }"

    const val OPERATION_NAME: String = "UpdateFirebaseMessagingRegistration"
  }
}
