/*
 * Clears Glide's disk cache for the profile screen by running DiskCacheClearCoroutine on the IO
 * dispatcher.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.profile

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CacheClearCoroutine(private val activity: ProfileActivity) :
        suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Glide requires disk cache clearing off the main thread, so the work moves to IO.
        withContext(Dispatchers.IO) {
            DiskCacheClearCoroutine(activity).invoke(this)
        }
    }
}
