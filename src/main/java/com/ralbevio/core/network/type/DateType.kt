package com.ralbevio.core.network.type

import l2.s_2

class DateType() {
  companion object {
    /**
     * The name "DateType" is paired with kotlin.String, just as Date is.
     */
    public val type: s_2 = s_2("DateType", "kotlin.String")
  }
}
