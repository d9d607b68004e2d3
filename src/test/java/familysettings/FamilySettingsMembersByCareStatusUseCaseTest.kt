/*
 * Runs the family-members use case through the real repository and an Apollo client pointed at a
 * local GraphQL stub server, then checks how the returned members are split by care status. Each
 * test fills the server's family before calling the use case, and the server is closed after every
 * test.
 */
package familysettings

import arrow.core.Either
import com.apollographql.apollo3.ApolloClient
import com.ralbevio.stub.GraphqlServer
import dispatchers.DispatcherProviderImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** The family as the family settings screens read it from the back end: split by care status. */
class FamilySettingsMembersByCareStatusUseCaseTest {
    private val server = GraphqlServer()
    private val useCase = FamilySettingsMembersByCareStatusUseCaseImpl(
        FamilySettingsRepositoryImpl(ApolloClient.Builder().serverUrl(server.url()).build(), DispatcherProviderImpl()),
    )

    @After fun stop() = server.close()

    private fun member(id: String, careStatus: String) = mapOf(
        "memberId" to id, "firstName" to "F$id", "lastName" to "L", "dob" to "2015-01-02",
        "memberRelationCode" to "PARENT_OF", "careStatus" to careStatus,
    )

    @Test
    fun membersUnderCareAndDigitalOnlyMembersAreGroupedApart() = runBlocking {
        server.family.members += listOf(member("1", "ACTIVE"), member("2", "INACTIVE"), member("3", "ACTIVE"))
        // The cast throws ClassCastException if the use case returns Left, so an error result
        // fails the test here.
        val family = (useCase() as Either.Right).value
        // Each group is expected to keep the order the server gave, so member 1 comes before
        // member 3.
        assertEquals(listOf("1", "3"), family.virtualWithCare.map { it.memberId })
        assertEquals(listOf("2"), family.digital.map { it.memberId })
        assertEquals("PARENT_OF", family.digital.single().memberRelationCode?.rawValue)
    }
}
