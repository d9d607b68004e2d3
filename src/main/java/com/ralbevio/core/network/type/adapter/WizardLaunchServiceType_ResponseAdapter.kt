/*
 * Converts WizardLaunchServiceType values to and from their JSON string form. Reading and writing
 * both work here, unlike the input adapters. WizardLaunchServiceRequestParameters_InputAdapter
 * uses it for serviceType.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.WizardLaunchServiceType

object WizardLaunchServiceType_ResponseAdapter : Adapter<WizardLaunchServiceType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WizardLaunchServiceType {
        // The !! throws if nextString returns null, so a field that may be null must reach this
        // adapter through a nullable() wrapper.
        val rawValue = reader.nextString()!!
        return WizardLaunchServiceType.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: WizardLaunchServiceType,
    ) {
        // Writes the same rawValue string that fromJson passes to safeValueOf.
        writer.value(value.rawValue)
    }
}
