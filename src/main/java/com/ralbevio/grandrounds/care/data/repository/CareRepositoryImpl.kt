/*
 * Fetches care data from a GraphQL backend through a lazily obtained ApolloClient and wraps each
 * outcome in Success, or in Failure with a CustomError. Care service tiles come back as a Flow
 * mapped from Either. Feature flags are read before that query is built and are sent as query
 * arguments. The other three methods each run one network-first query and return a single Result.
 * When one of those calls throws an ApolloException, handleApolloException is given that call's
 * API name.
 */
package com.ralbevio.grandrounds.care.data.repository

import arrow.core.Either
import careteam.GetCareTeamMembersQuery
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import com.ralbevio.core.network.graphql.extensions.executeSafelyAsFlow
import com.ralbevio.core.network.type.FeatureFlag
import com.ralbevio.data.careteam.domain.model.CareTeamParticipant
import com.ralbevio.grandrounds.ClaimsAdvocacyDeliveriesQuery
import com.ralbevio.grandrounds.GetCareServiceTilesQuery
import com.ralbevio.grandrounds.MemberCasesListQuery
import com.ralbevio.grandrounds.care.data.mappers.toDomain
import com.ralbevio.grandrounds.care.domain.model.ClaimsServiceDelivery
import com.ralbevio.grandrounds.care.domain.model.HomeCareService
import com.ralbevio.grandrounds.care.domain.model.Interaction
import com.ralbevio.grandrounds.care.domain.repository.CareRepository
import com.ralbevio.grandrounds.data.model.CustomError
import com.ralbevio.grandrounds.data.model.Failure
import com.ralbevio.grandrounds.data.model.Result
import com.ralbevio.grandrounds.data.model.Success
import com.ralbevio.grandrounds.data.remote.util.handleApolloException
import com.ralbevio.grandrounds.extensions.handleExecution
import featureflags.FeatureFlagClient
import featureflags.FeatureFlagClientImpl
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import careteammapper.ParticipantMapper

class CareRepositoryImpl @Inject constructor(
  private val client: Lazy<ApolloClient>,
  private val ffClient: FeatureFlagClient
) : CareRepository {
  override suspend fun getCareServiceTiles(): Flow<Result<HomeCareService>> {
    // The cast requires the injected FeatureFlagClient to be a FeatureFlagClientImpl; any other
    // implementation would throw here before the query is built.
    val conciergeReferrals = (ffClient as FeatureFlagClientImpl).getBooleanFlag("concierge-referrals", true)
    val updateCareTileCopy = ffClient.getStringFlag("updated-get-care-tile-copy")
    // Only the exact value "treatment" sends true; a null flag or any other string sends false.
    val isTreatmentCopy = updateCareTileCopy == "treatment"
    // The boolean read from "concierge-referrals" is sent under a different flag name, while the
    // copy flag keeps its own name but becomes a boolean.
    val featureFlags = listOf(
      FeatureFlag(
        Optional.Present("enable-revamped-concierge-referral-service-tile"),
        Optional.Present(conciergeReferrals)
      ),
      FeatureFlag(Optional.Present("updated-get-care-tile-copy"), Optional.Present(isTreatmentCopy))
    )
    val query = GetCareServiceTilesQuery(featureFlags)
    val call = client.get().query(query)
    // NetworkOnly bypasses the normalized cache, so each collection of the returned Flow fetches
    // fresh tiles.
    call.fetchPolicy(FetchPolicy.NetworkOnly)
    // A Left becomes a Failure with its errorMessage or the fallback text. A Right whose account,
    // productFeature or homepage is null still succeeds with a default HomeCareService.
    return call
      .executeSafelyAsFlow().map { result ->
        when (result) {
          is Either.Left -> Failure(
            CustomError(
              result.value.errorMessage ?: "Something went wrong. Please try again later.",
              false
            )
          )
          is Either.Right -> Success(
            result.value.account?.productFeature?.homepage?.toDomain() ?: HomeCareService()
          )
        }
      }
  }


  @Deprecated("")
  override suspend fun getCareTeamMembers(): Result<List<CareTeamParticipant>> {
    val query = GetCareTeamMembersQuery()
    val apiName = "getCareTeamMembers API call"
    return try {
      val call = client.get().query(query)
      call.fetchPolicy(FetchPolicy.NetworkFirst)
      val response = call.handleExecution()
      val data = response.data
      // Any GraphQL error fails the call even when data came back. Missing participants give an
      // empty list, and participants the mapper returns null for are dropped.
      if (!response.hasErrors() && data != null) {
        Success(
          data.account?.gpNurseAgentRelationship?.participants?.mapNotNull { ParticipantMapper.map(it) }
            ?: emptyList()
        )
      } else {
        Failure(
          CustomError(
            response.errors?.firstOrNull()?.message ?: "Something went wrong. Please try again later.",
            false
          )
        )
      }
    } catch (e: ApolloException) {
      handleApolloException(apiName, e)
    }
  }

  override suspend fun getClaimsAdvocacyDeliveries(): Result<List<Interaction>> {
    val query = ClaimsAdvocacyDeliveriesQuery()
    val apiName = "getClaimsAdvocacyDeliveries API call"
    return try {
      val call = client.get().query(query)
      call.fetchPolicy(FetchPolicy.NetworkFirst)
      val response = call.handleExecution()
      val data = response.data
      // Here GraphQL errors alone do not fail the call. If data is present, whatever activeSorted
      // returns decides the result.
      val deliveries = if (data != null) {
        ClaimsServiceDelivery.activeSorted(data.account?.claimsAdvocacyDeliveries?.edges)
      } else {
        null
      }
      // The first error's message is used only when deliveries is null, falling back to the
      // generic text when there are no errors.
      val error = response.errors?.firstOrNull()
      if (deliveries != null) {
        Success(deliveries)
      } else {
        Failure(
          CustomError(error?.message ?: "Something went wrong. Please try again later.", false)
        )
      }
    } catch (e: ApolloException) {
      handleApolloException(apiName, e)
    }
  }

  override suspend fun getMemberInteractions(memberId: String): Result<List<Interaction>> {
    val query = MemberCasesListQuery()
    val apiName = "CaseList API call"
    return try {
      val call = client.get().query(query)
      call.fetchPolicy(FetchPolicy.NetworkFirst)
      val response = call.handleExecution()
      // Errors discard any partial data. A null interactions path with no errors also fails, using
      // the fallback message.
      val interactions = if (!response.hasErrors()) {
        response.data?.me?.member?.interactions
      } else {
        null
      }
      if (interactions != null) {
        // Null entries are skipped, and memberId is passed to every mapped interaction.
        Success(interactions.filterNotNull().map { it.toDomain(memberId) })
      } else {
        Failure(
          CustomError(
            response.errors?.firstOrNull()?.message ?: "Something went wrong. Please try again later.",
            false
          )
        )
      }
    } catch (e: ApolloException) {
      // This is the only call that passes reportError = true to the exception handler.
      handleApolloException(apiName, e, reportError = true)
    }
  }
}
