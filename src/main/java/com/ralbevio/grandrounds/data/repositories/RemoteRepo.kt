/*
 * Declares the app's remote data access: claims, find care search, member and benefit info,
 * document upload, care team, family invites and caregiver permissions, account and profile
 * updates, consent forms, coaching, login and token refresh, and cost estimates. Most members
 * return a Result that is either Success or Failure, while a few report through onSuccess and
 * onError callbacks instead. Three default methods adapt these into single wrapper types:
 * fetchDependentList and getInsurancePlans turn the callback calls into a Result, and
 * getCommonSearchTerms wraps the list from fetchCommonSearchTerms.
 */
package com.ralbevio.grandrounds.data.repositories

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import com.auth0.android.authentication.storage.SecureCredentialsManager
import caregiver.CaregiverRelationshipResponse
import com.auth0.android.Auth0Exception
import com.auth0.android.result.Credentials
import com.ralbevio.core.network.type.EditableFamilyCreationOrInviteStatusCode
import com.ralbevio.core.network.type.EventType
import com.ralbevio.core.network.type.ProductRecommendationQuestionInput
import com.ralbevio.core.network.type.Question
import com.ralbevio.data.careteam.domain.model.CareTeamParticipant
import com.ralbevio.data.familysettings.domain.model.FamilySettingsMember
import com.ralbevio.grandrounds.AvailableInsurancePlansQuery
import com.ralbevio.grandrounds.ClientFeaturesQuery
import com.ralbevio.grandrounds.FeaturedServiceTilesQuery
import com.ralbevio.grandrounds.FindCareSuggestionsQuery
import com.ralbevio.grandrounds.FindDependentsQuery
import com.ralbevio.grandrounds.MemberInfoQuery
import com.ralbevio.grandrounds.ProductRecommendationQuery
import com.ralbevio.grandrounds.UpdatePersonalInformationMutation
import com.ralbevio.grandrounds.ViewAllServicesQuery
import com.ralbevio.grandrounds.care.domain.model.ClinicalVisit
import com.ralbevio.grandrounds.care.domain.model.Interaction
import com.ralbevio.grandrounds.data.model.AccountProfileInfo
import com.ralbevio.grandrounds.data.model.Coaching
import com.ralbevio.grandrounds.data.model.ConsentForm
import com.ralbevio.grandrounds.data.model.MemberProfileInfo
import com.ralbevio.grandrounds.data.model.ProfileDataResult
import com.ralbevio.grandrounds.data.model.ResetPasswordEmail
import com.ralbevio.grandrounds.data.model.Result
import com.ralbevio.grandrounds.data.model.CustomError
import com.ralbevio.grandrounds.data.model.Failure
import com.ralbevio.grandrounds.data.model.Success
import com.ralbevio.grandrounds.presentation.findcare.Dependent
import com.ralbevio.grandrounds.presentation.findcare.InsurancePlan
import com.ralbevio.grandrounds.data.model.Section
import com.ralbevio.grandrounds.data.model.StatusCodeData
import com.ralbevio.grandrounds.data.model.StatusCodeUpdateAccountInfoData
import com.ralbevio.grandrounds.data.model.UpdateAccountData
import com.ralbevio.grandrounds.data.model.WebAuthActionType
import com.ralbevio.grandrounds.data.model.claims.ClaimsCaseLandingPage
import com.ralbevio.grandrounds.data.model.claims.ClaimsSupportCaseQuestionnaireResponse
import com.ralbevio.grandrounds.data.model.documentStore.DocumentStoreUploadFile
import com.ralbevio.grandrounds.data.model.documentStore.DocumentStoreUploadMetadata
import com.ralbevio.grandrounds.homePage.domain.model.HomepageRecommendations
import com.ralbevio.grandrounds.presentation.eligibility.UserDataToShow
import com.ralbevio.grandrounds.presentation.findcare.adapters.CommonSearchModel
import com.ralbevio.grandrounds.providermatch.domain.model.PriceRangeDomainModel
import com.auth0.android.provider.WebAuthProvider

interface RemoteRepo {
    suspend fun getClaimsCaseQuestionnaireResponse(
        serviceDeliveryId: String,
    ): Result<ClaimsSupportCaseQuestionnaireResponse>

    suspend fun getClaimsLandingPage(
        serviceDeliveryId: String
    ): Result<ClaimsCaseLandingPage>


    suspend fun getPhoneNumberData(): Result<String>

    /**
     * The coordinates and the semantic similarity flag travel with the search term, so the same
     * text can give different suggestions at different places.
     */
    suspend fun getFindCareSuggestions(
        searchTerm: String, latitude: Double, longitude: Double,
        useSemanticSimilarity: Boolean
    ): Result<FindCareSuggestionsQuery.Data>

