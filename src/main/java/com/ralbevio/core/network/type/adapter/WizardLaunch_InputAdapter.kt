/*
 * Writes a WizardLaunch as the fields of a JSON request object, delegating each nested field to
 * its own adapter. toJson writes only name/value pairs, so the caller supplies the surrounding
 * braces. Nested inputs go through obj(), which opens and closes their objects, so their own
 * name-only toJson calls stay valid.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.WizardLaunch

object WizardLaunch_InputAdapter : Adapter<WizardLaunch> {
    /**
     * WizardLaunch is only ever sent and never read, so any attempt to deserialize it fails at
     * once.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WizardLaunch {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: WizardLaunch,
    ) {
        // wizardId has no Optional.Present check, so it is written on every call. The other four fields are
        // skipped unless they are an Optional.Present.
        writer.name("wizardId")
        StringAdapter.toJson(writer, customScalarAdapters, value.wizardId)
        if (value.parametersType is Optional.Present) {
            writer.name("parametersType")
            // parametersType is an enum field. Present(null) writes a JSON null, and a non-null
            // value writes its rawValue string.
            WizardLaunchParametersType_ResponseAdapter.nullable().present().toJson(writer,
                    customScalarAdapters, value.parametersType)
        }
        if (value.parameters is Optional.Present) {
            writer.name("parameters")
            // obj() wraps the pairs written by WizardLaunchParameters_InputAdapter in braces, so
            // the result is "parameters": {...}, or "parameters": null for Present(null).
            WizardLaunchParameters_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.parameters)
        }
        if (value.nextFlow is Optional.Present) {
            writer.name("nextFlow")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.nextFlow)
        }
        if (value.analyticsAttributes is Optional.Present) {
            writer.name("analyticsAttributes")
            // Each list element is written as its own object inside a JSON array. Present(null)
            // writes null, not an empty array, and an empty list writes [].
            AnalyticsEventMetadataInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.analyticsAttributes)
        }
    }
}
