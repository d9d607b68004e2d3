package com.ralbevio.grandrounds.extensions

import java.time.LocalDateTime

/** The year after [today]'s, when deductibles next reset. */
fun getNextYear(today: LocalDateTime): Int = today.year + 1
