package careteam

import careteamdata.CareTeamRepository
import com.ralbevio.data.careteam.domain.model.CareTeamParticipant
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.model.Success
import com.ralbevio.grandrounds.data.repositories.RemoteRepo
import dispatchers.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

/** The signed-in member's care team: the one kept, fetched when none is kept yet. */
class CareTeamUseCaseProvider @Inject constructor(
    private val repository: CareTeamRepository,
    private val dispatcherProvider: DispatcherProvider,
) {
    suspend operator fun invoke(): List<CareTeamParticipant> = withContext(dispatcherProvider.io) {
        repository.cache.get() ?: run {
            repository.refresh()
            repository.cache.get().orEmpty()
        }
    }
}

/** The care team's support phone number; empty when it could not be read. */
class CareTeamPhoneNumberUseCase @Inject constructor(
    private val remoteRepo: RemoteRepo,
    private val dispatcherProvider: DispatcherProvider,
) {
    suspend operator fun invoke(): String = withContext(dispatcherProvider.io) {
        (remoteRepo.getPhoneNumberData() as? Success)?.data.orEmpty()
    }

    // The forms the home and Me tabs call it in.
    suspend fun execute(): String = invoke()
    suspend fun fetch(): String = invoke()
}

/** When the care team can be reached: their support hours, from the kept care team support details (see fetch). */
class CareTeamAvailabilityUseCase @Inject constructor(val appLevelData: AppLevelData)

/** The member's care team fetched afresh (its active practitioners); null when the fetch failed and none is kept. */
class CareTeamActivePractitionersUseCase @Inject constructor(
    private val repository: CareTeamRepository,
    private val dispatcherProvider: DispatcherProvider,
) {
    suspend fun fetch(): List<CareTeamParticipant>? = withContext(dispatcherProvider.io) {
        repository.refresh()
        repository.cache.get()
    }
}
