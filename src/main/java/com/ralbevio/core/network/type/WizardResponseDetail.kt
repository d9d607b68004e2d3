/*
 * Declares a union whose possible members are the four listed object types, each one referenced
 * through its companion type.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.UnionType

class WizardResponseDetail {
  companion object {
    val type: UnionType = UnionType("WizardResponseDetail",
        WizardPage.type,
        WizardDeeplink.type,
        WizardReturnToScreenFlow.type,
        ScreenFlow.type)
  }
}
