package com.ralbevio.core.network.type

import l2.ObjectTypeDescriptor

/**
 * The payload for the backfill relationship mutation
 */
class BackfillRelationshipPayload(
) {
  companion object {
    /**
     * Only the type name is described here; the three lists stay empty.
     */
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "BackfillRelationshipPayload",
      listOf(),
      listOf(),
      listOf()
    )
  }
}
