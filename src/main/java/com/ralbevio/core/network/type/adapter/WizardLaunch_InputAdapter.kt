package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.WizardLaunch
import l2.c_2

/**
 * Write-only adapter: fromJson always throws, so this type is only ever sent.
 */
object WizardLaunch_InputAdapter : Adapter<WizardLaunch> {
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
        writer.a0("wizardId")
        c_2.a.toJson(writer, customScalarAdapters, value.wizardId)
        if (value.parametersType is Optional.Present) {
            writer.a0("parametersType")
            c_2.d(c_2.b(WizardLaunchParametersType_ResponseAdapter)).c(writer,
                    customScalarAdapters, value.parametersType)
        }
        if (value.parameters is Optional.Present) {
            writer.a0("parameters")
            c_2.d(c_2.b(c_2.c(WizardLaunchParameters_InputAdapter,
                    false))).c(writer, customScalarAdapters, value.parameters)
        }
        if (value.nextFlow is Optional.Present) {
            writer.a0("nextFlow")
            c_2.d(c_2.i).c(writer, customScalarAdapters, value.nextFlow)
        }
        if (value.analyticsAttributes is Optional.Present) {
            writer.a0("analyticsAttributes")
            c_2.d(c_2.b(c_2.a(c_2.c(AnalyticsEventMetadataInput_InputAdapter,
                    false)))).c(writer, customScalarAdapters, value.analyticsAttributes)
        }
    }
}
