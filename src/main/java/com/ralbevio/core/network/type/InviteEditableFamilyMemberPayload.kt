/*
 * Holds a companion type descriptor named InviteEditableFamilyMemberPayload, built from that name
 * and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.ObjectTypeDescriptor

class InviteEditableFamilyMemberPayload {
  companion object {
    val type =
        ObjectTypeDescriptor(
            "InviteEditableFamilyMemberPayload",
            listOf(),
            listOf(),
            listOf(),
        )
  }
}
