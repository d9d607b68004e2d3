/*
 * Provider kinds as they appear in JSON, each mapped by name to a CallType with toCallType.
 */
package com.solrador.android.patient.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

enum class ProviderType {
  @JsonProperty("DOCTOR")
  DOCTOR,
  @JsonProperty("PSYCHOLOGIST")
  PSYCHOLOGIST,
  @JsonProperty("PSYCHIATRIST")
  PSYCHIATRIST,
  /**
   * When the mapper enables reading unknown enum values using the default, unrecognized strings
   * become UNKNOWN.
   */
  @JsonEnumDefaultValue
  @JsonProperty("UNKNOWN")
  UNKNOWN;

  fun toCallType(): CallType {
    return when (this) {
      DOCTOR -> CallType.MD
      PSYCHOLOGIST -> CallType.PSYCH
      PSYCHIATRIST -> CallType.PSYCHIATRIST
      else -> CallType.UNKNOWN
    }
  }
}
