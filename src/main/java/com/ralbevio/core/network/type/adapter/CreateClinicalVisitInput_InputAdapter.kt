package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CreateClinicalVisitInput
import l2.c_2

/**
 * Writes CreateClinicalVisitInput in one direction only. Keys go out in alphabetical field order,
 * and each key name is immediately followed by its value.
 */
object CreateClinicalVisitInput_InputAdapter : Adapter<CreateClinicalVisitInput> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateClinicalVisitInput {
        // This type is only ever written, so any attempt to read it fails at once instead of
        // returning a partial object.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateClinicalVisitInput) {
      // A field that is not an Optional.Present is skipped entirely: neither its name nor its value reaches
      // the writer.
      if (value.allergies is Optional.Present) {
        writer.a0("allergies")
        c_2.d(c_2.i).c(writer, customScalarAdapters, value.allergies)
      }
      if (value.appointmentSlot is Optional.Present) {
        writer.a0("appointmentSlot")
        // appointmentSlot goes through the nested adapter, wrapped by c_2.c then c_2.b, before the
        // Optional.Present handling. This differs from the fields written with c_2.i.
        c_2.d(c_2.b(c_2.c(AppointmentSlotInput_InputAdapter, false))).c(writer, customScalarAdapters, value.appointmentSlot)
      }
      if (value.clientMutationId is Optional.Present) {
        writer.a0("clientMutationId")
        c_2.d(c_2.i).c(writer, customScalarAdapters, value.clientMutationId)
      }
      // connectionPreference, currentSymptoms, dob, gender, phone, reasonForVisit, requestedUserId
      // and smsNotification have no Optional.Present check and are always written.
      writer.a0("connectionPreference")
      ConnectionPreferenceEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.connectionPreference)
      if (value.currentState is Optional.Present) {
        writer.a0("currentState")
        c_2.d(c_2.i).c(writer, customScalarAdapters, value.currentState)
      }
      writer.a0("currentSymptoms")
      c_2.f.toJson(writer, customScalarAdapters, value.currentSymptoms)
      if (value.description is Optional.Present) {
        writer.a0("description")
        c_2.d(c_2.i).c(writer, customScalarAdapters, value.description)
      }
      writer.a0("dob")
      c_2.a.toJson(writer, customScalarAdapters, value.dob)
      writer.a0("gender")
      c_2.a.toJson(writer, customScalarAdapters, value.gender)
      if (value.medications is Optional.Present) {
        writer.a0("medications")
        c_2.d(c_2.i).c(writer, customScalarAdapters, value.medications)
      }
      writer.a0("phone")
      c_2.a.toJson(writer, customScalarAdapters, value.phone)
      writer.a0("reasonForVisit")
      c_2.a.toJson(writer, customScalarAdapters, value.reasonForVisit)
      writer.a0("requestedUserId")
      c_2.a.toJson(writer, customScalarAdapters, value.requestedUserId)
      if (value.selfDescribeGender is Optional.Present) {
        writer.a0("selfDescribeGender")
               c_2.d(c_2.i).c(writer, customScalarAdapters, value.selfDescribeGender)
      }
      writer.a0("smsNotification")
      c_2.f.toJson(writer, customScalarAdapters, value.smsNotification)
      if (value.symptomDuration is Optional.Present) {
        writer.a0("symptomDuration")
        c_2.d(c_2.i).c(writer, customScalarAdapters, value.symptomDuration)
      }
      if (value.timePreference is Optional.Present) {
        writer.a0("timePreference")
        c_2.d(c_2.i).c(writer, customScalarAdapters, value.timePreference)
      }
    }
  }
