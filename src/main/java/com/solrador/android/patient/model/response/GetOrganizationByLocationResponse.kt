/*
 * Holds an organization lookup result as six properties that only this class can set, and prints
 * them all in toString.
 */
package com.solrador.android.patient.model.response

class GetOrganizationByLocationResponse {
    /**
     * JvmName gives each Boolean getter an is-prefixed Java name, such as isMulticare_location.
     */
    @get:JvmName("isMulticare_location")
    var multicare_location: Boolean = false
        private set
    var org_type: Int = 0
        private set
    var org_name: String? = null
        private set
    var org_id: Int = 0
        private set
    @get:JvmName("isOrg_member")
    var org_member: Boolean = false
        private set
    var error_msg: String? = null
        private set


    override fun toString(): String {
        return "GetOrganizationByLocationResponse(multicare_location=$multicare_location, org_type=$org_type, org_name=$org_name, org_id=$org_id, org_member=$org_member, error_msg=$error_msg)"
    }


}
