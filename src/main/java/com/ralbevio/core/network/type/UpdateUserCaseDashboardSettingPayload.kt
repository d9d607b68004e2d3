/*
 * Exposes one shared ObjectTypeDescriptor named UpdateUserCaseDashboardSettingPayload, built with
 * three empty lists; the internal constructor blocks instantiation outside the module.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class UpdateUserCaseDashboardSettingPayload internal constructor() {
  companion object {
    public val type: ObjectTypeDescriptor = ObjectTypeDescriptor("UpdateUserCaseDashboardSettingPayload",
        emptyList(), emptyList(), emptyList())
  }
}
