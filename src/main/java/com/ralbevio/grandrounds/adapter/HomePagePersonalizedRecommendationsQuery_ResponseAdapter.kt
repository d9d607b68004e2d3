/*
 * Reads and writes the personalized home-page recommendations response. Data and Account descend
 * to a required list of recommendation entries. Each entry is a polymorphic object that is first
 * scanned only for __typename. When that name is HomePagePersonalizedRecommendation, the same
 * object is read a second time to fill the fragment with its eight required fields. Entries are
 * wrapped with obj(true), which buffers each object so that the second pass started by rewind()
 * can see its fields again. On output, the typename and, when present, the fragment's fields are
 * written into the same JSON object.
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
import com.apollographql.apollo3.api.BooleanAdapter
import com.ralbevio.grandrounds.HomePagePersonalizedRecommendationsQuery

object HomePagePersonalizedRecommendationsQuery_ResponseAdapter {
  object Data : Adapter<HomePagePersonalizedRecommendationsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("account")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomePagePersonalizedRecommendationsQuery.Data {
      var _account: HomePagePersonalizedRecommendationsQuery.Account? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing account key and a JSON null both give a null account, with no error raised.
          0 -> _account = Account.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HomePagePersonalizedRecommendationsQuery.Data(account = _account)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomePagePersonalizedRecommendationsQuery.Data) {
      writer.name("account")
      Account.obj().nullable().toJson(writer, customScalarAdapters, value.account)
    }
  }

  object Account : Adapter<HomePagePersonalizedRecommendationsQuery.Account> {
    val RESPONSE_NAMES: List<String> = listOf("homePagePersonalizedRecommendations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomePagePersonalizedRecommendationsQuery.Account {
      var _homePagePersonalizedRecommendations: List<HomePagePersonalizedRecommendationsQuery.HomePagePersonalizedRecommendation>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list and its elements are both non-null: a JSON null for the field or for any
          // element fails in the wrapping adapters, while an empty array yields an empty list.
          // obj(true) buffers each element so that HomePagePersonalizedRecommendation.fromJson can
          // rewind it.
          0 -> _homePagePersonalizedRecommendations = HomePagePersonalizedRecommendation.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike account one level up, the recommendations list is mandatory, and an absent key
      // throws here.
      checkFieldNotMissing(_homePagePersonalizedRecommendations, "homePagePersonalizedRecommendations")
      return HomePagePersonalizedRecommendationsQuery.Account(homePagePersonalizedRecommendations = _homePagePersonalizedRecommendations!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomePagePersonalizedRecommendationsQuery.Account) {
      writer.name("homePagePersonalizedRecommendations")
      // Writing uses the same obj(true).list() chain as reading, so each element becomes its own
      // JSON object holding the typename and fragment fields.
      HomePagePersonalizedRecommendation.obj(true).list().toJson(writer, customScalarAdapters, value.homePagePersonalizedRecommendations)
    }
  }

  object HomePagePersonalizedRecommendation : Adapter<HomePagePersonalizedRecommendationsQuery.HomePagePersonalizedRecommendation> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomePagePersonalizedRecommendationsQuery.HomePagePersonalizedRecommendation {
      var ___typename: String? = null
      // The first pass keeps only __typename. selectName passes over the remaining keys, which the
      // fragment adapter reads after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      checkFieldNotMissing(___typename, "__typename")
      var _onHomePagePersonalizedRecommendation: HomePagePersonalizedRecommendationsQuery.OnHomePagePersonalizedRecommendation? = null
      // Example: with __typename "HomePagePersonalizedRecommendation", the reader is rewound and
      // the fragment adapter reads id, copyId and the rest. Any other typename leaves
      // onHomePagePersonalizedRecommendation null and keeps only the name.
      if (___typename in listOf("HomePagePersonalizedRecommendation")) {
        // rewind() returns to the first key of the current object. That needs a reader able to
        // replay, which the obj(true) wrapping in Account supplies.
        reader.rewind()
        _onHomePagePersonalizedRecommendation = OnHomePagePersonalizedRecommendation.fromJson(reader, customScalarAdapters)
      }
      return HomePagePersonalizedRecommendationsQuery.HomePagePersonalizedRecommendation(__typename = ___typename!!, onHomePagePersonalizedRecommendation = _onHomePagePersonalizedRecommendation)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomePagePersonalizedRecommendationsQuery.HomePagePersonalizedRecommendation) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename directly in the same object, with no nested key. A
      // null fragment writes nothing further.
      if (value.onHomePagePersonalizedRecommendation != null) {
        OnHomePagePersonalizedRecommendation.toJson(writer, customScalarAdapters, value.onHomePagePersonalizedRecommendation)
      }
    }
  }

  object OnHomePagePersonalizedRecommendation : Adapter<HomePagePersonalizedRecommendationsQuery.OnHomePagePersonalizedRecommendation> {
    val RESPONSE_NAMES: List<String> = listOf("id", "copyId", "url", "urlText", "title", "body", "buttonText", "isExternalUrl")

    /**
     * Reached from the parent after the rewind, so it walks the whole object again. __typename is
     * not in RESPONSE_NAMES and is passed over.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomePagePersonalizedRecommendationsQuery.OnHomePagePersonalizedRecommendation {
      var _id: String? = null
      var _copyId: String? = null
      var _url: String? = null
      var _urlText: String? = null
      var _title: String? = null
      var _body: String? = null
      var _buttonText: String? = null
      var _isExternalUrl: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _copyId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _urlText = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _body = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _buttonText = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _isExternalUrl = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All eight fields are required. The checks run in declaration order and the first absent
      // key throws, naming that field. isExternalUrl must be a JSON boolean.
      checkFieldNotMissing(_id, "id")
      checkFieldNotMissing(_copyId, "copyId")
      checkFieldNotMissing(_url, "url")
      checkFieldNotMissing(_urlText, "urlText")
      checkFieldNotMissing(_title, "title")
      checkFieldNotMissing(_body, "body")
      checkFieldNotMissing(_buttonText, "buttonText")
      checkFieldNotMissing(_isExternalUrl, "isExternalUrl")
      return HomePagePersonalizedRecommendationsQuery.OnHomePagePersonalizedRecommendation(id = _id!!, copyId = _copyId!!, url = _url!!, urlText = _urlText!!, title = _title!!, body = _body!!, buttonText = _buttonText!!, isExternalUrl = _isExternalUrl!!)
    }

    /**
     * Writes the eight keys without opening an object. It depends on
     * HomePagePersonalizedRecommendation.toJson having already written __typename inside an open
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomePagePersonalizedRecommendationsQuery.OnHomePagePersonalizedRecommendation) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("copyId")
      StringAdapter.toJson(writer, customScalarAdapters, value.copyId)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("urlText")
      StringAdapter.toJson(writer, customScalarAdapters, value.urlText)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("body")
      StringAdapter.toJson(writer, customScalarAdapters, value.body)
      writer.name("buttonText")
      StringAdapter.toJson(writer, customScalarAdapters, value.buttonText)
      writer.name("isExternalUrl")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isExternalUrl)
    }
  }

}
