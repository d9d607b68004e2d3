/*
 * Builds a single UnionType called WizardLaunchParametersInfo from the companion type values of
 * four parameter type classes.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.UnionType

class WizardLaunchParametersInfo {
  companion object {
    val type: UnionType = UnionType(
      "WizardLaunchParametersInfo",
      WizardLaunchCareFlowTaskParametersType.type
      , WizardLaunchServiceRequestParametersType.type
      , WizardLaunchSelectedBenefitParametersType.type
      , WizardLaunchProtoParametersType.type
    )
  }
}
