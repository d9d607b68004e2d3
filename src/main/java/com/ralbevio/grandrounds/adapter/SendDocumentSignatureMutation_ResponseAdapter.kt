/*
 * Converts the response of SendDocumentSignatureMutation, whose one root field carries an inline
 * fragment chosen by __typename, and writes it back. Data requires the SendDocumentSignature
 * object and reads it through obj(true), a buffered object adapter. SendDocumentSignature can
 * therefore read __typename, rewind, and read the same object a second time with
 * OnEmbeddedSignatureURL when the type matches. On output, the fragment's fields are written into
 * the same JSON object, right after __typename.
 */
package com.ralbevio.grandrounds.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.checkFieldNotMissing
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.StringAdapter
import com.ralbevio.grandrounds.SendDocumentSignatureMutation

object SendDocumentSignatureMutation_ResponseAdapter {
  object Data : Adapter<SendDocumentSignatureMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("SendDocumentSignature")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendDocumentSignatureMutation.Data {
      var _SendDocumentSignature: SendDocumentSignatureMutation.SendDocumentSignature? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole object before the inner adapter runs. Without that
          // buffering, the reader.rewind() call in SendDocumentSignature would have no stored
          // object to go back over.
          0 -> _SendDocumentSignature = SendDocumentSignature.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The root field is required. A response without the "SendDocumentSignature" key throws here
      // rather than producing a Data that holds null.
      checkFieldNotMissing(_SendDocumentSignature, "SendDocumentSignature")
      return SendDocumentSignatureMutation.Data(SendDocumentSignature = _SendDocumentSignature!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendDocumentSignatureMutation.Data) {
      writer.name("SendDocumentSignature")
      SendDocumentSignature.obj(true).toJson(writer, customScalarAdapters, value.SendDocumentSignature)
    }
  }

  object SendDocumentSignature : Adapter<SendDocumentSignatureMutation.SendDocumentSignature> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * The first pass picks out only __typename, and selectName skips every other key. The second
     * pass, taken only when the type matches, reads those other keys from the start of the object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendDocumentSignatureMutation.SendDocumentSignature {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename must be present, because it decides whether the fragment is read and it is a
      // non-null field of the result.
      checkFieldNotMissing(___typename, "__typename")
      var _onEmbeddedSignatureURL: SendDocumentSignatureMutation.OnEmbeddedSignatureURL? = null
      // Example: with __typename "EmbeddedSignatureURL", the reader rewinds and
      // OnEmbeddedSignatureURL reads envelopeID and url from the same object, skipping __typename.
      // Any other type name leaves onEmbeddedSignatureURL null, and the result holds only the type
      // name.
      if (___typename in listOf("EmbeddedSignatureURL")) {
        reader.rewind()
        _onEmbeddedSignatureURL = OnEmbeddedSignatureURL.fromJson(reader, customScalarAdapters)
      }
      return SendDocumentSignatureMutation.SendDocumentSignature(__typename = ___typename!!, onEmbeddedSignatureURL = _onEmbeddedSignatureURL)
    }

    /**
     * The fragment adapter writes its names without opening a new object, so envelopeID and url
     * sit beside __typename, just as they were read. When the fragment is null, only __typename is
     * written.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendDocumentSignatureMutation.SendDocumentSignature) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onEmbeddedSignatureURL != null) {
        OnEmbeddedSignatureURL.toJson(writer, customScalarAdapters, value.onEmbeddedSignatureURL)
      }
    }
  }

  object OnEmbeddedSignatureURL : Adapter<SendDocumentSignatureMutation.OnEmbeddedSignatureURL> {
    val RESPONSE_NAMES: List<String> = listOf("envelopeID", "url")

    /**
     * Both envelopeID and url are non-null strings. A missing key throws at the checks below, and
     * a JSON null fails inside StringAdapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendDocumentSignatureMutation.OnEmbeddedSignatureURL {
      var _envelopeID: String? = null
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _envelopeID = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      checkFieldNotMissing(_envelopeID, "envelopeID")
      checkFieldNotMissing(_url, "url")
      return SendDocumentSignatureMutation.OnEmbeddedSignatureURL(envelopeID = _envelopeID!!, url = _url!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendDocumentSignatureMutation.OnEmbeddedSignatureURL) {
      writer.name("envelopeID")
      StringAdapter.toJson(writer, customScalarAdapters, value.envelopeID)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

}
