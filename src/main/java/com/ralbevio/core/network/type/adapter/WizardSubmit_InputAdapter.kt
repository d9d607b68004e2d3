package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.WizardSubmit
import l2.c_2

/**
 * Write-only adapter: fromJson always throws.
 */
object WizardSubmit_InputAdapter : Adapter<WizardSubmit> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WizardSubmit {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: WizardSubmit,
    ) {
        if (value.action is Optional.Present) {
            writer.a0("action")
            c_2.d(c_2.b(WizardActionType_ResponseAdapter)).c(writer, customScalarAdapters,
                    value.action)
        }
        // id, wizardExecution and form have no Optional.Present check and are written on every call. Output
        // order is action, id, distinctId, wizardExecution, form.
        writer.a0("id")
        c_2.a.toJson(writer, customScalarAdapters, value.id)
        if (value.distinctId is Optional.Present) {
            writer.a0("distinctId")
            c_2.d(c_2.i).c(writer, customScalarAdapters, value.distinctId)
        }
        writer.a0("wizardExecution")
        c_2.a.toJson(writer, customScalarAdapters, value.wizardExecution)
        writer.a0("form")
        c_2.a.toJson(writer, customScalarAdapters, value.form)
    }
}
