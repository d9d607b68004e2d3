/*
 * Backs an add-family-member form: each Action either copies a field into the immutable UiState
 * or, for NextClicked, checks the entered data against a member list and picks a flow. Dependents
 * with no duplicate get a navigation event carrying their details. Non-dependents are created
 * through CreateFamilyMemberAction, after which onEditableFamilyMemberSuccess refetches members to
 * find the new one by email. One-off results reach the UI as Events through a Channel. Duplicate
 * checks only see members passed in with SetMembers beforehand; until then nothing counts as a
 * duplicate.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.family.addmember

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import android.util.Patterns
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import viewmodel.AssistedViewModelFactory
import careteam.CareTeamPhoneNumberUseCase
import com.ralbevio.core.network.type.FamilyRelationType
import com.ralbevio.core.network.type.RelationType
import com.ralbevio.data.familysettings.domain.model.FamilySettingsMember
import com.ralbevio.data.familysettings.domain.model.FamilySettingsNewDependentInfo
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.repositories.RemoteRepo
import com.ralbevio.grandrounds.extensions.getAccount
import com.ralbevio.grandrounds.helpers.UserAccessTokenHelper
import com.ralbevio.grandrounds.presentation.nativeHome.family.model.toRelationType
import errors.AccountError
import familysettings.FamilySettingsMembersByCareStatusUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import session.SessionDataRepository

/**
 * The initial UiState is supplied at creation through the assisted Factory, while the repositories
 * and use cases come from Hilt.
 */
