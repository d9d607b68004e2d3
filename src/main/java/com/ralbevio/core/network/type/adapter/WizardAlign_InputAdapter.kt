/*
 * Writes a WizardAlign as a GraphQL input object with wizardExecution first and pageNumber second.
 * For example, a page number of 2 comes out as the JSON number 2, not as a string. fromJson always
 * throws, because this type is only sent.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.WizardAlign

object WizardAlign_InputAdapter : Adapter<WizardAlign> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      WizardAlign {
    // Asking this adapter to parse a response is a misuse, so it fails at once instead of
    // returning a partial object.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WizardAlign,
  ) {
    writer.name("wizardExecution")
    StringAdapter.toJson(writer, customScalarAdapters, value.wizardExecution)
    // pageNumber is written with IntAdapter while wizardExecution uses StringAdapter; both keys are always
    // present.
    writer.name("pageNumber")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageNumber)
  }
}
