package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.WizardLaunchSelectedBenefitParameters

/**
 * Write-only adapter: reading this input type always throws. Each field is sent only when its
 * value is an Optional.Present.
 */
object WizardLaunchSelectedBenefitParameters_InputAdapter : Adapter<WizardLaunchSelectedBenefitParameters> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WizardLaunchSelectedBenefitParameters {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: WizardLaunchSelectedBenefitParameters,
    ) {
        // Any non-Optional.Present value skips this whole block, so no healthcareServiceID entry is written at
        // all.
        if (value.healthcareServiceID is Optional.Present) {
            writer.name("healthcareServiceID")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.healthcareServiceID)
        }
        if (value.behavioralHealthOnly is Optional.Present) {
            writer.name("behavioralHealthOnly")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.behavioralHealthOnly)
        }
    }
}
