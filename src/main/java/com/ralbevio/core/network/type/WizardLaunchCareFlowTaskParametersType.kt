/*
 * Holds the n0_2 value that WizardLaunchParametersInfo includes as one member of its union type.
 */
package com.ralbevio.core.network.type

import l2.n0_2

/**
 * @see WizardLaunchParametersInfo
 */
class WizardLaunchCareFlowTaskParametersType {
  companion object {
    val type: n0_2 = n0_2(
      "WizardLaunchCareFlowTaskParametersType",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
