/*
 * Writes a WorkflowParamsInput, whose four optional fields each hold a nested input object with
 * its own adapter. The code writes every field that is Present, so several can appear together.
 * When all four are Absent, nothing is written, and the caller's braces give an empty object.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.WorkflowParamsInput

object WorkflowParamsInput_InputAdapter : Adapter<WorkflowParamsInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WorkflowParamsInput {
        // Reading this input type from JSON always throws.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: WorkflowParamsInput,
    ) {
        if (value.signupWorkflowParams is Optional.Present) {
            writer.name("signupWorkflowParams")
            // obj() puts the braces around SignupWorkflowParams_InputAdapter's name/value pairs.
            // Present(null) writes "signupWorkflowParams": null, and Absent leaves the key out.
            SignupWorkflowParams_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.signupWorkflowParams)
        }
        if (value.enrollmentWorkflowParams is Optional.Present) {
            writer.name("enrollmentWorkflowParams")
            EnrollmentWorkflowParams_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.enrollmentWorkflowParams)
        }
        if (value.claimsIntakeWorkflowParams is Optional.Present) {
            writer.name("claimsIntakeWorkflowParams")
            // The same pattern as above: Absent omits the key, Present(null) writes null, and a
            // value is written as a nested object.
            ClaimsIntakeWorkflowParams_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.claimsIntakeWorkflowParams)
        }
        if (value.ccpIntakeWorkflowParams is Optional.Present) {
            writer.name("ccpIntakeWorkflowParams")
            CCPIntakeWorkflowParams_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.ccpIntakeWorkflowParams)
        }
    }
}
