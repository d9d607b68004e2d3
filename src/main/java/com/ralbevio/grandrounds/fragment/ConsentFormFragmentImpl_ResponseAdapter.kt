/*
 * Converts ConsentFormFragment to and from Apollo JSON. fromJson reads field names in any order
 * into nullable locals, then requires the four non-null fields before it builds the object. toJson
 * writes all six fields in a fixed order. The optional date and medium go through nullable
 * adapters, so a null value is read and written as JSON null.
 */
package com.ralbevio.grandrounds.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.checkFieldNotMissing
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.ralbevio.core.network.type.ConsentMediumEnum
import com.ralbevio.core.network.type.DateType
import com.ralbevio.core.network.type.adapter.ConsentMediumEnum_ResponseAdapter

object ConsentFormFragmentImpl_ResponseAdapter {
  object ConsentFormFragment : Adapter<com.ralbevio.grandrounds.fragment.ConsentFormFragment> {
    /**
     * Order matters: selectName yields an index into this list, and the when below maps 0 to id
     * through 5 to acceptedMedium, so reordering either one breaks the mapping.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "url", "requiresConsent", "acceptedAt", "acceptedMedium")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ralbevio.grandrounds.fragment.ConsentFormFragment {
      var _id: String? = null
      var _name: String? = null
      var _url: String? = null
      var _requiresConsent: Boolean? = null
      var _acceptedAt: String? = null
      var _acceptedMedium: ConsentMediumEnum? = null
      // Each pass reads one known field; any result outside 0 to 5 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _requiresConsent = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // acceptedAt is a DateType custom scalar, decoded as a String by the adapter registered
          // for that type in customScalarAdapters.
          4 -> _acceptedAt = customScalarAdapters.responseAdapterFor<String>(DateType.type).nullable().fromJson(reader, customScalarAdapters)
          5 -> _acceptedMedium = ConsentMediumEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id, name, url or requiresConsent fails the read here, which is what makes the !!
      // below hold. acceptedAt and acceptedMedium stay null when absent.
      checkFieldNotMissing(_id, "id")
      checkFieldNotMissing(_name, "name")
      checkFieldNotMissing(_url, "url")
      checkFieldNotMissing(_requiresConsent, "requiresConsent")
      return com.ralbevio.grandrounds.fragment.ConsentFormFragment(
        id = _id!!, name = _name!!, url = _url!!, requiresConsent = _requiresConsent!!, acceptedAt = _acceptedAt, acceptedMedium = _acceptedMedium,
      )
    }

    /**
     * Every field is written, nulls included, with the same adapters as the read, so the output
     * reads back through fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.ralbevio.grandrounds.fragment.ConsentFormFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("requiresConsent")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.requiresConsent)
      writer.name("acceptedAt")
      customScalarAdapters.responseAdapterFor<String>(DateType.type).nullable().toJson(writer, customScalarAdapters, value.acceptedAt)
      writer.name("acceptedMedium")
      ConsentMediumEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.acceptedMedium)
    }
  }
}
