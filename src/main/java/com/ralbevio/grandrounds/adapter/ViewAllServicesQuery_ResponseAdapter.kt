/*
 * Decodes the response of a services query into a tree of ViewAllServicesQuery objects and encodes
 * it back. The tree is an optional account, holding a list of benefit directories, each holding a
 * list of items. Each level's fromJson walks the keys of one JSON object, passes nested objects to
 * the next adapter through obj() and arrays through list(), then checks that every required field
 * was seen before building its result. toJson writes each level's keys in the fixed order of its
 * code and recurses through the same adapters, so a decoded value is written back in the shape it
 * was read.
 */
package com.ralbevio.grandrounds.adapter

import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.grandrounds.ViewAllServicesQuery

object ViewAllServicesQuery_ResponseAdapter {
  object Data : Adapter<ViewAllServicesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("account")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewAllServicesQuery.Data {
      var _account: ViewAllServicesQuery.Account? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The account may be missing or null without failing the parse, in which case Data holds
          // account = null.
          0 -> _account = Account.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ViewAllServicesQuery.Data(account = _account)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewAllServicesQuery.Data) {
      writer.name("account")
      Account.obj().nullable().toJson(writer, customScalarAdapters, value.account)
    }
  }

  object Account : Adapter<ViewAllServicesQuery.Account> {
    val RESPONSE_NAMES: List<String> = listOf("benefitDirectory")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewAllServicesQuery.Account {
      var _benefitDirectory: List<ViewAllServicesQuery.BenefitDirectory>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies BenefitDirectory to each element, so the result
          // keeps the array's order and length.
          0 -> _benefitDirectory = BenefitDirectory.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // benefitDirectory is required: an account object without this key throws here, while an
      // empty array passes and yields an empty list.
      checkFieldNotMissing(_benefitDirectory, "benefitDirectory")
      return ViewAllServicesQuery.Account(benefitDirectory = _benefitDirectory!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewAllServicesQuery.Account) {
      writer.name("benefitDirectory")
      BenefitDirectory.obj().list().toJson(writer, customScalarAdapters, value.benefitDirectory)
    }
  }

  object BenefitDirectory : Adapter<ViewAllServicesQuery.BenefitDirectory> {
    /**
     * Indexes 0 to 3 in this list match the branches of the when below, and all four names are
     * required fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "title", "items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewAllServicesQuery.BenefitDirectory {
      var _id: String? = null
      var _name: String? = null
      var _title: String? = null
      var _items: List<ViewAllServicesQuery.Item>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          // items is read as an array of Item objects. If the key appears twice in one object, the
          // later array replaces the earlier one, because the variable is simply reassigned.
          3 -> _items = Item.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The four checks run in declaration order, so when several fields are missing, the
      // exception names the first absent field among id, name, title and items.
      checkFieldNotMissing(_id, "id")
      checkFieldNotMissing(_name, "name")
      checkFieldNotMissing(_title, "title")
      checkFieldNotMissing(_items, "items")
      return ViewAllServicesQuery.BenefitDirectory(id = _id!!, name = _name!!, title = _title!!, items = _items!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewAllServicesQuery.BenefitDirectory) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("items")
      Item.obj().list().toJson(writer, customScalarAdapters, value.items)
    }
  }

  object Item : Adapter<ViewAllServicesQuery.Item> {
    /**
     * Eleven names, indexed 0 to 10 in the when below. Six of them (id, name, isExternalLink,
     * tagline, summary, logoUrl) are required, while healthcareServiceId, linkUrl and the three
     * leavingSite fields may be absent or null.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "healthcareServiceId", "name", "isExternalLink", "tagline", "summary", "logoUrl", "linkUrl", "leavingSiteMessage", "leavingSiteActionText", "leavingSiteSubtext")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewAllServicesQuery.Item {
      var _id: String? = null
      var _healthcareServiceId: String? = null
      var _name: String? = null
      var _isExternalLink: Boolean? = null
      var _tagline: String? = null
      var _summary: String? = null
      var _logoUrl: String? = null
      var _linkUrl: String? = null
      var _leavingSiteMessage: String? = null
      var _leavingSiteActionText: String? = null
      var _leavingSiteSubtext: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // healthcareServiceId uses NullableStringAdapter and has no check after the loop, so a
          // JSON null and a missing key both leave it null. The same holds for indexes 7 to 10.
          1 -> _healthcareServiceId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _isExternalLink = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _tagline = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _summary = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _logoUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _linkUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _leavingSiteMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _leavingSiteActionText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _leavingSiteSubtext = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only the six non-null fields are checked. For example, an item that has id, name,
      // isExternalLink, tagline and summary but no logoUrl throws at the logoUrl check, even
      // though all its nullable fields are absent.
      checkFieldNotMissing(_id, "id")
      checkFieldNotMissing(_name, "name")
      checkFieldNotMissing(_isExternalLink, "isExternalLink")
      checkFieldNotMissing(_tagline, "tagline")
      checkFieldNotMissing(_summary, "summary")
      checkFieldNotMissing(_logoUrl, "logoUrl")
      return ViewAllServicesQuery.Item(id = _id!!, healthcareServiceId = _healthcareServiceId, name = _name!!, isExternalLink = _isExternalLink!!, tagline = _tagline!!, summary = _summary!!, logoUrl = _logoUrl!!, linkUrl = _linkUrl, leavingSiteMessage = _leavingSiteMessage, leavingSiteActionText = _leavingSiteActionText, leavingSiteSubtext = _leavingSiteSubtext)
    }

    /**
     * Writes all eleven keys every time, with null for absent nullable fields. An item read
     * without linkUrl is therefore written back with "linkUrl": null rather than omitting the key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewAllServicesQuery.Item) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("healthcareServiceId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.healthcareServiceId)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("isExternalLink")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isExternalLink)
      writer.name("tagline")
      StringAdapter.toJson(writer, customScalarAdapters, value.tagline)
      writer.name("summary")
      StringAdapter.toJson(writer, customScalarAdapters, value.summary)
      writer.name("logoUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)
      writer.name("linkUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.linkUrl)
      writer.name("leavingSiteMessage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.leavingSiteMessage)
      writer.name("leavingSiteActionText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.leavingSiteActionText)
      writer.name("leavingSiteSubtext")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.leavingSiteSubtext)
    }
  }

}
