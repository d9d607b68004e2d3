/*
 * Publishes a companion-level descriptor made from the name "GetUploadFileDataResponse" plus three
 * empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

/**
 * A GraphQL response type.
 */
public class GetUploadFileDataResponse {
  public companion object {
    public val type: n0_2 = n0_2(
      "GetUploadFileDataResponse",
      listOf(),
      listOf(),
      listOf(),
    )
  }
}
