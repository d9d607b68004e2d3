/*
 * Converts the screen-flow fragment between Apollo's streaming JSON and the ScreenFlowFragment
 * model classes, with one stateless adapter object per selection set. Reading starts at
 * ScreenFlowFragment, which reads a ScreenFlowType "type" through its own adapter and passes
 * "data" to a buffered Data adapter. Data first finds __typename, then rewinds and lets the
 * adapter of the matching inline fragment read the same object again for its own fields.
 * Parameters, nested under the wizard-launch fragment, repeats that typename-and-rewind pattern
 * for its own fragments, while AnalyticsAttribute and Details are plain objects. Writing reverses
 * this: each polymorphic adapter emits __typename, then the fields of any non-null fragment,
 * flattened into one JSON object.
 */
package com.ralbevio.data.shared.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.ralbevio.core.network.type.SchedulingFlowType
import com.ralbevio.core.network.type.ScreenFlowType
import com.ralbevio.core.network.type.WizardLaunchServiceType
import com.ralbevio.core.network.type.adapter.SchedulingFlowType_ResponseAdapter
import com.ralbevio.core.network.type.adapter.ScreenFlowType_ResponseAdapter
import com.ralbevio.core.network.type.adapter.WizardLaunchServiceType_ResponseAdapter

/**
 * Inside these objects, short names such as Data, Parameters or Details refer to the sibling
 * adapter objects. The fully qualified names refer to the model classes of the same simple name.
 * Keep that in mind when editing, because both kinds of name appear side by side on almost every
 * line.
 */
