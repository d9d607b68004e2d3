/*
 * Serializes a CreateAdHocPxTaskInput into request JSON and refuses to parse one.
 * serviceDeliveryId and taskDefinitionId are required strings written every time, while dueDate,
 * formJSON and assignToCaller are sent only when Present.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.CreateAdHocPxTaskInput

internal object CreateAdHocPxTaskInput_InputAdapter : Adapter<CreateAdHocPxTaskInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            CreateAdHocPxTaskInput {
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CreateAdHocPxTaskInput
    ) {
      writer.name("serviceDeliveryId")
      StringAdapter.toJson(writer, customScalarAdapters, value.serviceDeliveryId)
      writer.name("taskDefinitionId")
      StringAdapter.toJson(writer, customScalarAdapters, value.taskDefinitionId)
      // dueDate goes through NullableAnyAdapter, so its JSON shape is whatever the caller stored.
      // For example, Present(null) sends "dueDate":null and Absent sends no key.
      if (value.dueDate is Optional.Present) {
        writer.name("dueDate")
        NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.dueDate)
      }
      // formJSON is sent as a plain string, so any JSON it carries arrives as a quoted string
      // value, not as a nested object.
      if (value.formJSON is Optional.Present) {
        writer.name("formJSON")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.formJSON)
      }
      if (value.assignToCaller is Optional.Present) {
        writer.name("assignToCaller")
        NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.assignToCaller)
      }
    }
  
}
