package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * An option within a contact preference
 */
data class ContactPreferenceOption(
  val value: s0<ContactPreference?> = q0_2
)
