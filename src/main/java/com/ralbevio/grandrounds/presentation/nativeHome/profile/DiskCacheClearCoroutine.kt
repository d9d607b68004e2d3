/*
 * Clears Glide's disk cache through the application context; callers must run it off the main
 * thread, as CacheClearCoroutine does.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.profile

import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope

class DiskCacheClearCoroutine(private val activity: ProfileActivity) :
        suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        Glide.get(activity.applicationContext).clearDiskCache()
    }
}
