/*
 * Exposes one shared ObjectTypeDescriptor named UpdateUserMessageDismissedSettingPayload, built
 * with three empty lists; the internal constructor blocks instantiation outside the module.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class UpdateUserMessageDismissedSettingPayload internal constructor() {
  companion object {
    public val type: ObjectTypeDescriptor = ObjectTypeDescriptor("UpdateUserMessageDismissedSettingPayload",
        emptyList(), emptyList(), emptyList())
  }
}
