/*
 * Declares the ScreenFlowData union over the flow-data types, which include
 * SchedulingScreenFlowData in this package.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.UnionType

class ScreenFlowData {
  companion object {
    /**
     * The members are taken from each companion's type field when this companion first
     * initializes, so a new flow-data kind must be listed here.
     */
    val type: UnionType = UnionType(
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
