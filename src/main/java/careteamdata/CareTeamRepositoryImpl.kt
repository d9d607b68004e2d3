/*
 * Keeps the latest care team from RemoteRepo in an atomic reference and binds it as the app-wide
 * CareTeamRepository, so every injector shares one cache.
 */
package careteamdata

import com.ralbevio.data.careteam.domain.model.CareTeamParticipant
import com.ralbevio.grandrounds.data.model.Failure
import com.ralbevio.grandrounds.data.model.Success
import com.ralbevio.grandrounds.data.repositories.RemoteRepo
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import javax.inject.Singleton

/** [CareTeamRepository] over the app's GraphQL data ([RemoteRepo.getCareTeamMembers]). */
@Singleton
class CareTeamRepositoryImpl @Inject constructor(
    private val remoteRepo: RemoteRepo,
) : CareTeamRepository {
    override val cache = AtomicReference<List<CareTeamParticipant>?>()

    @Suppress("DEPRECATION")
    override suspend fun refresh() {
        // Only a Success replaces the cache. After a Failure, readers keep the previous list, or
        // null if no fetch has ever succeeded.
        when (val result = remoteRepo.getCareTeamMembers()) {
            is Success -> cache.set(result.data)
            is Failure -> Unit
        }
    }
}

@Module
@InstallIn(SingletonComponent::class)
interface CareTeamRepositoryModule {
    /**
     * Singleton scope here keeps every consumer of the interface on the same instance and cache.
     */
    @Binds
    @Singleton
    fun bindCareTeamRepository(repository: CareTeamRepositoryImpl): CareTeamRepository
}
