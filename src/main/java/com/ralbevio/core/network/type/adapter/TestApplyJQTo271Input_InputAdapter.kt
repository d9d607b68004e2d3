/*
 * Writes a TestApplyJQTo271Input as GraphQL input JSON, with keys emitted in the fixed order of
 * the code below. Seven optional string fields, one optional Boolean and an optional encoding list
 * are written only when Present. The raw271 string and the alwaysApplyCopayAfterDeductible Boolean
 * are always written. Reading this type throws.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.TestApplyJQTo271Input
import com.apollographql.apollo3.api.Optional.Present

public object TestApplyJQTo271Input_InputAdapter : Adapter<TestApplyJQTo271Input> {
  /**
   * Only toJson is usable; parsing this input type from a response throws IllegalStateException.
   */
  public override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): TestApplyJQTo271Input = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TestApplyJQTo271Input,
  ) {
    // Each Present check controls both the key and the value. Absent leaves the key out entirely,
    // while Present(null) writes "masterJQ": null, because nullable() accepts the null that
    // present() unwraps. The same rule holds for the other JQ fields below.
    if (value.masterJQ is Present) {
      writer.name("masterJQ")
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.masterJQ)
    }
    if (value.sharedJQ is Present) {
      writer.name("sharedJQ")
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.sharedJQ)
    }
    if (value.deductibleJQ is Present) {
      writer.name("deductibleJQ")
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.deductibleJQ)
    }
    if (value.oopJQ is Present) {
      writer.name("oopJQ")
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.oopJQ)
    }
    if (value.copayJQ is Present) {
      writer.name("copayJQ")
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.copayJQ)
    }
    if (value.coinsuranceJQ is Present) {
      writer.name("coinsuranceJQ")
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.coinsuranceJQ)
    }
    if (value.copayAfterDeductibleMessageJq is Present) {
      writer.name("copayAfterDeductibleMessageJq")
      StringAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.copayAfterDeductibleMessageJq)
    }
    // raw271 has no Present check and goes through the plain StringAdapter, so it is always
    // written and must be a non-null String.
    writer.name("raw271")
    StringAdapter.toJson(writer, customScalarAdapters, value.raw271)
    // alwaysApplyCopayAfterDeductible is likewise required. It is always written as a JSON
    // Boolean, between raw271 and the optional fields that follow.
    writer.name("alwaysApplyCopayAfterDeductible")
    BooleanAdapter.toJson(writer, customScalarAdapters,
        value.alwaysApplyCopayAfterDeductible)
    // This optional Boolean is emitted only when Present. Present(false) writes false, which
    // differs from leaving the key out.
    if (value.implicitlyInitializeWeights is Present) {
      writer.name("implicitlyInitializeWeights")
      BooleanAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.implicitlyInitializeWeights)
    }
    // present() unwraps the Optional, nullable() allows a null list, and list() writes each
    // element through FieldEncoding_ResponseAdapter. A Present list of two encodings becomes a
    // two-element JSON array.
    if (value.encoding is Present) {
      writer.name("encoding")
      FieldEncoding_ResponseAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.encoding)
    }
  }
}
