/*
 * Writes a PanelManagementPatientsInput's clinicianId and clinicianType into a GraphQL input
 * object, and refuses parsing because the type is only sent. Both fields are required and are
 * always written, in this order.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.PanelManagementPatientsInput
import com.ralbevio.core.network.type.UUID

object PanelManagementPatientsInput_InputAdapter : Adapter<PanelManagementPatientsInput> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PanelManagementPatientsInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PanelManagementPatientsInput
    ) {
        writer.name("clinicianId")
        // clinicianId is a UUID custom scalar, so its adapter is looked up by type in
        // customScalarAdapters at write time rather than fixed here.
        customScalarAdapters.responseAdapterFor<Any>(UUID.type).toJson(writer, customScalarAdapters, value.clinicianId)
        writer.name("clinicianType")
        // The enum is handed to ClinicianType_ResponseAdapter, so its JSON form is whatever that
        // adapter writes.
        ClinicianType_ResponseAdapter.toJson(writer, customScalarAdapters, value.clinicianType)
    }
}
