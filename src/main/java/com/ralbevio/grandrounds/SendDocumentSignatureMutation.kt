/*
 * Builds the SendDocumentSignature mutation for Apollo. The caller wraps a
 * SendDocumentSignatureInput, and serializeVariables writes it as the $input variable. The
 * operation goes out by OPERATION_DOCUMENT or OPERATION_ID, and the reply is read through the
 * response adapter into Data. Data holds one result, whose envelope id and URL are filled only
 * when the server returns the EmbeddedSignatureURL type.
 */
package com.ralbevio.grandrounds

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.adapter.SendDocumentSignatureInput_InputAdapter
import com.ralbevio.core.network.type.SendDocumentSignatureInput
import com.ralbevio.grandrounds.adapter.SendDocumentSignatureMutation_ResponseAdapter
import com.ralbevio.grandrounds.selections.SendDocumentSignatureMutationSelections
import com.ralbevio.core.network.type.Mutation as RootType

/** Asks for the embedded signature URL of a document (the medical release form). */
data class SendDocumentSignatureMutation(
    val input: SendDocumentSignatureInput
) : Mutation<SendDocumentSignatureMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes the key first and then the value, which is the order JsonWriter needs. The document
   * declares $input as non-null, so the input is always written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("input")
    SendDocumentSignatureInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  override fun adapter(): Adapter<Data> = SendDocumentSignatureMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootType.type
  )
    .selections(selections = SendDocumentSignatureMutationSelections.__root)
    .build()

  data class Data(
    val SendDocumentSignature: SendDocumentSignature,
  ) : Mutation.Data

  /**
   * onEmbeddedSignatureURL comes from the inline fragment `... on EmbeddedSignatureURL`, so its
   * fields arrive only when __typename names that type; any other type leaves it null.
   */
  data class SendDocumentSignature(
    val __typename: String,
    val onEmbeddedSignatureURL: OnEmbeddedSignatureURL?,
  )

  data class OnEmbeddedSignatureURL(
    val envelopeID: String,
    val url: String,
  )

  companion object {
    const val OPERATION_ID: String = "fe770f49f74ca85a4ff374b06607e785fa3760e10c6065d991ff774a6fc3616e"

    /**
     * The backslash keeps the dollar sign literal, so the text sent reads `$input` rather than a
     * Kotlin template; that name must match the key serializeVariables writes.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation SendDocumentSignature(\$input: SendDocumentSignatureInput!) { SendDocumentSignature(input: \$input) { __typename ... on EmbeddedSignatureURL { envelopeID url } } }"

    const val OPERATION_NAME: String = "SendDocumentSignature"
  }
}
