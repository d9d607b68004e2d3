package com.solrador.android.patient.model

import com.solrador.android.patient.model.request.Base2Request

/**
 * This is request model for registration request
 */
data class RegisterRequest(
        val email: String?,
        val password: String?,
        val dob: String?,

        val app_type: Int = 2,

        val consent: Boolean = true
) : Base2Request()
