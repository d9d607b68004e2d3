/*
 * Reads AbilityEnum values through the generated response adapter, writes one value back and
 * checks the schema's value list.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import com.ralbevio.core.network.type.adapter.AbilityEnum_ResponseAdapter
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test

/** An enum read from and written to JSON by its generated adapter. */
class EnumAdapterTest {
  /**
   * The raw value is wrapped in quotes so the reader sees a JSON string.
   */
  private fun read(raw: String): AbilityEnum =
    AbilityEnum_ResponseAdapter.fromJson(BufferedSourceJsonReader(Buffer().writeUtf8("\"$raw\"")), CustomScalarAdapters.Empty)

  @Test
  fun knownValuesRoundTripAndUnknownOnesFallBack() {
    assertEquals(AbilityEnum.authorization_required, read("authorization_required"))
    // A value the enum does not know maps to UNKNOWN__ instead of throwing.
    assertEquals(AbilityEnum.UNKNOWN__, read("revoked"))
    val buffer = Buffer()
    BufferedSinkJsonWriter(buffer).use { AbilityEnum_ResponseAdapter.toJson(it, CustomScalarAdapters.Empty, AbilityEnum.denied) }
    assertEquals("\"denied\"", buffer.readUtf8())
    // The type's value list holds the three schema values in order and leaves out UNKNOWN__.
    assertEquals(listOf("allowed", "authorization_required", "denied"), AbilityEnum.type.values)
  }
}
