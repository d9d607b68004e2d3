package com.ralbevio.core.network.common.model

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/** Binds the network configuration (one per app, as the generated component's DoubleCheck shows). */
@Module
@InstallIn(SingletonComponent::class)
interface NetworkConfigModule {
    @Binds @Singleton fun bindNetworkConfigData(impl: NetworkConfigDataImpl): NetworkConfigData
}
