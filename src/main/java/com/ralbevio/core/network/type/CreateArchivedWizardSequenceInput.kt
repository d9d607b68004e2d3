package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Only archivedWizardSequenceAttributes must be supplied; clientMutationId has a default.
 */
data class CreateArchivedWizardSequenceInput(
  val archivedWizardSequenceAttributes: ArchivedWizardSequence,
  val clientMutationId: s0<String?> = q0_2.a,
)