    suspend fun fetchCommonSearchTerms(): Result<List<CommonSearchModel>>
    suspend fun queryCaseStatus(id: String): Result<ClinicalVisit>

    suspend fun getMemberInfo(): Result<MemberInfoQuery.Data>

    suspend fun getSimplifiedMemberInfo(): Result<String>

    suspend fun upload(
        resolver: ContentResolver, file: DocumentStoreUploadFile,
        authorId: String, subjectId: String, metadata: DocumentStoreUploadMetadata
    ): Result<Unit>

    suspend fun getCareTeamMembers(): Result<List<CareTeamParticipant>>

    suspend fun retrieveFeaturedServiceTiles(): Result<FeaturedServiceTilesQuery.Data>

    @Deprecated("Do not use this to check if Vizic is enabled")
    suspend fun getHomepageRecommendations(): Result<List<HomepageRecommendations>>

    @Deprecated("This is now obsolete. Use getMemberInfo();")
    suspend fun getMemberInteractions(): Result<List<Interaction>>

    suspend fun getBenefitsInfo(): Result<List<ViewAllServicesQuery.BenefitDirectory>>

    suspend fun getProductRecommendation(
        questionInputList: List<ProductRecommendationQuestionInput>,
    ): Result<ProductRecommendationQuery.ProductRecommendation>

    suspend fun sendWizardSequenceCall(
        questionAttributes: List<Question>,
        uuid: String
    ): Result<Unit>

    /**
     * Success may still carry null, so callers must handle a successful call that has no features.
     */
    suspend fun fetchClientFeatures(): Result<ClientFeaturesQuery.ClientFeatures?>

    /**
     * Gives no return value; the outcome reaches the caller only through whichever callback the
     * implementation invokes.
     */
    suspend fun getDependents(
        onSuccess: (data: FindDependentsQuery.Data) -> Unit,
        onError: (response: String) -> Unit
    )

    /**
     * The inviter defaults to null, so a call may name only the invitee.
     */
    suspend fun sendMemberInvite(
        inviter: String? = null,
        invitee: String
    ): Result<EditableFamilyCreationOrInviteStatusCode>

    suspend fun createEditableFamilyMember(
        accountId: String,
        familyMember: FamilySettingsMember
    ): Result<EditableFamilyCreationOrInviteStatusCode>

    /**
     * The sending account defaults to null and only the receiving account must be given.
     */
    suspend fun requestCaregiverPermissionV2(
        fromAccountID: String? = null,
        toAccountID: String
    ): Result<CaregiverRelationshipResponse>

    suspend fun sendResetPasswordEmail(
        resetPasswordEmail: ResetPasswordEmail
    ): Result<Boolean>

    suspend fun updateAccountChosenName(accId: String, chosenName: String?): Result<StatusCodeData>

    suspend fun updateAccount(accountData: UpdateAccountData): Result<StatusCodeData>

    /**
     * As with fetchClientFeatures, a Success here may wrap null data.
     */
    suspend fun updateMemberProfileInfo(memberProfileInfo: MemberProfileInfo): Result<UpdatePersonalInformationMutation.Data?>

    suspend fun updateAccountProfileInfo(accountProfileInfo: AccountProfileInfo): Result<StatusCodeUpdateAccountInfoData>

    suspend fun getAvailableInsurancePlans(
        onSuccess: (data: AvailableInsurancePlansQuery.Data) -> Unit,
        onError: (response: String) -> Unit
    )

    suspend fun getMedicalReleaseUrl(
        signerId: String,
        subjectId: String,
        serviceDeliveryId: String
    ): Result<String>

    suspend fun getConsentFormsForLoggedInUser(): Result<List<ConsentForm>>

    suspend fun getMemberInsuranceForms(): Result<List<Section>>

    suspend fun createConsent(consentIds: List<String>, memberId: String?): Result<List<ConsentForm>>

    /**
     * The flag lets the caller choose whether an earlier stored answer may be used or a new one is
     * required.
     */
    suspend fun getProfileData(allowCache: Boolean): Result<ProfileDataResult>

    suspend fun getCoaching(): Result<Coaching>

    suspend fun saveAuthorizedBrand()

    /**
     * Focus areas default to an empty list, so a conversation can be created with only the
     * member's UUID.
     */
    suspend fun createCoachingConversation(
        memberUuid: String,
        focusAreas: List<String> = emptyList()
    ): Result<String>

