/*
 * Serializes a SendDocumentSignatureInput into the fields of a GraphQL input object. accountID,
 * serviceDeliveryID, signatureFormType and responseType are always written, and the other seven
 * fields are written only when present. Nested inputs are handed to their own adapters, each
 * wrapped by obj() so that it comes out as a JSON object. This toJson writes bare name/value pairs
 * into an object its caller has already opened. fromJson throws, since this type only goes from
 * client to server.
 */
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
import com.ralbevio.core.network.type.MemberInfo
import com.ralbevio.core.network.type.SendDocumentSignatureInput

object SendDocumentSignatureInput_InputAdapter : Adapter<SendDocumentSignatureInput> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: SendDocumentSignatureInput) {
    // Each optional field is guarded on its own, so any mix of them can appear. A value that is
    // not an Optional.Present leaves its key out entirely.
    if (value.signerID is Optional.Present) {
      writer.name("signerID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.signerID as Optional.Present<String?>)
    }
    if (value.signer is Optional.Present) {
      writer.name("signer")
      // Read the wrapper chain from the inside out: obj() writes the signer as an object,
      // nullable() lets Optional.Present(null) become JSON null, and present() unwraps the
      // Optional.
      DocumentSigner_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.signer)
    }
    if (value.memberInfo is Optional.Present) {
      writer.name("memberInfo")
      MemberInfo_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.memberInfo as Optional.Present<MemberInfo?>)
    }
    if (value.recipients is Optional.Present) {
      writer.name("recipients")
      // Both the elements and the list itself may be null. Optional.Present(listOf(null, r))
      // writes [null, {...r}], and Optional.Present(null) writes null rather than an empty array.
      DocumentRecipientInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.recipients)
    }
    // These four keys are required and are always written, in this order, between the two groups
    // of guarded optional fields.
    writer.name("accountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
    writer.name("serviceDeliveryID")
    StringAdapter.toJson(writer, customScalarAdapters, value.serviceDeliveryID)
    writer.name("signatureFormType")
    SignatureFormType_ResponseAdapter.toJson(writer, customScalarAdapters, value.signatureFormType)
    writer.name("responseType")
    SignatureResponseType_ResponseAdapter.toJson(writer, customScalarAdapters, value.responseType)
    if (value.useExistingEnvelope is Optional.Present) {
      writer.name("useExistingEnvelope")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.useExistingEnvelope as Optional.Present<Boolean?>)
    }
    if (value.emailSubject is Optional.Present) {
      writer.name("emailSubject")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.emailSubject as Optional.Present<String?>)
    }
    if (value.emailBody is Optional.Present) {
      writer.name("emailBody")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.emailBody as Optional.Present<String?>)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SendDocumentSignatureInput = throw IllegalStateException("Input type used in output position")
}
