package com.ralbevio.grandrounds.presentation.nativeHome

import je.BadgeCounts
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each emitted BadgeCounts replaces the previous value on the view model's state flow.
 */
class BadgeCountCollector(private val vm: NativeHomeVM) : FlowCollector<BadgeCounts> {
    override suspend fun emit(value: BadgeCounts) {
        vm._badgeCountStateFlow.value = value
    }
}
