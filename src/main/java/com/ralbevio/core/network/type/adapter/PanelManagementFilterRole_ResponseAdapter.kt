/*
 * Converts PanelManagementFilterRole to and from its JSON string, passing the raw text through
 * safeValueOf when reading and writing the constant's rawValue when writing.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.PanelManagementFilterRole

object PanelManagementFilterRole_ResponseAdapter : Adapter<PanelManagementFilterRole> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PanelManagementFilterRole {
        // nextString may return null, and the !! makes a JSON null throw here rather than yield a
        // role.
        val rawValue = reader.nextString()!!
        return PanelManagementFilterRole.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PanelManagementFilterRole
    ) {
        writer.value(value.rawValue)
    }
}
