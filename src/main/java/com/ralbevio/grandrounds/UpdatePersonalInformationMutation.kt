/*
 * Describes one GraphQL mutation for the Apollo Kotlin runtime. The input value is written out as
 * the operation's variables through the variables adapter, and the JSON reply is read back into
 * Data through the response adapter. The operation text, ID and name all come from the companion
 * object's constants.
 */
package com.ralbevio.grandrounds

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.Mutation
import com.ralbevio.core.network.type.UpdatePersonalInformationInput
import com.ralbevio.grandrounds.adapter.UpdatePersonalInformationMutation_ResponseAdapter
import com.ralbevio.grandrounds.adapter.UpdatePersonalInformationMutation_VariablesAdapter
import com.ralbevio.grandrounds.selections.UpdatePersonalInformationMutationSelections
import l2.l

data class UpdatePersonalInformationMutation(
  val input: UpdatePersonalInformationInput,
) : com.apollographql.apollo3.api.Mutation<UpdatePersonalInformationMutation.Data> {
  override fun adapter(): Adapter<Data> = UpdatePersonalInformationMutation_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun rootField(): l {
    return l("data", Mutation.type, emptyList(), emptyList(),
        UpdatePersonalInformationMutationSelections.__root)
  }

  /**
   * Writes this instance's input field as the JSON variables object through the generated
   * variables adapter.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdatePersonalInformationMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The field is nullable, so a reply with a null updatePersonalInformation still parses, and it
   * holds only the id that the document selects.
   */
  data class Data(
    @Deprecated(message = "Deprecated field")
    val updatePersonalInformation: UpdatePersonalInformation?,
  ) : com.apollographql.apollo3.api.Mutation.Data

  data class UpdatePersonalInformation(
    val id: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "4048c68178e7efa164cf212f87e066733e1a58efe0740c0f7b25972e150da55b"

    /**
     * Because this is a getter, the string is built again on each read. ${'$'} puts a literal
     * dollar sign into the text, so GraphQL receives the $input variable instead of a Kotlin
     * string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation updatePersonalInformation(${'$'}input: UpdatePersonalInformationInput!) { updatePersonalInformation(input: ${'$'}input) { id } }"

    const val OPERATION_NAME: String = "updatePersonalInformation"
  }
}
