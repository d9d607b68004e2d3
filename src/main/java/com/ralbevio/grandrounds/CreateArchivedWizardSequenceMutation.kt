/*
 * Describes a GraphQL mutation that sends one CreateArchivedWizardSequenceInput as the $input
 * variable and reads back the id and uid of the archived wizard sequence. Apollo sends document()
 * with the variables written by serializeVariables(), then adapter() decodes the reply into Data,
 * CreateArchivedWizardSequence and ArchivedWizardSequence.
 */
package com.ralbevio.grandrounds

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.CreateArchivedWizardSequenceInput
import com.ralbevio.core.network.type.Mutation
import com.ralbevio.grandrounds.adapter.CreateArchivedWizardSequenceMutation_ResponseAdapter
import com.ralbevio.grandrounds.adapter.CreateArchivedWizardSequenceMutation_VariablesAdapter
import com.ralbevio.grandrounds.selections.CreateArchivedWizardSequenceMutationSelections
import l2.CompiledField

/**
 * The input is this data class's only property, so two mutations are equal and hash alike exactly
 * when their inputs are equal.
 */
data class CreateArchivedWizardSequenceMutation(
    val input: CreateArchivedWizardSequenceInput,
) : com.apollographql.apollo3.api.Mutation<CreateArchivedWizardSequenceMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * The name of the operation.
   */
  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> =
      CreateArchivedWizardSequenceMutation_ResponseAdapter.Data.obj(false)


  override fun rootField(): CompiledField = CompiledField(
      "data",
      Mutation.type,
      emptyList(),
      emptyList(),
      CreateArchivedWizardSequenceMutationSelections.__root
  )

  /**
   * Delegates to the generated variables adapter, which writes this instance's input as the
   * operation's variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = CreateArchivedWizardSequenceMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * createArchivedWizardSequence and archivedWizardSequence may each be null, and id is non-null
   * only once a sequence is present.
   */
  data class Data(
    val createArchivedWizardSequence: CreateArchivedWizardSequence?
  ) : com.apollographql.apollo3.api.Mutation.Data

  data class CreateArchivedWizardSequence(
    val archivedWizardSequence: ArchivedWizardSequence?
  )

  data class ArchivedWizardSequence(
    val id: String,
    val uid: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "f7cafa616e787777bcf46e2ed76ad26742815665e0f905af93c63884053b36b7"

    /**
     * ${'$'} yields a literal dollar sign, so the text holds $input rather than a Kotlin string
     * template.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation CreateArchivedWizardSequence(${'$'}input: CreateArchivedWizardSequenceInput!) { createArchivedWizardSequence(input: ${'$'}input) { archivedWizardSequence { id uid } } }"

    const val OPERATION_NAME: String = "CreateArchivedWizardSequence"
  }
}
