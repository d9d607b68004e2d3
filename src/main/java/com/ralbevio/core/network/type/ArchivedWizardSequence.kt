/*
 * Pairs a uid of type Any with its sequence attributes.
 */
package com.ralbevio.core.network.type

data class ArchivedWizardSequence(
  val sequenceAttributes: SequenceAttributes,
  val uid: Any,
)
