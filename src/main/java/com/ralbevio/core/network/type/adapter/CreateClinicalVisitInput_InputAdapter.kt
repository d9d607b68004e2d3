/*
 * Serializes a CreateClinicalVisitInput into the fields of a JSON object for a GraphQL request,
 * and refuses to deserialize one. toJson writes name/value pairs in alphabetical key order onto a
 * writer that must already be inside an object, because it never opens or closes one itself.
 * Nested and enum values are handed to other adapters, and optional fields are written only when
 * present.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.CreateClinicalVisitInput

/**
 * Holds no state, so every call depends only on its arguments.
 */
object CreateClinicalVisitInput_InputAdapter : Adapter<CreateClinicalVisitInput> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateClinicalVisitInput {
        // Any attempt to read this type from a response ends here with IllegalStateException, so
        // the adapter can only be used on the write side.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateClinicalVisitInput) {
      // A field that is not an Optional.Present is skipped entirely: neither its name nor its value reaches
      // the writer.
      if (value.allergies is Optional.Present) {
        writer.name("allergies")
        // present() unwraps the Optional.Present before NullableStringAdapter writes it. So
        // Optional.Present(null) produces "allergies": null, while Optional.Absent leaves no key,
        // and the server can tell an explicit null from an omitted field.
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.allergies)
      }
      if (value.appointmentSlot is Optional.Present) {
        writer.name("appointmentSlot")
        // appointmentSlot goes through the nested adapter, wrapped by obj() then nullable(), before the
        // Optional.Present handling. This differs from the fields written with NullableStringAdapter.
        AppointmentSlotInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.appointmentSlot)
      }
      if (value.clientMutationId is Optional.Present) {
        writer.name("clientMutationId")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.clientMutationId)
      }
      // connectionPreference, currentSymptoms, dob, gender, phone, reasonForVisit, requestedUserId
      // and smsNotification have no Optional.Present check and are always written.
      writer.name("connectionPreference")
      // The enum is written by the response adapter's toJson. The name call must come first
      // because the writer expects a key before each value inside an object.
      ConnectionPreferenceEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.connectionPreference)
      if (value.currentState is Optional.Present) {
        writer.name("currentState")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.currentState)
      }
      writer.name("currentSymptoms")
      // currentSymptoms is a plain Boolean, so false is still written as false rather than being
      // omitted.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.currentSymptoms)
      if (value.description is Optional.Present) {
        writer.name("description")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.description)
      }
      writer.name("dob")
      // dob is written as whatever string it holds, with no format check in this adapter.
      // StringAdapter takes a non-null String, so the field has to be set.
      StringAdapter.toJson(writer, customScalarAdapters, value.dob)
      writer.name("gender")
      StringAdapter.toJson(writer, customScalarAdapters, value.gender)
      if (value.medications is Optional.Present) {
        writer.name("medications")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.medications)
      }
      writer.name("phone")
      StringAdapter.toJson(writer, customScalarAdapters, value.phone)
      writer.name("reasonForVisit")
      StringAdapter.toJson(writer, customScalarAdapters, value.reasonForVisit)
      writer.name("requestedUserId")
      StringAdapter.toJson(writer, customScalarAdapters, value.requestedUserId)
      if (value.selfDescribeGender is Optional.Present) {
        writer.name("selfDescribeGender")
               NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.selfDescribeGender)
      }
      writer.name("smsNotification")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.smsNotification)
      if (value.symptomDuration is Optional.Present) {
        writer.name("symptomDuration")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.symptomDuration)
      }
      if (value.timePreference is Optional.Present) {
        writer.name("timePreference")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.timePreference)
      }
    }
  }