public object ScreenFlowFragmentImpl_ResponseAdapter {
  /**
   * Entry adapter for the fragment itself. It has two fields: the flow "type" and the polymorphic
   * "data" object, and both must be present for a read to succeed.
   */
  public object ScreenFlowFragment :
      Adapter<com.ralbevio.data.shared.fragment.ScreenFlowFragment> {
    /**
     * The index of each name in this list is what selectName returns and what the when branches
     * match on. Reordering or inserting a name without renumbering the branches would store values
     * in the wrong variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf("type", "data")

    /**
     * Collects values key by key, then checks that both were seen and builds the model. Keys may
     * arrive in either order because each one is routed by its index rather than its position.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ralbevio.data.shared.fragment.ScreenFlowFragment {
      var type: ScreenFlowType? = null
      var data: com.ralbevio.data.shared.fragment.ScreenFlowFragment.Data? = null
      // selectName returns the index of the next key found in RESPONSE_NAMES. Any other result
      // falls to the else branch, which ends the loop once the object offers no more listed keys.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = ScreenFlowType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object before Data reads it. That buffering is what lets
          // Data.fromJson call rewind() and read the same object once for __typename and again for
          // the matching fragment.
          1 -> data =
              Data.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A bare !! throws NullPointerException when the key never appeared and the var is still
      // null. It also smart-casts the local var to non-null so the constructor call compiles. For
      // example, a response holding only "data" fails here.
      type!!
      data!!
      return com.ralbevio.data.shared.fragment.ScreenFlowFragment(
        type = type,
        data = data
      )
    }

    /**
     * Writes only names and values and never calls beginObject or endObject. The enclosing object
     * must therefore be opened and closed by whoever calls this adapter. The output order is type,
     * then data.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ralbevio.data.shared.fragment.ScreenFlowFragment,
    ) {
      writer.name("type")
      ScreenFlowType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("data")
      // The same obj(true) wrapper used for reading opens and closes the braces around Data,
      // because Data.toJson writes just the pairs inside the object.
      Data.obj(true).toJson(writer, customScalarAdapters, value.data)
    }
  }

  /**
   * Reads the polymorphic "data" object. The value of __typename decides which inline-fragment
   * field of the model gets filled, and every other fragment field stays null.
   */
  public object Data :
      Adapter<com.ralbevio.data.shared.fragment.ScreenFlowFragment.Data> {
    /**
     * Only __typename is listed, so the first pass keeps that key and lets selectName pass over
     * every fragment-specific field. Those fields are read later, after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ralbevio.data.shared.fragment.ScreenFlowFragment.Data {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws IllegalStateException with this message, since none of the
      // type conditions below could be evaluated without it. After this call __typename is treated
      // as non-null for the rest of the method.
      checkNotNull(__typename) { "__typename was not found" }
      // Each matching inline fragment is read again from the start of the object.
      var onFlowControlScreenFlowData:
          com.ralbevio.data.shared.fragment.ScreenFlowFragment.OnFlowControlScreenFlowData? = null

      // possibleTypes with a single name builds a condition that holds only when the response's
      // __typename is exactly that name.
      val TYPE_CONDITION_OnFlowControlScreenFlowData =
          possibleTypes("FlowControlScreenFlowData")
      // evaluate is given the operation variables, the typename and the adapter context. For a
      // possibleTypes condition the typename decides the outcome: "FlowControlScreenFlowData"
      // enters this branch, while "HomeScreenFlowData" skips it.
      if (TYPE_CONDITION_OnFlowControlScreenFlowData.evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The first pass has already consumed the object's keys, so the reader must go back to the
        // start before the fragment adapter can find its own fields. Without the rewind, the
        // required-field checks in that adapter would fail.
        reader.rewind()
        onFlowControlScreenFlowData =
            OnFlowControlScreenFlowData.fromJson(reader, customScalarAdapters)
      }

      // The remaining typenames follow the same pattern. Every condition in this method names a
      // different single type, so at most one of these fragment variables ends up non-null for any
      // one response.
      var onMxUiWorkflowScreenFlowData:
          com.ralbevio.data.shared.fragment.ScreenFlowFragment.OnMxUiWorkflowScreenFlowData? = null

      val TYPE_CONDITION_OnMxUiWorkflowScreenFlowData =
          possibleTypes("MxUiWorkflowScreenFlowData")
      if (TYPE_CONDITION_OnMxUiWorkflowScreenFlowData.evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onMxUiWorkflowScreenFlowData =
            OnMxUiWorkflowScreenFlowData.fromJson(reader, customScalarAdapters)
      }

      var onServiceDeliveryDetailsScreenFlowData:
          com.ralbevio.data.shared.fragment.ScreenFlowFragment.OnServiceDeliveryDetailsScreenFlowData? = null

      val TYPE_CONDITION_OnServiceDeliveryDetailsScreenFlowData =
          possibleTypes("ServiceDeliveryDetailsScreenFlowData")
      if (TYPE_CONDITION_OnServiceDeliveryDetailsScreenFlowData.evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onServiceDeliveryDetailsScreenFlowData =
            OnServiceDeliveryDetailsScreenFlowData.fromJson(reader, customScalarAdapters)
      }

      // A match here hands the whole object to OnSchedulingScreenFlowData. That adapter needs
      // schedulingFlowType, taskID and serviceDeliveryID all present, or the read fails.
      var onSchedulingScreenFlowData:
          com.ralbevio.data.shared.fragment.ScreenFlowFragment.OnSchedulingScreenFlowData? = null

      val TYPE_CONDITION_OnSchedulingScreenFlowData =
          possibleTypes("SchedulingScreenFlowData")
      if (TYPE_CONDITION_OnSchedulingScreenFlowData.evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onSchedulingScreenFlowData =
            OnSchedulingScreenFlowData.fromJson(reader, customScalarAdapters)
      }

      var onVideoCallScreenFlowData:
          com.ralbevio.data.shared.fragment.ScreenFlowFragment.OnVideoCallScreenFlowData? = null

      val TYPE_CONDITION_OnVideoCallScreenFlowData =
          possibleTypes("VideoCallScreenFlowData")
      if (TYPE_CONDITION_OnVideoCallScreenFlowData.evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onVideoCallScreenFlowData =
            OnVideoCallScreenFlowData.fromJson(reader, customScalarAdapters)
      }

      var onHomeScreenFlowData:
          com.ralbevio.data.shared.fragment.ScreenFlowFragment.OnHomeScreenFlowData? = null

      // Unlike most branches, a HomeScreenFlowData match always yields a non-null fragment, even
      // when toastMessage is absent, because that adapter has no required field.
      val TYPE_CONDITION_OnHomeScreenFlowData = possibleTypes("HomeScreenFlowData")
      if (TYPE_CONDITION_OnHomeScreenFlowData.evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onHomeScreenFlowData =
            OnHomeScreenFlowData.fromJson(reader, customScalarAdapters)
      }

      var onWizardScreenFlowData:
          com.ralbevio.data.shared.fragment.ScreenFlowFragment.OnWizardScreenFlowData? = null

      val TYPE_CONDITION_OnWizardScreenFlowData = possibleTypes("WizardScreenFlowData")
      if (TYPE_CONDITION_OnWizardScreenFlowData.evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onWizardScreenFlowData =
            OnWizardScreenFlowData.fromJson(reader, customScalarAdapters)
      }

      var onWizardLaunchType:
          com.ralbevio.data.shared.fragment.ScreenFlowFragment.OnWizardLaunchType? = null

      // This typename does not follow the ScreenFlowData naming of the others, but it uses the
      // same check. Its fragment holds a nested Parameters object, which runs its own typename
      // check and rewind inside the buffered data.
      val TYPE_CONDITION_OnWizardLaunchType = possibleTypes("WizardLaunchType")
      if (TYPE_CONDITION_OnWizardLaunchType.evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onWizardLaunchType =
            OnWizardLaunchType.fromJson(reader, customScalarAdapters)
      }

      var onDeepLinkScreenFlowData:
          com.ralbevio.data.shared.fragment.ScreenFlowFragment.OnDeepLinkScreenFlowData? = null

      val TYPE_CONDITION_OnDeepLinkScreenFlowData =
          possibleTypes("DeepLinkScreenFlowData")
      if (TYPE_CONDITION_OnDeepLinkScreenFlowData.evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onDeepLinkScreenFlowData =
            OnDeepLinkScreenFlowData.fromJson(reader, customScalarAdapters)
      }

      var onWebViewScreenFlowData:
          com.ralbevio.data.shared.fragment.ScreenFlowFragment.OnWebViewScreenFlowData? = null

      val TYPE_CONDITION_OnWebViewScreenFlowData = possibleTypes("WebViewScreenFlowData")
      // WebViewScreenFlowData is the last condition checked. The checks run in a fixed order, but
      // because the names are distinct, the order does not change which fragment is filled.
      if (TYPE_CONDITION_OnWebViewScreenFlowData.evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onWebViewScreenFlowData =
            OnWebViewScreenFlowData.fromJson(reader, customScalarAdapters)
      }

      // A __typename that matches none of the conditions arrives here with every fragment variable
      // null. The result then carries only __typename instead of causing an error.
      return com.ralbevio.data.shared.fragment.ScreenFlowFragment.Data(
        __typename = __typename,
        onFlowControlScreenFlowData = onFlowControlScreenFlowData,
        onMxUiWorkflowScreenFlowData = onMxUiWorkflowScreenFlowData,
        onServiceDeliveryDetailsScreenFlowData = onServiceDeliveryDetailsScreenFlowData,
        onSchedulingScreenFlowData = onSchedulingScreenFlowData,
        onVideoCallScreenFlowData = onVideoCallScreenFlowData,
        onHomeScreenFlowData = onHomeScreenFlowData,
        onWizardScreenFlowData = onWizardScreenFlowData,
        onWizardLaunchType = onWizardLaunchType,
        onDeepLinkScreenFlowData = onDeepLinkScreenFlowData,
        onWebViewScreenFlowData = onWebViewScreenFlowData
      )
    }

    /**
     * Flattens the value back into a single object. It writes __typename first, then the fields of
     * each non-null fragment directly alongside it, with no nested key for the fragment.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ralbevio.data.shared.fragment.ScreenFlowFragment.Data,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Null fragments are skipped. If more than one fragment were non-null, their fields would
      // all go into the same object, so keys shared between fragments, such as taskID, would
      // appear more than once.
      if (value.onFlowControlScreenFlowData != null) {
        OnFlowControlScreenFlowData.toJson(writer, customScalarAdapters,
            value.onFlowControlScreenFlowData)
      }
      if (value.onMxUiWorkflowScreenFlowData != null) {
        OnMxUiWorkflowScreenFlowData.toJson(writer, customScalarAdapters,
            value.onMxUiWorkflowScreenFlowData)
      }
      if (value.onServiceDeliveryDetailsScreenFlowData != null) {
        OnServiceDeliveryDetailsScreenFlowData.toJson(writer, customScalarAdapters,
            value.onServiceDeliveryDetailsScreenFlowData)
      }
      if (value.onSchedulingScreenFlowData != null) {
        OnSchedulingScreenFlowData.toJson(writer, customScalarAdapters,
            value.onSchedulingScreenFlowData)
      }
      if (value.onVideoCallScreenFlowData != null) {
        OnVideoCallScreenFlowData.toJson(writer, customScalarAdapters,
            value.onVideoCallScreenFlowData)
      }
      if (value.onHomeScreenFlowData != null) {
        OnHomeScreenFlowData.toJson(writer, customScalarAdapters, value.onHomeScreenFlowData)
      }
      if (value.onWizardScreenFlowData != null) {
        OnWizardScreenFlowData.toJson(writer, customScalarAdapters, value.onWizardScreenFlowData)
      }
      if (value.onWizardLaunchType != null) {
        OnWizardLaunchType.toJson(writer, customScalarAdapters, value.onWizardLaunchType)
      }
      if (value.onDeepLinkScreenFlowData != null) {
        OnDeepLinkScreenFlowData.toJson(writer, customScalarAdapters,
            value.onDeepLinkScreenFlowData)
      }
      if (value.onWebViewScreenFlowData != null) {
        OnWebViewScreenFlowData.toJson(writer, customScalarAdapters,
            value.onWebViewScreenFlowData)
      }
    }
  }

  /**
   * Reads the FlowControlScreenFlowData case from the rewound object. __typename is not in its
   * list, so that key is passed over on this second pass.
   */
  public object OnFlowControlScreenFlowData :
      Adapter<com.ralbevio.data.shared.fragment.ScreenFlowFragment.OnFlowControlScreenFlowData> {
    /**
     * Key spellings must match the response exactly, because selectName compares whole names.
     * These use an uppercase "ID" suffix.
     */
    public val RESPONSE_NAMES: List<String> = listOf("flowControlID", "taskID", "serviceDeliveryID")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ralbevio.data.shared.fragment.ScreenFlowFragment.OnFlowControlScreenFlowData {
      var flowControlID: String? = null
      var taskID: String? = null
      var serviceDeliveryID: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> flowControlID = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> taskID = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> serviceDeliveryID = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three IDs are required. A missing key leaves its var null, and the !! throws, which
      // aborts the enclosing Data read as well.
      flowControlID!!
      taskID!!
      serviceDeliveryID!!
      return com.ralbevio.data.shared.fragment.ScreenFlowFragment.OnFlowControlScreenFlowData(
        flowControlID = flowControlID,
        taskID = taskID,
        serviceDeliveryID = serviceDeliveryID
      )
    }

    /**
     * Writes the three IDs in list order. Data.toJson calls this without opening braces, so these
     * pairs land next to __typename.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ralbevio.data.shared.fragment.ScreenFlowFragment.OnFlowControlScreenFlowData,
    ) {
      writer.name("flowControlID")
      StringAdapter.toJson(writer, customScalarAdapters, value.flowControlID)
      writer.name("taskID")
      StringAdapter.toJson(writer, customScalarAdapters, value.taskID)
      writer.name("serviceDeliveryID")
      StringAdapter.toJson(writer, customScalarAdapters, value.serviceDeliveryID)
    }
  }

  /**
   * Adapter for the MxUiWorkflowScreenFlowData case. It is the largest of the fragments, and all
   * five of its fields are required.
   */
  public object OnMxUiWorkflowScreenFlowData :
      Adapter<com.ralbevio.data.shared.fragment.ScreenFlowFragment.OnMxUiWorkflowScreenFlowData> {
    public val RESPONSE_NAMES: List<String> = listOf("mxUiWorkflowID", "taskID", "serviceDeliveryID",
        "accountID", "isDependent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ralbevio.data.shared.fragment.ScreenFlowFragment.OnMxUiWorkflowScreenFlowData {
      var mxUiWorkflowID: String? = null
      var taskID: String? = null
      var serviceDeliveryID: String? = null
      var accountID: String? = null
      // Declared as Boolean? only to mark the value as not yet seen. After the !! check below, the
      // model receives a plain Boolean.
      var isDependent: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> mxUiWorkflowID = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> taskID = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> serviceDeliveryID = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> accountID = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> isDependent = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any one of the five keys being absent throws here, so a partial object for this typename
      // never produces a model.
      mxUiWorkflowID!!
      taskID!!
      serviceDeliveryID!!
      accountID!!
      isDependent!!
      return com.ralbevio.data.shared.fragment.ScreenFlowFragment.OnMxUiWorkflowScreenFlowData(
        mxUiWorkflowID = mxUiWorkflowID,
        taskID = taskID,
        serviceDeliveryID = serviceDeliveryID,
        accountID = accountID,
        isDependent = isDependent
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ralbevio.data.shared.fragment.ScreenFlowFragment.OnMxUiWorkflowScreenFlowData,
    ) {
      // Writes all five fields. isDependent goes through BooleanAdapter, so it is emitted as a
      // JSON boolean, not a string.
      writer.name("mxUiWorkflowID")
      StringAdapter.toJson(writer, customScalarAdapters, value.mxUiWorkflowID)
      writer.name("taskID")
      StringAdapter.toJson(writer, customScalarAdapters, value.taskID)
      writer.name("serviceDeliveryID")
      StringAdapter.toJson(writer, customScalarAdapters, value.serviceDeliveryID)
      writer.name("accountID")
      StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
      writer.name("isDependent")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isDependent)
    }
  }

  /**
   * Adapter for ServiceDeliveryDetailsScreenFlowData. Both of its fields are required strings.
   */
  public object OnServiceDeliveryDetailsScreenFlowData :
      Adapter<com.ralbevio.data.shared.fragment.ScreenFlowFragment.OnServiceDeliveryDetailsScreenFlowData> {
    public val RESPONSE_NAMES: List<String> = listOf("serviceDeliveryID", "detailType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ralbevio.data.shared.fragment.ScreenFlowFragment.OnServiceDeliveryDetailsScreenFlowData {
      var serviceDeliveryID: String? = null
      var detailType: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> serviceDeliveryID = StringAdapter.fromJson(reader, customScalarAdapters)
          // detailType is read with StringAdapter, not an enum adapter, so any text the server
          // sends is accepted unchanged.
          1 -> detailType = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      serviceDeliveryID!!
      detailType!!
      return com.ralbevio.data.shared.fragment.ScreenFlowFragment.OnServiceDeliveryDetailsScreenFlowData(
        serviceDeliveryID = serviceDeliveryID,
        detailType = detailType
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ralbevio.data.shared.fragment.ScreenFlowFragment.OnServiceDeliveryDetailsScreenFlowData,
    ) {
      writer.name("serviceDeliveryID")
      StringAdapter.toJson(writer, customScalarAdapters, value.serviceDeliveryID)
      writer.name("detailType")
      StringAdapter.toJson(writer, customScalarAdapters, value.detailType)
    }
  }

  /**
   * Adapter for SchedulingScreenFlowData. Its first field is decoded by
   * SchedulingFlowType_ResponseAdapter, so any handling of unexpected values is decided by that
   * adapter.
   */
  public object OnSchedulingScreenFlowData :
      Adapter<com.ralbevio.data.shared.fragment.ScreenFlowFragment.OnSchedulingScreenFlowData> {
    public val RESPONSE_NAMES: List<String> = listOf("schedulingFlowType", "taskID",
        "serviceDeliveryID")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ralbevio.data.shared.fragment.ScreenFlowFragment.OnSchedulingScreenFlowData {
      var schedulingFlowType: SchedulingFlowType? = null
      var taskID: String? = null
      var serviceDeliveryID: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> schedulingFlowType = SchedulingFlowType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> taskID = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> serviceDeliveryID = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required. A missing schedulingFlowType fails here in the same way a
      // missing ID does.
      schedulingFlowType!!
      taskID!!
      serviceDeliveryID!!
      return com.ralbevio.data.shared.fragment.ScreenFlowFragment.OnSchedulingScreenFlowData(
        schedulingFlowType = schedulingFlowType,
        taskID = taskID,
        serviceDeliveryID = serviceDeliveryID
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ralbevio.data.shared.fragment.ScreenFlowFragment.OnSchedulingScreenFlowData,
    ) {
      // Writes schedulingFlowType through the same adapter that read it, so the output uses the
      // same representation as the input.
      writer.name("schedulingFlowType")
      SchedulingFlowType_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.schedulingFlowType)
      writer.name("taskID")
      StringAdapter.toJson(writer, customScalarAdapters, value.taskID)
      writer.name("serviceDeliveryID")
      StringAdapter.toJson(writer, customScalarAdapters, value.serviceDeliveryID)
    }
  }

  /**
   * Adapter for VideoCallScreenFlowData. It carries only the two IDs that several other fragments
   * also share.
   */
  public object OnVideoCallScreenFlowData :
      Adapter<com.ralbevio.data.shared.fragment.ScreenFlowFragment.OnVideoCallScreenFlowData> {
    public val RESPONSE_NAMES: List<String> = listOf("taskID", "serviceDeliveryID")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ralbevio.data.shared.fragment.ScreenFlowFragment.OnVideoCallScreenFlowData {
      var taskID: String? = null
      var serviceDeliveryID: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> taskID = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> serviceDeliveryID = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both IDs are required. Absence of either key throws from the matching !!.
      taskID!!
      serviceDeliveryID!!
      return com.ralbevio.data.shared.fragment.ScreenFlowFragment.OnVideoCallScreenFlowData(
        taskID = taskID,
        serviceDeliveryID = serviceDeliveryID
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ralbevio.data.shared.fragment.ScreenFlowFragment.OnVideoCallScreenFlowData,
    ) {
      writer.name("taskID")
      StringAdapter.toJson(writer, customScalarAdapters, value.taskID)
      writer.name("serviceDeliveryID")
      StringAdapter.toJson(writer, customScalarAdapters, value.serviceDeliveryID)
    }
  }

  /**
   * Adapter for HomeScreenFlowData. Its only field is optional.
   */
  public object OnHomeScreenFlowData :
      Adapter<com.ralbevio.data.shared.fragment.ScreenFlowFragment.OnHomeScreenFlowData> {
    public val RESPONSE_NAMES: List<String> = listOf("toastMessage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ralbevio.data.shared.fragment.ScreenFlowFragment.OnHomeScreenFlowData {
      var toastMessage: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null here. A missing key also leaves toastMessage
          // null, so both cases give the same model.
          0 -> toastMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.ralbevio.data.shared.fragment.ScreenFlowFragment.OnHomeScreenFlowData(
        toastMessage = toastMessage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ralbevio.data.shared.fragment.ScreenFlowFragment.OnHomeScreenFlowData,
    ) {
      // The key is always written, as JSON null when toastMessage is null. A round trip therefore
      // turns an absent key into an explicit null.
      writer.name("toastMessage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.toastMessage)
    }
  }

  /**
   * Adapter for WizardScreenFlowData. All three of its ID fields are required.
   */
  public object OnWizardScreenFlowData :
      Adapter<com.ralbevio.data.shared.fragment.ScreenFlowFragment.OnWizardScreenFlowData> {
    /**
     * These names spell "wizardID", while the launch fragment below spells "wizardId". Because
     * selectName matches exact names, each adapter reads only its own spelling.
     */
    public val RESPONSE_NAMES: List<String> = listOf("serviceDeliveryID", "taskID", "wizardID")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ralbevio.data.shared.fragment.ScreenFlowFragment.OnWizardScreenFlowData {
      var serviceDeliveryID: String? = null
      var taskID: String? = null
      var wizardID: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> serviceDeliveryID = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> taskID = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> wizardID = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each ID is checked separately, so the first missing one in this order is the one that
      // throws.
      serviceDeliveryID!!
      taskID!!
      wizardID!!
      return com.ralbevio.data.shared.fragment.ScreenFlowFragment.OnWizardScreenFlowData(
        serviceDeliveryID = serviceDeliveryID,
        taskID = taskID,
        wizardID = wizardID
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ralbevio.data.shared.fragment.ScreenFlowFragment.OnWizardScreenFlowData,
    ) {
      writer.name("serviceDeliveryID")
      StringAdapter.toJson(writer, customScalarAdapters, value.serviceDeliveryID)
      writer.name("taskID")
      StringAdapter.toJson(writer, customScalarAdapters, value.taskID)
      writer.name("wizardID")
      StringAdapter.toJson(writer, customScalarAdapters, value.wizardID)
    }
  }

  /**
   * Adapter for the WizardLaunchType case. Only wizardId is required; the other three fields may
   * be null or absent.
   */
  public object OnWizardLaunchType :
      Adapter<com.ralbevio.data.shared.fragment.ScreenFlowFragment.OnWizardLaunchType> {
    public val RESPONSE_NAMES: List<String> = listOf("wizardId", "nextFlow", "analyticsAttributes",
        "parameters")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ralbevio.data.shared.fragment.ScreenFlowFragment.OnWizardLaunchType {
      var wizardId: String? = null
      var nextFlow: String? = null
      var analyticsAttributes:
          List<com.ralbevio.data.shared.fragment.ScreenFlowFragment.AnalyticsAttribute>? = null
      var parameters: com.ralbevio.data.shared.fragment.ScreenFlowFragment.Parameters? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> wizardId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> nextFlow = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The list itself may be JSON null, which gives null. Every element must be an object
          // with both key and value present, or AnalyticsAttribute throws. obj(false) is enough
          // because AnalyticsAttribute never rewinds.
          2 -> analyticsAttributes = AnalyticsAttribute.obj(false).list().nullable().fromJson(reader,
              customScalarAdapters)
          // Parameters is wrapped with obj(true) because it rewinds to pick its fragment by
          // __typename. nullable() lets a JSON null produce a null parameters field.
          3 -> parameters = Parameters.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only wizardId is checked. The other three fields stay null when their keys are missing or
      // null.
      wizardId!!
      return com.ralbevio.data.shared.fragment.ScreenFlowFragment.OnWizardLaunchType(
        wizardId = wizardId,
        nextFlow = nextFlow,
        analyticsAttributes = analyticsAttributes,
        parameters = parameters
      )
    }

    /**
     * Always writes all four keys. The nullable wrappers emit JSON null for a missing list or
     * missing parameters.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ralbevio.data.shared.fragment.ScreenFlowFragment.OnWizardLaunchType,
    ) {
      writer.name("wizardId")
      StringAdapter.toJson(writer, customScalarAdapters, value.wizardId)
      writer.name("nextFlow")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nextFlow)
      writer.name("analyticsAttributes")
      AnalyticsAttribute.obj(false).list().nullable().toJson(writer, customScalarAdapters,
          value.analyticsAttributes)
      writer.name("parameters")
      Parameters.obj(true).nullable().toJson(writer, customScalarAdapters, value.parameters)
    }
  }

  /**
   * Adapter for DeepLinkScreenFlowData. Its single field, deepLink, is required.
   */
  public object OnDeepLinkScreenFlowData :
      Adapter<com.ralbevio.data.shared.fragment.ScreenFlowFragment.OnDeepLinkScreenFlowData> {
    public val RESPONSE_NAMES: List<String> = listOf("deepLink")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ralbevio.data.shared.fragment.ScreenFlowFragment.OnDeepLinkScreenFlowData {
      var deepLink: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> deepLink = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The link string is passed through as read. This adapter does not parse or check its
      // format.
      deepLink!!
      return com.ralbevio.data.shared.fragment.ScreenFlowFragment.OnDeepLinkScreenFlowData(
        deepLink = deepLink
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ralbevio.data.shared.fragment.ScreenFlowFragment.OnDeepLinkScreenFlowData,
    ) {
      writer.name("deepLink")
      StringAdapter.toJson(writer, customScalarAdapters, value.deepLink)
    }
  }

  /**
   * Adapter for WebViewScreenFlowData. The flag and url are required, while details is optional.
   */
  public object OnWebViewScreenFlowData :
      Adapter<com.ralbevio.data.shared.fragment.ScreenFlowFragment.OnWebViewScreenFlowData> {
    public val RESPONSE_NAMES: List<String> = listOf("isExternalUrl", "url", "details")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ralbevio.data.shared.fragment.ScreenFlowFragment.OnWebViewScreenFlowData {
      var isExternalUrl: Boolean? = null
      var url: String? = null
      var details: com.ralbevio.data.shared.fragment.ScreenFlowFragment.Details? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isExternalUrl = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          // details is wrapped with obj(false) because Details never rewinds. nullable() maps a
          // JSON null to a null field.
          2 -> details = Details.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing isExternalUrl or url throws. A missing details key is allowed and leaves details
      // null.
      isExternalUrl!!
      url!!
      return com.ralbevio.data.shared.fragment.ScreenFlowFragment.OnWebViewScreenFlowData(
        isExternalUrl = isExternalUrl,
        url = url,
        details = details
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ralbevio.data.shared.fragment.ScreenFlowFragment.OnWebViewScreenFlowData,
    ) {
      writer.name("isExternalUrl")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isExternalUrl)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("details")
      // Writes details with the same wrappers used for reading, giving JSON null when the model
      // has none.
      Details.obj(false).nullable().toJson(writer, customScalarAdapters, value.details)
    }
  }

  /**
   * Reads the polymorphic parameters object of the wizard-launch fragment. It follows the same
   * first-pass, check, rewind and reread sequence as Data.
   */
  public object Parameters :
      Adapter<com.ralbevio.data.shared.fragment.ScreenFlowFragment.Parameters> {
    /**
     * Only __typename is listed, so this first pass ignores the fields of the parameter fragments.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ralbevio.data.shared.fragment.ScreenFlowFragment.Parameters {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fails with IllegalStateException if the parameters object has no __typename, even though
      // the parameters field itself is nullable.
      checkNotNull(__typename) { "__typename was not found" }
      // Each matching inline fragment is read again from the start of the object.
      var onWizardLaunchServiceRequestParametersType:
          com.ralbevio.data.shared.fragment.ScreenFlowFragment.OnWizardLaunchServiceRequestParametersType? = null

      val TYPE_CONDITION_OnWizardLaunchServiceRequestParametersType =
          possibleTypes("WizardLaunchServiceRequestParametersType")
      // True only when __typename is exactly "WizardLaunchServiceRequestParametersType". The other
      // three conditions below work the same way.
      if (TYPE_CONDITION_OnWizardLaunchServiceRequestParametersType.evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Required for the same reason as in Data: the first pass has consumed the keys.
        // Parameters is buffered by obj(true) in OnWizardLaunchType, so going back is possible.
        reader.rewind()
        onWizardLaunchServiceRequestParametersType =
            OnWizardLaunchServiceRequestParametersType.fromJson(reader, customScalarAdapters)
      }

      var onWizardLaunchCareFlowTaskParametersType:
          com.ralbevio.data.shared.fragment.ScreenFlowFragment.OnWizardLaunchCareFlowTaskParametersType? = null

      val TYPE_CONDITION_OnWizardLaunchCareFlowTaskParametersType =
          possibleTypes("WizardLaunchCareFlowTaskParametersType")
      if (TYPE_CONDITION_OnWizardLaunchCareFlowTaskParametersType.evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onWizardLaunchCareFlowTaskParametersType =
            OnWizardLaunchCareFlowTaskParametersType.fromJson(reader, customScalarAdapters)
      }

      var onWizardLaunchSelectedBenefitParametersType:
          com.ralbevio.data.shared.fragment.ScreenFlowFragment.OnWizardLaunchSelectedBenefitParametersType? = null

      val TYPE_CONDITION_OnWizardLaunchSelectedBenefitParametersType =
          possibleTypes("WizardLaunchSelectedBenefitParametersType")
      if (TYPE_CONDITION_OnWizardLaunchSelectedBenefitParametersType.evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onWizardLaunchSelectedBenefitParametersType =
            OnWizardLaunchSelectedBenefitParametersType.fromJson(reader, customScalarAdapters)
      }

      var onWizardLaunchProtoParametersType:
          com.ralbevio.data.shared.fragment.ScreenFlowFragment.OnWizardLaunchProtoParametersType? = null

      val TYPE_CONDITION_OnWizardLaunchProtoParametersType =
          possibleTypes("WizardLaunchProtoParametersType")
      if (TYPE_CONDITION_OnWizardLaunchProtoParametersType.evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onWizardLaunchProtoParametersType =
            OnWizardLaunchProtoParametersType.fromJson(reader, customScalarAdapters)
      }

      // At most one of the four fragments is non-null, since each condition names a different
      // type. An unlisted __typename leaves all four null.
      return com.ralbevio.data.shared.fragment.ScreenFlowFragment.Parameters(
        __typename = __typename,
        onWizardLaunchServiceRequestParametersType = onWizardLaunchServiceRequestParametersType,
        onWizardLaunchCareFlowTaskParametersType = onWizardLaunchCareFlowTaskParametersType,
        onWizardLaunchSelectedBenefitParametersType =
            onWizardLaunchSelectedBenefitParametersType,
        onWizardLaunchProtoParametersType = onWizardLaunchProtoParametersType
      )
    }

    /**
     * Writes __typename, then the fields of any non-null parameter fragment in the same object.
     * The braces come from the obj(true) wrapper in OnWizardLaunchType.toJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ralbevio.data.shared.fragment.ScreenFlowFragment.Parameters,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onWizardLaunchServiceRequestParametersType != null) {
        OnWizardLaunchServiceRequestParametersType.toJson(writer, customScalarAdapters,
            value.onWizardLaunchServiceRequestParametersType)
      }
      if (value.onWizardLaunchCareFlowTaskParametersType != null) {
        OnWizardLaunchCareFlowTaskParametersType.toJson(writer, customScalarAdapters,
            value.onWizardLaunchCareFlowTaskParametersType)
      }
      if (value.onWizardLaunchSelectedBenefitParametersType != null) {
        OnWizardLaunchSelectedBenefitParametersType.toJson(writer, customScalarAdapters,
            value.onWizardLaunchSelectedBenefitParametersType)
      }
      if (value.onWizardLaunchProtoParametersType != null) {
        OnWizardLaunchProtoParametersType.toJson(writer, customScalarAdapters,
            value.onWizardLaunchProtoParametersType)
      }
    }
  }

  /**
   * Adapter for WizardLaunchServiceRequestParametersType. All four fields are optional, so an
   * object with only __typename still yields a fragment with every field null.
   */
  public object OnWizardLaunchServiceRequestParametersType :
      Adapter<com.ralbevio.data.shared.fragment.ScreenFlowFragment.OnWizardLaunchServiceRequestParametersType> {
    public val RESPONSE_NAMES: List<String> = listOf("patientID", "healthcareServiceID",
        "practitionerID", "serviceType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ralbevio.data.shared.fragment.ScreenFlowFragment.OnWizardLaunchServiceRequestParametersType {
      var patientID: String? = null
      var healthcareServiceID: String? = null
      var practitionerID: String? = null
      var serviceType: WizardLaunchServiceType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> patientID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> healthcareServiceID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> practitionerID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // serviceType is decoded by WizardLaunchServiceType_ResponseAdapter. nullable() lets
          // JSON null through as a null field.
          3 -> serviceType = WizardLaunchServiceType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.ralbevio.data.shared.fragment.ScreenFlowFragment.OnWizardLaunchServiceRequestParametersType(
        patientID = patientID,
        healthcareServiceID = healthcareServiceID,
        practitionerID = practitionerID,
        serviceType = serviceType
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ralbevio.data.shared.fragment.ScreenFlowFragment.OnWizardLaunchServiceRequestParametersType,
    ) {
      // Always writes all four keys, so absent inputs come back as explicit nulls after a round
      // trip.
      writer.name("patientID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.patientID)
      writer.name("healthcareServiceID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.healthcareServiceID)
      writer.name("practitionerID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.practitionerID)
      writer.name("serviceType")
      WizardLaunchServiceType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.serviceType)
    }
  }

  /**
   * Adapter for WizardLaunchCareFlowTaskParametersType. Both of its fields are required.
   */
  public object OnWizardLaunchCareFlowTaskParametersType :
      Adapter<com.ralbevio.data.shared.fragment.ScreenFlowFragment.OnWizardLaunchCareFlowTaskParametersType> {
    /**
     * These keys end in "Id", unlike the "ID" spelling of the screen-flow fragments above. Because
     * matching is exact, a response with "serviceDeliveryID" here would leave the var null and
     * fail the check below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("serviceDeliveryId", "taskId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ralbevio.data.shared.fragment.ScreenFlowFragment.OnWizardLaunchCareFlowTaskParametersType {
      var serviceDeliveryId: String? = null
      var taskId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> serviceDeliveryId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> taskId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both checks must pass. A missing key throws and aborts the reads of Parameters and the
      // wizard-launch fragment above it.
      serviceDeliveryId!!
      taskId!!
      return com.ralbevio.data.shared.fragment.ScreenFlowFragment.OnWizardLaunchCareFlowTaskParametersType(
        serviceDeliveryId = serviceDeliveryId,
        taskId = taskId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ralbevio.data.shared.fragment.ScreenFlowFragment.OnWizardLaunchCareFlowTaskParametersType,
    ) {
      writer.name("serviceDeliveryId")
      StringAdapter.toJson(writer, customScalarAdapters, value.serviceDeliveryId)
      writer.name("taskId")
      StringAdapter.toJson(writer, customScalarAdapters, value.taskId)
    }
  }

  /**
   * Adapter for WizardLaunchSelectedBenefitParametersType. Both of its fields are optional.
   */
  public object OnWizardLaunchSelectedBenefitParametersType :
      Adapter<com.ralbevio.data.shared.fragment.ScreenFlowFragment.OnWizardLaunchSelectedBenefitParametersType> {
    public val RESPONSE_NAMES: List<String> = listOf("behavioralHealthOnly", "healthcareServiceID")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ralbevio.data.shared.fragment.ScreenFlowFragment.OnWizardLaunchSelectedBenefitParametersType {
      var behavioralHealthOnly: Boolean? = null
      var healthcareServiceID: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableBooleanAdapter accepts a JSON null. Like an absent key, it leaves
          // behavioralHealthOnly null, so the model cannot tell the two apart.
          0 -> behavioralHealthOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> healthcareServiceID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.ralbevio.data.shared.fragment.ScreenFlowFragment.OnWizardLaunchSelectedBenefitParametersType(
        behavioralHealthOnly = behavioralHealthOnly,
        healthcareServiceID = healthcareServiceID
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ralbevio.data.shared.fragment.ScreenFlowFragment.OnWizardLaunchSelectedBenefitParametersType,
    ) {
      writer.name("behavioralHealthOnly")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.behavioralHealthOnly)
      writer.name("healthcareServiceID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.healthcareServiceID)
    }
  }

  /**
   * Adapter for WizardLaunchProtoParametersType. Both payload and schemaPath are required strings.
   */
  public object OnWizardLaunchProtoParametersType :
      Adapter<com.ralbevio.data.shared.fragment.ScreenFlowFragment.OnWizardLaunchProtoParametersType> {
    public val RESPONSE_NAMES: List<String> = listOf("payload", "schemaPath")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ralbevio.data.shared.fragment.ScreenFlowFragment.OnWizardLaunchProtoParametersType {
      var payload: String? = null
      var schemaPath: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The payload is read and written as an ordinary string. Nothing in this adapter
          // interprets its contents.
          0 -> payload = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> schemaPath = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      payload!!
      schemaPath!!
      return com.ralbevio.data.shared.fragment.ScreenFlowFragment.OnWizardLaunchProtoParametersType(
        payload = payload,
        schemaPath = schemaPath
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ralbevio.data.shared.fragment.ScreenFlowFragment.OnWizardLaunchProtoParametersType,
    ) {
      writer.name("payload")
      StringAdapter.toJson(writer, customScalarAdapters, value.payload)
      writer.name("schemaPath")
      StringAdapter.toJson(writer, customScalarAdapters, value.schemaPath)
    }
  }

  /**
   * Adapter for one entry of the analyticsAttributes list. It is called once per list element
   * through obj(false).list().
   */
  public object AnalyticsAttribute :
      Adapter<com.ralbevio.data.shared.fragment.ScreenFlowFragment.AnalyticsAttribute> {
    public val RESPONSE_NAMES: List<String> = listOf("key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ralbevio.data.shared.fragment.ScreenFlowFragment.AnalyticsAttribute {
      var key: String? = null
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both key and value must be present in every entry. One incomplete entry makes the whole
      // wizard-launch read fail.
      key!!
      value!!
      return com.ralbevio.data.shared.fragment.ScreenFlowFragment.AnalyticsAttribute(
        key = key,
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ralbevio.data.shared.fragment.ScreenFlowFragment.AnalyticsAttribute,
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      // In toJson the parameter is also named value, so value.value is this attribute's value
      // string.
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Adapter for the optional details object of the web-view fragment. It is a plain object with no
   * typename dispatch.
   */
  public object Details :
      Adapter<com.ralbevio.data.shared.fragment.ScreenFlowFragment.Details> {
    public val RESPONSE_NAMES: List<String> = listOf("title", "subtitle", "continueButtonText",
        "backButtonText", "iconName", "bannerText")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ralbevio.data.shared.fragment.ScreenFlowFragment.Details {
      var title: String? = null
      var subtitle: String? = null
      var continueButtonText: String? = null
      var backButtonText: String? = null
      var iconName: String? = null
      var bannerText: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // title is read with StringAdapter, while the other five fields use
          // NullableStringAdapter. The title is the only field that a JSON null breaks.
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> continueButtonText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> backButtonText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> iconName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> bannerText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only title is checked. The other five fields stay null when their keys are missing or
      // null.
      title!!
      return com.ralbevio.data.shared.fragment.ScreenFlowFragment.Details(
        title = title,
        subtitle = subtitle,
        continueButtonText = continueButtonText,
        backButtonText = backButtonText,
        iconName = iconName,
        bannerText = bannerText
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ralbevio.data.shared.fragment.ScreenFlowFragment.Details,
    ) {
      // Writes all six keys in list order. Null optional texts are emitted as JSON null rather
      // than omitted.
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("continueButtonText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.continueButtonText)
      writer.name("backButtonText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.backButtonText)
      writer.name("iconName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.iconName)
      writer.name("bannerText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerText)
    }
  }
}
