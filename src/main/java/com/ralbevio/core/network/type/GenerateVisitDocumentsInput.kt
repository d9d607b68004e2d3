/*
 * Bundles a required transcript, member account ID and practitioner ID with three optional
 * strings.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Optional fields default to Optional.Absent, so omitting one differs from sending null.
 */
data class GenerateVisitDocumentsInput(val visitTranscript: kotlin.String, val memberAccountID: kotlin.String, val practitionerID: kotlin.String, val visitID: Optional<String?> = Optional.Absent, val taskID: Optional<String?> = Optional.Absent, val documentStyle: Optional<String?> = Optional.Absent)
