/*
 * Lists the seven weekdays in order, Monday first and Sunday last.
 */
package com.ralbevio.grandrounds.presentation.findcare.results

enum class DayOfWeek {
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY,
}
