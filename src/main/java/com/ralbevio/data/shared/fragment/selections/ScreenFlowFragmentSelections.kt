/*
 * Describes, as nested lists of compiled GraphQL selections, which fields a screen flow result
 * carries, so responses can be read against that shape. The public root asks for a non-null flow
 * type and a non-null data object, and the data object branches by its concrete type into one
 * inline fragment per variant, each pointing at a private list of that variant's fields.
 * Object-typed fields nest further the same way: wizard launch data reaches analytics attributes
 * and a parameters union, and web view data reaches a details object. Every list is built once and
 * only read afterwards.
 */
package com.ralbevio.data.shared.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import builders.FieldFactory
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.ralbevio.core.network.type.AnalyticsEventMetadata
import com.ralbevio.core.network.type.GraphQLBoolean
import com.ralbevio.core.network.type.GraphQLID
import com.ralbevio.core.network.type.GraphQLString
import com.ralbevio.core.network.type.SchedulingFlowType
import com.ralbevio.core.network.type.ScreenFlowData
import com.ralbevio.core.network.type.ScreenFlowType
import com.ralbevio.core.network.type.WebViewDetails
import com.ralbevio.core.network.type.WizardLaunchParametersInfo
import com.ralbevio.core.network.type.WizardLaunchServiceType
import graphql.FieldSelection
import graphql.InlineFragment
import graphql.TypeWrappers

/**
 * A Kotlin object holds one shared instance, so these lists are created once on first access and
 * reused by every reader. Properties initialize top to bottom, which is why each child list is
 * declared above the list that embeds it.
 */
@StabilityInferred(parameters = 0)
public object ScreenFlowFragmentSelections {
  /**
   * Fields read when the data's concrete type is FlowControlScreenFlowData; all three are non-null
   * strings, so a response lacking any of them does not fit this shape.
   */
  private val __onFlowControlScreenFlowData: List<CompiledSelection> = listOf(
      FieldSelection("flowControlID",
        FieldFactory.notNullString(GraphQLString.Companion, "flowControlID", "name", "type"),
        emptyList(), emptyList(), emptyList()),
      FieldSelection("taskID",
        FieldFactory.notNullString(GraphQLString.Companion, "taskID", "name", "type"),
        emptyList(), emptyList(), emptyList()),
      FieldSelection("serviceDeliveryID",
        FieldFactory.notNullString(GraphQLString.Companion, "serviceDeliveryID", "name", "type"),
        emptyList(), emptyList(), emptyList()))

  /**
   * Fields for MxUiWorkflowScreenFlowData. accountID is declared as an ID while the other
   * identifiers here are strings, and isDependent is a required boolean; changing a declared type
   * changes how that field's value is read.
   */
  private val __onMxUiWorkflowScreenFlowData: List<CompiledSelection> = listOf(
      FieldSelection("mxUiWorkflowID",
        FieldFactory.notNullString(GraphQLString.Companion, "mxUiWorkflowID", "name", "type"),
        emptyList(), emptyList(), emptyList()),
      FieldSelection("taskID",
        FieldFactory.notNullString(GraphQLString.Companion, "taskID", "name", "type"),
        emptyList(), emptyList(), emptyList()),
      FieldSelection("serviceDeliveryID",
        FieldFactory.notNullString(GraphQLString.Companion, "serviceDeliveryID", "name", "type"),
        emptyList(), emptyList(), emptyList()),
      FieldSelection("accountID",
        FieldFactory.notNullId(GraphQLID.Companion, "accountID", "name", "type"),
        emptyList(), emptyList(), emptyList()),
      FieldSelection("isDependent",
        FieldFactory.notNullBoolean(GraphQLBoolean.Companion, "isDependent", "name", "type"),
        emptyList(), emptyList(), emptyList()))

  /**
   * Here "type" is a plain non-null string, unlike the enum-typed "type" in the scheduling
   * variant; each inline fragment scopes its own field names, so the same name can carry different
   * types.
   */
  private val __onServiceDeliveryDetailsScreenFlowData: List<CompiledSelection> = listOf(
      FieldSelection("serviceDeliveryID",
        FieldFactory.notNullString(GraphQLString.Companion, "serviceDeliveryID", "name", "type"),
        emptyList(), emptyList(), emptyList()),
      FieldSelection("type",
        FieldFactory.notNullString(GraphQLString.Companion, "type", "name", "type"),
        emptyList(), emptyList(), emptyList()))