@HiltViewModel(assistedFactory = AddFamilyMemberViewModel.Factory::class)
class AddFamilyMemberViewModel @AssistedInject constructor(
    @Assisted initialState: UiState,
    val remoteRepo: RemoteRepo,
    val appLevelData: AppLevelData,
    val sessionDataRepository: SessionDataRepository,
    val getCareTeamPhoneNumberUseCase: CareTeamPhoneNumberUseCase,
    val getFamilySettingsMembersByCareStatusUseCase: FamilySettingsMembersByCareStatusUseCase,
) : BaseViewModel<AddFamilyMemberViewModel.UiState, AddFamilyMemberViewModel.Action>(
    initialState
) {

    /**
     * Stays null until a SetMembers action arrives; while null, both duplicate checks return
     * false.
     */
    private var members: List<FamilySettingsMember?>? = null

    sealed class Event {
        data class ShowErrorDialog(val appError: AccountError? = null) : Event()
        data class NavigateToEnrollment(val info: FamilySettingsNewDependentInfo) : Event()
        data class AddEditableFamilyMemberSuccess(val member: FamilySettingsMember) : Event()
        data object ShowAddEditableFamilyMemberErrorDialog : Event()
        data class ShowDuplicatedFamilyMemberError(val isMinor: Boolean) : Event()
    }

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<UiState, AddFamilyMemberViewModel> {
        override fun create(initialState: UiState): AddFamilyMemberViewModel
    }

    /**
     * Field actions carry nullable values, and a null is stored as-is in UiState, clearing the
     * field.
     */
    sealed class Action {
        data object NextClicked : Action()
        data class EmailUpdated(val email: String?) : Action()
        data class SS4Updated(val ss4: String?) : Action()
        data class DateOfBirthUpdated(val day: Int?, val month: Int?, val year: Int?) : Action()
        data class ChosenNameUpdated(val newText: String?) : Action()
        data class LastNameUpdated(val newText: String?) : Action()
        data class FirstNameUpdated(val newText: String?) : Action()
        data class RelationshipSelected(val rel: FamilyRelationType) : Action()
        data class SetMembers(val members: List<FamilySettingsMember?>) : Action()
        data class SetIsAddDependet(val isAddDependent: Boolean) : Action()
    }

    private val _event = MutableSharedFlow<Event>()
    val event = _event.asSharedFlow()

    /**
     * A rendezvous Channel: send suspends until a collector receives, so every send below is
     * launched in viewModelScope rather than called inline, and each event is delivered to a
     * single collector.
     */
    internal val _eventFlow = Channel<Event>()
    val eventFlow = _eventFlow.receiveAsFlow()

    /**
     * Runs once per view model instance, handing the view model to CareTeamPhoneNumberLoader
     * inside viewModelScope.
     */
    init {
        viewModelScope.launch {
            CareTeamPhoneNumberLoader(this@AddFamilyMemberViewModel).load()
        }
    }

    /**
     * Every form field defaults to null, meaning not yet entered; isAddDependent left null is
     * treated as the dependent flow by handleNextClicked.
     */
    data class UiState(
        val selectedRelationship: FamilyRelationType? = null,
        val firstName: String? = null,
        val lastName: String? = null,
        val chosenName: String? = null,
        val dobDay: Int? = null,
        val dobMonth: Int? = null,
        val dobYear: Int? = null,
        val ss4: String? = null,
        val email: String? = null,
        val isAddDependent: Boolean? = null,
        val isLoading: Boolean = false,
        val contactPhoneNumber: String? = null
    )

    /**
     * The email and SS4 branches update state synchronously on the caller's thread, whereas the
     * other field updates are launched as coroutines.
     */
    override fun processImpl(action: Action) {
        when (action) {
            is Action.ChosenNameUpdated -> viewModelScope.launchChosenNameUpdated(action.newText)
            Action.NextClicked -> handleNextClicked()
            is Action.LastNameUpdated -> viewModelScope.launchLastNameUpdated(action.newText)
            is Action.FirstNameUpdated -> viewModelScope.launchFirstNameUpdated(action.newText)
            is Action.RelationshipSelected -> handleRelationshipSelected(action.rel)
            is Action.DateOfBirthUpdated -> viewModelScope.launchDateOfBirthUpdated(
                action.day,
                action.month,
                action.year
            )

            is Action.EmailUpdated -> viewModelScope.launchEmailUpdated(action.email)
            is Action.SS4Updated -> viewModelScope.launchSS4Updated(action.ss4)

            is Action.SetMembers -> handleSetMembers(action.members)
            is Action.SetIsAddDependet -> setIsAddDependent(action.isAddDependent)
        }
    }

    private fun createEditableFamilyMember() {
        // The state is captured before launching so later edits while loading do not change the
        // member being created.
        val currentUiState = stateValue
        viewModelScope.launch {
            // Loading is switched off again in onEditableFamilyMemberSuccess, not here.
            setIsLoading(true)
            // Prefer the logged-in account id, fall back to the id stored in the access token
            val accountId =
                appLevelData.loggedInUser.getAccount()?.id
                    ?: UserAccessTokenHelper.parseToUserAccessToken(
                        sessionDataRepository.fetchAccessToken().orEmpty()
                    )?.ihAccountId
            // accountId may still be null if neither the logged-in user nor the parsed token
            // yields one; it is passed along unchanged.
            viewModelScope.launch {
                CreateFamilyMemberAction(currentUiState, this@AddFamilyMemberViewModel, accountId).run()
            }
        }
    }

    internal fun getRelationType(): RelationType {
        // With no relationship chosen, or no mapping for it, the result falls back to
        // RelationType.UNKNOWN__.
        return stateValue.selectedRelationship?.toRelationType() ?: RelationType.UNKNOWN__
    }

    private fun goToEnrollment() {
        val state = stateValue
        val relationType = getRelationType()
        val chosenName = state.chosenName
        val firstName = state.firstName.orEmpty()
        val lastName = state.lastName.orEmpty()
        // Missing date parts become -1 rather than null because FamilySettingsNewDependentInfo
        // takes plain values here.
        val dobDay = state.dobDay ?: -1
        val dobMonth = state.dobMonth ?: -1
        val dobYear = state.dobYear ?: -1

        val newDependentInfo = FamilySettingsNewDependentInfo(
            firstName = firstName,
            lastName = lastName,
            relation = relationType,
            day = dobDay,
            month = dobMonth,
            year = dobYear,
            chosenName = chosenName,
        )
        viewModelScope.launch {
            _eventFlow.send(Event.NavigateToEnrollment(newDependentInfo))
        }
    }

    private fun handleNextClicked() {
        val state = stateValue
        val isDuplicated = isDuplicatedCommonLogic(
            name = state.firstName,
            lastName = state.lastName,
            day = state.dobDay,
            month = state.dobMonth,
            year = state.dobYear,
            relationship = state.selectedRelationship
        )
        // A null isAddDependent takes the dependent branch.
        when (stateValue.isAddDependent ?: true) {
            true -> {
                if (isDuplicated) {
                    viewModelScope.launch {
                        _eventFlow.send(Event.ShowDuplicatedFamilyMemberError(true))
                    }
                } else {
                    goToEnrollment()
                }
            }

            false -> {
                // An adult is rejected only if both a name, birth date and relationship match
                // exists and some member has the same email; the two matches need not be the same
                // member. For example, a matching name and date with a new email proceeds to
                // creation.
                if (isDuplicated && isDuplicatedAdult(state.email)) {
                    viewModelScope.launch {
                        _eventFlow.send(Event.ShowDuplicatedFamilyMemberError(false))
                    }
                } else {
                    createEditableFamilyMember()
                }
            }
        }
    }

    private fun handleRelationshipSelected(rel: FamilyRelationType) {
        setState { copy(selectedRelationship = rel) }
    }

    private fun handleSetMembers(members: List<FamilySettingsMember?>) {
        this.members = members
    }


    private fun isDuplicatedAdult(email: String?): Boolean {
        // A null email never counts as a duplicate; otherwise the comparison is exact and
        // case-sensitive.
        if (email == null) return false
        return this.members?.any { it?.email == email } ?: false
    }

    private fun isDuplicatedCommonLogic(
        name: String?,
        lastName: String?,
        day: Int?,
        month: Int?,
        year: Int?,
        relationship: FamilyRelationType?
    ): Boolean {
        // Any missing date part means no duplicate is reported, so an incomplete date always
        // passes.
        if (day == null || month == null || year == null) return false

        val matchFound = this.members?.firstOrNull { member ->
            if (member == null) return@firstOrNull false
            try {
                // Member dates of birth are stored as year-month-day
                val (memberYear, memberMonth, memberDay) = member.dob.orEmpty().split(DATE_DIVIDER)
                    .map { dateSection -> dateSection.toInt() }

                // Names are compared ignoring case, date parts exactly, and the relationship after
                // mapping to RelationType, so a null selection compares as null against the
                // member's code.
                day == memberDay &&
                        month == memberMonth &&
                        year == memberYear &&
                        member.firstName.equals(name, ignoreCase = true) &&
                        member.lastName.equals(lastName, ignoreCase = true) &&
                        (relationship?.toRelationType() == member.memberRelationCode)
            } catch (e: Exception) {
                // Any parse failure makes that member a non-match instead of aborting the search.
                false
            }
        }

        return matchFound != null
    }

    /**
     * Each field update runs in its own coroutine, so updates launched close together are not
     * guaranteed to apply in order.
     */
    private fun CoroutineScope.launchChosenNameUpdated(newText: String?) = launch {
        setState { copy(chosenName = newText) }
    }

    private fun CoroutineScope.launchDateOfBirthUpdated(day: Int?, month: Int?, year: Int?) = launch {
        // The date parts are handed to DateFieldUpdate together with the view model.
        DateFieldUpdate(this@AddFamilyMemberViewModel, day, month, year).apply()
    }

    private fun CoroutineScope.launchEmailUpdated(email: String?) {
        EmailUpdate(this@AddFamilyMemberViewModel, email).apply()
    }

    private fun CoroutineScope.launchFirstNameUpdated(newText: String?) = launch {
        FirstNameUpdate(this@AddFamilyMemberViewModel, newText).apply()
    }

    private fun CoroutineScope.launchLastNameUpdated(newText: String?) = launch {
        LastNameUpdate(this@AddFamilyMemberViewModel, newText).apply()
    }

    private fun CoroutineScope.launchSS4Updated(ss4: String?) {
        setState { copy(ss4 = ss4) }
    }

    /**
     * Refetches the members, then takes the first whose email equals the email in the current
     * state. A failed fetch or no matching member both send ShowErrorDialog. Loading is cleared on
     * every path.
     */
    fun onEditableFamilyMemberSuccess() {
        viewModelScope.launch {
            getFamilySettingsMembersByCareStatusUseCase()
                .fold(
                    ifLeft = {
                        _eventFlow.send(Event.ShowErrorDialog())
                        setIsLoading(false)
                    },
                    ifRight = { result ->
                        val member = result.members.firstOrNull { member ->
                            member.email == stateValue.email
                        }

                        if (member != null) {
                            _eventFlow.send(Event.AddEditableFamilyMemberSuccess(member))
                        } else {
                            _eventFlow.send(Event.ShowErrorDialog())
                        }
                        setIsLoading(false)
                    })
        }
    }

    private fun setIsAddDependent(isAddDependent: Boolean) {
        setState { copy(isAddDependent = isAddDependent) }
    }

    internal fun setIsLoading(isLoading: Boolean) {
        setState { copy(isLoading = isLoading) }
    }

    fun isRelationshipValid(): Boolean {
        // Only checks that a relationship was picked, not which one.
        return stateValue.selectedRelationship != null
    }

    /**
     * For example, "12" or null gives REGULAR_ERROR, "0000" gives NOT_4_ZEROS_ERROR, and "1234"
     * gives NO_ERROR. Length is not capped above, so "12345" also passes, and characters are not
     * checked to be digits.
     */
    fun isSS4Valid(): SSN4ErrorState {
        val ss4 = stateValue.ss4
        val ssn4Length: Int = ss4?.length ?: 0
        return when {
            ssn4Length < SSN4_VALID_LENGTH -> SSN4ErrorState.REGULAR_ERROR
            // Reached only when the length is at least 4, so all-zeros is reported separately from
            // a too-short value.
            ss4 == INVALID_SSN_4 -> SSN4ErrorState.NOT_4_ZEROS_ERROR
            else -> SSN4ErrorState.NO_ERROR
        }
    }

    fun isValidEmail(): Boolean {
        // Uses the Android EMAIL_ADDRESS pattern; a null email is invalid.
        return stateValue.email?.let {
            Patterns.EMAIL_ADDRESS.matcher(it).matches()
        } == true
    }

    fun isValidNameOrLastName(text: String): Boolean {
        // A string of only whitespace fails, as does an empty one.
        return text.isNotBlank()
    }

    enum class SSN4ErrorState {
        NO_ERROR,
        REGULAR_ERROR,
        NOT_4_ZEROS_ERROR,
    }

    companion object {
        const val SSN4_VALID_LENGTH = 4
        const val DUMMY_ID = "dummy_id_not_needed"
        const val DUMMY_COVERAGE = "dummy_coverage_not_needed"
        const val DUMMY_AGE = 0
        const val MONTH_AND_DAY_EXPECTED_LENGTH = 2
        const val PAD_CHAR_FOR_DOB = '0'
        const val INVALID_SSN_4 = "0000"
        /**
         * Separator used to split a member's stored birth date into year, month and day.
         */
        const val DATE_DIVIDER = "-"
    }
}
