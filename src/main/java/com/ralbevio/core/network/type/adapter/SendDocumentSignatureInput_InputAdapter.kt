package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.SendDocumentSignatureInput
import l2.c_2

/**
 * Fields are emitted in the order written here: optional signer and recipient details first, then
 * the account, delivery and form fields that are always present.
 */
object SendDocumentSignatureInput_InputAdapter : Adapter<SendDocumentSignatureInput> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: SendDocumentSignatureInput) {
    // Each optional field is guarded on its own, so any mix of them can appear. A value that is
    // not an Optional.Present leaves its key out entirely.
    if (value.signerID is Optional.Present) {
      writer.a0("signerID")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.signerID)
    }
    if (value.signer is Optional.Present) {
      writer.a0("signer")
      c_2.d(c_2.b(c_2.c(DocumentSigner_InputAdapter,
          false))).c(writer, customScalarAdapters, value.signer)
    }
    if (value.memberInfo is Optional.Present) {
      writer.a0("memberInfo")
      c_2.d(c_2.b(c_2.c(MemberInfo_InputAdapter, false))).c(writer, customScalarAdapters, value.memberInfo)
    }
    if (value.recipients is Optional.Present) {
      writer.a0("recipients")
      // recipients has two more wrapper layers than signer or memberInfo. The nesting must keep
      // matching the field's declared type.
      c_2.d(c_2.b(c_2.a(c_2.b(c_2.c(DocumentRecipientInput_InputAdapter,
          false))))).c(writer, customScalarAdapters, value.recipients)
    }
    // accountID and serviceDeliveryID are written unconditionally, so both must be set on every
    // request.
    writer.a0("accountID")
    c_2.a.toJson(writer, customScalarAdapters, value.accountID)
    writer.a0("serviceDeliveryID")
    c_2.a.toJson(writer, customScalarAdapters, value.serviceDeliveryID)
    writer.a0("signatureFormType")
    SignatureFormType_ResponseAdapter.toJson(writer, customScalarAdapters, value.signatureFormType)
    writer.a0("responseType")
    SignatureResponseType_ResponseAdapter.toJson(writer, customScalarAdapters, value.responseType)
    if (value.useExistingEnvelope is Optional.Present) {
      writer.a0("useExistingEnvelope")
      c_2.d(c_2.l).c(writer, customScalarAdapters, value.useExistingEnvelope)
    }
    if (value.emailSubject is Optional.Present) {
      writer.a0("emailSubject")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.emailSubject)
    }
    if (value.emailBody is Optional.Present) {
      writer.a0("emailBody")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.emailBody)
    }
  }

  /**
   * Always throws, because this input is write-only.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SendDocumentSignatureInput = throw IllegalStateException("Input type used in output position")
}
