package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * A representation of a user submitted pronoun preference
 *
 * @param pronouns User-submitted pronouns
 *
 * @param selfDescribed User-submitted self-described pronouns
 *
 * @param preferNotToSay User-submitted pronouns for prefer not to say.
 */
data class PronounInfoInput(
  val pronouns: List<Pronoun>,
  val selfDescribed: Optional<String?> = Optional.Absent,
  val preferNotToSay: Boolean
)
