/*
 * Reads and writes the response of the consent creation mutation, which returns a list of consent
 * forms. Each form carries a __typename. Only when that name is "Form" does the adapter rewind
 * into the same object and read the form's fields through OnForm; otherwise onForm stays null. The
 * list is read with obj(true) so each element is buffered and can be rewound. On output, a form's
 * OnForm fields go into the same JSON object as its __typename.
 */
package com.ralbevio.grandrounds.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.checkFieldNotMissing
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.ralbevio.core.network.type.adapter.ConsentMediumEnum_ResponseAdapter
import com.ralbevio.grandrounds.CreateConsentMutation

object CreateConsentMutation_ResponseAdapter {
  object Data : Adapter<CreateConsentMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("createConsent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateConsentMutation.Data {
      var _createConsent: CreateConsentMutation.CreateConsent? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null createConsent payload is kept as null rather than failing the parse.
          0 -> _createConsent = CreateConsent.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateConsentMutation.Data(createConsent = _createConsent)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateConsentMutation.Data) {
      writer.name("createConsent")
      CreateConsent.obj().nullable().toJson(writer, customScalarAdapters, value.createConsent)
    }
  }

  object CreateConsent : Adapter<CreateConsentMutation.CreateConsent> {
    val RESPONSE_NAMES: List<String> = listOf("consentForms")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateConsentMutation.CreateConsent {
      var _consentForms: List<CreateConsentMutation.ConsentForm>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each form object so that ConsentForm can rewind within it, and
          // neither the list nor its elements may be null.
          0 -> _consentForms = ConsentForm.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A payload without the consentForms key fails here, while an empty array passes and gives
      // an empty list.
      checkFieldNotMissing(_consentForms, "consentForms")
      return CreateConsentMutation.CreateConsent(consentForms = _consentForms!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateConsentMutation.CreateConsent) {
      writer.name("consentForms")
      ConsentForm.obj(true).list().toJson(writer, customScalarAdapters, value.consentForms)
    }
  }

  object ConsentForm : Adapter<CreateConsentMutation.ConsentForm> {
    /**
     * The first pass reads only __typename and skips every other key until the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateConsentMutation.ConsentForm {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      checkFieldNotMissing(___typename, "__typename")
      var _onForm: CreateConsentMutation.OnForm? = null
      // A __typename of "Form" enters the branch. Any other name leaves _onForm null, and the
      // object's other keys, already skipped by the loop above, are dropped.
      if (___typename in listOf("Form")) {
        // Returns to the object's start so OnForm reads every key from the top; __typename is not
        // in OnForm's names, so it is skipped there.
        reader.rewind()
        _onForm = OnForm.fromJson(reader, customScalarAdapters)
      }
      return CreateConsentMutation.ConsentForm(__typename = ___typename!!, onForm = _onForm)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateConsentMutation.ConsentForm) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // When onForm is null only __typename is written, matching what fromJson builds for any type
      // other than Form.
      if (value.onForm != null) {
        OnForm.toJson(writer, customScalarAdapters, value.onForm)
      }
    }
  }

  object OnForm : Adapter<CreateConsentMutation.OnForm> {
    /**
     * Indices 0 to 5 match the six branches below; the first four fields are required and the last
     * two are optional.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "url", "requiresConsent", "acceptedAt", "acceptedMedium")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateConsentMutation.OnForm {
      var _id: String? = null
      var _name: String? = null
      var _url: String? = null
      var _requiresConsent: Boolean? = null
      var _acceptedAt: Any? = null
      var _acceptedMedium: com.ralbevio.core.network.type.ConsentMediumEnum? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _requiresConsent = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // NullableAnyAdapter keeps acceptedAt as whatever JSON value arrived (string, number,
          // map, list or null) and does not convert it to a date type.
          4 -> _acceptedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // The enum adapter is wrapped in nullable(), so a missing or null acceptedMedium gives
          // null.
          5 -> _acceptedMedium = ConsentMediumEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id, name, url and requiresConsent must all have appeared; the first missing one throws
      // before the model is built.
      checkFieldNotMissing(_id, "id")
      checkFieldNotMissing(_name, "name")
      checkFieldNotMissing(_url, "url")
      checkFieldNotMissing(_requiresConsent, "requiresConsent")
      return CreateConsentMutation.OnForm(id = _id!!, name = _name!!, url = _url!!, requiresConsent = _requiresConsent!!, acceptedAt = _acceptedAt, acceptedMedium = _acceptedMedium)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateConsentMutation.OnForm) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("requiresConsent")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.requiresConsent)
      // acceptedAt and acceptedMedium are written even when null, so every OnForm key is always
      // present in the output.
      writer.name("acceptedAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.acceptedAt)
      writer.name("acceptedMedium")
      ConsentMediumEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.acceptedMedium)
    }
  }

}
