/*
 * Implements the app's remote repository on top of an Apollo GraphQL client, with OkHttp for a few
 * plain HTTP calls and the Auth0 SDK for sign-in and tokens. Most methods follow one shape: run a
 * query or mutation, and turn GraphQL errors or missing data into a Failure carrying the first
 * error message or the generic one. Those failures are logged through logWarning, and a thrown
 * ApolloException goes to handleApolloException. Many reads also write through to local state:
 * member, account, insurance, location, dependent and interaction data go to appLevelData's
 * logged-in user or to spHelper. Each successful Auth0 result passes through
 * handlePersistingCredentials, which stores the credentials, records the session token and
 * reschedules the one-off refresh worker tagged tagTokenReminder. getSimplifiedMemberInfo runs
 * five private queries in turn and hands their data to compileMemberInfo.
 */
package com.ralbevio.grandrounds.data.remote

import android.content.Context
import com.apollographql.apollo3.exception.ApolloException
import com.solrador.android.patient.R
import com.ralbevio.core.network.rest.inject.RESTQualifier
import com.ralbevio.core.network.type.DocumentAuthor
import com.ralbevio.core.network.type.DocumentBasedOn
import com.ralbevio.core.network.type.DocumentEntityType
import com.ralbevio.core.network.type.DocumentPermission
import com.ralbevio.core.network.type.DocumentRoleBasedPermissionObject
import com.ralbevio.core.network.type.DocumentType
import com.ralbevio.core.network.type.GenerateUploadURLInput
import com.ralbevio.grandrounds.GenerateUploadURLMutation
import com.ralbevio.grandrounds.SimplifiedMemberInfoAccountCoverageQuery
import com.ralbevio.grandrounds.SimplifiedMemberInfoAccountQuery
import com.ralbevio.grandrounds.SimplifiedMemberInfoCoverageQuery
import com.ralbevio.grandrounds.SimplifiedMemberInfoFeatureQuery
import com.ralbevio.grandrounds.SimplifiedMemberInfoProfileQuery
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.model.CustomError
import com.ralbevio.grandrounds.data.model.Failure
import com.ralbevio.grandrounds.data.model.Result
import com.ralbevio.grandrounds.data.model.Success
import com.ralbevio.grandrounds.data.model.documentStore.DocumentStoreUploadFile
import com.ralbevio.grandrounds.data.model.documentStore.DocumentStoreUploadMetadata
import com.ralbevio.grandrounds.data.model.mapToMemberInfoAccount
import com.ralbevio.grandrounds.data.model.mapToMemberInfoMe
import com.ralbevio.grandrounds.data.remote.util.handleApolloException
import com.ralbevio.grandrounds.data.repositories.RemoteRepo
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.extensions.handleExecution
import com.ralbevio.grandrounds.extensions.serializedAndSetAccount
import com.ralbevio.grandrounds.extensions.serializedAndSetProfile
import com.ralbevio.grandrounds.presentation.findcare.InsurancePlan
import analytics.AnalyticsTracker
import snowplow.SnowplowHelper
import com.auth0.android.Auth0
import session.SessionDataRepository
import config.AppConfig
import util.StringUtils
import location.FindCareLocation
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.apolloStore
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.cache.http.HttpFetchPolicy
import com.apollographql.apollo3.cache.http.httpFetchPolicy
import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.authentication.storage.SecureCredentialsManager
import com.auth0.android.result.Credentials
import com.ralbevio.core.network.type.ResourceLink
import com.ralbevio.core.network.type.ResourceType
import com.ralbevio.grandrounds.helpers.RefreshTokenWorker
import logging.LogAttributes
import logging.LoggerFactory
import logging.LogEvent
import okhttp3.OkHttpClient
import session.SessionDataRepositoryImpl
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional
import com.ralbevio.core.network.type.CoachingConversationInput
import com.ralbevio.core.network.type.ConsentMediumEnum
import com.ralbevio.core.network.type.CreateConsentInput
import com.ralbevio.core.network.type.CreateEditableFamilyMemberInput
import com.ralbevio.core.network.type.EditableFamilyCreationOrInviteStatusCode
import com.ralbevio.core.network.type.EditableFamilyPii
import com.ralbevio.core.network.type.RelationType
import com.ralbevio.data.familysettings.domain.model.FamilySettingsMember
import com.ralbevio.grandrounds.ClientFeaturesQuery
import com.ralbevio.grandrounds.CreateCoachingConversationMutation
import com.ralbevio.grandrounds.CreateConsentMutation
import com.ralbevio.grandrounds.data.model.ConsentForm
import com.ralbevio.grandrounds.helpers.Constants
import com.ralbevio.grandrounds.CreateEditableFamilyMemberMutation
import javax.inject.Inject
import kotlin.coroutines.suspendCoroutine
import okhttp3.Request
import com.ralbevio.grandrounds.AvailableInsurancePlansQuery
import com.ralbevio.grandrounds.CommonSearchTermsQuery
import com.ralbevio.grandrounds.ViewAllServicesQuery
import com.ralbevio.grandrounds.extensions.serializeAndSetAvailableInsurancePlans
import com.ralbevio.grandrounds.presentation.findcare.adapters.CommonSearchModel
import careteammapper.ParticipantMapper
import careteam.GetCareTeamMembersQuery
import com.ralbevio.core.network.type.MemberSignatureInput
import com.ralbevio.core.network.type.SignatureFormType
import com.ralbevio.data.careteam.domain.model.CareTeamParticipant
import com.ralbevio.grandrounds.GetClaimsQuestionnaireResponseQuery
import com.ralbevio.grandrounds.GetCoachingQuery
import com.ralbevio.grandrounds.LandingPageQuery
import com.ralbevio.grandrounds.data.model.Coaching
import com.ralbevio.grandrounds.data.model.FocusArea
import com.ralbevio.grandrounds.data.model.Gender
import com.ralbevio.grandrounds.data.model.toGender
import com.ralbevio.grandrounds.data.model.claims.ClaimsCaseLandingPage
import com.ralbevio.grandrounds.data.model.claims.ClaimsSupportCaseQuestionnaireResponse
import com.auth0.android.callback.Callback
import com.ralbevio.core.network.type.PriceRangeInput
import com.ralbevio.grandrounds.ConsentFormForLoggedInUserQuery
import com.ralbevio.grandrounds.FindDependentsQuery
import com.ralbevio.grandrounds.PriceRangeQuery
import com.ralbevio.grandrounds.extensions.serializeAndSetDependentsList
import com.ralbevio.grandrounds.presentation.findcare.Dependent
import com.ralbevio.grandrounds.providermatch.data.mappers.toDomain
import com.ralbevio.grandrounds.providermatch.domain.model.PriceRangeDomainModel
import com.ralbevio.core.network.type.Coordinates
import com.ralbevio.core.network.type.MedicalTermSearchInput
import com.ralbevio.core.network.type.MedicalTermTierEnum
import com.ralbevio.core.network.type.ProviderSearchInput
import com.ralbevio.core.network.type.SendDocumentSignatureInput
import com.ralbevio.core.network.type.SignatureResponseType
import com.ralbevio.core.network.type.SpecialtyMedicalTerms
import com.ralbevio.grandrounds.FindCareSuggestionsQuery
import com.ralbevio.grandrounds.HomePagePersonalizedRecommendationsQuery
import com.ralbevio.grandrounds.SendDocumentSignatureMutation
import com.ralbevio.grandrounds.homePage.data.mappers.toDomain
import com.ralbevio.grandrounds.homePage.domain.model.HomepageRecommendations
import com.ralbevio.grandrounds.InsuranceFormsQuery
import com.ralbevio.grandrounds.MemberInfoQuery
import com.ralbevio.grandrounds.data.model.Section
import com.ralbevio.grandrounds.data.model.toSection
import com.ralbevio.core.network.type.ProductRecommendationQuestionInput
import com.ralbevio.grandrounds.GetPhoneNumberDataQuery
import com.ralbevio.grandrounds.MemberCasesListQuery
import com.ralbevio.grandrounds.ProductRecommendationQuery
import com.ralbevio.grandrounds.care.data.mappers.toDomain
import com.ralbevio.grandrounds.care.domain.model.Interaction
import com.ralbevio.grandrounds.extensions.getAccount
import com.ralbevio.grandrounds.extensions.getProfile
import com.ralbevio.grandrounds.extensions.serializeAndSetInteractionList
import com.ralbevio.grandrounds.ProfileDataQuery
import com.ralbevio.grandrounds.data.model.ProfileDataResult
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import com.auth0.android.Auth0Exception
import com.auth0.android.authentication.AuthenticationException
import com.ralbevio.grandrounds.CaseStatusQuery
import com.ralbevio.grandrounds.analytics.amplitude.auth.UniversalLoginDisplayedEvent
import com.ralbevio.grandrounds.care.domain.model.ClinicalVisit
import com.ralbevio.grandrounds.data.model.WebAuthActionType
import com.ralbevio.grandrounds.extensions.getInteractionsList
import com.ralbevio.grandrounds.presentation.eligibility.UserDataToShow
import com.auth0.android.callback.Callback as AuthCallback
import com.auth0.android.provider.WebAuthProvider
import java.security.SecureRandom
import com.google.gson.Gson
import com.ralbevio.core.network.UpsertLatestAuthorizedBrandMutation
import com.ralbevio.core.network.type.AppBrandingType
import com.ralbevio.core.network.type.ChannelType
import com.ralbevio.core.network.type.CreateCaregiverRelationshipInputV2
import com.ralbevio.core.network.type.EventType
import com.ralbevio.core.network.type.InviteMemberInput
import com.ralbevio.core.network.type.PlatformType
import com.ralbevio.core.network.type.SendResetPasswordEmailInput
import com.ralbevio.core.network.type.UIBrand
import com.ralbevio.core.network.type.UpsertLatestAuthorizedBrandInput
import com.ralbevio.grandrounds.FeaturedServiceTilesQuery
import com.ralbevio.grandrounds.SendResetPasswordEmailMutation
import com.ralbevio.grandrounds.data.model.ResetPasswordEmail
import com.ralbevio.grandrounds.extensions.onNonCancelFailureForResult
import com.ralbevio.grandrounds.restJsonRpc.data.remote.model.APISendClientNotificationEventRequest
import caregiver.CaregiverRelationshipResponse
import com.ralbevio.grandrounds.CreateCaregiverRelationshipV2Mutation
import com.ralbevio.grandrounds.InviteMemberMutation
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import com.ralbevio.core.network.type.ArchivedWizardSequence
import com.ralbevio.core.network.type.CreateArchivedWizardSequenceInput
import com.ralbevio.core.network.type.GenderIdentityInfoInput
import com.ralbevio.core.network.type.GenderIdentityInfoInputOption
import com.ralbevio.core.network.type.PreferredSpokenLanguageInfoInput
import com.ralbevio.core.network.type.PreferredSpokenLanguageInfoInputOption
import com.ralbevio.core.network.type.PreferredWrittenLanguageInfoInput
import com.ralbevio.core.network.type.PreferredWrittenLanguageInfoInputOption
import com.ralbevio.core.network.type.PronounInfoInput
import com.ralbevio.core.network.type.PronounInfoInputOption
import com.ralbevio.core.network.type.Question
import com.ralbevio.core.network.type.RaceEthnicityInfoInput
import com.ralbevio.core.network.type.RaceEthnicityInfoInputOption
import com.ralbevio.core.network.type.SequenceAttributes
import com.ralbevio.core.network.type.SexualOrientationInfoInput
import com.ralbevio.core.network.type.SexualOrientationInfoInputOption
import com.ralbevio.core.network.type.UpdateAccountInput
import com.ralbevio.grandrounds.CreateArchivedWizardSequenceMutation
import com.ralbevio.grandrounds.UpdateAccountMutation
import com.ralbevio.grandrounds.data.model.StatusCodeData
import com.ralbevio.grandrounds.data.model.UpdateAccountData
import com.apollographql.apollo3.api.Optional.Present
import com.ralbevio.core.network.type.AddressInput
import com.ralbevio.core.network.type.AddressInputOption
import com.ralbevio.core.network.type.CountryCodesEnum
import com.ralbevio.core.network.type.BiologicalSexOption
import com.ralbevio.core.network.type.StringOption
import com.ralbevio.grandrounds.UpdateAccountProfileInfoMutation
import com.ralbevio.grandrounds.data.model.AccountProfileInfo
import com.ralbevio.grandrounds.data.model.StatusCodeUpdateAccountInfoData
import android.content.ContentResolver
import com.ralbevio.core.network.type.UpdatePersonalInformation
import com.ralbevio.core.network.type.UpdatePersonalInformationInput
import com.ralbevio.grandrounds.UpdatePersonalInformationMutation
import com.ralbevio.grandrounds.data.model.MemberProfileInfo
import com.ralbevio.grandrounds.data.model.documentStore.DocumentStoreRequestBody
import com.ralbevio.grandrounds.data.remote.util.onCaregiverPermissionError
import com.ralbevio.grandrounds.data.sp.saveCommonSearchList
import com.ralbevio.grandrounds.data.sp.saveFindCareInsurancePreference
import analytics.track
import analytics.trackMemberInfo

