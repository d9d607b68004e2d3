/*
 * Tests composed response adapters on a JSON object read by hand. The test opens the object and
 * takes each field name itself, then passes the same reader to that field's adapter. The reads
 * must therefore follow the field order of the JSON.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.ralbevio.core.network.type.adapter.AbilityEnum_ResponseAdapter
import com.ralbevio.core.network.type.adapter.USStates_ResponseAdapter
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * A response object read field by field with the type layer's adapters, wrapped in lists and nullables
 * through Apollo's list() and nullable().
 */
class ResponseAdapterTest {
  @Test
  fun readsNestedListsAndNulls() {
    val reader = BufferedSourceJsonReader(Buffer().writeUtf8("""{"states":[["CA",null,"XX"],[]],"ability":null}"""))
    val csa = CustomScalarAdapters.Empty
    reader.beginObject()
    assertEquals("states", reader.nextName())
    // nullable() is the innermost wrapper, so any single element may be null. The two list()
    // wrappers read the outer and inner arrays, including the empty one. An unrecognised enum
    // string such as "XX" reads as UNKNOWN__ instead of failing.
    val states = USStates_ResponseAdapter.nullable().list().list().fromJson(reader, csa)
    assertEquals("ability", reader.nextName())
    // A JSON null here comes back as null through the nullable() wrapper.
    val ability = AbilityEnum_ResponseAdapter.nullable().fromJson(reader, csa)
    reader.endObject()

    // Inner lists keep their element order, and the empty array stays an empty list.
    assertEquals(listOf(listOf(USStates.CA, null, USStates.UNKNOWN__), emptyList<USStates?>()), states)
    assertNull(ability)
  }
}
