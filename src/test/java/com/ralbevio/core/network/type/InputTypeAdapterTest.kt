/*
 * Serializes generated input types with their InputAdapters and compares the JSON text. The cases
 * cover absent and present optionals, nested inputs, enums and lists, and an attempt to read an
 * input type, which must fail.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import com.apollographql.apollo3.api.Adapter
import com.ralbevio.core.network.type.adapter.AccountPIIParams_InputAdapter
import com.ralbevio.core.network.type.adapter.BooleanOptionInput_InputAdapter
import com.ralbevio.core.network.type.adapter.CareDeliverySegmentsPricingInput_InputAdapter
import com.ralbevio.core.network.type.adapter.CreateProviderSearchRecordInput_InputAdapter
import com.ralbevio.core.network.type.adapter.MedicalTermsInput_InputAdapter
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** Input objects written by their generated adapters through Apollo's runtime, as a request's variables are. */
class InputTypeAdapterTest {
  private fun <T> json(adapter: Adapter<T>, value: T): String {
    val buffer = Buffer()
    // The input adapters write fields only, so the helper supplies the enclosing object. use
    // closes the writer so its output is in the buffer before reading.
    BufferedSinkJsonWriter(buffer).use { writer ->
      writer.beginObject()
      adapter.toJson(writer, CustomScalarAdapters.Empty, value)
      writer.endObject()
    }
    return buffer.readUtf8()
  }

  /**
   * Only the non-optional fields are set and every Optional stays absent. Tests copy this value to
   * add fields.
   */
  private val required = AccountPIIParams(
    auth0UserID = "auth0|1", email = "a@example.com", firstName = "Ann", lastName = "Lee",
    dobDay = 2, dobMonth = 3, dobYear = 1990,
  )

  @Test
  fun absentOptionalFieldsAreLeftOut() {
    assertEquals(
      """{"auth0UserID":"auth0|1","email":"a@example.com","firstName":"Ann","lastName":"Lee","dobDay":2,"dobMonth":3,"dobYear":1990}""",
      json(AccountPIIParams_InputAdapter, required),
    )
    // An input type whose fields are all optional and absent writes an empty object.
    assertEquals("{}", json(BooleanOptionInput_InputAdapter, BooleanOptionInput()))
  }

  @Test
  fun presentOptionalFieldsAreWrittenIncludingNullAndNestedInputs() {
    // Present(null) differs from absent, because the key is written with a null value.
    val params = required.copy(
      chosenFirstName = Optional.Present("Annie"),
      phoneNumber = Optional.Present(null),
      pronouns = Optional.Present(PronounInfoInput(pronouns = listOf(Pronoun.SHE, Pronoun.THEY), preferNotToSay = false)),
    )
    // Fields come out in the adapter's order, so chosenFirstName sits between lastName and dobDay
    // whatever order the copy names them in.
    assertEquals(
      """{"auth0UserID":"auth0|1","email":"a@example.com","firstName":"Ann","lastName":"Lee","chosenFirstName":"Annie",""" +
        """"dobDay":2,"dobMonth":3,"dobYear":1990,"phoneNumber":null,"pronouns":{"pronouns":["SHE","THEY"],"preferNotToSay":false}}""",
      json(AccountPIIParams_InputAdapter, params),
    )
    // A present Boolean is written under its field name.
    assertEquals("""{"value":true}""", json(BooleanOptionInput_InputAdapter, BooleanOptionInput(Optional.Present(true))))
  }

  @Test
  fun enumAndListFieldsAreWrittenAsTheirSchemaValues() {
    assertEquals("""{"providerType":"PSYCHOLOGIST"}""",
      json(CareDeliverySegmentsPricingInput_InputAdapter, CareDeliverySegmentsPricingInput(CareDeliveryProviderType.PSYCHOLOGIST)))
    assertEquals("""{"termUids":["t1","t2"]}""",
      json(CreateProviderSearchRecordInput_InputAdapter, CreateProviderSearchRecordInput(termUids = Optional.Present(listOf("t1", "t2")))))
    // Enum values are written as their schema names, including the lowercase patient.
    assertEquals("""{"maxTier":"patient"}""",
      json(MedicalTermsInput_InputAdapter, MedicalTermsInput(maxTier = Optional.Present(MedicalTermTierEnum.patient))))
  }

  @Test
  fun readingAnInputTypeFails() {
    val reader = BufferedSourceJsonReader(Buffer().writeUtf8("{}"))
    val error = assertThrows(IllegalStateException::class.java) {
      AccountPIIParams_InputAdapter.fromJson(reader, CustomScalarAdapters.Empty)
    }
    // Input types can only be written, so fromJson throws with this message.
    assertEquals("Input type used in output position", error.message)
  }
}
