package com.ralbevio.core.network.type

import l2.n0_2

class HistoryAction {
  /**
   * Reading ConfigurationPageAction.type here forces that companion object to initialise first.
   */
  companion object {
    // The third argument lists the implemented interfaces
    val type: n0_2 = n0_2(
      "HistoryAction",
      emptyList(),
      listOf(ConfigurationPageAction.type),
      emptyList()
    )
  }
}
