/*
 * Writes an UpdatePanelInput as JSON for an update request. Only id is required. Each of the other
 * ten fields is written only when its Optional is Present, so the request can carry just the
 * fields the caller wants to change. Present(null) writes an explicit null, which is different
 * from leaving the key out.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.UpdatePanelInput
import com.apollographql.apollo3.api.Optional

object UpdatePanelInput_InputAdapter : Adapter<UpdatePanelInput> {
    /**
     * Always throws, since this input type is only ever written into requests.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePanelInput = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatePanelInput) {
        // id is the only key written unconditionally. A value with every optional field Absent
        // gives just {"id":"..."}.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // For example, Absent writes no name key, Present(null) writes "name":null, and
        // Present("Cardio") writes "name":"Cardio".
        if (value.name is Optional.Present) {
          writer.name("name")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)
        }
        if (value.institutionName is Optional.Present) {
          writer.name("institutionName")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.institutionName)
        }
        if (value.baseRateInDollars is Optional.Present) {
          writer.name("baseRateInDollars")
          // The amount is written as a JSON number from a Double, so fractional dollars such as
          // 149.5 are kept as given.
          NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.baseRateInDollars)
        }
        if (value.requiresLocalPhysicianConsent is Optional.Present) {
          writer.name("requiresLocalPhysicianConsent")
          // This is a nullable boolean, so Present(false) writes false and Present(null) writes
          // null.
          NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.requiresLocalPhysicianConsent)
        }
        if (value.panelCoordinator is Optional.Present) {
          writer.name("panelCoordinator")
          // present() unwraps the Optional, and nullable() turns Present(null) into JSON null. Any
          // other value is written by obj(false) as a nested object through
          // PanelCoordinatorInput_InputAdapter.
          PanelCoordinatorInput_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.panelCoordinator)
        }
        if (value.restrictedStates is Optional.Present) {
          writer.name("restrictedStates")
          // The whole list may be null, but its elements go through the non-null StringAdapter.
          // Present(emptyList()) writes [] and Present(null) writes null.
          StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.restrictedStates)
        }
        if (value.restrictedCountries is Optional.Present) {
          writer.name("restrictedCountries")
          // This is handled the same way as restrictedStates: a nullable list of non-null strings,
          // written as a JSON array.
          StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.restrictedCountries)
        }
        if (value.deleted is Optional.Present) {
          writer.name("deleted")
          // deleted is sent as an ordinary optional boolean, with the same three cases as the
          // other nullable booleans.
          NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.deleted)
        }
        if (value.expertOutreachMethod is Optional.Present) {
          writer.name("expertOutreachMethod")
          // The enum value is written through ExpertOutreachMethod_ResponseAdapter, and nullable()
          // lets Present(null) come out as JSON null.
          ExpertOutreachMethod_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.expertOutreachMethod)
        }
        if (value.complexCaseFeeInDollars is Optional.Present) {
          writer.name("complexCaseFeeInDollars")
          // This is the last key written. It follows the same rule as baseRateInDollars: a Double,
          // or null when Present(null).
          NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.complexCaseFeeInDollars)
        }
      }
}
