/*
 * Exposes a shared descriptor for TriggerNotificationJourneyFailure, built from its name and three
 * empty lists; the class has no instance members.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class TriggerNotificationJourneyFailure {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "TriggerNotificationJourneyFailure",
      listOf(),
      listOf(),
      listOf(),
    )
  }
}
