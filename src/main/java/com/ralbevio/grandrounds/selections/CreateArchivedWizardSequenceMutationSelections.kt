/*
 * Describes the selections for the mutation that creates an archived wizard sequence and reads
 * back the new sequence's id and uid. The single top-level field passes its input argument from
 * the operation variable of the same name.
 */
package com.ralbevio.grandrounds.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.ralbevio.core.network.type.ArchivedWizardSequenceType
import com.ralbevio.core.network.type.CreateArchivedWizardSequencePayload
import com.ralbevio.core.network.type.GraphQLID
import com.ralbevio.core.network.type.UuidV4
import graphql.FieldSelection
import helpers.FieldFactory

object CreateArchivedWizardSequenceMutationSelections {
  /**
   * id is required; uid uses UuidV4 with no notNull wrapper, so it may be null.
   */
  private val archivedWizardSequence: List<CompiledSelection> = listOf(
    FieldSelection(
      "id",
      FieldFactory.notNullId(GraphQLID.Companion, "id", "name", "type"),
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    FieldSelection(
      "uid",
      UuidV4.type,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
  )
  private val createArchivedWizardSequence: List<CompiledSelection> = listOf(CompiledField.Builder("archivedWizardSequence", ArchivedWizardSequenceType.type).selections(archivedWizardSequence).build())
  /**
   * The fourth list holds the arguments: input is bound to CompiledVariable("input"), so its value
   * is taken from the operation's variables rather than fixed here.
   */
  val __root: List<CompiledSelection> = listOf(
    FieldSelection(
      "createArchivedWizardSequence",
      CreateArchivedWizardSequencePayload.type,
      emptyList(),
      listOf(CompiledArgument.Builder("input", CompiledVariable("input")).build()),
      createArchivedWizardSequence,
    ),
  )
}
