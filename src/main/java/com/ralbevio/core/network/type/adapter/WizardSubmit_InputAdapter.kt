/*
 * Writes a WizardSubmit as name/value pairs in a request object. Optional fields are checked one
 * by one in between the fields that are always written. The caller opens and closes the enclosing
 * object.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.WizardSubmit

object WizardSubmit_InputAdapter : Adapter<WizardSubmit> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WizardSubmit {
        // WizardSubmit is an input type, so reading one from a response always throws.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: WizardSubmit,
    ) {
        if (value.action is Optional.Present) {
            writer.name("action")
            // action is an enum. A non-null value is written as its rawValue string, and
            // Present(null) as a JSON null.
            WizardActionType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
                    value.action)
        }
        // id, wizardExecution and form have no Optional.Present check and are written on every call. Output
        // order is action, id, distinctId, wizardExecution, form.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        if (value.distinctId is Optional.Present) {
            writer.name("distinctId")
            // Absent leaves out the distinctId key entirely, while Present(null) writes
            // "distinctId": null.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.distinctId)
        }
        writer.name("wizardExecution")
        StringAdapter.toJson(writer, customScalarAdapters, value.wizardExecution)
        writer.name("form")
        // form is a String here, so it goes out as one JSON string value, not as a nested object.
        StringAdapter.toJson(writer, customScalarAdapters, value.form)
    }
}
