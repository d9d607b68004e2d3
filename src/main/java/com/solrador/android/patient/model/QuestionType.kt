/*
 * Question categories, each tied to an integer code that BaseEnum exposes through value().
 */
package com.solrador.android.patient.model

enum class QuestionType(private val value : Int) : BaseEnum<Int> {
  MD(1),
  PSYCH(2),
  PRIMARY_MOCK(3);

  override fun value(): Int {
    return value
  }

  companion object {
    /**
     * Falls back to MD for any code not listed, so fromValue(7) returns MD.
     */
    fun fromValue(value : Int) : QuestionType {
      return values().firstOrNull { it.value() == value  } ?: MD
    }
  }
}
