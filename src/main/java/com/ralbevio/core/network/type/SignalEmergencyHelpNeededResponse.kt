/*
 * Its companion type holds an ObjectTypeDescriptor named signalEmergencyHelpNeededResponse,
 * lowercase-first unlike the class, built from three empty lists.
 */
package com.ralbevio.core.network.type

import schema.ObjectTypeDescriptor

class SignalEmergencyHelpNeededResponse {
    companion object {
        val type = ObjectTypeDescriptor(
      "signalEmergencyHelpNeededResponse",
      emptyList(),
      emptyList(),
      emptyList()
    )
    }
}
