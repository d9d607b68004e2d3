package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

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
  val selfDescribed: s0<String?> = q0_2,
  val preferNotToSay: Boolean
)
