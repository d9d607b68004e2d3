/*
 * Serializes a CoverageQuery input object into JSON for GraphQL variables. Parsing is rejected
 * because input types are only sent, never read back. toJson writes only name/value pairs, so the
 * caller must already have opened the enclosing JSON object on the writer. Each of the fifteen
 * fields is an Optional string. Absent drops the key entirely, while Present writes the key with
 * either the string or JSON null, so a caller can send an explicit null as distinct from leaving
 * the field out.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.CoverageQuery

internal object CoverageQuery_InputAdapter : Adapter<CoverageQuery> {
    /**
     * Any call here fails with IllegalStateException, so this adapter must never be used to read a
     * response.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CoverageQuery {
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CoverageQuery
    ) {
      // Example: with only city = Optional.present("Austin") and zip = Optional.present(null), the
      // output is "city":"Austin","zip":null, and every other key is missing.
      if (value.carrierMemberId is Optional.Present) {
        writer.name("carrierMemberId")
        // present() unwraps the Optional.Present before NullableStringAdapter writes the inner
        // value, so the key written just above is always followed by a value.
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.carrierMemberId)
      }
      if (value.city is Optional.Present) {
        writer.name("city")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.city)
      }
      if (value.customerId is Optional.Present) {
        writer.name("customerId")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.customerId)
      }
      if (value.dob is Optional.Present) {
        writer.name("dob")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.dob)
      }
      if (value.employeeId is Optional.Present) {
        writer.name("employeeId")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.employeeId)
      }
      if (value.firstName is Optional.Present) {
        writer.name("firstName")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.firstName)
      }
      if (value.gender is Optional.Present) {
        writer.name("gender")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.gender)
      }
      if (value.gruid is Optional.Present) {
        writer.name("gruid")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.gruid)
      }
      if (value.lastName is Optional.Present) {
        writer.name("lastName")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.lastName)
      }
      if (value.medicareBeneficiaryId is Optional.Present) {
        writer.name("medicareBeneficiaryId")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.medicareBeneficiaryId)
      }
      if (value.pid is Optional.Present) {
        writer.name("pid")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.pid)
      }
      if (value.ssLast4 is Optional.Present) {
        writer.name("ssLast4")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.ssLast4)
      }
      if (value.state is Optional.Present) {
        writer.name("state")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.state)
      }
      if (value.streetAddress is Optional.Present) {
        writer.name("streetAddress")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.streetAddress)
      }
      // Keys come out in the order of these checks. Adding a field means adding a matching
      // name-and-value pair inside one Present check, never a name alone, or the writer is left
      // holding a dangling key.
      if (value.zip is Optional.Present) {
        writer.name("zip")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.zip)
      }
    }
  
}
