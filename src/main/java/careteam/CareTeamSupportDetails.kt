package careteam

import com.ralbevio.grandrounds.data.model.Success
import com.ralbevio.grandrounds.data.repositories.RemoteRepo
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dispatchers.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * How the member's care team can be reached: its support number and hours ([startHour], [endHour]
 * in the app's GMT time-stamp form), and which badges the home screen's cases show.
 */
data class CareTeamSupportDetails(
    val phoneNumber: String?,
    val isAvailableAllDay: Boolean = false,
    val isAvailableOnWeekends: Boolean = false,
    val startHour: String? = null,
    val endHour: String? = null,
    val showCareTeamBadge: Boolean = false,
    val showAllBadges: Boolean = false,
)

/** The support number use case under the name the maintenance and home view models inject it by. */
typealias CareTeamPhoneNumberResult = CareTeamPhoneNumberUseCase

/** The care team's support details; null when they could not be read. */
interface GetCareTeamSupportUseCase {
    suspend fun getCareTeamSupport(): CareTeamSupportDetails?
}

class CareTeamSupportUseCaseImpl @Inject constructor(
    private val remoteRepo: RemoteRepo,
    private val dispatcherProvider: DispatcherProvider,
) : GetCareTeamSupportUseCase {
    override suspend fun getCareTeamSupport(): CareTeamSupportDetails? = withContext(dispatcherProvider.io) {
        (remoteRepo.getPhoneNumberData() as? Success)?.data?.takeIf { it.isNotEmpty() }?.let { CareTeamSupportDetails(it) }
    }
}

@Module
@InstallIn(SingletonComponent::class)
interface CareTeamSupportModule {
    @Binds
    fun bindGetCareTeamSupportUseCase(impl: CareTeamSupportUseCaseImpl): GetCareTeamSupportUseCase
}
