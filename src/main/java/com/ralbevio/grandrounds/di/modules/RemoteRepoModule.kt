package com.ralbevio.grandrounds.di.modules

import com.ralbevio.grandrounds.data.remote.RemoteRepoImpl
import com.ralbevio.grandrounds.data.repositories.RemoteRepo
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The app's GraphQL repository, one per process, as the generated component binds it
 * (RemoteRepoImpl's own constructor under a singleton RemoteRepo).
 */
@Module
@InstallIn(SingletonComponent::class)
interface RemoteRepoModule {
    @Binds
    @Singleton
    fun bindRemoteRepo(remoteRepo: RemoteRepoImpl): RemoteRepo
}
