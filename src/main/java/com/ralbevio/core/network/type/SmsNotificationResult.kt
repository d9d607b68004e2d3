/*
 * Defines the SmsNotificationResult union from the SmsNotificationSuccess and
 * SmsNotificationFailure object descriptors.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.UnionType

public class SmsNotificationResult {
  public companion object {
    public val type: UnionType = UnionType(
      "SmsNotificationResult",
      SmsNotificationSuccess.type,
      SmsNotificationFailure.type,
    )
  }
}
