package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.CoverageCheckQuery
import com.ralbevio.core.network.type.DateType

/**
 * dob, firstName and lastName are always written. Every other field is written only when it is an
 * Optional.Present, so an omitted field sends no key.
 */
@StabilityInferred(parameters = 1)
public object CoverageCheckQuery_InputAdapter : Adapter<CoverageCheckQuery> {
  /**
   * This query is only sent, so reading it always throws.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CoverageCheckQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CoverageCheckQuery,
  ) {
    if (value.affiliateSlug is Optional.Present) {
        writer.a0("affiliateSlug")
        NullableStringAdapter.present().c(writer, customScalarAdapters, value.affiliateSlug as Optional.Present<*>)
    }
    if (value.carrierMemberId is Optional.Present) {
        writer.a0("carrierMemberId")
        NullableStringAdapter.present().c(writer, customScalarAdapters, value.carrierMemberId as Optional.Present<*>)
    }
    if (value.chosenName is Optional.Present) {
        writer.a0("chosenName")
        NullableStringAdapter.present().c(writer, customScalarAdapters, value.chosenName as Optional.Present<*>)
    }
    if (value.communitySlug is Optional.Present) {
        writer.a0("communitySlug")
        NullableStringAdapter.present().c(writer, customScalarAdapters, value.communitySlug as Optional.Present<*>)
    }
    writer.a0("dob")
    // The adapter for dob is looked up by DateType.type in the caller's customScalarAdapters, so
    // the date encoding depends on what is registered there.
    customScalarAdapters.f(DateType.type).toJson(writer, customScalarAdapters, value.dob)
    if (value.employeeId is Optional.Present) {
        writer.a0("employeeId")
        NullableStringAdapter.present().c(writer, customScalarAdapters, value.employeeId as Optional.Present<*>)
    }
    writer.a0("firstName")
    // The required name fields go straight through StringAdapter, without the Optional.Present check that the optional
    // fields use.
    StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
    if (value.insuranceMemberId is Optional.Present) {
        writer.a0("insuranceMemberId")
        NullableStringAdapter.present().c(writer, customScalarAdapters, value.insuranceMemberId as Optional.Present<*>)
    }
    writer.a0("lastName")
    StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    if (value.medicareBeneficiaryId is Optional.Present) {
        writer.a0("medicareBeneficiaryId")
        NullableStringAdapter.present().c(writer, customScalarAdapters, value.medicareBeneficiaryId as Optional.Present<*>)
    }
    if (value.ssLast4 is Optional.Present) {
        writer.a0("ssLast4")
        NullableStringAdapter.present().c(writer, customScalarAdapters, value.ssLast4 as Optional.Present<*>)
    }
  }
}
