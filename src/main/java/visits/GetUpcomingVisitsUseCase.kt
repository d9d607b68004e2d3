/*
 * Lists the current user's upcoming visits as VirtualAppointment values for the home screen. The
 * user id from RelatedMembersUseCase is read, the repository's visits listing is fetched, and each
 * upcoming visit becomes an appointment whose join flow opens the video call for its service
 * delivery. Hilt binds the implementation to the interface in the singleton component.
 */
package visits

import arrow.core.Either
import com.ralbevio.core.network.graphql.extensions.GraphqlCallError
import com.ralbevio.data.shared.ScreenFlowControl
import com.ralbevio.data.shared.VirtualAppointment
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import lj.VisitsRepository
import membersdomain.RelatedMembersUseCase

/** The signed-in member's upcoming virtual visits, as the home screen lists them. */
interface GetUpcomingVisitsUseCase {
    suspend fun getUpcomingVisits(): Either<GraphqlCallError, List<VirtualAppointment>>
}

class UpcomingVisitsUseCaseImpl @Inject constructor(
    private val repository: VisitsRepository,
    private val relatedMembersUseCase: RelatedMembersUseCase,
) : GetUpcomingVisitsUseCase {
    override suspend fun getUpcomingVisits(): Either<GraphqlCallError, List<VirtualAppointment>> {
        val userId = relatedMembersUseCase.currentUserId()
        // The same id goes in as both member and user, with an empty service delivery list; a Left
        // from the repository passes through unchanged.
        return repository.getVisitsListing(userId, userId, emptyList()).map { listing ->
            val iso = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            // Start dates are formatted in UTC with the pattern yyyy-MM-dd'T'HH:mm:ss'Z', where
            // the Z is a literal. A null date stays null, a blank provider name becomes null, and
            // the join flow has no task id.
            listing.upcomingVisits.map { visit ->
                VirtualAppointment(
                    serviceDeliveryId = visit.id,
                    scheduledStartAt = visit.startDate?.let(iso::format),
                    practitionerName = visit.providerName.ifBlank { null },
                    joinVisitScreenFlow = ScreenFlowControl.VideoCall(taskId = null, serviceDeliveryId = visit.id),
                )
            }
        }
    }
}

@Module
@InstallIn(SingletonComponent::class)
interface UpcomingVisitsModule {
    /**
     * Lets callers inject GetUpcomingVisitsUseCase and receive UpcomingVisitsUseCaseImpl.
     */
    @Binds
    fun upcomingVisitsUseCase(impl: UpcomingVisitsUseCaseImpl): GetUpcomingVisitsUseCase
}
