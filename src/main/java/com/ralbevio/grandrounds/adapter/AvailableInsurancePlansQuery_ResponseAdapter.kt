/*
 * Converts AvailableInsurancePlansQuery's JSON reply to and from its Kotlin classes, with one
 * adapter object per level. Data reads `me`, Me reads `member`, Member reads the list of plans,
 * and AvailableInsurancePlan reads each plan's fields. Each fromJson walks one JSON object's keys,
 * keeps the values it knows, and builds the class when the object ends. Each toJson writes the
 * same keys in a fixed order. obj() adds the braces, and nullable() or list() wrap values where
 * null or a list is allowed.
 */
package com.ralbevio.grandrounds.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.checkFieldNotMissing
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.ralbevio.grandrounds.AvailableInsurancePlansQuery

object AvailableInsurancePlansQuery_ResponseAdapter {
  object Data : Adapter<AvailableInsurancePlansQuery.Data> {
    /**
     * The index in this list is what selectName returns, so the `when` branches below must follow
     * this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("me")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableInsurancePlansQuery.Data {
      var _me: AvailableInsurancePlansQuery.Me? = null
      // selectName returns the index of the next known key and skips keys that are not in
      // RESPONSE_NAMES. It returns -1 at the end of the object, which ends the loop through else.
      // A missing `me` key leaves _me null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _me = Me.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AvailableInsurancePlansQuery.Data(me = _me)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableInsurancePlansQuery.Data) {
      writer.name("me")
      Me.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    }
  }

  object Me : Adapter<AvailableInsurancePlansQuery.Me> {
    val RESPONSE_NAMES: List<String> = listOf("member")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableInsurancePlansQuery.Me {
      var _member: AvailableInsurancePlansQuery.Member? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AvailableInsurancePlansQuery.Me(member = _member)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableInsurancePlansQuery.Me) {
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }

  object Member : Adapter<AvailableInsurancePlansQuery.Member> {
    val RESPONSE_NAMES: List<String> = listOf("availableInsurancePlans")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableInsurancePlansQuery.Member {
      var _availableInsurancePlans: List<AvailableInsurancePlansQuery.AvailableInsurancePlan?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The outer nullable() lets the whole list be null, and the inner one lets each entry be
          // null. For example, [null, {"id":"7"}] reads as a two-element list whose first entry is
          // null.
          0 -> _availableInsurancePlans = AvailableInsurancePlan.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AvailableInsurancePlansQuery.Member(availableInsurancePlans = _availableInsurancePlans)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableInsurancePlansQuery.Member) {
      writer.name("availableInsurancePlans")
      AvailableInsurancePlan.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.availableInsurancePlans)
    }
  }

  object AvailableInsurancePlan : Adapter<AvailableInsurancePlansQuery.AvailableInsurancePlan> {
    val RESPONSE_NAMES: List<String> = listOf("carrier", "id", "payerId", "name", "slug")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableInsurancePlansQuery.AvailableInsurancePlan {
      var _carrier: String? = null
      var _id: String? = null
      var _payerId: String? = null
      var _name: String? = null
      var _slug: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _carrier = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // id uses the non-null StringAdapter, the only non-null field here; the other four
          // fields accept JSON null.
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _payerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws if the `id` key never appeared, so a plan without an id fails the parse instead of
      // yielding a class; after this check, `_id!!` cannot fail. For example, {"id":"7","extra":1}
      // gives id "7", with the other four fields null and `extra` skipped.
      checkFieldNotMissing(_id, "id")
      return AvailableInsurancePlansQuery.AvailableInsurancePlan(carrier = _carrier, id = _id!!, payerId = _payerId, name = _name, slug = _slug)
    }

    /**
     * Writes all five keys, even when their values are null, in the same order as RESPONSE_NAMES.
     * The surrounding braces come from the obj() wrapper, not from this method.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableInsurancePlansQuery.AvailableInsurancePlan) {
      writer.name("carrier")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.carrier)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("payerId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.payerId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("slug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)
    }
  }

}
