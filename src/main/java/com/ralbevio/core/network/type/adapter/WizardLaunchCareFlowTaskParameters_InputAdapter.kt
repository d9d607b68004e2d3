/*
 * Writes WizardLaunchCareFlowTaskParameters as a GraphQL input object with serviceDeliveryId and
 * taskId, both as strings and both always present, while fromJson always throws.
 * WizardLaunchParameters_InputAdapter wraps this adapter with obj() to nest it under the
 * careFlowTask key, so the braces come from that wrapper.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.WizardLaunchCareFlowTaskParameters

object WizardLaunchCareFlowTaskParameters_InputAdapter :
    Adapter<WizardLaunchCareFlowTaskParameters> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      WizardLaunchCareFlowTaskParameters {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WizardLaunchCareFlowTaskParameters,
  ) {
    writer.name("serviceDeliveryId")
    StringAdapter.toJson(writer, customScalarAdapters, value.serviceDeliveryId)
    writer.name("taskId")
    StringAdapter.toJson(writer, customScalarAdapters, value.taskId)
  }
}
