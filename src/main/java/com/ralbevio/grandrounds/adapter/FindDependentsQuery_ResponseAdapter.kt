/*
 * Converts the JSON for the find-dependents query into its typed result and back again. The Data
 * adapter reads the top-level "me" field and passes it to Me, Me passes "member" to Member, and
 * Member reads "dependents" as a list that Dependent decodes item by item. Each fromJson collects
 * fields into local variables while selectName matches keys against RESPONSE_NAMES. The result
 * object is built only after the loop ends, and required fields are checked just before that. Each
 * toJson writes the same field names in a fixed order, and a null nested value is written as a
 * JSON null.
 */
package com.ralbevio.grandrounds.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.checkFieldNotMissing
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ralbevio.grandrounds.FindDependentsQuery

object FindDependentsQuery_ResponseAdapter {
  /**
   * Data is not wrapped in obj() in this file, so its fromJson reads field names straight away;
   * the caller must already have opened the enclosing JSON object and must close it afterwards.
   */
  object Data : Adapter<FindDependentsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("me")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FindDependentsQuery.Data {
      var _me: FindDependentsQuery.Me? = null
      while (true) {
        // selectName gives the position of the next key within RESPONSE_NAMES, so 0 stands for
        // "me", and any other result ends the loop. If a key appears twice, the later value wins,
        // because each branch simply overwrites the local variable.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _me = Me.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "me" is absent or null, the result still builds, with me = null, because this field is
      // optional.
      return FindDependentsQuery.Data(me = _me)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FindDependentsQuery.Data) {
      writer.name("me")
      Me.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    }
  }

  object Me : Adapter<FindDependentsQuery.Me> {
    val RESPONSE_NAMES: List<String> = listOf("name", "member")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FindDependentsQuery.Me {
      var _name: String? = null
      var _member: FindDependentsQuery.Member? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // "name" is the one required field of Me. If the key never appeared, checkFieldNotMissing
      // throws, and that check is what keeps the !! on the next line from failing.
      checkFieldNotMissing(_name, "name")
      return FindDependentsQuery.Me(name = _name!!, member = _member)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FindDependentsQuery.Me) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }

  object Member : Adapter<FindDependentsQuery.Member> {
    val RESPONSE_NAMES: List<String> = listOf("id", "firstName", "lastName", "dependents")

    /**
     * None of Member's fields is checked, so an empty object {} becomes a Member with every field
     * null. For example, {"id":"m1","dependents":[{"fhirPatientId":"p1"}]} becomes Member(id="m1",
     * firstName=null, lastName=null, dependents=[Dependent("p1", null, null, null)]).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FindDependentsQuery.Member {
      var _id: String? = null
      var _firstName: String? = null
      var _lastName: String? = null
      var _dependents: List<FindDependentsQuery.Dependent>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The whole list may be null, but each element goes through obj() without nullable(), so
          // every entry has to be a JSON object.
          3 -> _dependents = Dependent.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FindDependentsQuery.Member(id = _id, firstName = _firstName, lastName = _lastName, dependents = _dependents)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FindDependentsQuery.Member) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("dependents")
      Dependent.obj().list().nullable().toJson(writer, customScalarAdapters, value.dependents)
    }
  }

  object Dependent : Adapter<FindDependentsQuery.Dependent> {
    val RESPONSE_NAMES: List<String> = listOf("fhirPatientId", "firstName", "lastName", "userId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FindDependentsQuery.Dependent {
      var _fhirPatientId: String? = null
      var _firstName: String? = null
      var _lastName: String? = null
      var _userId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _fhirPatientId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _userId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // fhirPatientId is the only field a Dependent must have; the names and userId may be missing
      // or null.
      checkFieldNotMissing(_fhirPatientId, "fhirPatientId")
      return FindDependentsQuery.Dependent(fhirPatientId = _fhirPatientId!!, firstName = _firstName, lastName = _lastName, userId = _userId)
    }

    /**
     * The field order here matches RESPONSE_NAMES, and obj() adds the surrounding braces when this
     * adapter is used through it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FindDependentsQuery.Dependent) {
      writer.name("fhirPatientId")
      StringAdapter.toJson(writer, customScalarAdapters, value.fhirPatientId)
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("userId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.userId)
    }
  }
}