  /**
   * The scheduling "type" is wrapped as a non-null SchedulingFlowType, so it must hold one of that
   * type's values, not a free string.
   */
  private val __onSchedulingScreenFlowData: List<CompiledSelection> = listOf(
      FieldSelection("type",
        TypeWrappers.notNull(SchedulingFlowType.type),
        emptyList(), emptyList(), emptyList()),
      FieldSelection("taskID",
        FieldFactory.notNullString(GraphQLString.Companion, "taskID", "name", "type"),
        emptyList(), emptyList(), emptyList()),
      FieldSelection("serviceDeliveryID",
        FieldFactory.notNullString(GraphQLString.Companion, "serviceDeliveryID", "name", "type"),
        emptyList(), emptyList(), emptyList()))

  /**
   * Video call data needs only the task and service delivery identifiers, both required strings.
   */
  private val __onVideoCallScreenFlowData: List<CompiledSelection> = listOf(
      FieldSelection("taskID",
        FieldFactory.notNullString(GraphQLString.Companion, "taskID", "name", "type"),
        emptyList(), emptyList(), emptyList()),
      FieldSelection("serviceDeliveryID",
        FieldFactory.notNullString(GraphQLString.Companion, "serviceDeliveryID", "name", "type"),
        emptyList(), emptyList(), emptyList()))

  /**
   * The single field is nullable, so a HomeScreenFlowData result may come back with no toast
   * message at all.
   */
  private val __onHomeScreenFlowData: List<CompiledSelection> = listOf(
      FieldSelection("toastMessage",
        FieldFactory.nullableString(GraphQLString.Companion, "toastMessage", "name", "type"),
        emptyList(), emptyList(), emptyList()))

  /**
   * Wizard screen data carries three required string identifiers; the list order is the order in
   * which the fields are selected.
   */
  private val __onWizardScreenFlowData: List<CompiledSelection> = listOf(
      FieldSelection("serviceDeliveryID",
        FieldFactory.notNullString(GraphQLString.Companion, "serviceDeliveryID", "name", "type"),
        emptyList(), emptyList(), emptyList()),
      FieldSelection("taskID",
        FieldFactory.notNullString(GraphQLString.Companion, "taskID", "name", "type"),
        emptyList(), emptyList(), emptyList()),
      FieldSelection("wizardID",
        FieldFactory.notNullString(GraphQLString.Companion, "wizardID", "name", "type"),
        emptyList(), emptyList(), emptyList()))

  /**
   * Sub-selection for each element of analyticsAttributes: every entry must supply both a key and
   * a value string.
   */
  private val __analyticsAttributes: List<CompiledSelection> = listOf(
      FieldSelection("key",
        FieldFactory.notNullString(GraphQLString.Companion, "key", "name", "type"),
        emptyList(), emptyList(), emptyList()),
      FieldSelection("value",
        FieldFactory.notNullString(GraphQLString.Companion, "value", "name", "type"),
        emptyList(), emptyList(), emptyList()))

  /**
   * First parameters variant. The three identifiers use Apollo's notNull extension directly on the
   * ID type, while serviceType is left unwrapped and so may be null.
   */
  private val __onWizardLaunchServiceRequestParametersType: List<CompiledSelection> = listOf(
      FieldSelection("patientID",
        GraphQLID.Companion.type.notNull(),
        emptyList(), emptyList(), emptyList()),
      FieldSelection("healthcareServiceID",
        GraphQLID.Companion.type.notNull(),
        emptyList(), emptyList(), emptyList()),
      FieldSelection("practitionerID",
        GraphQLID.Companion.type.notNull(),
        emptyList(), emptyList(), emptyList()),
      FieldSelection("serviceType",
        WizardLaunchServiceType.type,
        emptyList(), emptyList(), emptyList()))

  /**
   * Field names here end in "Id" rather than "ID", and both are IDs rather than strings; selection
   * names must match the schema's spelling exactly, so they cannot be unified with the similarly
   * named fields above.
   */
  private val __onWizardLaunchCareFlowTaskParametersType: List<CompiledSelection> = listOf(
      FieldSelection("serviceDeliveryId",
        FieldFactory.notNullId(GraphQLID.Companion, "serviceDeliveryId", "name", "type"),
        emptyList(), emptyList(), emptyList()),
      FieldSelection("taskId",
        FieldFactory.notNullId(GraphQLID.Companion, "taskId", "name", "type"),
        emptyList(), emptyList(), emptyList()))

  /**
   * behavioralHealthOnly is nullable, so an absent flag is distinct from false;
   * healthcareServiceID is required.
   */
  private val __onWizardLaunchSelectedBenefitParametersType: List<CompiledSelection> = listOf(
      FieldSelection("behavioralHealthOnly",
        FieldFactory.nullableBoolean(GraphQLBoolean.Companion, "behavioralHealthOnly", "name", "type"),
        emptyList(), emptyList(), emptyList()),
      FieldSelection("healthcareServiceID",
        GraphQLID.Companion.type.notNull(),
        emptyList(), emptyList(), emptyList()))

