/*
 * Converts a GetSectionsInput into GraphQL variables JSON as four name/value pairs, always in the
 * same order. The first is a context object, written by SectionsContext_ResponseAdapter. The other
 * three are lists, and each list wraps its enum adapter with list(). toJson never opens or closes
 * an object itself, so the caller must already be inside one.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.ralbevio.core.network.type.GetSectionsInput

public object GetSectionsInput_InputAdapter : Adapter<GetSectionsInput> {
  // Input types are only ever written, never read back.
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetSectionsInput {
    throw IllegalStateException("Input type used in output position")
  }

  @Suppress("UNCHECKED_CAST")
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetSectionsInput,
  ) {
    // All four fields are written with no Optional checks, so each one always appears in the
    // output.
    writer.name("context")
    SectionsContext_ResponseAdapter.toJson(writer, customScalarAdapters, value.context)
    writer.name("supportedSectionTypes")
    SectionTypeEnum_ResponseAdapter.list().toJson(
        writer,
        customScalarAdapters,
        value.supportedSectionTypes,
    )
    writer.name("supportedHeaderTypes")
    // Each header type goes through HeaderTypeEnum_ResponseAdapter, which writes its rawValue
    // string, and list() puts those strings inside a JSON array.
    HeaderTypeEnum_ResponseAdapter.list().toJson(
        writer,
        customScalarAdapters,
        value.supportedHeaderTypes,
    )
    writer.name("supportedCardTypes")
    CardTypeEnum_ResponseAdapter.list().toJson(
        writer,
        customScalarAdapters,
        value.supportedCardTypes,
    )
  }
}
