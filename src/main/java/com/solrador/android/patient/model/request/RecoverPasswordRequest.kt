/*
 * Carries the email address for a password recovery request.
 */
package com.solrador.android.patient.model.request

class RecoverPasswordRequest(val email: String) : Base2Request()
