/*
 * Builds the JSON fields of a CoverageCheckQuery input, and reading one throws. toJson writes the
 * keys in alphabetical order, mixing three required fields with eight optional string fields that
 * go through NullableStringAdapter.present(). Only dob depends on configuration, because its
 * adapter comes from customScalarAdapters.
 */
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
   * Always throws IllegalStateException, because this input type has no parse path.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CoverageCheckQuery {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Example: with the required fields set and ssLast4 = Present(null), the keys dob, firstName,
   * lastName and then "ssLast4":null are written in that order. An Absent ssLast4 would drop the
   * key. Nothing here opens or closes the object.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CoverageCheckQuery,
  ) {
    if (value.affiliateSlug is Optional.Present) {
        writer.name("affiliateSlug")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.affiliateSlug)
    }
    if (value.carrierMemberId is Optional.Present) {
        writer.name("carrierMemberId")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.carrierMemberId)
    }
    if (value.chosenName is Optional.Present) {
        writer.name("chosenName")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.chosenName)
    }
    if (value.communitySlug is Optional.Present) {
        writer.name("communitySlug")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.communitySlug)
    }
    // dob has no presence check. Its JSON form is set by whichever adapter is registered in
    // customScalarAdapters for DateType.type, so changing that registration changes what is sent.
    writer.name("dob")
    customScalarAdapters.responseAdapterFor<Any>(DateType.type).toJson(writer, customScalarAdapters, value.dob)
    if (value.employeeId is Optional.Present) {
        writer.name("employeeId")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.employeeId)
    }
    writer.name("firstName")
    // The required name fields go straight through StringAdapter, without the Optional.Present check that the optional
    // fields use.
    StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
    if (value.insuranceMemberId is Optional.Present) {
        writer.name("insuranceMemberId")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.insuranceMemberId)
    }
    writer.name("lastName")
    StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    // The optional fields keep their alphabetical place, so medicareBeneficiaryId and ssLast4 come
    // after lastName whenever they are written.
    if (value.medicareBeneficiaryId is Optional.Present) {
        writer.name("medicareBeneficiaryId")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.medicareBeneficiaryId)
    }
    if (value.ssLast4 is Optional.Present) {
        writer.name("ssLast4")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.ssLast4)
    }
  }
}
