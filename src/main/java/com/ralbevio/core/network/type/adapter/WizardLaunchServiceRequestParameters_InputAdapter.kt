/*
 * Writes a WizardLaunchServiceRequestParameters as the name/value pairs of a JSON object in a
 * GraphQL request. toJson never calls beginObject or endObject, so the caller must open and close
 * the enclosing object. An Optional.Absent field leaves no key in the output.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.WizardLaunchServiceRequestParameters

/**
 * Write-only adapter: fromJson always throws. All four fields are optional and are written in this
 * fixed order, each only when it is an Optional.Present.
 */
object WizardLaunchServiceRequestParameters_InputAdapter : Adapter<WizardLaunchServiceRequestParameters> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WizardLaunchServiceRequestParameters {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: WizardLaunchServiceRequestParameters,
    ) {
        // present() unwraps the Optional.Present before NullableStringAdapter runs, so
        // Present(null) writes "patientID": null, while Absent writes nothing.
        if (value.patientID is Optional.Present) {
            writer.name("patientID")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.patientID)
        }
        if (value.healthcareServiceID is Optional.Present) {
            writer.name("healthcareServiceID")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.healthcareServiceID)
        }
        if (value.serviceType is Optional.Present) {
            writer.name("serviceType")
            // serviceType is an enum, so each non-null value is written as its rawValue string by
            // WizardLaunchServiceType_ResponseAdapter. nullable() lets Present(null) come out as a
            // JSON null.
            WizardLaunchServiceType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
  value.serviceType)
        }
        if (value.practitionerID is Optional.Present) {
            writer.name("practitionerID")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.practitionerID)
        }
    }
}
