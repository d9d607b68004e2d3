package com.ralbevio.grandrounds.presentation.findcare.results

import model.Sanction

import java.util.Comparator
import java.util.Date

import kotlin.comparisons.compareValues

import dates.DateUtils

/**
 * Orders items by their parsed date; items without a date come first.
 */
class SortedByDateComparator<T : Sanction> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Each comparison reparses both strings; the trailing Z is matched as literal text, not as
        // a zone.
        val firstDate: Date? = o1.date?.let { DateUtils.parseDate(it, "yyyy-MM-dd'T'HH:mm:ss'Z'") }
        val secondDate: Date? = o2.date?.let { DateUtils.parseDate(it, "yyyy-MM-dd'T'HH:mm:ss'Z'") }
        return compareValues(firstDate, secondDate)
    }
}
