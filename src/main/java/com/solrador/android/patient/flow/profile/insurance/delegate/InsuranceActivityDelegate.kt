package com.solrador.android.patient.flow.profile.insurance.delegate

import com.solrador.android.patient.model.insurance.MemberInsurance

/** What the insurance fragments ask of their host screen. */
interface InsuranceActivityDelegate {

    /** Adds or updates [memberInsurance]'s insurance ([isCustodial]: a custodial account's). */
    fun onInsuranceSelected(memberInsurance: MemberInsurance, isCustodial: Boolean)

    /** A member without a payer picks one first; [payer] is the account holder paying for a custodial member. */
    fun openPayerSelection(memberInsurance: MemberInsurance, payer: MemberInsurance?) =
        onInsuranceSelected(memberInsurance, payer != null)

    fun navigateUp(): Boolean
}
