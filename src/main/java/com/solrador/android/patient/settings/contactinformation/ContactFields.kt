package com.solrador.android.patient.settings.contactinformation

import com.solrador.android.core.repository.AccountRepository

// The account's details and the fields under the names the contact information screens use.

fun AccountRepository.getFirstName(): String? = firstName

fun AccountRepository.getLastName(): String? = lastName

fun AccountRepository.getPhoneNumber(): String? = phoneNumber

/** "First Last" (the parts the account has). */
fun AccountRepository.fullName(): String = listOfNotNull(firstName, lastName).joinToString(" ")

/** A field's text under the name the change screens set it by (as typed; value is trimmed). */
var com.solrador.android.patient.widget.view.DoDInputLayout.text: String?
    get() = focusView.editableText?.toString()
    set(value) = setText(value)
