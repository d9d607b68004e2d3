/*
 * Mutation input: archived sequence attributes are required, while the client mutation id defaults
 * to Optional.Absent.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class CreateArchivedWizardSequenceInput(
  val archivedWizardSequenceAttributes: ArchivedWizardSequence,
  val clientMutationId: Optional<String?> = Optional.Absent,
)
