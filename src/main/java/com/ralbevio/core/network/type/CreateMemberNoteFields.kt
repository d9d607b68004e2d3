package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * memberId and text must always be given; tags defaults to Optional.Absent.
 */
data class CreateMemberNoteFields(
    val memberId: String,
    val tags: Optional<List<TagReferenceInput>?> = Optional.Absent,
    val text: String,
)
