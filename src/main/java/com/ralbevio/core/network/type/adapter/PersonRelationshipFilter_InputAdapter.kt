/*
 * Writes a PersonRelationshipFilter input object into a JsonWriter one field at a time; fromJson
 * refuses to read it back. provenances is always written, but relationshipTypes is written only
 * when its Optional is Present, so an omitted field differs from an explicit null.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.PersonRelationshipFilter
import com.apollographql.apollo3.api.Optional

@StabilityInferred(parameters = 1)
object PersonRelationshipFilter_InputAdapter : Adapter<PersonRelationshipFilter> {
  /**
   * An input object only ever goes out in a request, so finding one while reading a response fails
   * at once.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonRelationshipFilter {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PersonRelationshipFilter,
  ) {
    // provenances gets no Optional check, and an empty list is still written, as [].
    writer.name("provenances")
    PersonRelationshipProvenance_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.provenances)
    // The name is skipped along with the value when Absent; writing the name alone would leave the
    // writer waiting for a value.
    if (value.relationshipTypes is Optional.Present) {
      writer.name("relationshipTypes")
      // present() unwraps the Present value, nullable() writes a null inside it as JSON null, and
      // list() encodes each element with RelationType_ResponseAdapter.
      RelationType_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.relationshipTypes)
    }
  }
}
