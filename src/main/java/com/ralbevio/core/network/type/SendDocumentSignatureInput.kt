/*
 * Carries the arguments for sending a document for signature; account, service delivery, form type
 * and response type must always be given, while every Optional field may be left out.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class SendDocumentSignatureInput(
    val signerID: Optional<String> = Optional.Absent,
    val signer: Optional<DocumentSigner?> = Optional.Absent,
    val memberInfo: Optional<MemberInfo> = Optional.Absent,
    val recipients: Optional<List<DocumentRecipientInput?>?> = Optional.Absent,
    val accountID: String,
    val serviceDeliveryID: String,
    val signatureFormType: SignatureFormType,
    val responseType: SignatureResponseType,
    val useExistingEnvelope: Optional<Boolean> = Optional.Absent,
    val emailSubject: Optional<String> = Optional.Absent,
    val emailBody: Optional<String> = Optional.Absent,
)
