/*
 * Holds one server-driven screen flow as plain data: type gives the destination kind, and Data
 * carries the fields that destination needs. Data and Parameters work as unions keyed by
 * __typename, with one nullable property per inline fragment. Nothing in these classes reads or
 * checks __typename, so callers pick the property that matches it. Parameters is reached only
 * through OnWizardLaunchType.
 */
package com.ralbevio.data.shared.fragment

import com.ralbevio.core.network.type.SchedulingFlowType
import com.ralbevio.core.network.type.ScreenFlowType
import com.ralbevio.core.network.type.WizardLaunchServiceType

/** The screen-flow fragment: where a server-driven flow goes next ([type]) and its data, as its response adapter reads it. */
data class ScreenFlowFragment(
  val type: ScreenFlowType,
  val data: Data,
) {
  /** The flow's data: the one inline fragment that [__typename] matches is set. */
  data class Data(
    val __typename: String,
    val onFlowControlScreenFlowData: OnFlowControlScreenFlowData?,
    val onMxUiWorkflowScreenFlowData: OnMxUiWorkflowScreenFlowData?,
    val onServiceDeliveryDetailsScreenFlowData: OnServiceDeliveryDetailsScreenFlowData?,
    val onSchedulingScreenFlowData: OnSchedulingScreenFlowData?,
    val onVideoCallScreenFlowData: OnVideoCallScreenFlowData?,
    val onHomeScreenFlowData: OnHomeScreenFlowData?,
    val onWizardScreenFlowData: OnWizardScreenFlowData?,
    val onWizardLaunchType: OnWizardLaunchType?,
    val onDeepLinkScreenFlowData: OnDeepLinkScreenFlowData?,
    val onWebViewScreenFlowData: OnWebViewScreenFlowData?,
  )

  /**
   * All three ids are non-null, so a flow-control destination always names its flow control, task
   * and service delivery.
   */
  data class OnFlowControlScreenFlowData(val flowControlID: String, val taskID: String, val serviceDeliveryID: String)

  /**
   * The only destination here with an accountID; isDependent is a plain Boolean with no null case.
   */
  data class OnMxUiWorkflowScreenFlowData(
    val mxUiWorkflowID: String,
    val taskID: String,
    val serviceDeliveryID: String,
    val accountID: String,
    val isDependent: Boolean,
  )

  /**
   * detailType is a free String rather than an enum like ScreenFlowType, so nothing here limits
   * its values.
   */
  data class OnServiceDeliveryDetailsScreenFlowData(val serviceDeliveryID: String, val detailType: String)

  data class OnSchedulingScreenFlowData(
    val schedulingFlowType: SchedulingFlowType,
    val taskID: String,
    val serviceDeliveryID: String,
  )

  data class OnVideoCallScreenFlowData(val taskID: String, val serviceDeliveryID: String)

  /**
   * Its one property is nullable, so a home destination may carry no data at all.
   */
  data class OnHomeScreenFlowData(val toastMessage: String?)

  data class OnWizardScreenFlowData(val serviceDeliveryID: String, val taskID: String, val wizardID: String)

  /**
   * Only wizardId is required; nextFlow is a String here rather than a ScreenFlowType, and
   * parameters, when set, is read through its own __typename.
   */
  data class OnWizardLaunchType(
    val wizardId: String,
    val nextFlow: String?,
    val analyticsAttributes: List<AnalyticsAttribute>?,
    val parameters: Parameters?,
  )

  data class OnDeepLinkScreenFlowData(val deepLink: String)

  /**
   * details is nullable, but once it is present its title is required.
   */
  data class OnWebViewScreenFlowData(val isExternalUrl: Boolean, val url: String, val details: Details?)

  /** A wizard launch's parameters: the one inline fragment that [__typename] matches is set. */
  data class Parameters(
    val __typename: String,
    val onWizardLaunchServiceRequestParametersType: OnWizardLaunchServiceRequestParametersType?,
    val onWizardLaunchCareFlowTaskParametersType: OnWizardLaunchCareFlowTaskParametersType?,
    val onWizardLaunchSelectedBenefitParametersType: OnWizardLaunchSelectedBenefitParametersType?,
    val onWizardLaunchProtoParametersType: OnWizardLaunchProtoParametersType?,
  )

  data class OnWizardLaunchServiceRequestParametersType(
    val patientID: String?,
    val healthcareServiceID: String?,
    val practitionerID: String?,
    val serviceType: WizardLaunchServiceType?,
  )

  /**
   * These ids are spelled serviceDeliveryId and taskId, unlike the ID spelling of the other types,
   * and code that reads them must use this spelling.
   */
  data class OnWizardLaunchCareFlowTaskParametersType(val serviceDeliveryId: String, val taskId: String)

  data class OnWizardLaunchSelectedBenefitParametersType(val behavioralHealthOnly: Boolean?, val healthcareServiceID: String?)

  /**
   * Both Strings are required and travel together; nothing here parses the payload.
   */
  data class OnWizardLaunchProtoParametersType(val payload: String, val schemaPath: String)

  data class AnalyticsAttribute(val key: String, val value: String)

  data class Details(
    val title: String,
    val subtitle: String?,
    val continueButtonText: String?,
    val backButtonText: String?,
    val iconName: String?,
    val bannerText: String?,
  )
}
