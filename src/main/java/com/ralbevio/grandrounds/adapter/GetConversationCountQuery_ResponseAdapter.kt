/*
 * Converts the JSON response of the conversation-count query to and from
 * GetConversationCountQuery.Data, and writes the query's one variable. Data.fromJson scans the
 * response object for the getTotalDailyConversationCount integer and fails if that key never
 * appears, while toJson writes the same single pair back. The variables adapter works in one
 * direction only: writing variables works, but reading them throws.
 */
package com.ralbevio.grandrounds.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.checkFieldNotMissing
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.grandrounds.GetConversationCountQuery

object GetConversationCountQuery_ResponseAdapter {
  object Data : Adapter<GetConversationCountQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("getTotalDailyConversationCount")

    /**
     * Example: for {"getTotalDailyConversationCount": 7}, selectName returns 0 and IntAdapter
     * reads 7. The next call finds no further listed key, so the else branch leaves the loop and
     * the result is Data(7).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConversationCountQuery.Data {
      var _getTotalDailyConversationCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _getTotalDailyConversationCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent key leaves the local null, so this check throws before the !! below can run.
      checkFieldNotMissing(_getTotalDailyConversationCount, "getTotalDailyConversationCount")
      return GetConversationCountQuery.Data(getTotalDailyConversationCount = _getTotalDailyConversationCount!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConversationCountQuery.Data) {
      writer.name("getTotalDailyConversationCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.getTotalDailyConversationCount)
    }
  }
}

object GetConversationCountQuery_VariablesAdapter : Adapter<GetConversationCountQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConversationCountQuery =
    throw IllegalStateException("Input type used in output position")

  /**
   * Writes only a name/value pair, so the caller must already have opened the enclosing JSON
   * object. The value goes through the non-null StringAdapter.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConversationCountQuery) {
    writer.name("getAccountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.getAccountId)
  }
}
