package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import com.ralbevio.core.network.type.adapter.AbilityEnum_ResponseAdapter
import com.ralbevio.core.network.type.adapter.USStates_ResponseAdapter
import l2.c_2
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * A response object read field by field with the type layer's adapters, wrapped in lists and nullables
 * through the short names the generated code uses (c_2.a = list, c_2.b = nullable).
 */
class ResponseAdapterTest {
  @Test
  fun readsNestedListsAndNulls() {
    val reader = BufferedSourceJsonReader(Buffer().writeUtf8("""{"states":[["CA",null,"XX"],[]],"ability":null}"""))
    val csa = CustomScalarAdapters.Empty
    reader.beginObject()
    assertEquals("states", reader.nextName())
    val states = c_2.a(c_2.a(c_2.b(USStates_ResponseAdapter))).fromJson(reader, csa)
    assertEquals("ability", reader.nextName())
    val ability = c_2.b(AbilityEnum_ResponseAdapter).fromJson(reader, csa)
    reader.endObject()

    assertEquals(listOf(listOf(USStates.CA, null, USStates.UNKNOWN__), emptyList<USStates?>()), states)
    assertNull(ability)
  }
}
