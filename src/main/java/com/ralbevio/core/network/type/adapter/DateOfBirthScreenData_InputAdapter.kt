package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.DateOfBirthScreenData
import l2.a_2
import l2.c_2
import l2.r
import p2.d
import p2.e_2

object DateOfBirthScreenData_InputAdapter : a_2<DateOfBirthScreenData> {

    override fun fromJson(reader: d, customScalarAdapters: r): DateOfBirthScreenData = throw IllegalStateException("Input type used in output position")

    /**
     * All three parts are always written, day then month then year. No range is checked here, so
     * any validation must happen before this call.
     */
    override fun toJson(writer: e_2, customScalarAdapters: r, value: DateOfBirthScreenData) {
    writer.a0("dobDay")
    c_2.b.toJson(writer, customScalarAdapters, value.dobDay)
    writer.a0("dobMonth")
    c_2.b.toJson(writer, customScalarAdapters, value.dobMonth)
    writer.a0("dobYear")
    c_2.b.toJson(writer, customScalarAdapters, value.dobYear)
  }
}
