/*
 * Sends the EmailProviderInformation mutation through GsonMutation, which receives the operation
 * name, the document text and the Data class. The variables getter turns the SendProviderInfoInput
 * into the single nested input map that the document declares.
 */
package com.ralbevio.grandrounds

import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.ralbevio.core.network.type.SendProviderInfoInput
import com.ralbevio.grandrounds.data.remote.util.GsonMutation

/** E-mails a provider's details to the member (written from EmailProviderInformationMutationSelections). */
class EmailProviderInformationMutation(val input: SendProviderInfoInput) :
    GsonMutation<EmailProviderInformationMutation.Data>("EmailProviderInformation", DOCUMENT, Data::class.java) {
    /**
     * selectedInsurancePlanSlug is unwrapped only when it is Present, so Absent and an explicit
     * null both go out as null. email and providerUid go in unchanged.
     */
    override val variables: Map<String, Any?>
        get() = mapOf("input" to mapOf(
            "email" to input.email, "providerUid" to input.providerUid,
            "selectedInsurancePlanSlug" to (input.selectedInsurancePlanSlug as? Optional.Present)?.value,
        ))

    data class Data(val sendProviderInfo: SendProviderInfo?) : Mutation.Data
    data class SendProviderInfo(val email: String)

    private companion object {
        const val DOCUMENT = "mutation EmailProviderInformation(\$input: SendProviderInfoInput!) { sendProviderInfo(input: \$input) { email } }"
    }
}
