/*
 * Serializes an AuthorizationWriteRelationshipInput into request JSON in the order resource,
 * subject, relationship, operation. The two endpoints are nested objects encoded by
 * PermissionObjectInput_InputAdapter, while relationship and operation are enums written as their
 * raw strings through the matching enum adapters. Reading throws because the input type is
 * write-only.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.AuthorizationWriteRelationshipInput

object AuthorizationWriteRelationshipInput_InputAdapter : Adapter<AuthorizationWriteRelationshipInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthorizationWriteRelationshipInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: AuthorizationWriteRelationshipInput) {
    writer.name("resource")
    // obj() opens and closes a JSON object around the fields the wrapped adapter writes, so
    // resource and subject each become a nested object.
    PermissionObjectInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.resource)
    writer.name("subject")
    PermissionObjectInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.`subject`)
    writer.name("relationship")
    AuthorizationRelationship_ResponseAdapter.toJson(writer, customScalarAdapters,value.relationship)
    writer.name("operation")
    AuthorizationWriteRelationshipOperation_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.operation)
  }
}