  /**
   * The proto variant carries a required payload string and a required schemaPath string.
   */
  private val __onWizardLaunchProtoParametersType: List<CompiledSelection> = listOf(
      FieldSelection("payload",
        FieldFactory.notNullString(GraphQLString.Companion, "payload", "name", "type"),
        emptyList(), emptyList(), emptyList()),
      FieldSelection("schemaPath",
        FieldFactory.notNullString(GraphQLString.Companion, "schemaPath", "name", "type"),
        emptyList(), emptyList(), emptyList()))

  /**
   * Selection for the parameters union. __typename comes first so the concrete type is known, and
   * then only the one inline fragment whose type condition names that type applies. For example, a
   * value typed WizardLaunchProtoParametersType yields just __typename, payload and schemaPath.
   * Each fragment lists only its own type as a possible type.
   */
  private val __parameters: List<CompiledSelection> = listOf(
      FieldSelection("__typename",
        FieldFactory.notNullString(GraphQLString.Companion, "__typename", "name", "type"),
        emptyList(), emptyList(), emptyList()),
      InlineFragment("WizardLaunchServiceRequestParametersType",
        FieldFactory.possibleTypes("WizardLaunchServiceRequestParametersType",
          "WizardLaunchServiceRequestParametersType", "typeCondition", "possibleTypes"),
        emptyList(), __onWizardLaunchServiceRequestParametersType),
      InlineFragment("WizardLaunchCareFlowTaskParametersType",
        FieldFactory.possibleTypes("WizardLaunchCareFlowTaskParametersType",
          "WizardLaunchCareFlowTaskParametersType", "typeCondition", "possibleTypes"),
        emptyList(), __onWizardLaunchCareFlowTaskParametersType),
      InlineFragment("WizardLaunchSelectedBenefitParametersType",
        FieldFactory.possibleTypes("WizardLaunchSelectedBenefitParametersType",
          "WizardLaunchSelectedBenefitParametersType", "typeCondition", "possibleTypes"),
        emptyList(), __onWizardLaunchSelectedBenefitParametersType),
      InlineFragment("WizardLaunchProtoParametersType",
        FieldFactory.possibleTypes("WizardLaunchProtoParametersType",
          "WizardLaunchProtoParametersType", "typeCondition", "possibleTypes"),
        emptyList(), __onWizardLaunchProtoParametersType))

  /**
   * Fields for WizardLaunchType. The final list argument of a FieldSelection holds its nested
   * selections: analyticsAttributes is a non-null list of non-null entries read with the key/value
   * list, and may be empty but not null. parameters is not wrapped as non-null, so a launch may
   * have no parameters.
   */
  private val __onWizardLaunchType: List<CompiledSelection> = listOf(
      FieldSelection("wizardId",
        FieldFactory.notNullId(GraphQLID.Companion, "wizardId", "name", "type"),
        emptyList(), emptyList(), emptyList()),
      FieldSelection("nextFlow",
        FieldFactory.nullableString(GraphQLString.Companion, "nextFlow", "name", "type"),
        emptyList(), emptyList(), emptyList()),
      FieldSelection("analyticsAttributes",
        TypeWrappers.notNullList(TypeWrappers.notNull(AnalyticsEventMetadata.type)),
        emptyList(), emptyList(), __analyticsAttributes),
      FieldSelection("parameters",
        WizardLaunchParametersInfo.type,
        emptyList(), emptyList(), __parameters))

  /**
   * Deep link data is just one required string.
   */
  private val __onDeepLinkScreenFlowData: List<CompiledSelection> = listOf(
      FieldSelection("deepLink",
        FieldFactory.notNullString(GraphQLString.Companion, "deepLink", "name", "type"),
        emptyList(), emptyList(), emptyList()))

  /**
   * Sub-selection for the web view details object. Only title is required; subtitle, button texts,
   * icon name and banner text may each be null independently.
   */
  private val __details: List<CompiledSelection> = listOf(
      FieldSelection("title",
        FieldFactory.notNullString(GraphQLString.Companion, "title", "name", "type"),
        emptyList(), emptyList(), emptyList()),
      FieldSelection("subtitle",
        FieldFactory.nullableString(GraphQLString.Companion, "subtitle", "name", "type"),
        emptyList(), emptyList(), emptyList()),
      FieldSelection("continueButtonText",
        FieldFactory.nullableString(GraphQLString.Companion, "continueButtonText", "name", "type"),
        emptyList(), emptyList(), emptyList()),
      FieldSelection("backButtonText",
        FieldFactory.nullableString(GraphQLString.Companion, "backButtonText", "name", "type"),
        emptyList(), emptyList(), emptyList()),
      FieldSelection("iconName",
        FieldFactory.nullableString(GraphQLString.Companion, "iconName", "name", "type"),
        emptyList(), emptyList(), emptyList()),
      FieldSelection("bannerText",
        FieldFactory.nullableString(GraphQLString.Companion, "bannerText", "name", "type"),
        emptyList(), emptyList(), emptyList()))

