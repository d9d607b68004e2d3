package com.ralbevio.grandrounds.selections

import com.google.android.gms.internal.location.a_2
import com.google.common.util.concurrent.b0_2
import com.ralbevio.core.network.type.ArchivedWizardSequenceType
import com.ralbevio.core.network.type.CreateArchivedWizardSequencePayload
import com.ralbevio.core.network.type.GraphQLID
import com.ralbevio.core.network.type.UuidV4
import graphql.DataWrapper
import graphql.FieldSelection
import helpers.FieldFactory

/**
 * Mutation selection: createArchivedWizardSequence receives an argument named "input", and the
 * payload reads back only the new sequence's id and uid.
 */
object CreateArchivedWizardSequenceMutationSelections {
  /**
   * id is non-null. uid is typed UuidV4 without a notNull wrapper, so it may be null.
   */
  private val archivedWizardSequence: List<b0_2> = listOf(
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
  private val createArchivedWizardSequence: List<b0_2> = a_2.q(
    "archivedWizardSequence",
    ArchivedWizardSequenceType.type,
    emptyList(),
    emptyList(),
    archivedWizardSequence,
  )
  val __root: List<b0_2> = listOf(
    FieldSelection(
      "createArchivedWizardSequence",
      CreateArchivedWizardSequencePayload.type,
      emptyList(),
      a_2.p("input", "name", DataWrapper(), "arguments"),
      createArchivedWizardSequence,
    ),
  )
}
