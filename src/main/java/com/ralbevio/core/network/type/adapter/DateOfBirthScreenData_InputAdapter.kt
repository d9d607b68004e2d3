/*
 * Writes a DateOfBirthScreenData as three integer keys, dobDay, dobMonth and dobYear, in that
 * order. Every key is written on each call, and reading throws.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.DateOfBirthScreenData

object DateOfBirthScreenData_InputAdapter : Adapter<DateOfBirthScreenData> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DateOfBirthScreenData = throw IllegalStateException("Input type used in output position")

    /**
     * The parts are sent as separate plain integers with no range check here, so a value such as
     * day 31 with month 2 reaches the server unchanged.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DateOfBirthScreenData) {
    writer.name("dobDay")
    IntAdapter.toJson(writer, customScalarAdapters, value.dobDay)
    writer.name("dobMonth")
    IntAdapter.toJson(writer, customScalarAdapters, value.dobMonth)
    writer.name("dobYear")
    IntAdapter.toJson(writer, customScalarAdapters, value.dobYear)
  }
}
