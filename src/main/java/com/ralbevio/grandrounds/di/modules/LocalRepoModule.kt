package com.ralbevio.grandrounds.di.modules

import com.ralbevio.grandrounds.data.local.LocalRepoImpl
import com.ralbevio.grandrounds.data.repositories.LocalRepo
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The local database behind one LocalRepo per process, as the generated component binds it
 * (LocalRepoImpl's own constructor under a singleton LocalRepo).
 */
@Module
@InstallIn(SingletonComponent::class)
interface LocalRepoModule {
    @Binds
    @Singleton
    fun bindLocalRepo(localRepo: LocalRepoImpl): LocalRepo
}
