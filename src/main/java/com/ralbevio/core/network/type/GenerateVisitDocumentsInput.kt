package com.ralbevio.core.network.type

import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * Transcript, member account and practitioner IDs are required; the other three default to absent.
 */
data class GenerateVisitDocumentsInput(val visitTranscript: kotlin.String, val memberAccountID: kotlin.String, val practitionerID: kotlin.String, val visitID: OptionalInput<String?> = AbsentOptional, val taskID: OptionalInput<String?> = AbsentOptional, val documentStyle: OptionalInput<String?> = AbsentOptional)
