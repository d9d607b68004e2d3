package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * memberId and text must always be given; tags defaults to q0_2.a.
 */
data class CreateMemberNoteFields(
    val memberId: String,
    val tags: s0<List<TagReferenceInput>?> = q0_2.a,
    val text: String,
)