/**
 * Built by injection with the GraphQL client, a REST-qualified OkHttpClient, the Auth0 account and
 * the local stores it writes into. The scm given here backs forceRefreshToken, while the other
 * auth methods take a SecureCredentialsManager as an argument.
 */
class RemoteRepoImpl @Inject constructor(
  private val client: ApolloClient,
  @RESTQualifier private val okHttpClient: OkHttpClient,
  private val auth0: Auth0,
  private val snowplowHelper: SnowplowHelper,
  private val spHelper: SPHelper,
  val appContext: Context,
  private val appLevelData: AppLevelData,
  private val appConfig: AppConfig,
  private val sessionDataRepository: SessionDataRepository,
  private val scm: SecureCredentialsManager,
) : RemoteRepo {

  companion object {
    /**
     * One second in milliseconds, used to build HOUR_TIME_OUT below.
     */
    private const val ONE_SECOND_IN_MILLIS: Long = 1000
    /**
     * 300 seconds, the same five-minute margin that setTimerToRemindTokenRefresh writes out as 5 *
     * 60L.
     */
    private const val FIVE_MINUTES_IN_SECONDS: Long = 300
    /**
     * 60 * 60 * 1000 = 3,600,000 milliseconds, one hour.
     */
    private const val HOUR_TIME_OUT: Long = 60 * 60 * ONE_SECOND_IN_MILLIS
    private const val SEARCH_INPUT_LIMIT: Int = 6
        /**
         * Header name that Apollo's HTTP cache reads as a cached response's expiry in
         * milliseconds; getAvailableInsurancePlans sets it on its call.
         */
        private const val KEY_TIME_OUT = "X-APOLLO-EXPIRE-TIMEOUT"
        /**
         * 60 * 60 * 1000 = 3,600,000 ms, so an insurance-plan response may be served from the HTTP
         * cache for up to one hour.
         */
        private const val HEADER_EXPIRE_TIME_IN_MILLIS = 60 * 60 * 1000L
        /**
         * Matched as a substring in updateMemberProfileInfo: an error whose message contains this
         * text is still returned as a Failure but is not logged.
         */
        const val PHONE_NUM_REQUIRED_ERROR_MSG = "Phone number must be provided"
        /** Names this app as the service that uploaded a member's document. */
        private const val UPLOADING_SERVICE = "android"
  }

  /**
   * WorkManager tag put on every token-refresh request, so handleCredentials can cancel all of
   * them in one call; it also serves as the log context when a short refresh delay is reported.
   */
  private val tagTokenReminder = "access_token_expiry_reminder"
  /**
   * Resolved from resources once, when the repository is built; every fallback in this class uses
   * it when the server supplies no error text.
   */
  private val genericErrorMsg: String = appContext.getString(R.string.generic_error_msg)

  /**
   * Turns the five member-info results into the stored member model and local preferences, and
   * returns the profile id as the Success value, or an empty string when the profile has none. The
   * writes happen in a fixed order: insurance preference, default search location, recent
   * addresses, analytics, and last the logged-in user is updated and saved.
   */
  private fun compileMemberInfo(
      profileResponse: SimplifiedMemberInfoProfileQuery.Data,
      featureResponse: SimplifiedMemberInfoFeatureQuery.Data,
      coverageResponse: SimplifiedMemberInfoCoverageQuery.Data,
      accountResponse: SimplifiedMemberInfoAccountQuery.Data,
      accountCoverageResponse: SimplifiedMemberInfoAccountCoverageQuery.Data?,
  ): Result<String> {
    // The coverage data is folded into the profile here, and the feature mapping takes that
    // profile as its input; the resulting feature object is what gets stored as the user's profile
    // below.
    val profile = profileResponse.me?.member?.mapToMemberInfoMe(coverageResponse)
    val feature = featureResponse.me?.mapToMemberInfoMe(profile)
    // The name and id test runs before the block, so the return@also exits inside it cannot fire
    // and only satisfy the nullable types. A plan without a carrier is stored with the carrier
    // "-".
    if (
        coverageResponse.me
            ?.member
            ?.enrolledInsurancePlan
            ?.let { it.name != null && it.id != null } == true
    ) {
      coverageResponse.me.member.enrolledInsurancePlan.also {
        // Set the last insurance preference
        spHelper.saveFindCareInsurancePreference(
            InsurancePlan(
                name = it.name ?: return@also,
                carrier = it.carrier ?: "-",
                id = it.id ?: return@also,
                slug = it.slug,
                payerId = it.payerId,
            )
        )
      }
    }
    // The default address becomes the find-care location only when it has both coordinates and a
    // formatted address; zip may stay null. As above, the return@also exits only satisfy the
    // types.
    if (
        profile?.defaultSearchAddress?.let {
          it.coordinates != null && it.formattedAddress != null
        } == true
    ) {
      profile.defaultSearchAddress.also {
        // Only set this when it has coordinates
        spHelper.saveFindCareLocationPreference(
            FindCareLocation(
                latitude = it.coordinates?.latitude ?: return@also,
                longitude = it.coordinates.longitude,
                zip = it.zip,
                address = it.formattedAddress ?: return@also,
            )
        )
      }
    }

    // Runs whenever the address list exists, so a list whose entries are all filtered out still
    // saves an empty list; only a null list skips the save.
    profile?.addresses?.let { addresses ->
      // Filter all addresses that have coordinates
      val addressesWithCoordinates =
          addresses.filter {
            it?.coordinates != null && it.formattedAddress != null
          }.map {
            // The filter above drops null entries and those lacking coordinates or a formatted
            // address, which is what keeps these !! assertions from throwing.
            FindCareLocation(
                latitude = it!!.coordinates!!.latitude,
                longitude = it.coordinates!!.longitude,
                zip = it.zip,
                address = it.formattedAddress!!,
            )
          }
      appLevelData.saveRecentAddresses(addressesWithCoordinates)
    }

    // Benefits come from the separate account-coverage query; when that query failed, its data is
    // null here and the account is mapped with null benefits.
    val account = accountResponse.account?.let { accountData ->
      val benefits =
          accountCoverageResponse?.account?.availableBenefits?.filterNotNull()
      accountData.mapToMemberInfoAccount(benefits)
    }

    // Analytics handling
    if (!AnalyticsTracker.isTrackingDisabled) {
      // Mapping domain objects into the values required by AnalyticsTracker
      val analyticsId =
          coverageResponse.me?.analyticsId
      val beneficiaryPlanName =
          coverageResponse.me?.member?.coverage?.sponsor?.name
      val beneficiaryPlanRoute =
          coverageResponse.me?.member?.coverage?.sponsor?.plan?.name
      val bookmarkedBenefits = account?.availableBenefits?.filterNotNull()?.map { it.id }

      val accountVerified =
          coverageResponse.me?.accountVerified
      // Readable form of the raw coverage type
      val planType = coverageResponse.me
          ?.member
          ?.coverage
          ?.type
          ?.rawValue
          ?.let { StringUtils.formatWords(StringUtils.separatorRegex.replace(it) { " " }) }
      val sponsorId = coverageResponse.me?.member?.coverage?.sponsor?.organization
      // Kotlin's toString on a null receiver yields the text "null", so a member with no
      // population membership is tracked with the string "null" rather than a missing value.
      val beneficiaryPopulation = accountResponse.account
          ?.beneficiaryPopulationMemberships
          ?.firstOrNull()
          ?.relationship
          ?.name
          .toString()
      val lassoStatus = accountResponse.account?.lassoStatus?.status?.name
      val houseHoldId = account?.id

      // Track the member info
      AnalyticsTracker.trackMemberInfo(
          analyticsId,
          beneficiaryPlanName,
          beneficiaryPlanRoute,
          bookmarkedBenefits,
          accountVerified,
          planType,
          sponsorId,
          beneficiaryPopulation,
          lassoStatus,
          houseHoldId,
      )
    }

    // The stored user is changed in place and saved back. A missing feature email stores an empty
    // string, so an earlier email is not kept.
    appLevelData.loggedInUser.also { user ->
      user.serializedAndSetProfile(feature)
      user.serializedAndSetAccount(account)
      user.email = feature?.email.orEmpty()
      appLevelData.saveLoggedInUser(user)
    }
    return Success(
        profile?.id.orEmpty(),
    )
  }

  /**
   * Fetches the account query through handleExecution and wraps its data, a Failure, or the result
   * of handleApolloException. Its data feeds getSimplifiedMemberInfo, where a failure here stops
   * the member info from being compiled.
   */
  private suspend fun getAccount(): Result<SimplifiedMemberInfoAccountQuery.Data> {
    val location = "SimplifiedMemberInfoAccount"
    return try {
      val result =
          client.query(SimplifiedMemberInfoAccountQuery()).handleExecution()
      // Either condition counts as a failure. The first entry of result.errors supplies the message,
      // falling back to the generic one, and the CustomError flag is false.
      if (result.hasErrors() || result.data == null) {
        logWarning(
            context = location,
            message =
                result.errors?.firstOrNull()?.message
                    ?: genericErrorMsg,
        )
        return Failure(
            CustomError(
                result.errors?.firstOrNull()?.message ?: genericErrorMsg,
                false,
            ),
        )
      }
      // result.data was checked for null above, so this assertion cannot fail.
      Success(result.data!!)
    } catch (exp: ApolloException) {
      handleApolloException(location, exp)
    }
  }

  /**
   * Builds the mutation that asks the document store for an upload URL, or returns null when
   * resourceLink cannot build links; upload reports that null as missing parameters. The document
   * is typed as a patient upload by the patient authorId, with subjectId used both as the subject
   * and as the member resource link. Practitioners receive read permission only.
   */
  private fun generateUploadURLMutation(
      file: DocumentStoreUploadFile,
      authorId: String,
      subjectId: String,
      metadata: DocumentStoreUploadMetadata,
  ): GenerateUploadURLMutation? {
    val resourceLink = resourceLink(subjectId, metadata) ?: return null
    val authors =
        DocumentAuthor(
            type = DocumentEntityType.PATIENT,
            id = authorId,
        )
    // Apollo's generated safeValueOf maps a raw value it does not know to UNKNOWN__ instead of
    // throwing, so an unexpected domainName still yields a mutation.
    val domain: DocumentBasedOn = DocumentBasedOn.safeValueOf(metadata.domainName)
    return GenerateUploadURLMutation(
        input =
            GenerateUploadURLInput(
                documentType = DocumentType.PATIENT_UPLOAD,
                displayName = file.name,
                legacyDocumentType = Optional.Present(metadata.documentDescription),
                author = authors,
                uploadingService = UPLOADING_SERVICE,
                basedOn = domain,
                subjectID = Optional.Present(subjectId),
                resourceLink = Optional.Present(resourceLink),
                description = metadata.domainDescription,
                permissions =
                    listOf(
                        DocumentRoleBasedPermissionObject(
                            role = DocumentEntityType.PRACTITIONER,
                            permission = listOf(DocumentPermission.READ),
                        ),
                    ),
            ),
    )
  }

    /**
     * Same shape as the other member-info fetchers, but it calls execute directly instead of
     * handleExecution. Its failure does not stop getSimplifiedMemberInfo: the error only appears
     * in that method's summary, and compileMemberInfo maps the account without benefits.
     */
    private suspend fun getAccountCoverage(): Result<SimplifiedMemberInfoAccountCoverageQuery.Data> {
        val headerTag: String = "SimplifiedMemberInfoAccountCoverage"
        return try {
            val query = client.query(SimplifiedMemberInfoAccountCoverageQuery())
            val response = query.execute()
            val data = response.data
            (if (response.hasErrors() || data == null) {
                val errMessage = response.errors?.firstOrNull()?.message ?: genericErrorMsg
                logWarning(headerTag, errMessage)
                Failure(CustomError(errMessage, false))
            } else {
                Success(data)
            }
                    as Result<SimplifiedMemberInfoAccountCoverageQuery.Data>)
        } catch (apolloException: ApolloException) {
            handleApolloException(headerTag, apolloException)
        }
    }

    /**
     * Joins every GraphQL error message for logging, each followed by a line break. For errors "a"
     * and "b", the result is a, a line break, b, another line break; with no errors it is an empty
     * string.
     */
    private fun getAllErrors(response: ApolloResponse<*>): String {
        val result = StringBuilder()
        response.errors?.forEach { gqlError ->
            result.append(gqlError.message)
            result.appendLine()
        }
        return result.toString()
    }

    /**
     * Fetches the coverage data; compileMemberInfo reads the enrolled plan, sponsor, coverage
     * type, verification flag and analytics id from it.
     */
    private suspend fun getCoverage(): Result<SimplifiedMemberInfoCoverageQuery.Data> {
        val headerTag: String = "SimplifiedMemberInfoCoverage"
        return try {
            val query = client.query(SimplifiedMemberInfoCoverageQuery())
            val response = query.handleExecution()
            val data = response.data
            (if (response.hasErrors() || data == null) {
                val errMessage = response.errors?.firstOrNull()?.message ?: genericErrorMsg
                logWarning(headerTag, errMessage)
                Failure(CustomError(errMessage, false))
            } else {
                Success(data)
            }
                    as Result<SimplifiedMemberInfoCoverageQuery.Data>)
        } catch (apolloException: ApolloException) {
            handleApolloException(headerTag, apolloException)
        }
    }

    /**
     * Fetches the feature data with a network-only policy, so the normalized cache is not read for
     * this query; the sibling fetchers set no policy on their calls.
     */
    private suspend fun getFeature(): Result<SimplifiedMemberInfoFeatureQuery.Data> {
        val headerTag: String = "SimplifiedMemberInfoFeature"
        return try {
            val query = client.query(SimplifiedMemberInfoFeatureQuery())
            query.fetchPolicy(FetchPolicy.NetworkOnly)
            val response = query.handleExecution()
            val data = response.data
            (if (response.hasErrors() || data == null) {
                val errMessage = response.errors?.firstOrNull()?.message ?: genericErrorMsg
                logWarning(headerTag, errMessage)
                Failure(CustomError(errMessage, false))
            } else {
                Success(data)
            }
                    as Result<SimplifiedMemberInfoFeatureQuery.Data>)
        } catch (apolloException: ApolloException) {
            handleApolloException(headerTag, apolloException)
        }
    }

    /**
     * Fetches the member profile, whose default search address and address list drive the location
     * preferences written in compileMemberInfo.
     */
    private suspend fun getProfile(): Result<SimplifiedMemberInfoProfileQuery.Data> {
        val headerTag: String = "SimplifiedMemberInfoProfile"
        return try {
            val query = client.query(SimplifiedMemberInfoProfileQuery())
            val response = query.handleExecution()
            val data = response.data
            (if (response.hasErrors() || data == null) {
                val errMessage = response.errors?.firstOrNull()?.message ?: genericErrorMsg
                logWarning(headerTag, errMessage)
                Failure(CustomError(errMessage, false))
            } else {
                Success(data)
            }
                    as Result<SimplifiedMemberInfoProfileQuery.Data>)
        } catch (apolloException: ApolloException) {
            handleApolloException(headerTag, apolloException)
        }
    }

    /**
     * Stores new credentials and reschedules the refresh worker. It runs only from
     * handlePersistingCredentials and throws CredentialsManagerException when storage fails.
     */
    @Throws(CredentialsManagerException::class)
    private fun handleCredentials(
        scm: SecureCredentialsManager,
        credentials: Credentials,
    ) {
        // Pending refresh work is cancelled first. Cancelled work counts as finished for
        // WorkManager's KEEP policy, so the request scheduled below is not dropped in favour of an
        // older one.
        WorkManager.getInstance(appContext).cancelAllWorkByTag(tagTokenReminder)
        // When the incoming access token equals the stored session token, nothing is saved and the
        // app session id is kept; a refresh check is simply rescheduled 60,000 ms from now.
        if (
            (sessionDataRepository as SessionDataRepositoryImpl).sessionToken ==
                credentials.accessToken
        ) {
            val timeToCheckAgain = 1000L * 60 // 1 minutes
            setTimerToRemindTokenRefresh(Date().time + timeToCheckAgain)
            return
        }
        try {
            // Credentials are stored before the session token and timer change, so a storage
            // failure throws before either is touched. expiresAt is an epoch time in milliseconds,
            // which is the unit setTimerToRemindTokenRefresh expects.
            scm.saveCredentials(credentials)
            sessionDataRepository.saveSessionToken(credentials.accessToken)
            setTimerToRemindTokenRefresh(credentials.expiresAt.time)
        } catch (e: CredentialsManagerException) {
            // Logged and rethrown so handlePersistingCredentials sees the failure and can retry.
            logWarning("Auth0 save credentials", e.toString())
            throw e
        }
        // A fresh random app session id is set only after a new token was saved; both the
        // same-token path and the failing path skip this line.
        appLevelData.sessionToken = UUID.randomUUID().toString()
    }

    /**
     * Wraps handleCredentials with one retry and reports the outcome as a pair: (true, null) when
     * either attempt succeeds, or (false, the second exception) after two failures. Only
     * loginUniversal reads the pair; getCredentials and postSignUpTokenRefresh call this and carry
     * on either way.
     */
    private fun handlePersistingCredentials(
        scm: SecureCredentialsManager,
        credentials: Credentials,
    ): Pair<Boolean, CredentialsManagerException?> {
        return try {
            handleCredentials(scm, credentials)
            Pair(true, null)
        } catch (e: CredentialsManagerException) {
            // Retry once before reporting the failure
            try {
                handleCredentials(scm, credentials)
                Pair(true, null)
            } catch (e: CredentialsManagerException) {
                Pair(false, e)
            }
        }
    }

    /**
     * Sends one log event with a fixed title at the logger's own configured level, with the
     * operation name and message as attributes. Most failure paths in this class report through
     * here.
     */
    private fun logWarning(context: String, message: String) {
        val logger = LoggerFactory.defaultLogger
        logger.log(LogEvent(
            "Error from RemoteRepoImpl",
            null,
            logger.settings.level,
            LogAttributes().apply {
                put("context", context)
                put("message", message)
            },
        ))
    }

    /**
     * Builds the resource links for an upload from the metadata subtype. For claims support, the
     * questionnaire response, service request and service delivery ids must all be present; a
     * single missing id gives null, and the upload then fails before any network call. Within the
     * list, the member link comes first, with memberInfo as its id.
     */
    private fun resourceLink(
        memberInfo: String,
        documentStoreUploadMetadata: DocumentStoreUploadMetadata,
    ): List<ResourceLink>? {
        return when (documentStoreUploadMetadata) {
            is DocumentStoreUploadMetadata.ClaimsSupport ->
                if (
                    documentStoreUploadMetadata.questionnaireResponseId != null &&
                        documentStoreUploadMetadata.serviceRequestId != null &&
                        documentStoreUploadMetadata.serviceDeliveryId != null
                ) {
                    listOf(
                        ResourceLink(
                            type = ResourceType.MEMBER,
                            id = memberInfo,
                        ),
                        ResourceLink(
                            type = ResourceType.QUESTIONNAIRE,
                            id = documentStoreUploadMetadata.questionnaireResponseId,
                        ),
                        ResourceLink(
                            type = ResourceType.SERVICE_REQUEST,
                            id = documentStoreUploadMetadata.serviceRequestId,
                        ),
                        ResourceLink(
                            type = ResourceType.SERVICE_DELIVERY,
                            id = documentStoreUploadMetadata.serviceDeliveryId,
                        ),
                    )
                } else {
                    null
                }
        }
    }

    /**
     * Schedules the one-off refresh worker five minutes ahead of expiration, an epoch time in
     * milliseconds. With expiry 3,600 s away, the delay is 3,600 - 300 = 3,300 s. At 120 s away,
     * the delay becomes 0 and the worker is due at once. An expiration already in the past leaves
     * the negative value unchanged.
     */
    private fun setTimerToRemindTokenRefresh(expiration: Long) {
        // Both values are in seconds
        val timeBeforeTokenExpiration = 5 * 60L
        // Milliseconds remaining, divided down to whole seconds with integer division.
        var timeToRefreshToken = (expiration - Date().time) / 1000L
        if (timeToRefreshToken > timeBeforeTokenExpiration) {
            timeToRefreshToken -= timeBeforeTokenExpiration
        } else if (timeToRefreshToken > 0) {
            timeToRefreshToken = 0
        }

        val refreshTokenWorker = OneTimeWorkRequest.Builder(RefreshTokenWorker::class.java)
            .setInitialDelay(timeToRefreshToken, TimeUnit.SECONDS)
            .addTag(tagTokenReminder)
            .build()

        // Only delays shorter than five minutes are logged, with the expected run time formatted
        // in US English.
        if (timeToRefreshToken < timeBeforeTokenExpiration) {
            logWarning(
                tagTokenReminder,
                "refresh set on: $timeToRefreshToken (${SimpleDateFormat("EEE, MMM dd 'at' hh:mm a z", Locale.US).format(Date((timeToRefreshToken * 1000) + Date().time))})"
            )
        }
        // Unique work named tokenRefresh with KEEP: while such a request is still pending, a new
        // one is ignored, which is why handleCredentials cancels by tag before calling here.
        WorkManager.getInstance(appContext)
            .enqueueUniqueWork(
                "tokenRefresh",
                ExistingWorkPolicy.KEEP,
                refreshTokenWorker
            )
    }

    // Wipes the OkHttp disk cache files and the Apollo normalized cache
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun clearNetworkCache() {
        try {
            okHttpClient.cache?.run {
                flush()
                delete()
            }
            // Runs after the HTTP cache step, so a throw from flush or delete skips clearing the
            // normalized store.
            client.apolloStore.clearAll()
        } catch (e: Exception) {
            e.localizedMessage?.let {
                logWarning("Clear network cache", it)
            }
        }
    }



    /**
     * Opens a coaching conversation for the member with the given focus areas and returns its id.
     * A success response that lacks a conversation id returns an empty string, not a Failure.
     */
    override suspend fun createCoachingConversation(
        memberUuid: String, focusAreas: List<String>
    ): Result<String> {
        val methodName = "createCoachingConversation"
        return try {
            // The focus list is always sent as Present, so an empty list goes to the server as an
            // empty list rather than being left out.
            val input = CoachingConversationInput(accountId = memberUuid, initialFocusAreas = Optional.Present(focusAreas))
            val response = client.mutate(CreateCoachingConversationMutation(input)).execute()
            if (!response.hasErrors() && response.data != null) {
                val conversationId = response.data?.createCoachingConversation?.conversation?.id ?: ""
                Success(conversationId)
            } else {
                val msg = response.errors?.firstOrNull()?.message ?: genericErrorMsg
                logWarning(methodName, msg)
                Failure(CustomError(response.errors?.firstOrNull()?.message ?: genericErrorMsg, false))
            }
        } catch (e: ApolloException) {
            handleApolloException(methodName, e)
        }
    }

    /**
     * Records consent for the given form ids, with the medium fixed to android, and returns the
     * server's forms, which are also saved through spHelper. memberId is wrapped as Present even
     * when null, so Apollo sends an explicit null instead of omitting the field.
     */
    override suspend fun createConsent(
        consentIds: List<String>,
        memberId: String?
    ): Result<List<ConsentForm>> {
        val methodName = "Create Consent forms failure"
        return try {
            val response = client.mutate(
                CreateConsentMutation(
                    CreateConsentInput(formIds = consentIds, medium = Optional.Present(ConsentMediumEnum.android), memberId = Optional.Present(memberId))
                )
            ).execute()
            if (!response.hasErrors() && response.data?.createConsent?.consentForms != null) {
                val mapContent = response.data!!.createConsent!!.consentForms.map { consentForm ->
                    ConsentForm.fromApiData(consentForm)
                }
                spHelper.saveConsentForms(mapContent)
                Success(mapContent)
            } else {
                val msg = response.errors?.firstOrNull()?.message ?: genericErrorMsg
                logWarning(methodName, msg)
                Failure(CustomError(response.errors?.firstOrNull()?.message ?: genericErrorMsg, false))
            }
        } catch (e: ApolloException) {
            handleApolloException(methodName, e)
        }
    }

    /**
     * Creates a family member with editable details under accountId and returns the server's
     * status code. GraphQL errors are not inspected: any response without a status is reported as
     * FAILURE_EDITABLE_FAMILY_CREATION inside a Success.
     */
    override suspend fun createEditableFamilyMember(
        accountId: String, member: FamilySettingsMember
    ): Result<EditableFamilyCreationOrInviteStatusCode> {
        val methodName = "createEditableFamilyMember"
        return try {
            // An unset relation falls back to UNKNOWN__. lastSS4 and email are left out of the
            // input when null, while a null birth date is sent as an empty string.
            val response = client
                .mutate(
                    CreateEditableFamilyMemberMutation(
                        CreateEditableFamilyMemberInput(
                            accountID = accountId,
                            relationshipType = member.memberRelationCode ?: RelationType.UNKNOWN__,
                            toAccountInput = EditableFamilyPii(
                                firstName = member.firstName,
                                lastName = member.lastName,
                                dateOfBirth = member.dob.orEmpty(),
                                lastSS4 = member.ss4?.let { Optional.Present(it) } ?: Optional.Absent,
                                email = member.email?.let { Optional.Present(it) } ?: Optional.Absent
                            )
                        )
                    )
                )
                .execute()

            Success(
                response.data?.createEditableFamilyMember?.status
                    ?: EditableFamilyCreationOrInviteStatusCode.FAILURE_EDITABLE_FAMILY_CREATION
            )

        } catch (e: ApolloException) {
            handleApolloException(methodName, e)
        }
    }

    /**
     * Suspends until PdfDownloadCallback resumes the continuation. The call runs on OkHttp's own
     * dispatcher, with a client built for this download alone.
     */
    @Suppress("BlockingMethodInNonBlockingContext")
    override suspend fun downloadIfPDF(
        url: String,
        accessToken: String,
        pathToSave: String,
        fileName: String
    ): Result<Uri> = suspendCoroutine { continuation ->
        val okHttpClient =
            OkHttpClient.Builder().apply {
                    // Every request from this client carries the app user agent with "/webview"
                    // appended, and the access token as a bearer value in a cookie.
                    addInterceptor { chain ->
                        chain.request().newBuilder().apply {
                            addHeader(
                                "User-Agent",
                                Constants.getUserAgentHeaderValue(appConfig.appVersion).plus("/webview")
                            )
                            addHeader("Cookie", "user_auth0_token=Bearer $accessToken")
                        }.let {
                            chain.proceed(it.build())
                        }
                    }
                }

        // The callback receives the continuation, this repository and the file name.
        okHttpClient.build()
            .newCall(Request.Builder().url(url).build())
            .enqueue(PdfDownloadCallback(continuation, this, fileName))
    }

    /**
     * Returns the member's client features. NetworkFirst tries the network and falls back to the
     * normalized cache only when the network call fails. A response without clientFeatures counts
     * as a failure even when it has no errors.
     */
    override suspend fun fetchClientFeatures(): Result<ClientFeaturesQuery.ClientFeatures> {
        val methodName = "Client Feature fetch failure"
        return try {
            val response = client.query(ClientFeaturesQuery()).fetchPolicy(FetchPolicy.NetworkFirst).handleExecution()

            if (!response.hasErrors() && response.data?.me?.clientFeatures != null) {
                Success(response.data?.me?.clientFeatures!!)
            } else {
                logWarning(methodName, response.errors?.firstOrNull()?.message ?: genericErrorMsg)
                Failure(CustomError(response.errors?.firstOrNull()?.message ?: genericErrorMsg, false))
            }
        } catch (e: ApolloException) {
            handleApolloException(methodName, e)
        }
    }

    /**
     * Maps common search terms to CommonSearchModel, in the order display name, uid and base URL,
     * and saves the list through spHelper before returning it. A null term list returns an empty
     * list and saves nothing.
     */
    override suspend fun fetchCommonSearchTerms(): Result<List<CommonSearchModel>> {
        val operationName = "GraphQl Common search term query"
        return try {
            val response = client.query(CommonSearchTermsQuery()).handleExecution()
            val data = response.data
            if (!response.hasErrors() && data != null) {
                val commonSearchTermsList = data.me?.member?.commonSearchTerms?.map {
                    CommonSearchModel(
                        it!!.displayName,
                        it.uid,
                        it.baseUrl
                    )
                }
                commonSearchTermsList?.let {
                    spHelper.saveCommonSearchList(it)
                }
                Success(commonSearchTermsList ?: listOf())
            } else {
                val exLog = response.errors?.firstOrNull()?.message ?: genericErrorMsg
                logWarning(operationName, exLog)
                Failure(CustomError(exLog, false))
            }
        } catch (apolloEx: ApolloException) {
            handleApolloException(operationName, apolloEx)
        }
    }

    /**
     * Returns the account's benefit directory, or an empty list when the account or its directory
     * is missing.
     */
    override suspend fun getBenefitsInfo(): Result<List<ViewAllServicesQuery.BenefitDirectory>> {
        val operationName = "getBenefitsInfo"
        return try {
            val response = client.query(ViewAllServicesQuery())
                .handleExecution()

            val data = response.data
            if (!response.hasErrors() && data != null) {
                Success(data.account?.benefitDirectory ?: emptyList())
            } else {
                val exLog = response.errors?.firstOrNull()?.message ?: genericErrorMsg
                logWarning(operationName, exLog)
                val ex = response.errors?.firstOrNull()?.message ?: genericErrorMsg
                Failure(CustomError(ex, false))
            }
        } catch (apolloEx: ApolloException) {
            handleApolloException(operationName, apolloEx)
        }
    }

    /**
     * Runs the forced refresh with the credentials manager injected into this repository.
     */
    override suspend fun forceRefreshToken(onSuccess: (String) -> Unit, onError: (String) -> Unit) {
        postSignUpTokenRefresh(scm, onSuccess, onError)
    }

    /**
     * Callback form with no return value: onSuccess gets the raw data and onError a message. On
     * success, the usable plans are also stored on the logged-in user.
     */
    override suspend fun getAvailableInsurancePlans(
        onSuccess: (AvailableInsurancePlansQuery.Data) -> Unit,
        onError: (String) -> Unit
    ) {
        val operationName = "getAvailableInsurancePlans API call"
        val response = try {
            // Header that sets how long the HTTP cache keeps this response
            val expireTime = HEADER_EXPIRE_TIME_IN_MILLIS.toString()
            val apolloCall =
                client.query(AvailableInsurancePlansQuery())
                    .addHttpHeader(KEY_TIME_OUT, expireTime)
            apolloCall.handleExecution()
        } catch (apolloEx: ApolloException) {
            // The Result from handleApolloException is discarded here; the caller learns of the
            // failure only through onError, which gets the exception message.
            handleApolloException(operationName, apolloEx)
            onError(apolloEx.message ?: genericErrorMsg)
            return
        }
        try {
            val data = response.data
            when {
                !response.hasErrors() && data != null -> {
                    // Plans lacking a name or id are dropped, which lets the assertions below
                    // pass; a missing carrier becomes "-".
                    val insurancePlans =
                        data.me?.member?.availableInsurancePlans?.filter { it!!.name != null && it.id != null }
                            ?.map {
                                InsurancePlan(
                                    (it!!.name)!!,
                                    it.carrier ?: "-",
                                    it.id!!,
                                    it.slug,
                                    it.payerId
                                )
                            }
                    // Only a non-null list is stored, so a response with no member or no plan list
                    // leaves the stored user untouched while onSuccess still runs.
                    if (insurancePlans != null) {
                        val loggedInUser = appLevelData.getLoggedInUser()
                        loggedInUser.serializeAndSetAvailableInsurancePlans(insurancePlans)
                        appLevelData.saveLoggedInUser(loggedInUser)
                    }

                    onSuccess(data)
                }
                else -> {
                    val exLog = response.errors?.firstOrNull()?.message ?: genericErrorMsg
                    logWarning(operationName, exLog)
                    val ex =
                        response.errors?.firstOrNull()?.message ?: genericErrorMsg
                    onError(ex)
                }
            }
        } catch (apolloEx: ApolloException) {
            handleApolloException(operationName, apolloEx)
            onError(apolloEx.message ?: genericErrorMsg)
        }
    }

    /**
     * Returns the participants of the account's gpNurseAgentRelationship through
     * ParticipantMapper, dropping any it maps to null; a missing relationship or participant list
     * gives an empty list.
     */
    @Deprecated("")
    override suspend fun getCareTeamMembers(): Result<List<CareTeamParticipant>> {
        val name = "getCareTeamMembers"

        try {
            val resp = client.query(GetCareTeamMembersQuery()).handleExecution()

            if (resp.hasErrors() || resp.data == null) {
                val emsg = resp.errors?.firstOrNull()?.message ?: genericErrorMsg
                logWarning(name, emsg)
                return Failure(CustomError(emsg, false))
            }

            return Success(
                resp.data?.account?.gpNurseAgentRelationship?.participants
                    ?.mapNotNull {
                        ParticipantMapper.map(it)
                    }
                    ?: emptyList(),
            )
        } catch (e: ApolloException) {
            return handleApolloException(name, e)
        }
    }

    /**
     * Fetches the questionnaire response for a service delivery, passing the claims medical
     * release form type as signature input. Success rests on the mapping alone: data that
     * fromApiData can map is returned even when GraphQL errors came with it. This method calls
     * execute rather than handleExecution.
     */
    override suspend fun getClaimsCaseQuestionnaireResponse(
        serviceDeliveryId: String,
    ): Result<ClaimsSupportCaseQuestionnaireResponse> {
        val name = "getClaimsCaseQuestionnaireResponse"

        try {
            val input = MemberSignatureInput(
                SignatureFormType.CLAIMS_MEDICAL_RELEASE_FORM,
            )
            val resp = client.query(GetClaimsQuestionnaireResponseQuery(serviceDeliveryId, input)).execute()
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

    /**
     * fromApiData receives the data even when it is null and alone decides whether a page exists;
     * the errors matter only for the failure message.
     */
    override suspend fun getClaimsLandingPage(serviceDeliveryId: String): Result<ClaimsCaseLandingPage> {
        val name = "getClaimsLandingPage"

        try {
            val resp = client.query(LandingPageQuery(serviceDeliveryId)).execute()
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

    /**
     * Builds Coaching from the member. Missing account ids and focus-area fields become empty
     * strings, a missing gender becomes Gender.UNKNOWN, and the conversation id stays null when no
     * conversation exists.
     */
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
            val welcome = Coaching.Welcome(
                memberUuid = member?.account?.id ?: "",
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
                conversationId = member?.account?.coaching?.conversation?.id,
            )
            return Success(coaching)
        } catch (e: ApolloException) {
            return handleApolloException(name, e)
        }
    }

    /* **************************************** MISC ****************************************  */
    override suspend fun getConsentFormsForLoggedInUser(): Result<List<ConsentForm>> {
        val query = ConsentFormForLoggedInUserQuery()
        val message = "Consent forms fetch failure"
        val response = try {
            client.query(query).handleExecution()
        } catch (e: ApolloException) {
            return handleApolloException(message, e)
        }

        return try {
            if (!response.hasErrors() && response.data?.me?.member?.consentForms != null) {
                val consentForms = response.data!!.me!!.member!!.consentForms!!.map {
                    ConsentForm.fromApiData(it)
                }
                spHelper.saveConsentForms(consentForms)
                Success(consentForms)
            } else {
                val safeMessage = response.errors?.firstOrNull()?.message ?: genericErrorMsg
                logWarning(message, safeMessage)
                Failure(CustomError(safeMessage, false))
            }
        } catch (e: ApolloException) {
            handleApolloException(message, e)
        }
    }

    /**
     * Reads the stored credentials with no scope, no minimum lifetime and no extra parameters,
     * without forcing a renewal, then runs them through handlePersistingCredentials so the refresh
     * timer follows the token. onSuccess receives the access token whatever the persisting outcome
     * was.
     */
    override fun getCredentials(
        scm: SecureCredentialsManager, onSuccess: (String?) -> Unit, onError: (String) -> Unit
    ) {
        scm.getCredentials(null, 0, mapOf(), false, object : Callback<Credentials, CredentialsManagerException> {
            override fun onSuccess(result: Credentials) {
                handlePersistingCredentials(scm, result)
                onSuccess.invoke(result.accessToken)
            }
            override fun onFailure(error: CredentialsManagerException) {
                onError(error.localizedMessage ?: genericErrorMsg)
            }

        })
    }

    /**
     * Callback form: stores the dependents that have a first name and a user id on the logged-in
     * user, then passes the raw data to onSuccess.
     */
    override suspend fun getDependents(
        onSuccess: (FindDependentsQuery.Data) -> Unit, onError: (String) -> Unit
    ) {
        val query = FindDependentsQuery()
        val functionName = "getDependents API call"
        try {
            val response = client.query(query).handleExecution()
            if (!response.hasErrors() && response.data != null) {
                response.data!!.me?.member?.dependents?.let { dependents ->
                    val dependentList = dependents.filter {
                        it!!.firstName != null && it.userId != null
                    }.map {
                        // A missing last name becomes an empty string; fhirPatientId is copied
                        // unchanged.
                        Dependent(it!!.firstName!!, it.lastName ?: "", it.userId!!, fhirPatientId = it.fhirPatientId)
                    }
                    val loggedInUser = appLevelData.getLoggedInUser()
                    loggedInUser.serializeAndSetDependentsList(dependentList)
                    appLevelData.saveLoggedInUser(loggedInUser)
                    onSuccess(response.data!!)
                }
            } else {
                val message = response.errors?.firstOrNull()?.message ?: genericErrorMsg
                logWarning(functionName, message)
                onError(message)
            }
        } catch (e: ApolloException) {
            // handleApolloException's Result is dropped; onError gets the exception text prefixed
            // with "ApolloException: ".
            handleApolloException(functionName, e)
            onError("ApolloException: ${e.localizedMessage}")
        }
    }

    /**
     * Prices a service for the given npi list under an insurance plan, and maps the result to the
     * domain model together with the enrolled plan's website URL. Each optional argument is
     * wrapped as Present even when null, so the server receives explicit nulls rather than omitted
     * fields. Apollo failures in either phase are passed on as retryable.
     */
    override suspend fun getEstimatedCosts(
        npi: List<String>,
        serviceId: Int,
        userId: String?,
        insurancePlanId: Int?,
        currentYearPlan: Boolean
    ): Result<PriceRangeDomainModel> {
        val query = PriceRangeQuery(
            input = PriceRangeInput(
                currentPlanYear = Optional.Present(currentYearPlan),
                insurancePlanId = Optional.Present(insurancePlanId),
                serviceId = Optional.Present(serviceId),
                npis = npi,
                userId = Optional.Present(userId)
            )
        )

        val functionName = "getEstimatedCosts query"
        // Execution failures return right away; the second try below only covers reading and
        // mapping the response.
        val response = try {
            client.query(query).handleExecution()
        } catch (e: ApolloException) {
            return handleApolloException(functionName, e, isRetryable = true)
        }

        return try {
            if (!response.hasErrors() && response.data != null) {
                val priceRange = response.data!!.priceRange
                val pricingWebsiteUrl = response.data?.me?.member?.enrolledInsurancePlan?.websiteUrl
                Success(priceRange.toDomain(trackWebsiteUrl = pricingWebsiteUrl))
            } else {
                val safeMessage = response.errors?.firstOrNull()?.message ?: genericErrorMsg
                logWarning(functionName, safeMessage)
                Failure(CustomError(response.errors?.firstOrNull()?.message ?: genericErrorMsg, false))
                Failure(CustomError(safeMessage, false))
            }
        } catch (e: ApolloException) {
            handleApolloException(functionName, e, isRetryable = true)
        }
    }

    /**
     * Sends one query that fans the search term out to several lookups: medical terms, physician
     * and non-physician providers near the coordinates, and facilities near them, each capped at 6
     * results. It also requests semantic specialty terms, restricted to verified ones up to the
     * patient tier.
     */
    override suspend fun getFindCareSuggestions(
        searchTerm: String,
        latitude: Double,
        longitude: Double,
        useSemanticSimilarity: Boolean,
    ): Result<FindCareSuggestionsQuery.Data> {

        val context = "getFindCareSuggestions API call"
        try {
            val response = client.query(
                FindCareSuggestionsQuery(
                    medicalTerms = MedicalTermSearchInput(
                        limit = Optional.Present(6),
                        search = searchTerm,
                        useSemanticSimilarity = Optional.Present(useSemanticSimilarity),
                    ),
                    nonPhysicianProviders = ProviderSearchInput(
                        coordinates = Coordinates(latitude, longitude),
                        limit = Optional.Present(6),
                        search = searchTerm,
                        types = arrayListOf(
                            "nonPhysician",
                            "physician"
                        )
                    ),
                    facilities = ProviderSearchInput(
                        coordinates = Coordinates(latitude, longitude),
                        limit = Optional.Present(6),
                        search = searchTerm,
                        types = arrayListOf("facility")
                    ),
                    semanticMedicalTerms = SpecialtyMedicalTerms(
                        isVerified = Optional.Present(true),
                        maxTier = Optional.Present(MedicalTermTierEnum.patient)
                    ),
                )
            ).handleExecution()

            return when {
                // **GraphQL errors**
                response.hasErrors() -> {
                    val message = response.errors?.firstOrNull()?.message ?: genericErrorMsg
                    logWarning(context, message)
                    Failure(CustomError(response.errors?.firstOrNull()?.message ?: genericErrorMsg, false))
                }

                // **Null data**
                response.data == null -> {
                    // Reached only when the response has no GraphQL errors, so the message here
                    // always falls back to the generic text.
                    val message = response.errors?.firstOrNull()?.message ?: genericErrorMsg
                    logWarning(context, message)
                    Failure(CustomError(response.errors?.firstOrNull()?.message ?: genericErrorMsg, false))
                }

                // **Successful response**
                else -> Success(response.data!!)
            }
        } catch (ex: ApolloException) {
            return handleApolloException(context, ex)
        }
    }

    @Deprecated("To remove later")
    override suspend fun getHomepageRecommendations(): Result<List<HomepageRecommendations>> {

        val context = "getHomepageRecommendations query"
        try {
            val response = client.query(
                HomePagePersonalizedRecommendationsQuery()
            ).handleExecution()

            return when {
                // **GraphQL errors**
                response.hasErrors() -> {
                    val message = response.errors?.firstOrNull()?.message ?: genericErrorMsg
                    logWarning(context, message)
                    Failure(CustomError(response.errors?.firstOrNull()?.message ?: genericErrorMsg, false))
                }

                // **Successful response; missing data gives an empty list**
                else -> {
                    val data = response.data?.account?.homePagePersonalizedRecommendations
                        ?.mapNotNull { it.toDomain() }
                        ?: emptyList()
                    Success(data)
                }
            }
        } catch (ex: ApolloException) {
            return handleApolloException(context, ex)
        }
    }

    /**
     * Asks the server to prepare the claims medical release form for signing by signerId, for
     * account subjectId and the given service delivery, and returns the embedded signing URL. When
     * the response is not the embedded-URL variant, or carries no URL, the result is Success with
     * an empty string.
     */
    override suspend fun getMedicalReleaseUrl(signerId: String,subjectId: String,serviceDeliveryId: String): Result<String> {
        val context = "getMedicalReleaseUrl"

        try {

            val subjectInfo = SendDocumentSignatureInput(signerID = Optional.Present(signerId), accountID = subjectId , serviceDeliveryID =serviceDeliveryId, signatureFormType =  SignatureFormType.CLAIMS_MEDICAL_RELEASE_FORM, responseType = SignatureResponseType.URL )
            val response = client.mutation(SendDocumentSignatureMutation(subjectInfo)).execute()


            return when {
                // **GraphQL errors**
                response.hasErrors() -> {
                    val message = response.errors?.firstOrNull()?.message ?: genericErrorMsg
                    logWarning(context, message)
                    Failure(CustomError(response.errors?.firstOrNull()?.message ?: genericErrorMsg, false))
                }

                // **Null data**
                response.data == null -> {
                    // Reached only without GraphQL errors, so this message is always the generic
                    // one.
                    val message = response.errors?.firstOrNull()?.message ?: genericErrorMsg
                    logWarning(context, message)
                    Failure(CustomError(response.errors?.firstOrNull()?.message ?: genericErrorMsg, false))
                }

                // **Successful response**
                else ->
                    Success(response.data!!.SendDocumentSignature.onEmbeddedSignatureURL?.url  ?: "")
            }
        } catch (ex: ApolloException) {
            return handleApolloException(context, ex)
        }
    }

    /**
     * Loads the full member and account, tracks analytics, saves the logged-in user and user id,
     * and refreshes the find-care insurance, location and recent-address preferences. Both me and
     * account must be present; otherwise the first GraphQL error, or the generic message, becomes
     * the Failure. Unlike most methods here, it handles ApolloException itself and returns a
     * Failure flagged as an Apollo error that carries the exception as its cause.
     */
    override suspend fun getMemberInfo(): Result<MemberInfoQuery.Data> {
        val opName = "MemberInfo API call"
        return try {
            // Fetch member info from the server, reading from the network first and falling back to the cache
            val response = client.query(
                MemberInfoQuery()
            ).fetchPolicy(FetchPolicy.NetworkFirst).handleExecution()

            val data = response.data
            val meData = data?.me
            val accData = data?.account
            if (data != null && meData != null && accData != null) {
                val availableBenefits = accData.availableBenefits?.filterNotNull()
                // Track user dimensions for analytics, unless the tracker is already initialized
                if (!AnalyticsTracker.isInitialized) {
                    // Differs from compileMemberInfo: an empty benefit list is tracked as null,
                    // while a missing membership relationship still becomes the text "null".
                    AnalyticsTracker.track(
                        analyticsId = meData.analyticsId,
                        sponsorName = meData.member?.coverage?.sponsor?.name,
                        planName = meData.member?.coverage?.sponsor?.plan?.name,
                        availableBenefits = availableBenefits?.takeIf { it.isNotEmpty() }?.map { it.id },
                        isAccountVerified = meData.accountVerified,
                        coverageType = meData.member?.coverage?.type?.rawValue?.let {
                            StringUtils.formatWords(StringUtils.separatorRegex.replace(it) { " " })
                        },
                        organizationName = meData.member?.coverage?.sponsor?.organization,
                        memberRelationship = accData.beneficiaryPopulationMemberships?.firstOrNull()?.relationship?.name.toString(),
                        lassoMemberStatus = accData.lassoStatus?.status?.name,
                        memberId = accData.id
                    )
                }
                // Pass the analytics id to Snowplow
                snowplowHelper.analyticsId = meData.analyticsId

                val loggedInUser = appLevelData.loggedInUser
                loggedInUser.serializedAndSetProfile(meData)
                loggedInUser.serializedAndSetAccount(accData)

                // Save user details and save userId
                appLevelData.saveLoggedInUser(loggedInUser)
                // Called whenever me is present, so a missing member passes null as the user id.
                spHelper.saveUserId(meData.member?.id)

                val me = meData.member
                if (me != null) {
                    // Save FindCare insurance preference from the enrolled insurance plan
                    val enrolledIn = me.enrolledInsurancePlan
                    // The insurance preference needs both a name and an id; a missing carrier is
                    // stored as "-".
                    if (enrolledIn != null && enrolledIn.name != null && enrolledIn.id != null) {
                        spHelper.saveFindCareInsurancePreference(
                            plan = InsurancePlan(
                                name = enrolledIn.name,
                                carrier = enrolledIn.carrier ?: "-",
                                id = enrolledIn.id,
                                slug = enrolledIn.slug,
                                payerId = enrolledIn.payerId
                            )
                        )
                    }
                    // Save FindCare location preference
                    val defAddress = me.defaultSearchAddress
                    // The location is saved only with coordinates and a formatted address; zip may still be null.
                    if (defAddress != null && defAddress.coordinates != null && defAddress.formattedAddress != null) {
                        spHelper.saveFindCareLocationPreference(
                            location = FindCareLocation(
                                latitude = defAddress.coordinates.latitude,
                                longitude = defAddress.coordinates.longitude,
                                zip = defAddress.zip,
                                address = defAddress.formattedAddress,
                            )
                        )
                    }
                    // Save recent addresses
                    val addresses = me.addresses
                        ?.filter { (it?.coordinates != null && it.formattedAddress != null) }
                    // Entries without coordinates or a formatted address were filtered out above, which is what lets them
                    // be unwrapped below; an empty list is still saved, and only a
                    // null list skips the save.
                    if (addresses != null) {
                        appLevelData.saveRecentAddresses(
                            addresses.map { FindCareLocation(
                                latitude = it!!.coordinates!!.latitude,
                                longitude = it.coordinates!!.longitude,
                                zip = it.zip,
                                address = it.formattedAddress!!,
                            ) }
                        )
                    }
                }
                Success(data)
            } else response.errors?.let { err ->
                // Member or account is missing and errors are present, return failure
                val errMsg = err.firstOrNull()?.message ?: genericErrorMsg
                logWarning(opName, errMsg)
                Failure(CustomError(errMsg, isApolloExp = false))
            } ?: Failure(CustomError(genericErrorMsg, isApolloExp = false))
        } catch (e: ApolloException) {
            // Logged here directly; this catch does not go through handleApolloException.
            logWarning(opName, e.localizedMessage ?: genericErrorMsg)

            Failure(
                CustomError(
                    e.localizedMessage ?: genericErrorMsg,
                    isApolloExp = true,
                    cause = e
                )
            )
        }
    }

    /**
     * Maps each section of the account's insurance forms directory to a Section; a missing
     * account, directory or section list gives an empty list.
     */
    override suspend fun getMemberInsuranceForms(): Result<List<Section>> {
        val opName = "getMemberInsuranceForms"
        return try {
            val response = client.query(InsuranceFormsQuery()).handleExecution()

            if (response.hasErrors() || response.data == null) {
                // Error in the response, return failure
                val errMsg = response.errors?.firstOrNull()?.message ?: genericErrorMsg
                logWarning(opName, errMsg)
                Failure(CustomError(errMsg, isApolloExp = false))
            } else
                Success(
                    response.data!!.account?.insuranceFormsDirectory?.sections?.map {
                        it.toSection()
                    } ?: emptyList())

        } catch (e: ApolloException) {
            return handleApolloException(opName, e)
        }
    }

    @Deprecated("Use ServiceRepository.fetchServices() for merged catalog+benefits")
    override suspend fun getMemberInteractions(): Result<List<Interaction>> {
        val context = "CaseList API call"
        return try {
            val query = MemberCasesListQuery()
            val apolloCall = client.query(query)
            apolloCall.fetchPolicy(FetchPolicy.NetworkFirst)
            val response = apolloCall.handleExecution()
            try {
                if (response.hasErrors()) {
                    logWarning(
                        context,
                        response.errors?.firstOrNull()?.message ?: genericErrorMsg
                    )
                    Failure(
                        CustomError(
                            response.errors?.firstOrNull()?.message
                                ?: genericErrorMsg,
                            false
                        )
                    )

                } else {
                    val interactionsDomains = mutableListOf<Interaction>()
                    response.data?.me?.member?.interactions?.let { interactions ->
                        val memberId = appLevelData.loggedInUser.getProfile()?.member?.memberId ?: ""
                        interactions.filterNotNull().forEach {
                            val interactionDomain = it.toDomain(memberId)
                            interactionsDomains.add(interactionDomain)
                        }
                        val tempUser = appLevelData.loggedInUser
                        tempUser.serializeAndSetInteractionList(interactionsDomains)
                        appLevelData.saveLoggedInUser(tempUser)
                        // When neither an interaction list nor errors come back, the result is a
                        // generic Failure whose Apollo flag is true, unlike the other generic
                        // failures built in this method.
                        Success(interactionsDomains)
                    } ?: response.errors?.let { errors ->
                        val message = errors.firstOrNull()?.message ?: genericErrorMsg
                        logWarning(context, message)
                        Failure(CustomError(message, false))
                    } ?: Failure(CustomError(genericErrorMsg, true))
                }
            } catch (e: ApolloException) {
                handleApolloException(context, e, isRetryable = true)
            }
        } catch (e: ApolloException) {
            handleApolloException(context, e, isRetryable = true)
        }
    }

    /**
     * Looks for the benefit whose id contains the given slug and, inside it, the feature option
     * named for the brand: DodLocalPhoneNumber when appConfig.isDod is set, LocalPhoneNumber
     * otherwise. Finding no such benefit or option gives Success with an empty string, not a
     * Failure.
     */
    override suspend fun getPhoneNumberData(): Result<String> {
        val context = "getPhoneNumberData"
        var localNumber = ""

        return try {
            // The cached account is checked first; the server is only asked when it has no number
            val phoneNumberFromAccount = appLevelData.loggedInUser.getAccount()?.availableBenefits
                ?.firstOrNull { it?.id?.contains("urn:grandrounds:service:slug:triage") == true }
                ?.defaultRoutingConfiguration?.featureOptions
                ?.firstOrNull {
                    it?.name == if (appConfig.isDod) "DodLocalPhoneNumber" else "LocalPhoneNumber"
                }?.value ?: ""

            if (phoneNumberFromAccount.isNotEmpty()) {
                Success(phoneNumberFromAccount)
            } else {
                // The number read from the server is only returned; nothing here writes it back to
                // the stored account.
                val response = client.query(GetPhoneNumberDataQuery()).handleExecution()
                val data = response.data
                if (!response.hasErrors() && data != null) {
                    localNumber = data.account?.availableBenefits?.firstOrNull {
                        it?.id?.contains("urn:grandrounds:service:slug:triage") == true
                    }?.defaultRoutingConfiguration?.featureOptions?.firstOrNull {
                        it?.name == if (appConfig.isDod) "DodLocalPhoneNumber" else "LocalPhoneNumber"
                    }?.value ?: ""

                    Success(localNumber)
                } else {
                    logWarning(context, response.errors?.firstOrNull()?.message ?: genericErrorMsg)
                    Failure(CustomError(response.errors?.firstOrNull()?.message ?: genericErrorMsg, false))
                }
            }
        } catch (e: ApolloException) {
            handleApolloException(context, e)
        }
    }

    /**
     * Always goes to the network. The log receives every GraphQL error via getAllErrors, while the
     * returned Failure keeps only the first.
     */
    override suspend fun getProductRecommendation(questionInputList: List<ProductRecommendationQuestionInput>): Result<ProductRecommendationQuery.ProductRecommendation> {
        val context = "Product Recommendation Query"
        return try {
            val apolloCall = client.query(ProductRecommendationQuery(questionInputList))
            apolloCall.fetchPolicy(FetchPolicy.NetworkOnly)

            val response = apolloCall.handleExecution()
            try {
                if (!response.hasErrors() && response.data?.productRecommendation != null)
                    Success(response.data?.productRecommendation!!)
                else {
                    logWarning(context, getAllErrors(response))
                    Failure(CustomError(response.errors?.firstOrNull()?.message ?: genericErrorMsg, false))
                }
            } catch (e: ApolloException) {
                handleApolloException(context, e)
            }
        } catch (e: ApolloException) {
            handleApolloException(context, e)
        }
    }


    /**
     * allowCache chooses the policy for both caches at once: true reads the cache first, and false
     * goes to the network only.
     */
    override suspend fun getProfileData(allowCache: Boolean): Result<ProfileDataResult> {
        val fetchPolicy = if (allowCache) FetchPolicy.CacheFirst else FetchPolicy.NetworkOnly
        val query = ProfileDataQuery()
        val context = "getProfileData"
        return try {
            val call = client.query(query)
            call.fetchPolicy(fetchPolicy)
            // The client keeps only an HTTP cache: the normalized cache's policy alone is not read.
            call.httpFetchPolicy(if (allowCache) HttpFetchPolicy.CacheFirst else HttpFetchPolicy.NetworkOnly)
            val response = call.handleExecution()
            val data = response.data
            if (!response.hasErrors() && data != null) {
                Success(ProfileDataResult.from(data))
            } else {
                logWarning(context, response.errors?.firstOrNull()?.message ?: genericErrorMsg)
                Failure(CustomError(response.errors?.firstOrNull()?.message ?: genericErrorMsg, false))
            }
        } catch (e: ApolloException) {
            handleApolloException(context, e)
        }
    }

    /**
     * Runs the five member-info queries one after another, not in parallel. Profile, feature,
     * coverage and account must all succeed, while account coverage may fail without stopping the
     * build. On a required failure, one Failure lists each query's success flag and error text. A
     * profile error E gives the first line Profile(false):E, and a query that succeeded shows true
     * followed by the text null.
     */
    override suspend fun getSimplifiedMemberInfo(): Result<String> {
        val profileResult = getProfile()
        val profile = (profileResult as? Success)?.data
        val featureResult = getFeature()
        val feature = (featureResult as? Success)?.data
        val coverageResult = getCoverage()
        val coverage = (coverageResult as? Success)?.data
        val accountResult = getAccount()
        val account = (accountResult as? Success)?.data
        val accountCoverageResult = getAccountCoverage()
        val accountCoverage = (accountCoverageResult as? Success)?.data

        return if(profile == null || feature == null || coverage == null || account == null) {
            val profileErrMsg: String? = (profileResult as? Failure)?.error?.errorMessage
            val featureErrMsg: String? = (featureResult as? Failure)?.error?.errorMessage
            val coverageErrMsg: String? = (coverageResult as? Failure)?.error?.errorMessage
            val accountErrMsg: String? = (accountResult as? Failure)?.error?.errorMessage
            val acctCvrgErrMsg: String? = (accountCoverageResult as? Failure)?.error?.errorMessage
            // Summarises the state of each member info query together with its error message
            Failure(
                error = CustomError(
                    """
                    Profile(${profile != null}):$profileErrMsg
                    Feature:(${feature != null}):$featureErrMsg
                    Coverage(${coverage != null}):$coverageErrMsg
                    Account(${account != null}):$accountErrMsg
                    AcctCvrg(${accountCoverage != null}):$acctCvrgErrMsg
                    """.trimIndent(),
                    false
                )
            )
        } else {
            compileMemberInfo(profile, feature, coverage, account, accountCoverage)
        }
    }

    /**
     * Opens the hosted Auth0 login or signup page and handles its result. Query parameters are
     * gathered in one map, and the non-null values are stringified for the builder. On success,
     * the credentials are persisted and analytics gets a user id; onSuccess runs only when
     * persisting worked, and otherwise onSaveCredentialsFailure reports whether the device was
     * found incompatible.
     */
    override fun loginUniversal(
        webAuthProviderBuilder: WebAuthProvider.Builder,
        context: Context,
        scm: SecureCredentialsManager,
        actionType: WebAuthActionType,
        user: UserDataToShow?,
        deviceId: String,
        onSuccess: (Credentials) -> Unit,
        onError: (Auth0Exception) -> Unit,
        onSaveCredentialsFailure: (Boolean) -> Unit,
    ) {
        // Only Login and Signup track a displayed universal login, with the mode text Login or
        // Signup; other action types track nothing.
        when (actionType) {
            WebAuthActionType.Login -> {
                "Login"
            }

            WebAuthActionType.Signup -> {
                "Signup"
            }

            else -> {
                null
            }
        }?.let { mode ->
            AnalyticsTracker.track(
                UniversalLoginDisplayedEvent(mode),
                true,
            )
        }

        // The stored user's email pre-fills the login form as login_hint.
        val authUserName = appLevelData.getLoggedInUser().email
        val authQueryParams =
            mutableMapOf<String, Any?>(
                "login_hint" to authUserName,
            )
        // Later putAll calls win on shared keys: prompt parameters override platform ones, signup
        // parameters override both, and deviceId, added last, overrides everything.
        authQueryParams.putAll(Constants.AUTH0_PLATFORM_PARAMETERS)
        authQueryParams.putAll(Constants.AUTH0_PROMPT_PARAMETERS)

        if (actionType == WebAuthActionType.Signup) {
            Constants.AUTH0_SIGNUP_PARAMETERS.also {
                authQueryParams.putAll(it)
            }

            // A signup token is added only when StringUtils.isValid accepts it.
            user?.signupToken?.let {
                if (StringUtils.isValid(it))
                    authQueryParams["signup_token"] = user.signupToken
            }

            // For signup, skip_ih_acc is always sent as the text true or false, and it is false
            // when there is no user data.
            val skipIhAcc = user?.skipIhAcc?.toString() ?: "false"

            authQueryParams["skip_ih_acc"] = skipIhAcc
        }

        mapOf<String, Any?>(
            "deviceId" to deviceId,
        ).also {
            authQueryParams.putAll(it)
        }

        val builderParameters = mutableMapOf<String, String>()
        // Only non-null values are passed on to the authorize request
        for ((key, value) in authQueryParams) {
            if (value != null) {
                builderParameters[key] = value.toString()
            }
        }

        val apiCallback =
            object : AuthCallback<Credentials, AuthenticationException> {
                // Both branches log the description and code in the same way; onError then always
                // receives the exception, cancellations included.
                override fun onFailure(error: AuthenticationException) {
                    when {
                        error.getCode().contains("authentication_canceled") -> {
                            logWarning(
                                "Universal Login Credentials",
                                "Description: ${error.getDescription()} Error: ${error.getCode()}"
                            )
                        }

                        else -> {
                            logWarning(
                                "Universal Login Credentials",
                                "Description: ${error.getDescription()} Error: ${error.getCode()}"
                            )
                        }
                    }
                    onError(error)
                }

                override fun onSuccess(result: Credentials) {
                    // Persisting runs before analytics and the callbacks, so the stored session
                    // and refresh timer are in place by the time onSuccess runs.
                    val (persisted, cause) = handlePersistingCredentials(scm, result)
                    val profile = result.user
                    val extraInfo = profile.getExtraInfo()
                    // The profile id is preferred; failing that, the sub claim from the extra info
                    // is used when it is present.
                    var userId = profile.getId()
                    // Fall back to the "sub" claim when the profile carries no id
                    if (userId == null) {
                        userId = if ((extraInfo?.toMap() ?: emptyMap()).containsKey("sub")) {
                            (extraInfo?.toMap() ?: emptyMap())["sub"] as String?
                        } else {
                            null
                        }
                    }
                    if (userId != null) {
                        AnalyticsTracker.setUser("tbd", AnalyticsTracker.trackingId(userId))
                        AnalyticsTracker.flush()
                    }

                    if (persisted) {
                        onSuccess.invoke(result)
                        return
                    }
                    // Reached only after both persisting attempts failed; the flag is true only
                    // when the last exception reports the device as incompatible.
                    onSaveCredentialsFailure(cause?.isDeviceIncompatible == true)
                }
            }

        // The library builds the authorize request (PKCE code challenge, state, nonce, the scope,
        // the redirect URI from the builder's scheme) and opens the hosted page in a browser; when
        // no browser is installed the callback gets "a0.browser_not_available".
        webAuthProviderBuilder.withParameters(builderParameters).start(context, apiCallback)
    }

    /**
     * Forces a credentials renewal with the openid, profile, email and offline_access scopes and
     * the same login_hint, platform and prompt parameters as universal login. It then persists the
     * new credentials and passes on the access token. Null parameter values are dropped and the
     * others stringified before the call.
     */
    override suspend fun postSignUpTokenRefresh(
        scm: SecureCredentialsManager,
        onSuccess: (String) -> Unit,
        onError: (String) -> Unit,
    ) {
        val authUserName = appLevelData.getLoggedInUser().email
        val authQueryParams =
            mutableMapOf<String, Any?>(
                "login_hint" to authUserName,
            )
        authQueryParams.putAll(Constants.AUTH0_PLATFORM_PARAMETERS)
        authQueryParams.putAll(Constants.AUTH0_PROMPT_PARAMETERS)

        val apiCallback =
            object : AuthCallback<Credentials, CredentialsManagerException> {
                override fun onFailure(error: CredentialsManagerException) {
                    val mError = error.localizedMessage ?: genericErrorMsg
                    logWarning("token refresh", mError)
                    onError(mError)
                }

                override fun onSuccess(result: Credentials) {
                    // The persisting outcome is not checked; onSuccess gets the access token
                    // either way.
                    handlePersistingCredentials(scm, result)

                    onSuccess.invoke(result.accessToken)
                }
            }

        scm.getCredentials(
            "openid profile email offline_access", 0,
            authQueryParams.filterValues { it != null }.mapValues { it.value.toString() },
            true,
            apiCallback
        )
    }

    /**
     * Fetches the clinical visit for one case id and returns the first mapped visit. Along the
     * way, the matching stored interaction picks up the fresh video meeting status.
     */
    override suspend fun queryCaseStatus(id: String): Result<ClinicalVisit> {
        val method = "CaseStatus API call"
        val caseStatusQuery = CaseStatusQuery(listOf(id))

        val apolloResponse = try {
            client.query(caseStatusQuery).handleExecution()
        } catch (e: ApolloException) {
            return handleApolloException(method, e)
        }

        val errors = apolloResponse.errors

        try {
            return when {
                // A missing visit list fails just like GraphQL errors or missing data, while an
                // empty list passes this check and ends in the not-found Failure below.
                apolloResponse.hasErrors() || apolloResponse.data == null || apolloResponse.data?.me?.member?.clinicalVisits == null -> {
                    logWarning(method, errors?.firstOrNull()?.message ?: genericErrorMsg)
                    Failure(CustomError(errors?.firstOrNull()?.message ?: genericErrorMsg))
                }

                else -> {
                    val visits =
                        apolloResponse.data?.me?.member?.clinicalVisits?.filterNotNull() ?: emptyList()
                    val memberId =
                        appLevelData.getLoggedInUser().getProfile()?.member?.memberId ?: ""
                    val clinicalVisits = visits.map {
                        it.toDomain(memberId)
                    }
                    val clinicalVisit = clinicalVisits.firstOrNull()

                    when {
                        clinicalVisit != null -> {
                            val loggedInUser = appLevelData.getLoggedInUser()
                            // Carry the new video meeting status over to the stored interaction
                            val updatedInteractions = loggedInUser.getInteractionsList()?.map {
                                // Only a stored ClinicalVisit with the same id is copied with the
                                // new status; other interactions stay as they are, and a user with
                                // no stored list yields null here.
                                if (it.id == clinicalVisit.id && it is ClinicalVisit) {
                                    it.copy(
                                        videoMeetingStatus = clinicalVisit.videoMeetingStatus
                                    )
                                } else {
                                    it
                                }
                            }
                            loggedInUser.serializeAndSetInteractionList(updatedInteractions)
                            appLevelData.saveLoggedInUser(loggedInUser)

                            Success(clinicalVisit)
                        }

                        else -> Failure(CustomError("Interaction was not found"))
                    }
                }
            }
        } catch (e: ApolloException) {
            return handleApolloException(method, e)
        }
    }

    /**
     * Requests a caregiver relationship from fromAccountID to toAccountID; a null fromAccountID is
     * left out of the input rather than sent. GraphQL errors are returned without logging.
     * Failures from the block are passed, via onNonCancelFailureForResult, to
     * onCaregiverPermissionError together with the method name and this repository.
     */
    override suspend fun requestCaregiverPermissionV2(fromAccountID: String?, toAccountID: String): Result<CaregiverRelationshipResponse> {
        val input = CreateCaregiverRelationshipInputV2(
            fromAccountID = if (fromAccountID == null) Optional.Absent else Optional.Present(fromAccountID),
            toAccountID = toAccountID,
        )

        // Any thrown error is captured and reported through onNonCancelFailureForResult
        return runCatching {
            val remoteResult = client.mutation(CreateCaregiverRelationshipV2Mutation(input)).execute()

            if (remoteResult.hasErrors()) {
                val errorMessage = remoteResult.errors?.firstOrNull()?.message ?: genericErrorMsg
                Failure(CustomError(errorMessage = errorMessage))
            } else {
                val result = remoteResult.data?.caregiverRelationshipResponse
                if (result != null) Success(result) else Failure(CustomError(errorMessage = genericErrorMsg))
            }
        }.onNonCancelFailureForResult { onCaregiverPermissionError("requestCaregiverPermissionV2", this@RemoteRepoImpl, it) }
    }

    /**
     * Fetches the featured service tiles, passing null as the query argument, and returns the raw
     * data.
     */
    override suspend fun retrieveFeaturedServiceTiles(): Result<FeaturedServiceTilesQuery.Data> {
        return try {
            val config = FeaturedServiceTilesQuery(null)

            val remoteResult = client.query(config).handleExecution()

            val data = remoteResult.data

            if(remoteResult.hasErrors() || data == null) {
                val errorMessage = remoteResult.errors?.firstOrNull()?.message ?: genericErrorMsg
                logWarning("retrieveFeaturedServiceTiles", errorMessage)
                return Failure(CustomError(remoteResult.errors?.firstOrNull()?.message ?: genericErrorMsg, false))
            }

            Success(data)

        } catch (e: ApolloException) {
            handleApolloException(
                "retrieveFeaturedServiceTiles",
                e
            )
        }
    }

    /**
     * Records the app's brand, DOD or IH according to appConfig.isDoD, as the latest authorized
     * brand. The response is never read, so GraphQL errors pass silently; only a thrown
     * ApolloException reaches handleApolloException, whose Result is dropped.
     */
    override suspend fun saveAuthorizedBrand() {
        try {
            val branding = when(appConfig.isDoD) {
                true -> UIBrand.DOD
                false -> UIBrand.IH
            }

            val input = UpsertLatestAuthorizedBrandInput(
                brand = branding
            )

            val mutation = UpsertLatestAuthorizedBrandMutation(Optional.Present(input))
            client.mutation(mutation).execute()

        } catch (e: ApolloException) {
            handleApolloException(
                "saveAuthorizedBrand",
                e
            )
        }
    }

    /**
     * Posts a mobile push device event for the account to the notification endpoint under the
     * selected API base URL, as JSON with platform ANDROID and the brand chosen from appConfig.
     */
    override suspend fun sendClientNotificationEvent(
        accountId: String,
        deviceId: String?,
        sfmcDeviceId: String?,
        devicePushToken: String?,
        eventType: EventType
    ) {
        // Failures are ignored on purpose: the event is sent on a best-effort basis
        try {
            val channelType = ChannelType.CHANNEL_MOBILE_PUSH
            val platformType = PlatformType.ANDROID
            val brand = if(appConfig.isDoD) AppBrandingType.DOD else AppBrandingType.IH

            val requestBody = APISendClientNotificationEventRequest(
                accountId = accountId,
                deviceId = deviceId,
                sfmcDeviceId = sfmcDeviceId,
                devicePushToken = devicePushToken,
                platform = platformType,
                eventType = eventType,
                channelType = channelType,
                appBranding = brand
            )

            // Gson serializes the request by its field names and leaves out null fields by
            // default, so absent device ids or push tokens do not appear in the body.
            val bodyJson = Gson().toJson(requestBody)

            val requestMediaType = "application/json".toMediaType()
            val requestBodyBuilder = bodyJson.toRequestBody(requestMediaType)

            val request = Request.Builder()

            request.url("${spHelper.getSelectedGRAPIUrl()}/notification/device-event")

            request.header("Content-Type", "application/json")

            request.post(requestBodyBuilder)

            val httpRequest = request.build()

            // execute blocks the calling thread until the response arrives; the body is never
            // read, and closing the response at once releases the connection.
            val client = okHttpClient.newCall(httpRequest)
            client.execute().close()
        } catch (e: Exception) {}
    }

    /**
     * Sends an invite from inviter to invitee, leaving a null inviter out of the input. A response
     * without a status, including one with errors, is reported as FAILED_TO_SEND_INVITE inside a
     * Success.
     */
    override suspend fun sendMemberInvite(inviter: String?, invitee: String): Result<EditableFamilyCreationOrInviteStatusCode> {
        return try {
            val input = InviteMemberInput(
                inviterID = if (inviter == null) Optional.Absent else Optional.Present(inviter),
                inviteeID = invitee
            )
            val result = client.mutation(InviteMemberMutation(input)).execute()
            Success(result.data?.inviteMember?.status ?: EditableFamilyCreationOrInviteStatusCode.FAILED_TO_SEND_INVITE)
        } catch (e: ApolloException) {
            handleApolloException(
                "sendMemberInvite",
                e
            )
        }
    }

    /**
     * Requests a password reset email for the patient id and leaves the id out when it is null.
     * Success carries the server's success flag, which is false when that field is missing.
     */
    override suspend fun sendResetPasswordEmail(resetPasswordEmail: ResetPasswordEmail): Result<Boolean> {
        try {
            val input = SendResetPasswordEmailInput(resetPasswordEmail.patientId?.let { Optional.Present(it) } ?: Optional.Absent)
            val request = SendResetPasswordEmailMutation(input)
            val response = client.mutation(request).execute()

            val data = response.data
            if (!response.hasErrors() && data != null) {
                return Success(data.sendResetPasswordEmail?.success ?: false)
            }
            val errorMessage = response.errors?.firstOrNull()?.message ?: genericErrorMsg
            logWarning("sendResetPasswordEmail", errorMessage)
            return Failure(CustomError(response.errors?.firstOrNull()?.message ?: genericErrorMsg, false))
        } catch (e: ApolloException) {
            return handleApolloException(
                "sendResetPasswordEmail",
                e
            )
        }
    }

    /**
     * Archives the answered wizard questions under uuid. Success needs the created archived
     * sequence back, and data without it gives a generic Failure. When the response has errors or
     * no data, every GraphQL error is logged but only the first is returned.
     */
    override suspend fun sendWizardSequenceCall(
        questionAttributes: List<Question>,
        uuid: String
    ): Result<Unit> {
        val operation = "WizardSequence failure"

        val mutation = CreateArchivedWizardSequenceMutation(
            CreateArchivedWizardSequenceInput(
                ArchivedWizardSequence(
                    SequenceAttributes(Optional.Present(questionAttributes)),
                    uuid
                )
            )
        )

        try {
            val response = client.mutation(mutation).fetchPolicy(FetchPolicy.NetworkOnly).execute()
            if (response.hasErrors().not() &&
                response.data != null
            ) {
                val archivedWizardSequence = (response.data as CreateArchivedWizardSequenceMutation.Data)
                    .createArchivedWizardSequence?.archivedWizardSequence
                return if (archivedWizardSequence != null) {
                    Success(Unit)
                } else {
                    Failure(CustomError(genericErrorMsg))
                }
            }
            logWarning(operation, getAllErrors(response))
            val errorMsg = response.errors?.firstOrNull()?.message ?: genericErrorMsg
            return Failure(CustomError(errorMsg, false))
        } catch (e: ApolloException) {
            return handleApolloException(
                operation,
                e
            )
        }
    }

    /**
     * Sends the demographic and language answers in one account update and maps the returned
     * status to StatusCodeData. Every field is wrapped as Present, so a section missing from
     * accountData is sent as an explicit null instead of being left out.
     */
    override suspend fun updateAccount(
        accountData: UpdateAccountData
    ): Result<StatusCodeData> {
        var operation = "updateAccount"

        // Gender identity is handled differently: its option is always built, with the gender
        // wrapped as Present even when null, and preferNotToSay defaulting to false.
        val mutation = UpdateAccountMutation(
            input = UpdateAccountInput(
                raceEthnicityInfo = Optional.Present(accountData.raceInfoData?.let { raceEthnicityInfo ->
                    RaceEthnicityInfoInputOption(
                        Optional.Present(RaceEthnicityInfoInput(
                            raceEthnicityInfo.raceEthnicityList.orEmpty(),
                            Optional.Present(raceEthnicityInfo.notListedOption),
                            raceEthnicityInfo.preferNotToSay
                        ))
                    )
                }),
                sexualOrientationInfo = Optional.Present(accountData.sexualOrientationInfoData?.let { sexualOrientationInfo ->
                    SexualOrientationInfoInputOption(
                        Optional.Present(SexualOrientationInfoInput(
                            sexualOrientationInfo.sexualOrientationList.orEmpty(),
                            Optional.Present(sexualOrientationInfo.notListedOption),
                            sexualOrientationInfo.preferNotToSay
                        ))
                    )
                }),
                pronounInfo = Optional.Present(accountData.pronounInfoData?.let { pronounInfo ->
                    PronounInfoInputOption(
                        Optional.Present(PronounInfoInput(
                            pronounInfo.pronounList.orEmpty(),
                            Optional.Present(pronounInfo.notListedOption),
                            pronounInfo.preferNotToSay
                        ))
                    )
                }),
                genderIdentityInfo = Optional.Present(
                    GenderIdentityInfoInputOption(
                        Optional.Present(GenderIdentityInfoInput(
                            gender = Optional.Present(accountData.genderIdentityInfoData?.genderIdentity),
                            preferNotToSay = accountData.genderIdentityInfoData?.preferNotToSay ?: false
                        ))
                    )
                ),
                preferredSpokenLanguage = Optional.Present(accountData.preferredLanguagesSpeaking?.let { preferredLanguagesSpeaking ->
                    PreferredSpokenLanguageInfoInputOption(
                        Optional.Present(PreferredSpokenLanguageInfoInput(
                            preferredLanguagesSpeaking.preferredLanguages,
                            preferredLanguagesSpeaking.other,
                            preferredLanguagesSpeaking.preferNotToSay
                        ))
                    )
                }),
                preferredWrittenLanguage = Optional.Present(accountData.preferredLanguagesWriting?.let { preferredLanguagesWriting ->
                    PreferredWrittenLanguageInfoInputOption(
                        Optional.Present(PreferredWrittenLanguageInfoInput(
                            preferredLanguagesWriting.preferredLanguages,
                            preferredLanguagesWriting.other,
                            preferredLanguagesWriting.preferNotToSay
                        ))
                    )
                }),
            )
        )

        try {
            val response = client.mutation(mutation).execute()
            return if (response.hasErrors().not() &&
                response.data != null
            ) {
                val parseData = (response.data as UpdateAccountMutation.Data).updateAccount!!
                Success(StatusCodeData.map(parseData.status))
            } else {
                val errorMsg = response.errors?.firstOrNull()?.message ?: genericErrorMsg
                logWarning(operation, errorMsg)
                Failure(CustomError(errorMsg, false))
            }
        } catch (e: ApolloException) {
            return handleApolloException(
                operation,
                e
            )
        }
    }



    /**
     * Updates only the chosen name of account accId. A null chosenName is still wrapped as Present
     * inside the option, so the server receives an explicit null name rather than an omitted
     * field.
     */
    override suspend fun updateAccountChosenName(accId: String, chosenName: String?): Result<StatusCodeData> {
        val methodName = "updateAccount"
        val input = UpdateAccountInput(
            id = Present(accId),
            chosenName = Present(StringOption(Present(chosenName))), // handles nullable string
        )
        val updateAccountMutation = UpdateAccountMutation(input)

        // Execution failures return early; the second try only covers reading the status.
        val response = try {
            client.mutation(updateAccountMutation).execute()
        } catch (e: ApolloException) {
            return handleApolloException(methodName, e)
        }

        return try {
            if (response.hasErrors() || response.data == null) {
                val message = response.errors?.firstOrNull()?.message ?: genericErrorMsg
                logWarning(methodName, message)
                Failure(CustomError(response.errors?.firstOrNull()?.message ?: genericErrorMsg, false))
            } else {
                val data = response.data!!.updateAccount!!.status
                Success(StatusCodeData.map(data))
            }
        } catch (e: ApolloException) {
            handleApolloException(methodName, e)
        }
    }

    /**
     * Builds a partial account update: each section that is null on accountProfileInfo becomes
     * Absent and is left out of the input, unlike updateAccount, which sends every field. The
     * returned status is mapped to StatusCodeUpdateAccountInfoData.
     */
    override suspend fun updateAccountProfileInfo(accountProfileInfo: AccountProfileInfo): Result<StatusCodeUpdateAccountInfoData> {
        // Race, orientation and pronoun sections each send their list, or an empty one when it is
        // null, along with the prefer-not-to-say flag and the self-described text; gender sends
        // its identity only when one is set.
        val raceEthnicityInfo = accountProfileInfo.raceEthnicity?.let {
            Present(
                RaceEthnicityInfoInputOption(
                    Present(
                        RaceEthnicityInfoInput(
                            raceEthnicities = it.raceEthnicityList.orEmpty(),
                            preferNotToSay = it.preferNotToSay,
                            selfDescribed = Present(it.notListedOption)
                        )
                    )
                )
            )
        } ?: Optional.Absent

        val sexualOrientationInfo = accountProfileInfo.sexualOrientation?.let {
            Present(
                SexualOrientationInfoInputOption(
                    Present(
                        SexualOrientationInfoInput(
                            orientations = it.sexualOrientationList.orEmpty(),
                            preferNotToSay = it.preferNotToSay,
                            selfDescribed = Present(it.notListedOption)
                        )
                    )

                )
            )
        } ?: Optional.Absent

        val pronounInfo = accountProfileInfo.pronoun?.let {
            Present(
                PronounInfoInputOption(
                    Present(
                        PronounInfoInput(
                            pronouns = it.pronounList.orEmpty(),
                            preferNotToSay = it.preferNotToSay,
                            selfDescribed = Present(it.notListedOption)
                        )
                    )

                )
            )
        } ?: Optional.Absent

        val genderIdentityInfo = accountProfileInfo.genderIdentity?.let {
            Present(
                GenderIdentityInfoInputOption(
                    Present(
                        GenderIdentityInfoInput(
                            gender = it.genderIdentity?.let { identity -> Present(identity) } ?: Optional.Absent,
                            preferNotToSay = it.preferNotToSay,
                            selfDescribed = Present(it.notListedOption)
                        )
                    )

                )
            )
        } ?: Optional.Absent

        val addressProfile = accountProfileInfo.address
        // Inside a present address, each null part is left out on its own, so only the parts that
        // were given reach the server.
        val addressInput = if (accountProfileInfo.address != null) {
            Present(
                AddressInput(
                    addressLine1 = addressProfile!!.addressLine1?.let { Present(it) } ?: Optional.Absent,
                    addressLine2 = addressProfile.addressLine2?.let { Present(it) } ?: Optional.Absent,
                    city = addressProfile.city?.let { Present(it) } ?: Optional.Absent,
                    state = addressProfile.state?.let { Present(it) } ?: Optional.Absent,
                    country = addressProfile.country?.let { Present(it) } ?: Optional.Absent,
                    zip = addressProfile.zip?.let { Present(it) } ?: Optional.Absent,
                )
            )
        } else {
            Optional.Absent
        }
        val addressOption = AddressInputOption(addressInput)

        // Phone, sex and chosen name share one pattern: Absent when null, otherwise the value
        // wrapped twice, in the option and in its inner Present.
        val phoneNumber = accountProfileInfo.phoneNumber?.let {
            Present(StringOption(Present(accountProfileInfo.phoneNumber)))
        } ?: Optional.Absent

        val biologicalSex = accountProfileInfo.sex?.let {
            Present(BiologicalSexOption(Present(accountProfileInfo.sex)))
        } ?: Optional.Absent

        // The address is only sent when an address input was built
        val address = if (addressInput is Optional.Absent) Optional.Absent else Present(addressOption)

        val chosenName = accountProfileInfo.chosenName?.let {
            Present(StringOption(Present(accountProfileInfo.chosenName)))
        } ?: Optional.Absent

        val input = UpdateAccountInput(
            phone = phoneNumber,
            raceEthnicityInfo = raceEthnicityInfo,
            sexualOrientationInfo = sexualOrientationInfo,
            pronounInfo = pronounInfo,
            address = address,
            genderIdentityInfo = genderIdentityInfo,
            chosenName = chosenName,
            biologicalSex = biologicalSex
        )
        val updateAccountProfileInfoMutation = UpdateAccountProfileInfoMutation(input)
        val methodName = "updateAccountProfileInfo"

        val response =
            try {
                client.mutation(updateAccountProfileInfoMutation).execute()
            } catch (e: ApolloException) {
                return handleApolloException(methodName, e)
            }

        return try {
            if (response.hasErrors() || response.data == null) {
                val message = response.errors?.firstOrNull()?.message ?: genericErrorMsg
                logWarning(methodName, message)
                Failure(CustomError(response.errors?.firstOrNull()?.message ?: genericErrorMsg, false))
            } else {
                val data = response.data!!.updateAccount!!.status
                Success(StatusCodeUpdateAccountInfoData.map(data))
            }
        } catch (e: ApolloException) {
            handleApolloException(methodName, e)
        }
    }

    /**
     * Update the member profile info data of a member.
     *
     * @return [Success] if the operation is successful, [Failure] otherwise.
     */
    override suspend fun updateMemberProfileInfo(memberProfileInfo: MemberProfileInfo): Result<UpdatePersonalInformationMutation.Data> {
        // Only set preferences are sent: marketingEmailAllowed and phonePreference are each
        // Present when non-null and Absent otherwise. When memberData is null, or both values are
        // null, an UpdatePersonalInformation built with its defaults is sent, and Apollo's
        // generated inputs default their optional fields to Absent.
        val info = memberProfileInfo.memberData?.run {
            if (this.marketingEmailAllowed != null || this.phonePreference != null) {
                UpdatePersonalInformation(
                    marketingEmailAllowed = if (this.marketingEmailAllowed != null) Optional.Present(this.marketingEmailAllowed) else Optional.Absent,
                    notificationPhoneType = if (this.phonePreference != null) Optional.Present(this.phonePreference) else Optional.Absent,
                )
            } else {
                null
            }
        } ?: run {
            UpdatePersonalInformation()
        }

        val method = "updateMemberProfileInfo"
        return try {
            // The member id is the saved user id turned into text, the value getMemberInfo stores
            // through saveUserId.
            val res = client.mutation(
                UpdatePersonalInformationMutation(
                    input = UpdatePersonalInformationInput(
                        id = spHelper.getUserId().toString(),
                        personalInformation = info,
                    )
                )
            ).execute()
            val data = res.data

            val failure = if (res.hasErrors() || data == null) {
                val errorMsg = res.errors?.firstOrNull()?.message ?: genericErrorMsg

                // special rule: the phone number required error is not logged
                if (!errorMsg.contains(PHONE_NUM_REQUIRED_ERROR_MSG)) {
                    logWarning(context = method, message = errorMsg)
                }

                Failure(CustomError(errorMessage = errorMsg, isApolloExp = false))
            } else {
                Success(data)
            }

            failure
        } catch (e: ApolloException) {
            handleApolloException(method, e)
        }
    }

    /**
     * Works in two steps: a GraphQL mutation returns an upload URL, then the file body built from
     * the ContentResolver is sent there with an HTTP PUT. Missing resource ids fail before any
     * network call. Success means the PUT answered with a status in the 200 to 299 range.
     */
    override suspend fun upload(
        resolver: ContentResolver,
        file: DocumentStoreUploadFile,
        authorId: String,
        subjectId: String,
        metadata: DocumentStoreUploadMetadata
    ): Result<Unit> {
        // The log context names the metadata's domain, so failures from different upload domains
        // can be told apart.
        val method = "DocumentStoreUploadFile for domain: ${metadata.domainName}"
        val mutation = generateUploadURLMutation(file, authorId, subjectId, metadata)
            ?: return Failure(CustomError("DocumentStoreUploadFile: Missing required parameters", false))

        return try {
            val res = client.mutation(mutation).execute()
            val data = res.data

            if (res.hasErrors() || data == null) {
                val errorMsg = res.errors?.firstOrNull()?.message ?: genericErrorMsg
                logWarning(context = method, message = errorMsg)
                Failure(CustomError(errorMessage = errorMsg, isApolloExp = false))
            } else {
                val requestBody = DocumentStoreRequestBody(resolver, file = file)

                val url = data.GenerateUploadURL?.url
                    ?: return Failure(CustomError("DocumentStoreUploadFile: Failed to retrieve upload URL", false))

                val request = Request.Builder()
                    .url(url)
                    .put(requestBody)
                    .build()

                // A plain OkHttpClient is used here, so the injected REST client's configuration
                // does not apply; use closes the response once the status has been read.
                OkHttpClient().newCall(request).execute().use { response ->
                    if (response.isSuccessful) {
                        Success(Unit)
                    } else {
                        Failure(CustomError("DocumentStoreUploadFile: File upload failed", false))
                    }
                }
            }
        } catch (e: ApolloException) {
            handleApolloException(method, e)
        }
    }
}