  /**
   * Web view data requires isExternalUrl and url, while details uses WebViewDetails.type without a
   * non-null wrapper, so the whole details object may be missing; when present, it must at least
   * have a title.
   */
  private val __onWebViewScreenFlowData: List<CompiledSelection> = listOf(
      FieldSelection("isExternalUrl",
        FieldFactory.notNullBoolean(GraphQLBoolean.Companion, "isExternalUrl", "name", "type"),
        emptyList(), emptyList(), emptyList()),
      FieldSelection("url",
        FieldFactory.notNullString(GraphQLString.Companion, "url", "name", "type"),
        emptyList(), emptyList(), emptyList()),
      FieldSelection("details",
        WebViewDetails.type,
        emptyList(), emptyList(), __details))

  /**
   * Branches the non-null data field into ten inline fragments, one per concrete screen flow type,
   * after the always-selected __typename. A result whose __typename is DeepLinkScreenFlowData
   * matches only the DeepLinkScreenFlowData fragment, so its fields are __typename and deepLink.
   * Supporting a new variant means declaring its field list above this one and adding a matching
   * InlineFragment entry; a type with no entry yields only __typename.
   */
  private val __data: List<CompiledSelection> = listOf(
      FieldSelection("__typename",
        FieldFactory.notNullString(GraphQLString.Companion, "__typename", "name", "type"),
        emptyList(), emptyList(), emptyList()),
      InlineFragment("FlowControlScreenFlowData",
        FieldFactory.possibleTypes("FlowControlScreenFlowData", "FlowControlScreenFlowData",
          "typeCondition", "possibleTypes"),
        emptyList(), __onFlowControlScreenFlowData),
      InlineFragment("MxUiWorkflowScreenFlowData",
        FieldFactory.possibleTypes("MxUiWorkflowScreenFlowData", "MxUiWorkflowScreenFlowData",
          "typeCondition", "possibleTypes"),
        emptyList(), __onMxUiWorkflowScreenFlowData),
      InlineFragment("ServiceDeliveryDetailsScreenFlowData",
        FieldFactory.possibleTypes("ServiceDeliveryDetailsScreenFlowData", "ServiceDeliveryDetailsScreenFlowData",
          "typeCondition", "possibleTypes"),
        emptyList(), __onServiceDeliveryDetailsScreenFlowData),
      InlineFragment("SchedulingScreenFlowData",
        FieldFactory.possibleTypes("SchedulingScreenFlowData", "SchedulingScreenFlowData",
          "typeCondition", "possibleTypes"),
        emptyList(), __onSchedulingScreenFlowData),
      InlineFragment("VideoCallScreenFlowData",
        FieldFactory.possibleTypes("VideoCallScreenFlowData", "VideoCallScreenFlowData",
          "typeCondition", "possibleTypes"),
        emptyList(), __onVideoCallScreenFlowData),
      InlineFragment("HomeScreenFlowData",
        FieldFactory.possibleTypes("HomeScreenFlowData", "HomeScreenFlowData",
          "typeCondition", "possibleTypes"),
        emptyList(), __onHomeScreenFlowData),
      InlineFragment("WizardScreenFlowData",
        FieldFactory.possibleTypes("WizardScreenFlowData", "WizardScreenFlowData",
          "typeCondition", "possibleTypes"),
        emptyList(), __onWizardScreenFlowData),
      InlineFragment("WizardLaunchType",
        FieldFactory.possibleTypes("WizardLaunchType", "WizardLaunchType",
          "typeCondition", "possibleTypes"),
        emptyList(), __onWizardLaunchType),
      InlineFragment("DeepLinkScreenFlowData",
        FieldFactory.possibleTypes("DeepLinkScreenFlowData", "DeepLinkScreenFlowData",
          "typeCondition", "possibleTypes"),
        emptyList(), __onDeepLinkScreenFlowData),
      InlineFragment("WebViewScreenFlowData",
        FieldFactory.possibleTypes("WebViewScreenFlowData", "WebViewScreenFlowData",
          "typeCondition", "possibleTypes"),
        emptyList(), __onWebViewScreenFlowData))

  /**
   * The only public member and the entry point for reading a screen flow. Both type and data are
   * non-null, and data's shape is resolved through the __data branches above.
   */
  public val __root: List<CompiledSelection> = listOf(
      FieldSelection("type",
        TypeWrappers.notNull(ScreenFlowType.type),
        emptyList(), emptyList(), emptyList()),
      FieldSelection("data",
        TypeWrappers.notNull(ScreenFlowData.type),
        emptyList(), emptyList(), __data))
}
