/*
 * Reads and writes the logged-in-user consent query response along the chain Data, Me, Member.
 * Each consent form is parsed twice over the same JSON object: first here for __typename, then by
 * the ConsentFormFragment adapter after a rewind. The form list is read with obj(true), which
 * buffers each element so the reader can return to its start, and the rewind in ConsentForm
 * depends on that buffering. me and member may be null, but both of Member's fields are required.
 * On output, the fragment's fields go into the same JSON object as __typename rather than under a
 * key of their own.
 */
package com.ralbevio.grandrounds.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.checkFieldNotMissing
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ralbevio.grandrounds.ConsentFormForLoggedInUserQuery
import com.ralbevio.grandrounds.fragment.ConsentFormFragment
import com.ralbevio.grandrounds.fragment.ConsentFormFragmentImpl_ResponseAdapter

object ConsentFormForLoggedInUserQuery_ResponseAdapter {
  object Data : Adapter<ConsentFormForLoggedInUserQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("me")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConsentFormForLoggedInUserQuery.Data {
      var _me: ConsentFormForLoggedInUserQuery.Me? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _me = Me.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent "me" and a null "me" both give a Data whose me is null.
      return ConsentFormForLoggedInUserQuery.Data(me = _me)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConsentFormForLoggedInUserQuery.Data) {
      writer.name("me")
      Me.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    }
  }

  object Me : Adapter<ConsentFormForLoggedInUserQuery.Me> {
    val RESPONSE_NAMES: List<String> = listOf("member")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConsentFormForLoggedInUserQuery.Me {
      var _member: ConsentFormForLoggedInUserQuery.Member? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ConsentFormForLoggedInUserQuery.Me(member = _member)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConsentFormForLoggedInUserQuery.Me) {
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }

  object Member : Adapter<ConsentFormForLoggedInUserQuery.Member> {
    /**
     * requiresConsent is index 0 and consentForms is index 1 for the branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("requiresConsent", "consentForms")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConsentFormForLoggedInUserQuery.Member {
      var _requiresConsent: Boolean? = null
      var _consentForms: List<ConsentFormForLoggedInUserQuery.ConsentForm>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _requiresConsent = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each form object so that ConsentForm.fromJson can rewind inside it,
          // which a streaming reader cannot do. Neither the list nor its elements are wrapped in
          // nullable(), so a JSON null for either fails the read.
          1 -> _consentForms = ConsentForm.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: if either key never arrived, checkFieldNotMissing throws before
      // the model is built.
      checkFieldNotMissing(_requiresConsent, "requiresConsent")
      checkFieldNotMissing(_consentForms, "consentForms")
      return ConsentFormForLoggedInUserQuery.Member(requiresConsent = _requiresConsent!!, consentForms = _consentForms!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConsentFormForLoggedInUserQuery.Member) {
      writer.name("requiresConsent")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.requiresConsent)
      writer.name("consentForms")
      // Writes the forms as a JSON array with one object per form, wrapped the same way as on the
      // read side.
      ConsentForm.obj(true).list().toJson(writer, customScalarAdapters, value.consentForms)
    }
  }

  /** The form's __typename, then (rewound) the fields of ConsentFormFragment. */
  object ConsentForm : Adapter<ConsentFormForLoggedInUserQuery.ConsentForm> {
    /**
     * The first pass reads only __typename. selectName skips every other key, and the fragment
     * adapter picks those keys up after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConsentFormForLoggedInUserQuery.ConsentForm {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      checkFieldNotMissing(__typename, "__typename")
      // Moves the reader back to the start of the current buffered form object, so the fragment
      // adapter sees every key again, __typename included. Without the rewind it would begin at
      // the end of the object and find nothing.
      reader.rewind()
      // The fragment adapter is called without obj() because the surrounding obj(true) wrapper has
      // already opened this object and closes it afterwards.
      val _consentFormFragment: ConsentFormFragment = ConsentFormFragmentImpl_ResponseAdapter.ConsentFormFragment.fromJson(reader, customScalarAdapters)
      return ConsentFormForLoggedInUserQuery.ConsentForm(__typename = __typename!!, consentFormFragment = _consentFormFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConsentFormForLoggedInUserQuery.ConsentForm) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written straight into the open object after __typename, with no
      // key of their own.
      ConsentFormFragmentImpl_ResponseAdapter.ConsentFormFragment.toJson(writer, customScalarAdapters, value.consentFormFragment)
    }
  }
}
