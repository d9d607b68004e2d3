package com.ralbevio.core.network.type

import l2.u0_2

public class Resource {
  public companion object {
    /**
     * Built from CaseType.type and DoctorSelectionType.type, which are read when Resource's
     * companion first loads.
     */
    public val type: u0_2 = u0_2("Resource", CaseType.type, DoctorSelectionType.type)
  }
}
