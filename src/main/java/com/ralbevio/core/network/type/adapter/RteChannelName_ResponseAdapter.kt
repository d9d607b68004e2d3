package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.RteChannelName
import l2.a_2
import l2.r
import p2.d
import p2.e_2

/**
 * Reads a string in through safeValueOf and writes rawValue out. Renaming a rawValue changes the
 * wire format.
 */
object RteChannelName_ResponseAdapter : a_2<RteChannelName> {
  override fun fromJson(reader: d, customScalarAdapters: r): RteChannelName  {
    val rawValue = reader.nextString()!! 
    return RteChannelName.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    `value`: RteChannelName,
  ) {
    writer.B(value.rawValue)
  }
}
