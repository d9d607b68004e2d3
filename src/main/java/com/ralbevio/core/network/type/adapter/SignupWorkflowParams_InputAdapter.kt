/*
 * Writes SignupWorkflowParams as the fields of a GraphQL request object; fromJson throws. Every
 * field is Optional and is written only when it is Optional.Present, so a value with all fields
 * Absent produces an empty object. Scalars go through the nullable String, Boolean and Int
 * adapters. ssoInfo, workflowInfo, affiliateInfo and locationData are delegated to their own input
 * adapters, and each of those is wrapped by obj(false) so its fields land in a nested object.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.SignupWorkflowParams
import com.apollographql.apollo3.api.Optional

object SignupWorkflowParams_InputAdapter : Adapter<SignupWorkflowParams> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SignupWorkflowParams {
    // Every call throws IllegalStateException, so this adapter only serializes.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SignupWorkflowParams
  ) {
    // Absent email writes no key, Present(null) writes "email": null, and Present("a@b") writes
    // the string.
    if (value.email is Optional.Present) {
      writer.name("email")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.email)
    }
    if (value.auth0ID is Optional.Present) {
      writer.name("auth0ID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.auth0ID)
    }
    if (value.ssoInfo is Optional.Present) {
      writer.name("ssoInfo")
      // obj(false) opens and closes a nested object around the fields that
      // SSOInfoInput_InputAdapter writes. nullable() lets Present(null) write a plain null without
      // entering the nested adapter, and present() unwraps the Optional.
      SSOInfoInput_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.ssoInfo)
    }
    if (value.workflowInfo is Optional.Present) {
      writer.name("workflowInfo")
      // Works the same way as ssoInfo: Present(null) writes null, and Present(info) writes a
      // nested object built by WorkflowInfoInput_InputAdapter.
      WorkflowInfoInput_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.workflowInfo)
    }
    if (value.affiliateInfo is Optional.Present) {
      writer.name("affiliateInfo")
      AffiliateInfoInput_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.affiliateInfo)
    }
    if (value.accountID is Optional.Present) {
      writer.name("accountID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.accountID)
    }
    if (value.isDIH is Optional.Present) {
      writer.name("isDIH")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isDIH)
    }
    if (value.locationData is Optional.Present) {
      writer.name("locationData")
      // locationData is nested the same way, through LocationScreenData_InputAdapter.
      LocationScreenData_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.locationData)
    }
    if (value.firstName is Optional.Present) {
      writer.name("firstName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.firstName)
    }
    if (value.lastName is Optional.Present) {
      writer.name("lastName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.lastName)
    }
    // Date of birth is sent as three independent nullable Ints. For example, dobDay = Present(5),
    // dobMonth = Absent and dobYear = Present(1990) writes "dobDay": 5 and "dobYear": 1990 with no
    // dobMonth key. Nothing here checks that the three agree.
    if (value.dobDay is Optional.Present) {
      writer.name("dobDay")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.dobDay)
    }
    if (value.dobMonth is Optional.Present) {
      writer.name("dobMonth")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.dobMonth)
    }
    if (value.dobYear is Optional.Present) {
      writer.name("dobYear")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.dobYear)
    }
    // enrollmentWorkflowVersion is a nullable string and the last field written. When it is
    // Absent, the object ends after whichever earlier fields were present.
    if (value.enrollmentWorkflowVersion is Optional.Present) {
      writer.name("enrollmentWorkflowVersion")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.enrollmentWorkflowVersion)
    }
  }
}
