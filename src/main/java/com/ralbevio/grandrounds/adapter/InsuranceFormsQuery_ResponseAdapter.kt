/*
 * Converts the insurance-forms response between JSON and the InsuranceFormsQuery models along a
 * single path. Data leads to an optional account, then an optional directory, then an optional
 * list of sections. Each section has a title and a list of forms, and each form has url, file and
 * title strings. Each fromJson collects the keys it knows into locals, then throws through
 * checkFieldNotMissing if a required one is absent. Each toJson writes its fields in a fixed order
 * and nests children through obj() so they appear as JSON objects.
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
import com.ralbevio.grandrounds.InsuranceFormsQuery

object InsuranceFormsQuery_ResponseAdapter {
  object Data : Adapter<InsuranceFormsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("account")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InsuranceFormsQuery.Data {
      var _account: InsuranceFormsQuery.Account? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing or null account yields Data(account = null) rather than an error, so callers
          // must handle the null.
          0 -> _account = Account.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InsuranceFormsQuery.Data(account = _account)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InsuranceFormsQuery.Data) {
      writer.name("account")
      Account.obj().nullable().toJson(writer, customScalarAdapters, value.account)
    }
  }

  object Account : Adapter<InsuranceFormsQuery.Account> {
    val RESPONSE_NAMES: List<String> = listOf("insuranceFormsDirectory")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InsuranceFormsQuery.Account {
      var _insuranceFormsDirectory: InsuranceFormsQuery.InsuranceFormsDirectory? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The same rule applies one level down: the directory may be absent or null.
          0 -> _insuranceFormsDirectory = InsuranceFormsDirectory.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InsuranceFormsQuery.Account(insuranceFormsDirectory = _insuranceFormsDirectory)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InsuranceFormsQuery.Account) {
      writer.name("insuranceFormsDirectory")
      InsuranceFormsDirectory.obj().nullable().toJson(writer, customScalarAdapters, value.insuranceFormsDirectory)
    }
  }

  object InsuranceFormsDirectory : Adapter<InsuranceFormsQuery.InsuranceFormsDirectory> {
    val RESPONSE_NAMES: List<String> = listOf("sections")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InsuranceFormsQuery.InsuranceFormsDirectory {
      var _sections: List<InsuranceFormsQuery.Section>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The sections list may be null, but its elements may not. {"sections": [null]} fails
          // inside the Section adapter, whereas {"sections": null} gives a null list and [] gives
          // an empty one.
          0 -> _sections = Section.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InsuranceFormsQuery.InsuranceFormsDirectory(sections = _sections)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InsuranceFormsQuery.InsuranceFormsDirectory) {
      writer.name("sections")
      Section.obj().list().nullable().toJson(writer, customScalarAdapters, value.sections)
    }
  }

  object Section : Adapter<InsuranceFormsQuery.Section> {
    val RESPONSE_NAMES: List<String> = listOf("title", "forms")

    /**
     * Example: {"title": "Claims", "forms": []} sets both locals, passes the checks and gives a
     * section with no forms. Dropping "forms" makes checkFieldNotMissing throw.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InsuranceFormsQuery.Section {
      var _title: String? = null
      var _forms: List<InsuranceFormsQuery.Form>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike sections, forms has no nullable() wrapper, so a JSON null here fails while the
          // array is being read.
          1 -> _forms = Form.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both checks run before construction; title is checked first, so a section missing both
      // keys reports title.
      checkFieldNotMissing(_title, "title")
      checkFieldNotMissing(_forms, "forms")
      return InsuranceFormsQuery.Section(title = _title!!, forms = _forms!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InsuranceFormsQuery.Section) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("forms")
      Form.obj().list().toJson(writer, customScalarAdapters, value.forms)
    }
  }

  object Form : Adapter<InsuranceFormsQuery.Form> {
    val RESPONSE_NAMES: List<String> = listOf("url", "file", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InsuranceFormsQuery.Form {
      var _url: String? = null
      var _file: String? = null
      var _title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _file = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three strings are required and checked in order, so an error names the first absent
      // one: url, then file, then title.
      checkFieldNotMissing(_url, "url")
      checkFieldNotMissing(_file, "file")
      checkFieldNotMissing(_title, "title")
      return InsuranceFormsQuery.Form(url = _url!!, file = _file!!, title = _title!!)
    }

    /**
     * Output order follows RESPONSE_NAMES rather than the input order, so a round trip can reorder
     * keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InsuranceFormsQuery.Form) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("file")
      StringAdapter.toJson(writer, customScalarAdapters, value.file)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

}