    /**
     * Success may wrap a null Uri, so a successful call does not promise that a file was saved.
     */
    suspend fun downloadIfPDF(
        url: String,
        accessToken: String,
        pathToSave: String,
        fileName: String
    ): Result<Uri?>

    /**
     * Not a suspend function; its outcome comes back only through the three callbacks, with a
     * separate callback for failing to save credentials.
     */
    fun loginUniversal(
        webAuthProviderBuilder: WebAuthProvider.Builder,
        context: Context,
        scm: SecureCredentialsManager,
        actionType: WebAuthActionType,
        user: UserDataToShow?,
        deviceId: String,
        onSuccess: (success: Credentials) -> Unit,
        onError: (error: Auth0Exception) -> Unit,
        onSaveCredentialsFailure: (Boolean) -> Unit
    )

    /**
     * Returns nothing, so a failure to send the event is not reported to the caller through a
     * result.
     */
    suspend fun sendClientNotificationEvent(
        accountId: String,
        deviceId: String?,
        sfmcDeviceId: String?,
        devicePushToken: String?,
        eventType: EventType
    )

    suspend fun forceRefreshToken(
        onSuccess: (success: String) -> Unit,
        onError: (error: String) -> Unit,
    )

    suspend fun postSignUpTokenRefresh(
        scm: SecureCredentialsManager,
        onSuccess: (success: String) -> Unit,
        onError: (error: String) -> Unit,
    )

    /**
     * Not a suspend function; the token handed to onSuccess may be null even on success.
     */
    fun getCredentials(
        scm: SecureCredentialsManager,
        onSuccess: (subscriberToken: String?) -> Unit,
        onError: (String) -> Unit
    )

    /**
     * The insurance plan and user are optional, while the NPI list and service id are always
     * required.
     */
    suspend fun getEstimatedCosts(
        npi: List<String>,
        serviceId: Int,
        userId: String?,
        insurancePlanId: Int?,
        currentYearPlan: Boolean,
    ): Result<PriceRangeDomainModel>

    /**
     * Not a suspend function, so it can be called from code outside a coroutine.
     */
    fun clearNetworkCache()

    /** The member's dependents (the find care patient choices), as [getDependents] reads them. */
    suspend fun fetchDependentList(): Result<DependentList> {
        // Starts as a Failure so that, if neither callback has run by the time getDependents
        // returns, the caller still gets a Failure.
        var result: Result<DependentList> = Failure(CustomError(""))
        getDependents(
            { data ->
                result = Success(DependentList(data.me?.member?.dependents.orEmpty().map {
                    Dependent(it.firstName.orEmpty(), it.lastName.orEmpty(), it.userId.orEmpty(), it.fhirPatientId)
                }))
            },
            { message -> result = Failure(CustomError(message)) },
        )
        // Holds what the last callback wrote before getDependents returned; a callback that runs
        // later would not change the value already returned.
        return result
    }

    /** The insurance plans the member can search with, as [getAvailableInsurancePlans] reads them. */
    suspend fun getInsurancePlans(): Result<MemberInsurancePlans> {
        // Same pattern as fetchDependentList: stays a Failure unless a callback runs before
        // getAvailableInsurancePlans returns.
        var result: Result<MemberInsurancePlans> = Failure(CustomError(""))
        getAvailableInsurancePlans(
            { data ->
                result = Success(MemberInsurancePlans(data.me?.member?.availableInsurancePlans.orEmpty().filterNotNull().map {
                    InsurancePlan(it.name.orEmpty(), it.carrier.orEmpty(), it.id, it.slug, it.payerId)
                }))
            },
            { message -> result = Failure(CustomError(message)) },
        )
        // Holds the value set by the last callback that ran before getAvailableInsurancePlans
        // returned.
        return result
    }

    /** The common search terms of find care, as [fetchCommonSearchTerms] reads them. */
    suspend fun getCommonSearchTerms(): Result<CommonSearchTerms> =
        when (val result = fetchCommonSearchTerms()) {
            is Success -> Success(CommonSearchTerms(result.data))
            is Failure -> result
        }
}

/**
 * Single-field wrapper that fetchDependentList returns inside its Success.
 */
data class DependentList(val dependent: List<Dependent>)

/**
 * Single-field wrapper that getInsurancePlans returns inside its Success.
 */
data class MemberInsurancePlans(val memberInsurance: List<InsurancePlan>)

/**
 * Single-field wrapper that getCommonSearchTerms returns inside its Success, holding the list
 * exactly as fetchCommonSearchTerms gave it.
 */
data class CommonSearchTerms(val commonSearchTerms: List<CommonSearchModel>)
