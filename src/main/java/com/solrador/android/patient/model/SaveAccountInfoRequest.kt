/*
 * Request body for updating account details. Every field defaults to null, and Jackson's
 * NON_DEFAULT inclusion leaves unset fields out of the JSON, so a caller fills only the values to
 * change.
 */
package com.solrador.android.patient.model

import com.solrador.android.patient.model.request.Base2Request
import com.fasterxml.jackson.annotation.JsonInclude

/**
 * The class-level NON_DEFAULT also covers gender, which has no annotation of its own, so a null
 * gender is omitted as well.
 */
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
data class SaveAccountInfoRequest (
        @JsonInclude(JsonInclude.Include.NON_DEFAULT)
        var email: String? = null,
        @JsonInclude(JsonInclude.Include.NON_DEFAULT)
        var current_password: String? = null,
        @JsonInclude(JsonInclude.Include.NON_DEFAULT)
        var first_name: String? = null,
        @JsonInclude(JsonInclude.Include.NON_DEFAULT)
        var last_name: String? = null,
        @JsonInclude(JsonInclude.Include.NON_DEFAULT)
        var prefix: String? = null,
        @JsonInclude(JsonInclude.Include.NON_DEFAULT)
        var suffix: String? = null,
        @JsonInclude(JsonInclude.Include.NON_DEFAULT)
        var middle_name: String? = null,
        @JsonInclude(JsonInclude.Include.NON_DEFAULT)
        var password: String? = null,

        var gender: Gender? = null) : Base2Request()
