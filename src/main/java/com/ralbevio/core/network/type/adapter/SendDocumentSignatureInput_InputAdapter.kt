package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.SendDocumentSignatureInput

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
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.signerID)
    }
    if (value.signer is Optional.Present) {
      writer.a0("signer")
      DocumentSigner_InputAdapter.obj().nullable().present().c(writer, customScalarAdapters, value.signer)
    }
    if (value.memberInfo is Optional.Present) {
      writer.a0("memberInfo")
      MemberInfo_InputAdapter.obj().nullable().present().c(writer, customScalarAdapters, value.memberInfo)
    }
    if (value.recipients is Optional.Present) {
      writer.a0("recipients")
      // recipients has two more wrapper layers than signer or memberInfo. The nesting must keep
      // matching the field's declared type.
      DocumentRecipientInput_InputAdapter.obj().nullable().list().nullable().present().c(writer, customScalarAdapters, value.recipients)
    }
    // accountID and serviceDeliveryID are written unconditionally, so both must be set on every
    // request.
    writer.a0("accountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
    writer.a0("serviceDeliveryID")
    StringAdapter.toJson(writer, customScalarAdapters, value.serviceDeliveryID)
    writer.a0("signatureFormType")
    SignatureFormType_ResponseAdapter.toJson(writer, customScalarAdapters, value.signatureFormType)
    writer.a0("responseType")
    SignatureResponseType_ResponseAdapter.toJson(writer, customScalarAdapters, value.responseType)
    if (value.useExistingEnvelope is Optional.Present) {
      writer.a0("useExistingEnvelope")
      NullableBooleanAdapter.present().c(writer, customScalarAdapters, value.useExistingEnvelope)
    }
    if (value.emailSubject is Optional.Present) {
      writer.a0("emailSubject")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.emailSubject)
    }
    if (value.emailBody is Optional.Present) {
      writer.a0("emailBody")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.emailBody)
    }
  }

  /**
   * Always throws, because this input is write-only.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SendDocumentSignatureInput = throw IllegalStateException("Input type used in output position")
}
