/*
 * Parses and writes the analytics-event fragment. The outer adapter handles type, name and
 * metadata, and it passes each metadata entry to the nested Metadata adapter through obj().list(),
 * which works on a JSON array of objects. Neither adapter opens or closes an object itself.
 * Reading loops over the keys with selectName, so the keys may come in any order.
 */
package com.ralbevio.data.shared.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.AnalyticsEventType
import com.ralbevio.core.network.type.adapter.AnalyticsEventType_ResponseAdapter

/** Reads and writes [com.ralbevio.data.shared.fragment.AnalyticsEventFragment] in the form of the other fragment adapters. */
object AnalyticsEventFragmentImpl_ResponseAdapter {
  object AnalyticsEventFragment : Adapter<com.ralbevio.data.shared.fragment.AnalyticsEventFragment> {
    /**
     * The positions in this list are the indexes that selectName returns, so they must stay in
     * step with the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("type", "name", "metadata")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ralbevio.data.shared.fragment.AnalyticsEventFragment {
      var type: AnalyticsEventType? = null
      var name: String? = null
      var metadata: List<com.ralbevio.data.shared.fragment.AnalyticsEventFragment.Metadata>? = null
      while (true) {
        // Any result outside 0..2 ends the loop, and a key that appears twice keeps its last
        // value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = AnalyticsEventType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> metadata = Metadata.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // type and metadata are required, so !! throws if either key never appeared. name may be
      // missing and then stays null.
      return com.ralbevio.data.shared.fragment.AnalyticsEventFragment(type!!, name, metadata!!)
    }

    /**
     * All three keys are written on every call, in the order of RESPONSE_NAMES, with name written
     * as JSON null when it is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.ralbevio.data.shared.fragment.AnalyticsEventFragment) {
      writer.name("type")
      AnalyticsEventType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("metadata")
      Metadata.obj().list().toJson(writer, customScalarAdapters, value.metadata)
    }
  }

  object Metadata : Adapter<com.ralbevio.data.shared.fragment.AnalyticsEventFragment.Metadata> {
    val RESPONSE_NAMES: List<String> = listOf("key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ralbevio.data.shared.fragment.AnalyticsEventFragment.Metadata {
      var key: String? = null
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are optional. For example, {"key":"a"} reads as Metadata("a", null).
      return com.ralbevio.data.shared.fragment.AnalyticsEventFragment.Metadata(key, value)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.ralbevio.data.shared.fragment.AnalyticsEventFragment.Metadata) {
      // Both keys are always written, so a null value comes out as an explicit null rather than as
      // a missing key.
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
