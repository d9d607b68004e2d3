/*
 * Collects notification counts and sets the new-notification indicator on the main dispatcher.
 */
package com.ralbevio.grandrounds.presentation.nativeHome

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class NotificationCountCollector(private val vm: NativeHomeVM) : FlowCollector<Int> {

    override suspend fun emit(count: Int) {
        withContext(vm.dispatcherProvider.mainThread) {
            // Only a positive count shows it, e.g. 3 shows and 0 hides.
            vm.shouldShowNewNotificationIndicator.value = count > 0
        }
    }
}
