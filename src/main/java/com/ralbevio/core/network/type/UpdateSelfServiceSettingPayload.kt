/*
 * The companion object keeps a single descriptor, built from this payload's type name and three
 * empty lists.
 */
package com.ralbevio.core.network.type

import l2.ObjectTypeDescriptor

class UpdateSelfServiceSettingPayload {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "UpdateSelfServiceSettingPayload",
      listOf(), listOf(), listOf()
    )
  }
}
