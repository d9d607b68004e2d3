package com.ralbevio.core.network.type

import l2.u0_2

class ScreenFlowData {
  companion object {
    /**
     * Ten entries, including WizardLaunchType.type; a kind missing here is outside this set.
     */
    val type: u0_2 = u0_2(
        "ScreenFlowData",
        FlowControlScreenFlowData.type,
        MxUiWorkflowScreenFlowData.type,
        WizardScreenFlowData.type,
        WizardLaunchType.type,
        ServiceDeliveryDetailsScreenFlowData.type,
        SchedulingScreenFlowData.type,
        VideoCallScreenFlowData.type,
        HomeScreenFlowData.type,
        DeepLinkScreenFlowData.type,
        WebViewScreenFlowData.type
    )
  }
}
