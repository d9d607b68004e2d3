package com.ralbevio.core.network.type

import l2.u0_2

class WizardLaunchParametersInfo {
  companion object {
    /**
     * The member order here (care flow task, service request, selected benefit, proto) differs
     * from the enum order.
     */
    val type: u0_2 = u0_2(
      "WizardLaunchParametersInfo",
      WizardLaunchCareFlowTaskParametersType.type
      , WizardLaunchServiceRequestParametersType.type
      , WizardLaunchSelectedBenefitParametersType.type
      , WizardLaunchProtoParametersType.type
    )
  }
}
