/*
 * Collects the member's name and phone, checks them, then saves them to the back end in a fixed
 * order and routes the member onward. The screen observes the error and expansion LiveData and
 * reads the phone-kind Selection, which its dropdown writes. submit clears and recomputes every
 * field error, stops if any is set, and otherwise chains the name update, the phone save and an
 * account reload through the inherited run. The result picks exactly one destination callback, and
 * any failure along the chain goes to reportError.
 */
package com.solrador.android.patient.flow.shared.viewmodel

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.shared.BasicInfoArgs
import com.solrador.android.patient.model.Employer
import com.solrador.android.patient.model.PhoneNumberType
import com.solrador.android.patient.model.SavePhoneNumberRequest
import com.solrador.android.patient.model.insurance.MemberInsurance
import com.solrador.android.patient.model.request.UpdateNameRequest
import com.solrador.android.patient.net.service.MemberService
import com.solrador.android.patient.net.service.ProfileService
import com.solrador.android.patient.settings.SettingsViewModel
import core.app.android.common.repository.PayerRepository
import core.common.app.shared.repository.loader.EligibilityLoader

/**
 * The member's basic information (name, phone and its kind), asked for before a visit or after sign-up:
 * the name (profile.update_name) and the phone (member.save_phone_number) saved, the account read again;
 * then home after sign-up, the employers or insurance when the caller asked for coverage, else back to the caller.
 */
class BasicInfoViewModel(
    mixpanel: MixpanelAPI?,
    private val args: BasicInfoArgs,
    private val accountRepository: AccountRepository,
    private val sessionManager: SessionManager,
    private val eligibilityLoader: EligibilityLoader,
    private val payerRepository: PayerRepository,
    private val dataStoreHelper: DataStoreHelper,
    private val profileService: ProfileService,
    private val memberService: MemberService
) : SettingsViewModel(mixpanel) {

    /** The phone kind chosen (the dropdown's position in `phone_types`: mobile, home, work). */
    class Selection {
        /**
         * Starts at 0, so a member who never touches the dropdown is saved as CELL.
         */
        var position = 0
            private set

        /**
         * There is no range check here; submit maps any position outside 0..2 to CELL, so 5 or -1
         * both give CELL.
         */
        fun setSelection(position: Int) {
            this.position = position
        }
    }

    /**
     * Starts collapsed; toggleNameFields treats a null value the same as false.
     */
    private val nameExpanded = MutableLiveData(false)
    private val firstNameError = MutableLiveData<String?>()
    private val lastNameError = MutableLiveData<String?>()
    private val phoneError = MutableLiveData<String?>()
    private val snackbarMessage = MutableLiveData<Int>()
    private val phoneType = Selection()

    fun isNameExpanded(): LiveData<Boolean> = nameExpanded
    fun firstNameError(): LiveData<String?> = firstNameError
    fun lastNameError(): LiveData<String?> = lastNameError
    fun phoneError(): LiveData<String?> = phoneError
    fun snackbarMessage(): LiveData<Int> = snackbarMessage
    fun phoneTypeSelection(): Selection = phoneType

    fun toggleNameFields() {
        nameExpanded.value = nameExpanded.value != true
    }

    fun submit(
        firstName: String, lastName: String, phoneNumber: String, prefix: String, suffix: String, middleName: String,
        gender: String?, fetchResourcesAndOpenHome: Boolean, navigateHome: () -> Unit, findCareForCurrentFlow: () -> Unit,
        navigateToEmployers: (List<Employer>) -> Unit, findCareForNewFlow: () -> Unit,
        finishWithCode: (Int, Intent?) -> Unit, reportError: (Throwable) -> Unit
    ) {
        // Only digits count, so "(555) 123-4567" gives "5551234567" and passes, while "+1 555 123
        // 4567" gives 11 digits and fails.
        val digits = phoneNumber.filter { it.isDigit() }
        var valid = true
        // Errors are cleared first so a field fixed since the last try loses its stale message;
        // all three checks then run, so every bad field is flagged at once.
        firstNameError.value = null; lastNameError.value = null; phoneError.value = null
        if (firstName.isBlank()) { firstNameError.value = "First name is required"; valid = false }
        if (lastName.isBlank()) { lastNameError.value = "Last name is required"; valid = false }
        if (digits.length != 10) { phoneError.value = "Enter a 10-digit phone number"; valid = false }
        if (!valid) return
        val kind = listOf(PhoneNumberType.CELL, PhoneNumberType.HOME, PhoneNumberType.WORK).getOrElse(phoneType.position) { PhoneNumberType.CELL }
        // Each step starts only after the previous one succeeds, so a failed name update saves no
        // phone. Names are trimmed before sending, so " Ann " goes out as "Ann".
        run(profileService.updateName(UpdateNameRequest(firstName.trim(), lastName.trim()))
            .flatMap { memberService.savePhoneNumber(SavePhoneNumberRequest(digits, kind)) }
            .flatMap { accountRepository.getAccountInfo(true) }, {
            // The order matters: fetchResourcesAndOpenHome wins even when args.shouldAddInsurance
            // is also true.
            when {
                fetchResourcesAndOpenHome -> navigateHome()
                // A second request looks up employer matches for the session's member; an empty
                // list sends the member to findCareForNewFlow instead.
                args.shouldAddInsurance -> run(eligibilityLoader.getEmployerMatches(sessionManager.memberId),
                    { employers -> if (employers.isNotEmpty()) navigateToEmployers(employers) else findCareForNewFlow() }, reportError)
                else -> finishWithCode(Activity.RESULT_OK, null)
            }
        }, reportError)
    }

    /** The member's insurances on file. */
    fun loadInsurance(onLoaded: (List<MemberInsurance>) -> Unit) = run(payerRepository.memberInsurances(), onLoaded, {})
}
