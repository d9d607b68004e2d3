package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * An option within a contact preference
 */
data class ContactPreferenceOption(
  val value: Optional<ContactPreference?> = Optional.Absent
)
