/*
 * Backs the Me tab: it loads data through the injected repository and use cases and hands results
 * to the UI as one-shot SingleLiveEvent values. Construction starts a fetch of the care team phone
 * number. checkMigrationStatus first posts the state cached in shared preferences, then, for
 * unfinished states only, asks the server, rewrites the cache and posts again. Work started on
 * background dispatchers uses postValue, so observers get results on the main thread.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.tabs

import android.content.Context
import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import com.ralbevio.core.feature.navigation.destination.MxUiWorkflowNavDestination
import com.ralbevio.core.feature.viewmodel.DefaultGRViewModel
import com.ralbevio.grandrounds.analytics.amplitude.findcare.ClickMessageTheCareTeamEvent
import com.ralbevio.grandrounds.analytics.amplitude.messaging.CallTheCareTeamEvent
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.model.Section
import com.ralbevio.grandrounds.data.model.Success
import com.ralbevio.grandrounds.data.repositories.RemoteRepo
import com.ralbevio.grandrounds.extensions.getAccount
import com.ralbevio.grandrounds.helpers.AccountMigrationHelper
import com.ralbevio.grandrounds.helpers.SingleLiveEvent
import com.solrador.android.patient.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import dispatchers.DispatcherProvider
import preferences.CoreSPHelper
import migration.MigrationStateType
import careteam.CareTeamPhoneNumberUseCase
import migration.GetMigrationStatusUseCase
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@Suppress("LongParameterList")
@HiltViewModel
class MeViewModel @Inject constructor(
    private val appLevelData: AppLevelData,
    private val remoteRepo: RemoteRepo,
    private val getMigrationStatusUseCase: GetMigrationStatusUseCase,
    private val getCareTeamPhoneNumberUseCase: CareTeamPhoneNumberUseCase,
    private val dispatcherProvider: DispatcherProvider,
    private val coreSpHelper: CoreSPHelper
) : DefaultGRViewModel(true) {

    val migrationStatus = SingleLiveEvent<AccountMigrationHelper.MigrationUiState>()
    val insuranceFormsStatus = SingleLiveEvent<List<Section>>()
    val showSendInviteSheet = SingleLiveEvent<String>()
    val updateMemberInfo = SingleLiveEvent<Boolean>()

    /**
     * Holds the default until the coroutine started from init replaces it, so a read right after
     * construction can still see the default.
     */
    var helpNumber: String = "1-800-555-0100"
        private set
    companion object {
        private const val ME_TAB = "Me Tab"
    }

    init {
        fetchHelpPhoneNumber()
    }

    /**
     * Started once from init per ViewModel instance; the assignment happens whenever execute()
     * returns.
     */
    private fun fetchHelpPhoneNumber() = viewModelScope.launch {
        helpNumber = getCareTeamPhoneNumberUseCase.execute()
    }

    /**
     * Maps a cached name to the enum, treating null or any unknown name as MIGRATED; valueOf is
     * case-sensitive, so "partially_migrated" also falls back to MIGRATED.
     */
    @Suppress("SwallowedException")
    private fun toDomainMigrationState(raw: String?): MigrationStateType {
        if (raw == null) return MigrationStateType.MIGRATED
        return try {
            MigrationStateType.valueOf(raw)
        } catch (_: IllegalArgumentException) {
            MigrationStateType.MIGRATED
        }
    }

    fun checkMigrationStatus() {
        val cachedStatus = coreSpHelper.getString("lasso_migration_status", "")
        // The empty default becomes null, so a missing cache entry counts as MIGRATED and triggers
        // no server call.
        val state = toDomainMigrationState(cachedStatus.ifEmpty { null })

        // Posting the cached state first lets the UI render at once; a server result may post a
        // second value afterwards.
        migrationStatus.postValue(with(AccountMigrationHelper) { state.toMigrationUiState() })

        // Only unfinished migrations refresh the status from the server
        if (state == MigrationStateType.PARTIALLY_MIGRATED ||
            state == MigrationStateType.ERR_GOTO_IH
        ) {
            // Runs on the IO dispatcher; with no account, an empty accountId is sent to the use
            // case.
            viewModelScope.launch(dispatcherProvider.io) {
                val accountId = appLevelData.loggedInUser.getAccount()?.id ?: ""
                val userId = appLevelData.loggedInUser.userId.toString()

                getMigrationStatusUseCase
                    .execute(accountId, userId)
                    .onRight { result ->
                        coreSpHelper.putString("lasso_migration_status", result.migrationState.name)
                        migrationStatus.postValue(
                            with(AccountMigrationHelper) { result.migrationState.toMigrationUiState() }
                        )
                    }
            }
        }
    }

    fun getAccountId(): String {
        return appLevelData.accountId
    }

    fun getMemberInsuranceForm() {
        viewModelScope.launch(Dispatchers.IO) {
            val memberInsuranceFormStatus = remoteRepo.getMemberInsuranceForms()
            // Any non-Success result becomes an empty list, so observers see a failure the same
            // way as no forms.
            val sections = memberInsuranceFormStatus as? Success

            insuranceFormsStatus.postValue(sections?.data ?: listOf())
        }
    }

    @Deprecated("Location data now handled internally by mobile-ui-workflow")
    fun getWorkflowParamsWithLocationData(
        latitude: Double? = null,
        longitude: Double? = null
    ): MxUiWorkflowNavDestination.WorkflowInputParams? {
        // Only when both coordinates are non-null does this return a default-built params object;
        // the coordinates are not placed in it.
        return if (latitude != null && longitude != null) {
            MxUiWorkflowNavDestination.WorkflowInputParams()
        } else {
            null
        }
    }

    fun logCallCustomerSupportAmplitudeEvent() {
        CallTheCareTeamEvent(ME_TAB).emitEvent()
    }

    fun logClickMessageCustomerSupportAmplitudeEvent() {
        ClickMessageTheCareTeamEvent.ClickMessageTheCareTeamWithPropertiesEvent(
            linkedSource = ME_TAB
        ).emitEvent()
    }

    /**
     * Builds the text from string resources, passing name, app name and invite link as format
     * arguments in that order; the context is used only inside the coroutine.
     */
    fun sendInvite(context: Context, name: String) {
        viewModelScope.launch {
            val inviteLink = context.getString(R.string.app_invite_link)
            val appName = context.getString(R.string.app_name)
            val textMessageBody = context.getString(
                R.string.send_invite_text_message,
                name,
                appName,
                inviteLink
            )
            // to show the bottom sheet for sharing the content as a text
            showSendInviteSheet.postValue(
                textMessageBody
            )
        }
    }

    /**
     * Posts true only on Success; on any other result nothing is posted.
     */
    fun updateMemberInfo() = viewModelScope.launch {
        val status = remoteRepo.getSimplifiedMemberInfo()
        if (status is Success) {
            updateMemberInfo.postValue(true)
        }
    }

    /**
     * badgeNumber, visible and badgeVisible are var, so a list item can be changed in place after
     * creation.
     */
    data class MeItemData(
        val id: MeFragment.Companion.MeItemId,
        val imageResourceId: Int,
        val labelResource: Int,
        val actionDesc: String,
        var badgeNumber: Int,
        val onClick: () -> Unit,
        var visible: Boolean = true,
        var badgeVisible: Boolean = true,
    )

    /**
     * Parcelize generates the Parcelable code, so the list of sections can travel in a Bundle.
     */
    @Parcelize
    data class InsuranceForms(val forms: List<Section>) : Parcelable
}
