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
import k2.b_2
import snowplow.SnowplowHelper
import l2.r0_2
import a3.a_2
import c3.f
import session.SessionDataRepository
import config.AppConfig
import n80.k0_2
import util.StringUtils
import location.FindCareLocation

class RemoteRepoImpl(
  private val client: b_2,
  @RESTQualifier private val okHttpClient: k0_2,
  private val auth0: a_2,
  private val snowplowHelper: SnowplowHelper,
  private val spHelper: SPHelper,
  private val appContext: Context,
  private val appLevelData: AppLevelData,
  private val appConfig: AppConfig,
  private val sessionDataRepository: SessionDataRepository,
  private val scm: f,
) : RemoteRepo {

  companion object {
    private const val ONE_SECOND_IN_MILLIS: Long = 1000
    private const val FIVE_MINUTES_IN_SECONDS: Long = 300
    /**
     * 60 * 60 * 1000 = 3,600,000 milliseconds.
     */
    private const val HOUR_TIME_OUT: Long = 60 * 60 * ONE_SECOND_IN_MILLIS
    private const val SEARCH_INPUT_LIMIT: Int = 6
  }

  private val tagTokenReminder = "access_token_expiry_reminder"
  /**
   * The message is resolved once, when the repository is constructed.
   */
  private val genericErrorMsg: String = appContext.getString(R.string.generic_error_msg)

  private fun compileMemberInfo(
      profileResponse: SimplifiedMemberInfoProfileQuery.Data,
      featureResponse: SimplifiedMemberInfoFeatureQuery.Data,
      coverageResponse: SimplifiedMemberInfoCoverageQuery.Data,
      accountResponse: SimplifiedMemberInfoAccountQuery.Data,
      accountCoverageResponse: SimplifiedMemberInfoAccountCoverageQuery.Data?,
  ): Result<String> {
    // The profile mapping takes the coverage data, and the feature mapping builds on that profile.
    // Both are null when the matching response has no me.
    val profile = profileResponse.me?.member?.mapToMemberInfoMe(coverageResponse)
    val feature = featureResponse.me?.mapToMemberInfoMe(profile)
    if (
        coverageResponse.me
            ?.member
            ?.enrolledInsurancePlan
            ?.let { it.name != null && it.id != null } == true
    ) {
      // The outer check already requires a non-null name and id, so the early returns never skip
      // the save here. A missing carrier is stored as "-".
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
    if (
        profile?.defaultSearchAddress?.let {
          it.coordinates != null && it.formattedAddress != null
        } == true
    ) {
      // The location preference is saved only when both coordinates and formattedAddress exist.
      // Any other default address leaves the stored preference as it was.
      profile.defaultSearchAddress.also {
        // Only set this when it has coordinates
        spHelper.saveFindCareLocationPreference(
            FindCareLocation(
                latitude = it.coordinates?.latitude ?: return@also,
                longitude = it.coordinates.longitude,
                zip = it.zip,
                displayAddress = it.formattedAddress ?: return@also,
                streetAddress = (it.formattedAddress),
            )
        )
      }
    }

    profile?.addresses?.let { addresses ->
      // Filter all addresses that have coordinates
      val addressesWithCoordinates =
          addresses.filter {
            it?.coordinates != null && it.formattedAddress != null
          }.map {
            // The filter above keeps only entries with non-null coordinates and formattedAddress,
            // so these non-null assertions hold. formattedAddress serves as both the display and
            // street address.
            FindCareLocation(
                latitude = it!!.coordinates!!.latitude,
                longitude = it.coordinates!!.longitude,
                zip = it.zip,
                displayAddress = it.formattedAddress!!,
                streetAddress = it.formattedAddress,
            )
          }
      // This is called whenever the profile has an address list, even if no entry qualifies and
      // the list is empty.
      appLevelData.saveRecentAddresses(addressesWithCoordinates)
    }

    // account is null when the account query returned no account. Benefits are null when the
    // optional coverage response is missing.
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
      // toString() runs on a nullable value, so if any link in this chain is null the result is
      // the text "null" rather than a null value.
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

    // Profile, account and email are set on the user before it is persisted. A null feature leaves
    // the email as an empty string.
    appLevelData.loggedInUser.also { user ->
      user.serializedAndSetProfile(feature)
      user.serializedAndSetAccount(account)
      user.email = feature?.email.orEmpty()
      appLevelData.saveLoggedInUser(user)
    }
    // This returns Success even when the profile is null, with an empty string as the id.
    return Success(
        profile?.id.orEmpty(),
    )
  }

  private suspend fun getAccount(): Result<SimplifiedMemberInfoAccountQuery.Data> {
    val location = "SimplifiedMemberInfoAccount"
    return try {
      val result =
          client.d(SimplifiedMemberInfoAccountQuery()).handleExecution()
      // Either condition counts as a failure. The first entry of result.d supplies the message,
      // falling back to the generic one, and the CustomError flag is false.
      if (result.b() || result.c == null) {
        logWarning(
            context = location,
            message =
                result.d?.firstOrNull()?.a
                    ?: genericErrorMsg,
        )
        return Failure(
            CustomError(
                result.d?.firstOrNull()?.a ?: genericErrorMsg,
                false,
            ),
        )
      }
      // result.c was checked for null above, so this assertion cannot fail.
      Success(result.c!!)
    } catch (exp: ApolloException) {
      handleApolloException(location, exp)
    }
  }

  private fun generateUploadURLMutation(
      file: DocumentStoreUploadFile,
      authorId: String,
      subjectId: String,
      metadata: DocumentStoreUploadMetadata,
  ): GenerateUploadURLMutation? {
    // No mutation is built when resourceLink returns null, so the caller gets null.
    val resourceLink = resourceLink(subjectId, metadata) ?: return null
    val authors =
        DocumentAuthor(
            type = DocumentEntityType.PATIENT,
            id = authorId,
        )
    // Apollo's safeValueOf maps an unrecognized domain name to the unknown enum case instead of
    // throwing.
    val domain: DocumentBasedOn = DocumentBasedOn.safeValueOf(metadata.domainName)
    return GenerateUploadURLMutation(
        input =
            GenerateUploadURLInput(
                type = DocumentType.PATIENT_UPLOAD,
                fileName = file.name,
                docType = metadata.documentDescription,
                authors = authors,
                basedOn = domain,
                subject = r0_2(subjectId),
                resourceLink = r0_2(resourceLink),
                description = metadata.domainDescription,
                customPermissions =
                    listOf(
                        DocumentRoleBasedPermissionObject(
                            role = DocumentEntityType.PRACTITIONER,
                            permissions = listOf(DocumentPermission.READ),
                        ),
                    ),
            ),
    )
  }
}
