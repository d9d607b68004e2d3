/*
 * Serializes a doctor-selection input into GraphQL request JSON one field at a time, and refuses
 * to read one back. toJson walks a fixed sequence of keys. Each optional field is written only
 * when its Optional wrapper is Present, so Absent fields are left out of the payload while
 * Present(null) produces an explicit JSON null. The id key is the one unconditional field, and it
 * sits between fax and locationName in the output. Boolean fields go through
 * NullableBooleanAdapter and the other optional fields through NullableStringAdapter, each lifted
 * with present() so it can take the Optional directly.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.DoctorSelectionInput
import com.apollographql.apollo3.api.Optional.Present

@StabilityInferred(parameters = 1)
object DoctorSelectionInput_InputAdapter : Adapter<DoctorSelectionInput> {
  /**
   * Any call throws IllegalStateException, because this adapter handles the type only in the write
   * direction.
   */
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): DoctorSelectionInput = throw IllegalStateException("Input type used in output position")

  /**
   * Only name/value pairs are written, with no beginObject or endObject here, so the caller must
   * already have opened the enclosing JSON object and closes it afterwards. Keys come out in
   * exactly the order of the statements below.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DoctorSelectionInput,
  ) {
    // The is Present check is what separates omission from null. For example, acceptingNewPatients
    // = Absent writes nothing, Present(false) writes "acceptingNewPatients":false, and
    // Present(null) writes "acceptingNewPatients":null.
    if (value.acceptingNewPatients is Present) {
      writer.name("acceptingNewPatients")
      // present() wraps the nullable adapter so it accepts the Optional itself and writes the
      // value held inside Present. The name call just above must come first, or the value would
      // have no key.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, (value.acceptingNewPatients))
    }
    if (value.acceptsPatientInsurance is Present) {
      writer.name("acceptsPatientInsurance")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, (value.acceptsPatientInsurance))
    }
    if (value.address is Present) {
      writer.name("address")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.address))
    }
    if (value.availability is Present) {
      writer.name("availability")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.availability))
    }
    if (value.condition is Present) {
      writer.name("condition")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.condition))
    }
    if (value.conditionCode is Present) {
      writer.name("conditionCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.conditionCode))
    }
    if (value.conditionUid is Present) {
      writer.name("conditionUid")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.conditionUid))
    }
    if (value.doctorName is Present) {
      writer.name("doctorName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.doctorName))
    }
    if (value.fax is Present) {
      writer.name("fax")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.fax))
    }
    // id is a plain non-Optional String, so it is written on every call with no presence check.
    // Traced example: id = "d7", fax = Present(null), phone = Present("555") and every other field
    // Absent produces "fax":null, "id":"d7", "phone":"555" in that order.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    if (value.locationName is Present) {
      writer.name("locationName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.locationName))
    }
    if (value.notes is Present) {
      writer.name("notes")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.notes))
    }
    if (value.officeHours is Present) {
      writer.name("officeHours")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.officeHours))
    }
    if (value.phone is Present) {
      writer.name("phone")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.phone))
    }
    if (value.practiceLocationId is Present) {
      writer.name("practiceLocationId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.practiceLocationId))
    }
    // The practices and practicing flags are booleans and use NullableBooleanAdapter, while the
    // string-valued fields around them use NullableStringAdapter. Changing a field's type in the
    // model therefore also means changing the adapter chosen for it here.
    if (value.practicesCondition is Present) {
      writer.name("practicesCondition")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, (value.practicesCondition))
    }
    if (value.practicesProcedure is Present) {
      writer.name("practicesProcedure")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, (value.practicesProcedure))
    }
    if (value.practicesSpecialty is Present) {
      writer.name("practicesSpecialty")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, (value.practicesSpecialty))
    }
    if (value.practicing is Present) {
      writer.name("practicing")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, (value.practicing))
    }
    if (value.practicingAtThisLocation is Present) {
      writer.name("practicingAtThisLocation")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, (value.practicingAtThisLocation))
    }
    if (value.procedure is Present) {
      writer.name("procedure")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.procedure))
    }
    if (value.procedureCode is Present) {
      writer.name("procedureCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.procedureCode))
    }
    if (value.procedureUid is Present) {
      writer.name("procedureUid")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.procedureUid))
    }
    if (value.specialty is Present) {
      writer.name("specialty")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.specialty))
    }
    if (value.specialtyCode is Present) {
      writer.name("specialtyCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.specialtyCode))
    }
    if (value.specialtyUid is Present) {
      writer.name("specialtyUid")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.specialtyUid))
    }
    // website is the last key written. A field added to the input type is not sent unless a
    // matching Present check and write are added to this method.
    if (value.website is Present) {
      writer.name("website")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.website))
    }
  }
}
