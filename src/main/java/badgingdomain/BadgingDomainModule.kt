package badgingdomain

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Hands out the badging use cases under their interfaces. */
@Module
@InstallIn(SingletonComponent::class)
interface BadgingDomainModule {
    @Binds
    fun bindUpdateFirebaseRegistrationUseCase(impl: UpdateFirebaseRegistrationUseCaseImpl): UpdateFirebaseRegistrationUseCase
}
