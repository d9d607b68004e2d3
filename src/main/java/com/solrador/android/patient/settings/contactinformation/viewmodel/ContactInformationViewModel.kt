package com.solrador.android.patient.settings.contactinformation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.model.SaveAddressRequest
import com.solrador.android.patient.settings.SettingsViewModel
import io.reactivex.Single

/**
 * The contact information as the back end keeps it: the account (phone, email) fetched afresh,
 * since a change screen may just have changed it, and the mailing address. The member's legal
 * documents come along, for the text-message terms the phone screen links to.
 */
class ContactInformationViewModel(
    mixpanel: MixpanelAPI?,
    private val accountRepository: AccountRepository
) : SettingsViewModel(mixpanel) {

    private val address = MutableLiveData<String?>()
    private val phone = MutableLiveData<String?>()
    private val email = MutableLiveData<String?>()
    private var errorCallback: ((Throwable) -> Unit)? = null

    fun address(): LiveData<String?> = address
    fun phone(): LiveData<String?> = phone
    fun email(): LiveData<String?> = email

    /** Where a failed load is reported (the screen showing now). */
    fun setErrorCallback(callback: (Throwable) -> Unit) {
        errorCallback = callback
    }

    init {
        load()
    }

    /** Fetches the account, its address and its legal documents, and shows them. */
    private fun load() {
        val details = Single.zip(accountRepository.getAccountInfo(true), accountRepository.getAddress(), accountRepository.getLegalDocuments()) { account, address, _ -> account to address }
        run(details, { (account, mailing) ->
            phone.value = account.phoneNumber
            email.value = account.email
            address.value = format(mailing)
        }, { error -> errorCallback?.invoke(error) })
    }

    /** "street, extended\ncity, state zip", the parts the address has. */
    private fun format(address: SaveAddressRequest): String? {
        val street = listOf(address.street_address, address.extended_address).filterNot { it.isNullOrBlank() }.joinToString(", ")
        val place = listOf(address.locality, listOf(address.state_code, address.postal_code).filterNot { it.isNullOrBlank() }.joinToString(" "))
            .filterNot { it.isNullOrBlank() }.joinToString(", ")
        return listOf(street, place).filter { it.isNotEmpty() }.joinToString("\n").ifEmpty { null }
    }
}
