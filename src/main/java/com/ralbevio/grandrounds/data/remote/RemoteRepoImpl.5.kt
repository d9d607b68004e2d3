package com.ralbevio.grandrounds.data.remote

import careteammapper.ParticipantMapper
import careteamquery.GetCareTeamMembersQuery
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.exception.ApolloException
import com.ralbevio.core.network.type.MemberSignatureInput
import com.ralbevio.core.network.type.SignatureFormType
import com.ralbevio.data.careteam.domain.model.CareTeamParticipant
import com.ralbevio.grandrounds.GetClaimsQuestionnaireResponseQuery
import com.ralbevio.grandrounds.GetCoachingQuery
import com.ralbevio.grandrounds.LandingPageQuery
import com.ralbevio.grandrounds.data.model.Coaching
import com.ralbevio.grandrounds.data.model.CustomError
import com.ralbevio.grandrounds.data.model.Failure
import com.ralbevio.grandrounds.data.model.FocusArea
import com.ralbevio.grandrounds.data.model.Gender
import com.ralbevio.grandrounds.data.model.Result
import com.ralbevio.grandrounds.data.model.Success
import com.ralbevio.grandrounds.data.model.toGender
import com.ralbevio.grandrounds.data.model.claims.ClaimsCaseLandingPage
import com.ralbevio.grandrounds.data.model.claims.ClaimsSupportCaseQuestionnaireResponse
import com.ralbevio.grandrounds.data.remote.util.handleApolloException
import com.ralbevio.grandrounds.data.repositories.RemoteRepo
import com.ralbevio.grandrounds.extensions.handleExecution

class RemoteRepoImpl constructor(
    val client: ApolloClient,
    private val genericErrorMsg: String,
) : RemoteRepo {
    companion object

    @Deprecated("")
    override suspend fun getCareTeamMembers(): Result<List<CareTeamParticipant>> {
        val name = "getCareTeamMembers"

        try {
            val resp = client.query(GetCareTeamMembersQuery()).handleExecution()

            // Partial data that comes with any errors is dropped and the call fails as a whole.
            if (resp.hasErrors() || resp.data == null) {
                // Falls back to genericErrorMsg when there are no errors with a message, such as
                // null data with no errors.
                val emsg = resp.errors?.firstOrNull()?.message ?: genericErrorMsg
                logWarning(name, emsg)
                return Failure(CustomError(emsg, false))
            }

            return Success(
                resp.data?.careTeamData?.careTeamList?.participants
                    ?.mapNotNull {
                        // Participants the mapper returns null for are left out rather than
                        // failing the list.
                        ParticipantMapper.map(it)
                    }
                    ?: emptyList(),
            )
        } catch (e: ApolloException) {
            // Only ApolloException becomes a Failure; any other exception reaches the caller.
            return handleApolloException(name, e)
        }
    }

    override suspend fun getClaimsCaseQuestionnaireResponse(
        serviceDeliveryId: String,
    ): Result<ClaimsSupportCaseQuestionnaireResponse> {
        val name = "getClaimsCaseQuestionnaireResponse"

        try {
            val input = MemberSignatureInput(
                SignatureFormType.CLAIMS_MEDICAL_RELEASE_FORM,
            )
            val resp = client.query(GetClaimsQuestionnaireResponseQuery(serviceDeliveryId, input)).execute()
            // Unlike getCareTeamMembers, data that maps is returned even when errors came with it;
            // the error message is used only when mapping yields null.
            val response = resp.data?.let { ClaimsSupportCaseQuestionnaireResponse.fromApiData(it) }
            if (response != null) {
                return Success(response)
            }
            val emsg = resp.errors?.firstOrNull()?.message ?: genericErrorMsg
            logWarning(name, emsg)
            return Failure(CustomError(emsg, false))
        } catch (e: ApolloException) {
            return handleApolloException(name, e)
        }
    }

    override suspend fun getClaimsLandingPage(serviceDeliveryId: String): Result<ClaimsCaseLandingPage> {
        val name = "getClaimsLandingPage"

        try {
            val resp = client.query(LandingPageQuery(serviceDeliveryId)).execute()
            // The data may be null here; a null result from fromApiData is the only failure
            // signal, whether or not errors came back.
            val response = ClaimsCaseLandingPage.fromApiData(resp.data)
            if (response != null) {
                return Success(response)
            }
            val emsg = resp.errors?.firstOrNull()?.message ?: genericErrorMsg
            logWarning(name, emsg)
            return Failure(CustomError(emsg, false))
        } catch (e: ApolloException) {
            return handleApolloException(name, e)
        }
    }

    override suspend fun getCoaching(): Result<Coaching> {
        val name = "getCoaching"

        try {
            val resp = client.query(GetCoachingQuery()).handleExecution()

            if (resp.hasErrors() || resp.data == null) {
                val emsg = resp.errors?.firstOrNull()?.message ?: genericErrorMsg
                logWarning(name, emsg)
                return Failure(CustomError(emsg, false))
            }

            val data = resp.data!!
            val member = data.me?.member
            // Missing ids and names become empty strings, so partial member data still gives a
            // Success.
            val welcome = Coaching.Welcome(
                accountId = member?.account?.id ?: "",
                gender = member?.gender?.let { it.toGender() } ?: Gender.UNKNOWN,
                focusAreas = member?.account?.coaching?.focusAreas?.map { focusArea ->
                    FocusArea(
                        id = focusArea?.id ?: "",
                        name = focusArea?.name ?: "",
                    )
                } ?: emptyList(),
            )

            val coaching = Coaching(
                welcome = welcome,
                activeConversationId = member?.account?.coaching?.conversation?.id,
            )
            return Success(coaching)
        } catch (e: ApolloException) {
            return handleApolloException(name, e)
        }
    }
}
