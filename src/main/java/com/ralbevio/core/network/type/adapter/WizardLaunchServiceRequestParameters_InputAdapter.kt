package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.WizardLaunchServiceRequestParameters
import l2.c_2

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
        if (value.patientID is Optional.Present) {
            writer.a0("patientID")
            c_2.d(c_2.i).c(writer, customScalarAdapters, value.patientID)
        }
        if (value.healthcareServiceID is Optional.Present) {
            writer.a0("healthcareServiceID")
            c_2.d(c_2.i).c(writer, customScalarAdapters, value.healthcareServiceID)
        }
        // serviceType is encoded by WizardLaunchServiceType_ResponseAdapter, whose toJson writes
        // the enum's rawValue string.
        if (value.serviceType is Optional.Present) {
            writer.a0("serviceType")
            c_2.d(c_2.b(WizardLaunchServiceType_ResponseAdapter)).c(writer, customScalarAdapters,
  value.serviceType)
        }
        if (value.practitionerID is Optional.Present) {
            writer.a0("practitionerID")
            c_2.d(c_2.i).c(writer, customScalarAdapters, value.practitionerID)
        }
    }
}
