package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CoverageCheckQuery
import com.ralbevio.core.network.type.DateType
import l2.c_2
import l2.r0_2

/**
 * dob, firstName and lastName are always written. Every other field is written only when it is an
 * r0_2, so an omitted field sends no key.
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
    if (value.affiliateSlug is r0_2) {
        writer.a0("affiliateSlug")
        c_2.d(c_2.i).c(writer, customScalarAdapters, value.affiliateSlug as r0_2)
    }
    if (value.carrierMemberId is r0_2) {
        writer.a0("carrierMemberId")
        c_2.d(c_2.i).c(writer, customScalarAdapters, value.carrierMemberId as r0_2)
    }
    if (value.chosenName is r0_2) {
        writer.a0("chosenName")
        c_2.d(c_2.i).c(writer, customScalarAdapters, value.chosenName as r0_2)
    }
    if (value.communitySlug is r0_2) {
        writer.a0("communitySlug")
        c_2.d(c_2.i).c(writer, customScalarAdapters, value.communitySlug as r0_2)
    }
    writer.a0("dob")
    // The adapter for dob is looked up by DateType.type in the caller's customScalarAdapters, so
    // the date encoding depends on what is registered there.
    customScalarAdapters.f(DateType.type).toJson(writer, customScalarAdapters, value.dob)
    if (value.employeeId is r0_2) {
        writer.a0("employeeId")
        c_2.d(c_2.i).c(writer, customScalarAdapters, value.employeeId as r0_2)
    }
    writer.a0("firstName")
    // The required name fields go straight through c_2.a, without the r0_2 check that the optional
    // fields use.
    c_2.a.toJson(writer, customScalarAdapters, value.firstName)
    if (value.insuranceMemberId is r0_2) {
        writer.a0("insuranceMemberId")
        c_2.d(c_2.i).c(writer, customScalarAdapters, value.insuranceMemberId as r0_2)
    }
    writer.a0("lastName")
    c_2.a.toJson(writer, customScalarAdapters, value.lastName)
    if (value.medicareBeneficiaryId is r0_2) {
        writer.a0("medicareBeneficiaryId")
        c_2.d(c_2.i).c(writer, customScalarAdapters, value.medicareBeneficiaryId as r0_2)
    }
    if (value.ssLast4 is r0_2) {
        writer.a0("ssLast4")
        c_2.d(c_2.i).c(writer, customScalarAdapters, value.ssLast4 as r0_2)
    }
  }
}
