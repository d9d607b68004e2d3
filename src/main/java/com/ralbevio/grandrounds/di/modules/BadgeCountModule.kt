package com.ralbevio.grandrounds.di.modules

import badges.GetBadgeCountUseCase
import badging.GetBadgeCountUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The home screen's unread counts under their interface, unscoped as the generated component built them. */
@Module
@InstallIn(SingletonComponent::class)
interface BadgeCountModule {
    @Binds
    fun bindGetBadgeCountUseCase(impl: GetBadgeCountUseCaseImpl): GetBadgeCountUseCase
}
