/*
 * Wraps the injected SpStorage in a new SPHelper at each injection point, because this provider
 * has no scope annotation.
 */
package com.ralbevio.grandrounds.di.modules

import com.ralbevio.grandrounds.data.sp.SPHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import storage.SpStorage

@Module
@InstallIn(SingletonComponent::class)
class SPModule {
    @Provides
    fun provideSPHelper(
        spStorage: SpStorage
    ): SPHelper = SPHelper(spStorage)
}
