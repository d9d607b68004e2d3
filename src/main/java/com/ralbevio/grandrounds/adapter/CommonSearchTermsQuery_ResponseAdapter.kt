/*
 * Converts the common-search-terms query response between JSON and its Kotlin models, with one
 * adapter object for each level of nesting. Data holds me, Me holds member, Member holds a list of
 * terms, and each term holds four strings. Parsing runs top-down: each adapter hands its nested
 * object to the next one, wrapped in obj() and nullable(), so a JSON null at any level gives a
 * null property rather than an error. Writing walks the same chain and writes every key, including
 * null ones. The adapter objects keep no state between calls.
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
import com.ralbevio.grandrounds.CommonSearchTermsQuery

object CommonSearchTermsQuery_ResponseAdapter {
  object Data : Adapter<CommonSearchTermsQuery.Data> {
    /**
     * The order of this list fixes the index that selectName returns and that the when branches
     * match, so index 0 means "me".
     */
    val RESPONSE_NAMES: List<String> = listOf("me")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommonSearchTermsQuery.Data {
      var _me: CommonSearchTermsQuery.Me? = null
      // selectName returns the index of the next key that is in RESPONSE_NAMES and skips any key
      // that is not. It returns -1 once the object has no more names, which ends the loop through
      // the else branch.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _me = Me.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing "me" key and an explicit null both leave _me null, so the two cases look the
      // same after parsing.
      return CommonSearchTermsQuery.Data(me = _me)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommonSearchTermsQuery.Data) {
      writer.name("me")
      Me.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    }
  }

  object Me : Adapter<CommonSearchTermsQuery.Me> {
    val RESPONSE_NAMES: List<String> = listOf("member")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommonSearchTermsQuery.Me {
      var _member: CommonSearchTermsQuery.Member? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CommonSearchTermsQuery.Me(member = _member)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommonSearchTermsQuery.Me) {
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }

  object Member : Adapter<CommonSearchTermsQuery.Member> {
    val RESPONSE_NAMES: List<String> = listOf("commonSearchTerms")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommonSearchTermsQuery.Member {
      var _commonSearchTerms: List<CommonSearchTermsQuery.CommonSearchTerm?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Nullability sits at two layers: the list may be null, and so may each element. For
          // example, [null, {...}] gives a two-item list whose first entry is null.
          0 -> _commonSearchTerms = CommonSearchTerm.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CommonSearchTermsQuery.Member(commonSearchTerms = _commonSearchTerms)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommonSearchTermsQuery.Member) {
      writer.name("commonSearchTerms")
      CommonSearchTerm.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.commonSearchTerms)
    }
  }

  object CommonSearchTerm : Adapter<CommonSearchTermsQuery.CommonSearchTerm> {
    /**
     * Indices 0 to 3 map to baseUrl, displayName, uid and imageUrl in the branches below, so
     * reordering this list without the branches would put values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("baseUrl", "displayName", "uid", "imageUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommonSearchTermsQuery.CommonSearchTerm {
      var _baseUrl: String? = null
      var _displayName: String? = null
      var _uid: String? = null
      var _imageUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter expects a non-null string, so a JSON null here makes the read fail
          // instead of storing null.
          0 -> _baseUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _uid = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The required strings are checked only after the loop, so their keys may arrive in any
      // order. If one never appeared, checkFieldNotMissing throws, so the !! below never sees
      // null. imageUrl is not checked and stays null when absent.
      checkFieldNotMissing(_baseUrl, "baseUrl")
      checkFieldNotMissing(_displayName, "displayName")
      checkFieldNotMissing(_uid, "uid")
      return CommonSearchTermsQuery.CommonSearchTerm(baseUrl = _baseUrl!!, displayName = _displayName!!, uid = _uid!!, imageUrl = _imageUrl)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommonSearchTermsQuery.CommonSearchTerm) {
      // Keys are written in the fixed order baseUrl, displayName, uid, imageUrl, and imageUrl is
      // written even when null.
      writer.name("baseUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.baseUrl)
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("uid")
      StringAdapter.toJson(writer, customScalarAdapters, value.uid)
      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
    }
  }

}
