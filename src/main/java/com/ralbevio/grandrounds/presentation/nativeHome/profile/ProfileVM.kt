/*
 * Loads the signed-in member's profile and sends edits back, posting each outcome through LiveData
 * for the profile screen. Every edit entry point first compares the new values with
 * retrievedProfile, the last fetched snapshot, and builds a request only from the fields that
 * differ. Account and member updates run on the IO dispatcher, post IsLoading and then a success
 * or failure state, and finish with a fresh fetchProfileData after a short delay. A chosen name
 * saved by an edit is held in cachedChosenName and laid over the next fetched result. Feature
 * flags decide whether address editing, the real identity-data intake and the last four SSN digits
 * are available.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralbevio.core.feature.viewmodel.DefaultGRViewModel
import com.ralbevio.core.network.type.BiologicalSex
import com.ralbevio.core.network.type.GenderIdentity
import com.ralbevio.core.network.type.PhoneTypeEnum
import com.ralbevio.core.network.type.Pronoun
import com.ralbevio.core.network.type.RaceEthnicity
import com.ralbevio.core.network.type.SexualOrientation
import com.ralbevio.data.shared.ParticipantRole
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.model.AccountProfileInfo
import com.ralbevio.grandrounds.data.model.AddressProfile
import com.ralbevio.grandrounds.data.model.AddressResult
import com.ralbevio.grandrounds.data.model.Failure
import com.ralbevio.grandrounds.data.model.GenderIdentityInfoData
import com.ralbevio.grandrounds.data.model.MeResult
import com.ralbevio.grandrounds.data.model.MemberProfileInfo
import com.ralbevio.grandrounds.data.model.MemberResult
import com.ralbevio.grandrounds.data.model.PersonalInformation
import com.ralbevio.grandrounds.data.model.ProfileDataResult
import com.ralbevio.grandrounds.data.model.PronounInfoData
import com.ralbevio.grandrounds.data.model.RaceInfoData
import com.ralbevio.grandrounds.data.model.ResetPasswordEmail
import com.ralbevio.grandrounds.data.model.SexualOrientationInfoData
import com.ralbevio.grandrounds.data.model.Success
import com.ralbevio.grandrounds.data.repositories.CareTeamRepo
import com.ralbevio.grandrounds.data.repositories.RemoteRepo
import com.ralbevio.grandrounds.helpers.Utils
import com.ralbevio.grandrounds.presentation.communities.dataCollection.CheckboxLocalModel
import com.ralbevio.grandrounds.presentation.communities.dataCollection.SelectedDataDetailed

import contactpoints.ContactPointSystem
import dagger.hilt.android.lifecycle.HiltViewModel
import dispatchers.DispatcherProvider
import featureflags.FeatureFlagClient
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.LogAttributes
import logging.LoggerFactory
import logutils.writeLog
import stringutils.hasContent
import javax.inject.Inject

@HiltViewModel
class ProfileVM @Inject constructor(
    val remoteRepo: RemoteRepo,
    val careTeamRepo: CareTeamRepo,
    val appLevelData: AppLevelData,
    val dispatcherProvider: DispatcherProvider,
    private val ffClient: FeatureFlagClient,
) : DefaultGRViewModel(true) {
    companion object {
        /**
         * Milliseconds to wait after an update before refetching the profile.
         */
        private const val POST_FETCH_DELAY: Long = 200
        /**
         * Feature flag key read once into isEditAddressEnabled.
         */
        private const val CHANGE_ADDRESS_FROM_PROFILE: String = "change-address-from-profile"
        /**
         * Feature flag key read by shouldShowSsn.
         */
        private const val HIDE_SS4 = "ui_hide_ss_last4"
    }

    /**
     * Last fetched profile, used as the baseline for every "is different" check; while it is null,
     * any non-null new value counts as a change.
     */
    private var retrievedProfile: ProfileDataResult? = null
    private val _profileData = MutableLiveData<ProfileDataState>()
    val profileData: LiveData<ProfileDataState> = _profileData

    /**
     * Progress and outcome of update requests, kept apart from profileData so that fetch results
     * and save results can be observed separately.
     */
    private val _profileTransactionStatus = MutableLiveData<ProfileDataState>()
    val profileTransactionStatus: LiveData<ProfileDataState> = _profileTransactionStatus

    /**
     * Posted by fetchCareCoordinator with either the assigned or the unassigned state.
     */
    val coordinatorViewState = MutableLiveData<CareCoordinatorProfileViewState>()

    /**
     * The flag is read once when the view model is built and defaults to false.
     */
    val isEditAddressEnabled: Boolean = ffClient.getBooleanFlag(CHANGE_ADDRESS_FROM_PROFILE, false)

    // Chosen name applied to the next fetched profile, then cleared
    private var cachedChosenName: String? = null

    // This is to know if the sogi real data feature is enable or not
    val isRealSogiEnabled: Boolean by lazy { ffClient.isFlagEnabled("real-sogi-intake-v1") }

    /**
     * Compares the two addresses field by field; a null addressLine2 and an empty one count as
     * equal, so clearing an absent second line is not treated as a change.
     */
    private fun hasAddressChanged(newAddress: AddressProfile, currentAddress: AddressResult): Boolean {
        return newAddress.addressLine1 != currentAddress.addressLine1 ||
                (newAddress.addressLine2 ?: "") != (currentAddress.addressLine2 ?: "") ||
                newAddress.city != currentAddress.city ||
                newAddress.state != currentAddress.state ||
                newAddress.country != currentAddress.country ||
                newAddress.zip != currentAddress.zip
    }

    /**
     * A null new value means the field was left alone. When nothing is stored, only a value with
     * content counts as a change. Otherwise any difference counts, so an old value of "Sam" and a
     * new value of "" returns true.
     */
    private fun hasChosenNameChanged(newValue: String?, oldValue: String?): Boolean {
        return when {
            newValue == null -> false
            oldValue == null -> newValue.hasContent()
            else -> oldValue != newValue
        }
    }

    /**
     * A non-null new value returns true whenever it differs from the stored one. For example, an
     * old value of null and a new value of "OTHER" returns true through the right side of the ||.
     */
    private fun hasGenderChanged(newValue: String?, oldValue: String?): Boolean {
        return when {
            newValue == null -> false
            else -> (oldValue == null && newValue != "OTHER") || newValue != oldValue
        }
    }

    /**
     * Country is only checked for null, while the other four fields must also be non-blank.
     */
    private fun isAddressIncomplete(address: AddressProfile): Boolean {
        return address.addressLine1.isNullOrBlank() ||
                address.city.isNullOrBlank() ||
                address.state.isNullOrBlank() ||
                address.country == null ||
                address.zip.isNullOrBlank()
    }

    /**
     * Whatever the outcome, it waits POST_FETCH_DELAY and then refetches, so profileData and
     * retrievedProfile reflect the server after every account update.
     */
    private fun requestUpdateAccountProfileInfo(profile: AccountProfileInfo) {
        viewModelScope.launch(dispatcherProvider.io) {
            _profileTransactionStatus.postValue(ProfileDataState.IsLoading)

            when (val result = remoteRepo.updateAccountProfileInfo(profile)) {
                is Success -> {
                    // The account path posts the same success and failure states as the member
                    // path, so an observer cannot tell which request produced them.
                    _profileTransactionStatus.postValue(ProfileDataState.UpdateMemberProfileInfoSuccess)
                }
                is Failure -> {
                    val logger = LoggerFactory.logger
                    writeLog(
                        "Error when updating account info",
                        null,
                        logger.config.errorLevel,
                        LogAttributes().apply { put("errorMessage", result.error.errorMessage) },
                        logger
                    )
                    _profileTransactionStatus.postValue(ProfileDataState.UpdateMemberProfileInfoFailure)
                }
            }

            delay(POST_FETCH_DELAY)
            // The refetch also applies and clears any cachedChosenName set by
            // updateMemberProfileInfoIfDifferent.
            fetchProfileData()
        }
    }

    /**
     * fetchOnComplete controls whether this request posts its final status and refetches. Callers
     * pass false when an account request was also launched, because that request already posts a
     * status and refetches.
     */
    private fun requestUpdateMemberProfileInfo(fetchOnComplete: Boolean, profile: MemberProfileInfo) {
        // Every profile info update carries the user ID
        profile.userID = appLevelData.jarvisPatientId

        viewModelScope.launch(dispatcherProvider.io) {
            _profileTransactionStatus.postValue(ProfileDataState.IsLoading)
            // This stays null only if the result is neither Success nor Failure. It is posted only
            // when fetchOnComplete is true.
            var transactionStatus: ProfileDataState? = null
            when (val result = remoteRepo.updateMemberProfileInfo(profile)) {
                is Success -> {
                    transactionStatus = ProfileDataState.UpdateMemberProfileInfoSuccess
                }
                is Failure -> {
                    val logger = LoggerFactory.logger
                    writeLog(
                        "Error when updating info",
                        null,
                        logger.config.errorLevel,
                        LogAttributes().apply { put("errorMessage", result.error.errorMessage) },
                        logger
                    )
                    transactionStatus = ProfileDataState.UpdateMemberProfileInfoFailure
                }
            }

            // When this is false, observers see only the IsLoading posted above from this request,
            // and the final state comes from the account request.
            if (fetchOnComplete) {
                _profileTransactionStatus.postValue(transactionStatus)

                delay(POST_FETCH_DELAY)
                fetchProfileData()
            }
        }
    }

    /**
     * Every argument defaults to null, meaning "not edited". A phone type is sent only together
     * with a changed phone number, and an address is sent only if it is complete and differs from
     * the stored one.
     */
    fun updateMemberContactInfoIfDifferent(selectedPhoneType: PhoneTypeEnum? = null,
                                           phoneNumber: String? = null,
                                           address: AddressProfile? = null) {
        var memberInfo: MemberProfileInfo? = null
        // Starts empty and gains only the changed fields through copy.
        var accountInfo = AccountProfileInfo()

        // Compare digits only
        val cleanPhoneNumber = phoneNumber?.replace(Regex("[^0-9]"), "")
        // Both numbers are reduced to digits before the comparison, so "(303) 111-2222" and
        // "303-111-2222" both become "3031112222" and count as the same.
        val cleanCurrentPhoneNumber = retrievedProfile?.accountResult?.phone?.replace(Regex("[^0-9]"), "")
        // A null new number means no change. When nothing is stored, only a number with digits
        // counts. Otherwise the digit strings must differ.
        val isPhoneNumberDifferent = cleanPhoneNumber?.let {
            (cleanCurrentPhoneNumber == null && it.hasContent()) ||
                    (cleanCurrentPhoneNumber != null && cleanCurrentPhoneNumber != it)
        } ?: false
        if (isPhoneNumberDifferent) {
            val phonePreference = selectedPhoneType?.let { PersonalInformation(phonePreference = it) }

            // With no selectedPhoneType, no member request is built and only the account phone
            // number is sent.
            memberInfo = phonePreference?.let {
                MemberProfileInfo(
                    memberData = it
                )
            }
            accountInfo = accountInfo.copy(phoneNumber = cleanPhoneNumber)
        }

         // The address is kept when it is non-null and complete and when either no address is
         // stored (the let yields null, which is != false) or hasAddressChanged returns true.
         // Otherwise it is dropped.
         val fixedAddress = if (address != null && !isAddressIncomplete(address) && (retrievedProfile?.accountResult?.address?.let { hasAddressChanged(address, it) } != false)) {
            address
        } else {
            null
        }

        accountInfo = accountInfo.copy(address = fixedAddress)
        // The account request alone handles the refetch, so the member request below refetches
        // only when no account request was launched.
        val isUpdatingAccont =  isPhoneNumberDifferent || fixedAddress != null
        if (isUpdatingAccont) {
            requestUpdateAccountProfileInfo(accountInfo)
        }

        memberInfo?.let {
            requestUpdateMemberProfileInfo(fetchOnComplete = !isUpdatingAccont, profile = it)
        }
    }

    // This is for pronoun race gender SOGI
    private fun updateMemberIdentityInfoIfDifferent(
                                                pronoun:  PronounInfoData? = null,
                                                raceEthnicity: RaceInfoData? = null,
                                                genderIdentity: GenderIdentityInfoData? = null,
                                                sexualOrientation: SexualOrientationInfoData? = null) {
        val accountInfo: AccountProfileInfo? = when {
            pronoun != null && pronoun != retrievedProfile?.accountResult?.pronounInfo?.let { PronounInfoData.toPronounInfo(it) } -> {
                AccountProfileInfo(pronoun = pronoun)
            }
            raceEthnicity != null && raceEthnicity != retrievedProfile?.accountResult?.raceEthnicityInfo?.let { RaceInfoData.toRaceInfoData(it) } -> {
                AccountProfileInfo(raceEthnicity = raceEthnicity)
            }
            genderIdentity != null && genderIdentity != retrievedProfile?.accountResult?.genderIdentityInfo?.let { GenderIdentityInfoData.toGenderIdentityInfoData(it) } -> {
                AccountProfileInfo(genderIdentity = genderIdentity)
            }
            sexualOrientation != null && sexualOrientation != retrievedProfile?.accountResult?.sexualOrientationInfo?.let { SexualOrientationInfoData.toSexualOrientationInfoData(it) } -> {
                AccountProfileInfo(sexualOrientation = sexualOrientation)
            }
            else -> null
        }

        // If nothing differs, no request is made and no state is posted.
        accountInfo?.let { requestUpdateAccountProfileInfo(accountInfo) }
    }

    /**
     * Null arguments mean "not edited". Chosen name and sex go in one account request, and the
     * marketing preference goes in a member request.
     */
    fun updateMemberProfileInfoIfDifferent(
        newChosenName: String? = null,
        newGender: String? = null,
        marketingEmailAllowed: Boolean? = null
    ) {
        var memberInfo: MemberProfileInfo? = null
        var accountInfo = AccountProfileInfo()

        // Check chosen name
        val isChosenNameDifferent =
            hasChosenNameChanged(newChosenName, retrievedProfile?.meResult?.member?.chosenName)
        if (isChosenNameDifferent) {
            // Saved so that the next fetchProfileData shows the new name in its result and then
            // clears it.
            cachedChosenName = newChosenName
            accountInfo =
                accountInfo.copy(chosenName = newChosenName)
        }

        // Check gender/sex
        val isGenderDifferent =
            hasGenderChanged(newGender, retrievedProfile?.meResult?.member?.gender?.name)
        if (isGenderDifferent) {
            // The string is uppercased and must match a BiologicalSex constant name, or valueOf
            // throws IllegalArgumentException.
            accountInfo = accountInfo.copy(sex = newGender?.let { BiologicalSex.valueOf(it.uppercase()) })
        }

        // Check marketing email preference
        val isMarketingDifferent = when {
            // First time setting marketing preference
            marketingEmailAllowed != null &&
                    retrievedProfile?.meResult?.member?.marketingEmailAllowed == null &&
                    marketingEmailAllowed -> true

            // Changed existing preference
            retrievedProfile?.meResult?.member?.marketingEmailAllowed != null &&
                    marketingEmailAllowed != retrievedProfile?.meResult?.member?.marketingEmailAllowed -> true

            else -> false
        }

        if (isMarketingDifferent) {
            memberInfo = MemberProfileInfo(
                memberData = PersonalInformation(marketingEmailAllowed = marketingEmailAllowed)
            )
        }

        // When an account request follows, the member request skips its own status post and
        // refetch and leaves both to the account request.
        val returnAfterFetch = isChosenNameDifferent || isGenderDifferent
        memberInfo?.let {
            requestUpdateMemberProfileInfo(fetchOnComplete = !returnAfterFetch, profile = it)
        }

        // The account request is sent after the member request
        if (returnAfterFetch) {
            requestUpdateAccountProfileInfo(profile = accountInfo)
        }
    }

    /**
     * Fetches the care team and posts whether a care coordinator is assigned,
     * along with the coordinator's phone contact.
     */
    fun fetchCareCoordinator() = viewModelScope.launch(dispatcherProvider.io) {
        coordinatorViewState.postValue(
            careTeamRepo.fetchCareTeam().let { teamMembers ->
                teamMembers?.find { it.role == ParticipantRole.CARE_COORDINATOR }?.let { coordinator ->
                    val phone = coordinator.contactPoints.generalPracticePersonalInformation
                        .find { it.system == ContactPointSystem.PHONE }?.number
                        ?: "tel:+1-555-010-0100"
                    CareCoordinatorProfileViewState.CareCoordinatorAssigned(
                        result = phone
                    )
                } ?: CareCoordinatorProfileViewState.CareCoordinatorUnassigned
            }
        )
    }

    /**
     * Called after every update and presumably when the screen loads. On success it replaces
     * retrievedProfile and posts ProfileDataStateSuccess; on failure it logs the error and posts
     * ProfileDataStateFailure, leaving retrievedProfile unchanged.
     */
    fun fetchProfileData() {
        viewModelScope.launch(dispatcherProvider.io) {
            when (val result = remoteRepo.getProfileData(false)) {
                is Success -> {
                    var retrievedResult = result.data

                    // Apply the cached chosen name to the fetched profile
                    retrievedResult = cachedChosenName?.let { chosenName ->
                        val updatedMe = retrievedResult.meResult?.copy(
                            member = retrievedResult.meResult?.member?.copy(chosenName = chosenName)
                        ) ?: MeResult(member = MemberResult(chosenName = chosenName))
                        retrievedResult.copy(meResult = updatedMe)
                    } ?: retrievedResult

                    retrievedProfile = retrievedResult
                    retrievedProfile?.let {
                        _profileData.postValue(ProfileDataState.ProfileDataStateSuccess(it))
                    }

                    // Clear the chosen name since we've now fetched it from the API
                    cachedChosenName = null
                }

                is Failure -> {
                    val logger = LoggerFactory.logger
                    writeLog(
                        "Error when fetching info",
                        null,
                        logger.config.errorLevel,
                        LogAttributes().apply { put("errorMessage", result.error.errorMessage) },
                        logger
                    )
                    _profileData.postValue(ProfileDataState.ProfileDataStateFailure)
                }
            }

            // Runs after both success and failure.
            endInitialLoadTrace()
        }
    }

    fun helpNumber(): String {
        // Delegates to Utils using the shared app data.
        return Utils.getHelpNumber(appLevelData)
    }

    /**
     * Posts IsLoading and then the email outcome on profileData, not on profileTransactionStatus,
     * so profileData observers also see these states.
     */
    fun requestResetPasswordEmail() {
        viewModelScope.launch(dispatcherProvider.io) {
            _profileData.postValue(ProfileDataState.IsLoading)
            val resetPasswordEmail = ResetPasswordEmail(patientId = appLevelData.jarvisPatientId)
            val result = remoteRepo.sendResetPasswordEmail(resetPasswordEmail)

            when (result) {
                is Success -> _profileData.postValue(ProfileDataState.EmailSentSuccess)
                is Failure -> _profileData.postValue(ProfileDataState.EmailFailure)
            }
        }
    }

    /**
     * Keeps the non-null typeOfEnum of each CheckboxLocalModel in order and skips any other
     * element and any model whose typeOfEnum is null. For example, three answers of which one has
     * a null enum produce a list of two.
     */
    private fun checkboxTypes(answers: List<Any>): ArrayList<Any> {
        val typeList: ArrayList<Any> = arrayListOf()
        for(i in answers) {
            (i as? CheckboxLocalModel)?.typeOfEnum?.let {
                typeList.add(it)
            }
        }
        return typeList
    }

    /**
     * preferNotToSay wins over any selection. Otherwise only the first answer is used, and its
     * typeOfEnum is cast to GenderIdentity. The let has no ?, so it also runs for a null list, and
     * then the else branch sends a null identity with the not-listed text.
     */
    fun setGenderIdentityInfoData(selectedAnswers: SelectedDataDetailed) {
        val genderIdentityInfoData: GenderIdentityInfoData
            selectedAnswers.answersList?.firstOrNull().let{
                genderIdentityInfoData = when {
                    (selectedAnswers.preferNotToSay) -> GenderIdentityInfoData(preferNotToSay = true)
                    (it as? CheckboxLocalModel)?.typeOfEnum != null ->
                        GenderIdentityInfoData(
                            genderIdentity = (it as CheckboxLocalModel).typeOfEnum as GenderIdentity,
                            notListedOption = selectedAnswers.notListedOption
                        )
                    else ->
                        GenderIdentityInfoData(
                            genderIdentity = null,
                            notListedOption = selectedAnswers.notListedOption
                        )
                }
         }
        updateMemberIdentityInfoIfDifferent(
            genderIdentity = genderIdentityInfoData
        )
    }


    /**
     * If the list is null, empty with no not-listed option, or holds anything other than CheckboxLocalModel, an empty
     * PronounInfoData is compared and may be sent. preferNotToSay overrides any selected pronouns.
     */
    fun setPronounInfoData(selectedAnswers: SelectedDataDetailed) {
        // Stays empty when the list is null, empty without not-listed text, or holds anything that
        // is not a CheckboxLocalModel.
        var pronounsInfoData = PronounInfoData()
        selectedAnswers.answersList?.let {
            // Check to make sure the list isn't empty (unless a not-listed option is given) and all of its elements are of type CheckboxLocalModel.
            if (
                (it.isNotEmpty() || selectedAnswers.notListedOption?.hasContent() == true) &&
                    it.all { answer -> answer is CheckboxLocalModel }
                ) {
                var notListedOptionData = selectedAnswers.notListedOption

                // The branch order matters: an empty list with not-listed text is checked before
                // preferNotToSay, so that case sends only the text even if preferNotToSay is set.
                // For example, two pronoun checkboxes plus not-listed text reach the else branch
                // and send both enums and the text.
                pronounsInfoData = when {
                    (it.isEmpty() && notListedOptionData != null && notListedOptionData.hasContent()) -> {
                                 PronounInfoData(
                                     notListedOption = selectedAnswers.notListedOption,
                                 )
                    }
                    (selectedAnswers.preferNotToSay) -> PronounInfoData(
                        preferNotToSay = true,
                    )
                    else -> PronounInfoData(
                        pronounList = checkboxTypes(it) as List<Pronoun>,
                        notListedOption = selectedAnswers.notListedOption)
                }
            }
        }
        updateMemberIdentityInfoIfDifferent(
            pronoun = pronounsInfoData
        )
    }

    /**
     * Same rules as setPronounInfoData: a null or mixed list, or an empty one with no not-listed
     * option, sends an empty RaceInfoData,
     * and preferNotToSay overrides the selection.
     */
    fun setRaceInfoData(selectedAnswers: SelectedDataDetailed) {
        var raceInfoData = RaceInfoData()
        selectedAnswers.answersList?.let {
            if (
                (it.isNotEmpty() || selectedAnswers.notListedOption?.hasContent() == true) &&
                    it.all { answer -> answer is CheckboxLocalModel }
                ) {
                var notListedOptionData = selectedAnswers.notListedOption

                // Same branch order as the pronoun case: an empty list with not-listed text is
                // checked first, then preferNotToSay, then the selected enums together with any
                // not-listed text.
                raceInfoData = when {
                    (it.isEmpty() && notListedOptionData != null && notListedOptionData.hasContent()) -> {
                        RaceInfoData(
                            notListedOption = notListedOptionData.toString()
                        )
                    }
                    (selectedAnswers.preferNotToSay) -> {
                        RaceInfoData(
                            preferNotToSay = true
                        )
                    }
                    else -> {
                        RaceInfoData(
                            raceEthnicityList = checkboxTypes(it) as List<RaceEthnicity>,
                            notListedOption = selectedAnswers.notListedOption
                        )
                    }
                }
            }
        }

        updateMemberIdentityInfoIfDifferent(
            raceEthnicity = raceInfoData
        )
    }

    /**
     * Same rules as setPronounInfoData: a null or mixed list, or an empty one with no not-listed
     * option, sends an empty SexualOrientationInfoData, and preferNotToSay overrides the selection.
     */
    fun setSexualOrientationInfoData(selectedAnswers: SelectedDataDetailed) {
        var sexualOrientationInfoData = SexualOrientationInfoData()
        selectedAnswers.answersList?.let {
            if (
                (it.isNotEmpty() || selectedAnswers.notListedOption?.hasContent() == true) &&
                    it.all { answer -> answer is CheckboxLocalModel }
                ) {
                var notListedOptionData = selectedAnswers.notListedOption

                // Same branch order as the pronoun case: an empty list with not-listed text is
                // checked first, then preferNotToSay, then the selected enums together with any
                // not-listed text.
                sexualOrientationInfoData = when {
                    (it.isEmpty() && notListedOptionData != null && notListedOptionData.hasContent()) -> {
                        SexualOrientationInfoData(
                            notListedOption = notListedOptionData.toString()
                        )
                    }
                    (selectedAnswers.preferNotToSay) -> {
                        SexualOrientationInfoData(
                            preferNotToSay = true
                        )
                    }
                    else -> {
                        SexualOrientationInfoData(
                            sexualOrientationList = checkboxTypes(it) as List<SexualOrientation>,
                            notListedOption = selectedAnswers.notListedOption
                        )
                    }
                }
            }
        }

        updateMemberIdentityInfoIfDifferent(
            sexualOrientation = sexualOrientationInfoData
        )
    }

    // The last four SSN digits are shown unless the HIDE_SS4 flag is on
    fun shouldShowSsn(): Boolean {
        // The flag is read on every call and defaults to false, so the digits are shown when the
        // flag has no value.
        return !ffClient.getBooleanFlag(HIDE_SS4, false)
    }


    }
