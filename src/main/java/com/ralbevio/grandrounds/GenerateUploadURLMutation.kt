/*
 * Apollo 3 mutation that requests an upload URL and its expiry. The single GenerateUploadURLInput
 * is written as the input variable and the response adapter fills Data. rootField() takes its
 * selection tree from GenerateUploadURLMutationSelections under the root Mutation type.
 */
package com.ralbevio.grandrounds

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.adapter.GenerateUploadURLInput_InputAdapter
import com.ralbevio.core.network.type.GenerateUploadURLInput
import com.ralbevio.grandrounds.adapter.GenerateUploadURLMutation_ResponseAdapter
import com.ralbevio.grandrounds.selections.GenerateUploadURLMutationSelections
import com.ralbevio.core.network.type.Mutation as RootType

/** Asks for the URL to which a document is uploaded. */
data class GenerateUploadURLMutation(
    val input: GenerateUploadURLInput
) : Mutation<GenerateUploadURLMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("input")
    GenerateUploadURLInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  override fun adapter(): Adapter<Data> = GenerateUploadURLMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootType.type
  )
    .selections(selections = GenerateUploadURLMutationSelections.__root)
    .build()

  /**
   * The property is named exactly as the server field GenerateUploadURL, capital G included. It is
   * nullable, so callers must handle a missing result.
   */
  data class Data(
    val GenerateUploadURL: GenerateUploadURL?,
  ) : Mutation.Data

  /**
   * url and expires are both non-null. expires is typed Any, so callers convert it themselves.
   */
  data class GenerateUploadURL(
    val url: String,
    val expires: Any,
  )

  companion object {
    const val OPERATION_ID: String = "d880e1ccf6cbd2484efb513c90248168a304d85936228c7fc204e520d7367761"

    /**
     * The mutation field is selected under its own capitalized name, with no alias.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation GenerateUploadURL(\$input: GenerateUploadURLInput!) { GenerateUploadURL(input: \$input) { url expires } }"

    const val OPERATION_NAME: String = "GenerateUploadURL"
  }
}
