/*
 * Assessment answer choices, each scored 0 to 3 and exposed through value().
 */
package com.solrador.android.patient.model

/**
 * Answers for assessments
 */
enum class AssessmentAnswerType(val value: Int): BaseEnum<Int> {
    NOT_AT_ALL(0),
    SEVERAL_DAYS(1),
    MORE_THAN_HALF_DAYS(2),
    NEARLY_EVERY_DAY(3);

    override fun value(): Int = value
}
