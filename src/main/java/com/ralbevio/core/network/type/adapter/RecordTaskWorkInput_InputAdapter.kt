/*
 * Turns a RecordTaskWorkInput into JSON as two string fields, taskId then formWIP, and refuses to
 * read one back. toJson writes only names and values, so the caller must already have opened a
 * JSON object around it.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.RecordTaskWorkInput

object RecordTaskWorkInput_InputAdapter : Adapter<RecordTaskWorkInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecordTaskWorkInput {
      // Reading is unsupported: any attempt to deserialize this input throws
      // IllegalStateException.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecordTaskWorkInput) {
        writer.name("taskId")
        StringAdapter.toJson(writer, customScalarAdapters, value.taskId)
        writer.name("formWIP")
        StringAdapter.toJson(writer, customScalarAdapters, value.formWIP)
      }
  }
