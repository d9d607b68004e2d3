/*
 * Carries the arguments for faxing a set of documents; every field except expectedFaxBack must be
 * supplied.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class SendFaxInput(
    /**
     * A list of document IDs to fax.
     */
    val documentIDs: List<String>,
    val displayName: String,
    val resourceLink: List<FaxResourceLink>,
    val author: FaxDocumentAuthor,
    val subjectID: String,
    val expectedFaxBack: Optional<String?> = Optional.Absent,
    val coversheet: Coversheet,
    val serviceDelivery: String,
)
