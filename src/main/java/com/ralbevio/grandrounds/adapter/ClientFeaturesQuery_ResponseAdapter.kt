/*
 * Converts the JSON response of the client-features query to and from the nested
 * ClientFeaturesQuery model objects. Each object adapter reads keys by index from its
 * RESPONSE_NAMES through selectName and keeps each value in a local until the loop ends. It then
 * checks required fields with checkFieldNotMissing before building the model, and toJson writes
 * the keys back in list order. The tree runs from Data through Me to ClientFeatures, which splits
 * into NgmeHome, with enrollment pages and future benefits, and FindCarePage, whose patient
 * options lead to Member, Account and AvailableBenefit. Account's dateOfBirth is read through the
 * adapter registered for the Date custom scalar.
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
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.ralbevio.core.network.type.Date
import com.ralbevio.grandrounds.ClientFeaturesQuery

/**
 * Each nested object adapts one selection level and keeps no mutable state beyond its
 * RESPONSE_NAMES list, so the same singleton can serve every parse.
 */
object ClientFeaturesQuery_ResponseAdapter {
  /**
   * Reads the top-level data, whose only selected field is me; an absent or null me key yields
   * Data with me set to null.
   */
  object Data : Adapter<ClientFeaturesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("me")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClientFeaturesQuery.Data {
      var _me: ClientFeaturesQuery.Me? = null
      // Any selectName result other than 0 falls to the else branch and ends the loop, after which
      // the model is built from what was read.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _me = Me.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ClientFeaturesQuery.Data(me = _me)
    }

    /**
     * Only the field entries are written here; opening and closing the JSON object is left to the
     * wrapping adapter, such as obj().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClientFeaturesQuery.Data) {
      writer.name("me")
      Me.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    }
  }

  /**
   * Reads me, whose only selected field, clientFeatures, may be null.
   */
  object Me : Adapter<ClientFeaturesQuery.Me> {
    val RESPONSE_NAMES: List<String> = listOf("clientFeatures")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClientFeaturesQuery.Me {
      var _clientFeatures: ClientFeaturesQuery.ClientFeatures? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _clientFeatures = ClientFeatures.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ClientFeaturesQuery.Me(clientFeatures = _clientFeatures)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClientFeaturesQuery.Me) {
      writer.name("clientFeatures")
      ClientFeatures.obj().nullable().toJson(writer, customScalarAdapters, value.clientFeatures)
    }
  }

  /**
   * Both branches are optional objects, so a response carrying neither parses to two nulls instead
   * of failing.
   */
  object ClientFeatures : Adapter<ClientFeaturesQuery.ClientFeatures> {
    val RESPONSE_NAMES: List<String> = listOf("findCarePage", "ngmeHome")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClientFeaturesQuery.ClientFeatures {
      var _findCarePage: ClientFeaturesQuery.FindCarePage? = null
      var _ngmeHome: ClientFeaturesQuery.NgmeHome? = null
      while (true) {
        // Indexes 0 and 1 follow RESPONSE_NAMES order, findCarePage first and ngmeHome second;
        // reordering the list without also reordering these branches would feed each field to the
        // wrong adapter.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _findCarePage = FindCarePage.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _ngmeHome = NgmeHome.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ClientFeaturesQuery.ClientFeatures(findCarePage = _findCarePage, ngmeHome = _ngmeHome)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClientFeaturesQuery.ClientFeatures) {
      writer.name("findCarePage")
      FindCarePage.obj().nullable().toJson(writer, customScalarAdapters, value.findCarePage)
      writer.name("ngmeHome")
      NgmeHome.obj().nullable().toJson(writer, customScalarAdapters, value.ngmeHome)
    }
  }

  /**
   * Reads the home settings, where only the show-after-sign-in flag is required and both nested
   * objects may be null.
   */
  object NgmeHome : Adapter<ClientFeaturesQuery.NgmeHome> {
    val RESPONSE_NAMES: List<String> = listOf("showOpenEnrollmentPageAfterSignIn", "openEnrollmentInfo", "futureBenefits")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClientFeaturesQuery.NgmeHome {
      var _showOpenEnrollmentPageAfterSignIn: Boolean? = null
      var _openEnrollmentInfo: ClientFeaturesQuery.OpenEnrollmentInfo? = null
      var _futureBenefits: ClientFeaturesQuery.FutureBenefits? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // BooleanAdapter marks this flag as required, and the check after the loop throws if its
          // key never arrived.
          0 -> _showOpenEnrollmentPageAfterSignIn = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _openEnrollmentInfo = OpenEnrollmentInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _futureBenefits = FutureBenefits.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"openEnrollmentInfo":null} leaves the flag's local null, so this check throws
      // naming showOpenEnrollmentPageAfterSignIn, and no NgmeHome is built.
      checkFieldNotMissing(_showOpenEnrollmentPageAfterSignIn, "showOpenEnrollmentPageAfterSignIn")
      return ClientFeaturesQuery.NgmeHome(showOpenEnrollmentPageAfterSignIn = _showOpenEnrollmentPageAfterSignIn!!, openEnrollmentInfo = _openEnrollmentInfo, futureBenefits = _futureBenefits)
    }

    /**
     * Writes the flag first, then the two optional objects, with null ones written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClientFeaturesQuery.NgmeHome) {
      writer.name("showOpenEnrollmentPageAfterSignIn")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.showOpenEnrollmentPageAfterSignIn)
      writer.name("openEnrollmentInfo")
      OpenEnrollmentInfo.obj().nullable().toJson(writer, customScalarAdapters, value.openEnrollmentInfo)
      writer.name("futureBenefits")
      FutureBenefits.obj().nullable().toJson(writer, customScalarAdapters, value.futureBenefits)
    }
  }

  /**
   * Reads future benefits, in which availableAt may be any JSON value and descriptions is a
   * required list.
   */
  object FutureBenefits : Adapter<ClientFeaturesQuery.FutureBenefits> {
    val RESPONSE_NAMES: List<String> = listOf("availableAt", "descriptions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClientFeaturesQuery.FutureBenefits {
      var _availableAt: Any? = null
      var _descriptions: List<String>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableAnyAdapter accepts any JSON value, so availableAt is typed Any? and callers
          // must check its runtime type; a string, number, boolean, map or list can all arrive
          // here.
          0 -> _availableAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // StringAdapter.list() without nullable() requires a non-null list of non-null strings;
          // an empty list [] is still allowed and passes the missing-field check.
          1 -> _descriptions = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      checkFieldNotMissing(_descriptions, "descriptions")
      return ClientFeaturesQuery.FutureBenefits(availableAt = _availableAt, descriptions = _descriptions!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClientFeaturesQuery.FutureBenefits) {
      writer.name("availableAt")
      // Whatever value availableAt holds is written back through the same any-value adapter.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.availableAt)
      writer.name("descriptions")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.descriptions)
    }
  }

  /**
   * Reads the open-enrollment text pages; both are required objects, so a missing or null page
   * makes the parse fail.
   */
  object OpenEnrollmentInfo : Adapter<ClientFeaturesQuery.OpenEnrollmentInfo> {
    val RESPONSE_NAMES: List<String> = listOf("mainPage", "careTeamPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClientFeaturesQuery.OpenEnrollmentInfo {
      var _mainPage: ClientFeaturesQuery.MainPage? = null
      var _careTeamPage: ClientFeaturesQuery.CareTeamPage? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() without nullable() means mainPage and careTeamPage cannot be JSON null, while
          // the checks below catch a page that is absent.
          0 -> _mainPage = MainPage.obj().fromJson(reader, customScalarAdapters)
          1 -> _careTeamPage = CareTeamPage.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      checkFieldNotMissing(_mainPage, "mainPage")
      checkFieldNotMissing(_careTeamPage, "careTeamPage")
      return ClientFeaturesQuery.OpenEnrollmentInfo(mainPage = _mainPage!!, careTeamPage = _careTeamPage!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClientFeaturesQuery.OpenEnrollmentInfo) {
      writer.name("mainPage")
      MainPage.obj().toJson(writer, customScalarAdapters, value.mainPage)
      writer.name("careTeamPage")
      CareTeamPage.obj().toJson(writer, customScalarAdapters, value.careTeamPage)
    }
  }

  /**
   * Reads the care-team page text, in which header and description are required and faq and
   * faqLink are optional.
   */
  object CareTeamPage : Adapter<ClientFeaturesQuery.CareTeamPage> {
    val RESPONSE_NAMES: List<String> = listOf("header", "description", "faq", "faqLink")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClientFeaturesQuery.CareTeamPage {
      var _header: String? = null
      var _description: String? = null
      var _faq: String? = null
      var _faqLink: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _header = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _faq = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _faqLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For instance, {"header":"H","faq":null} passes the header check and then throws for
      // description.
      checkFieldNotMissing(_header, "header")
      checkFieldNotMissing(_description, "description")
      return ClientFeaturesQuery.CareTeamPage(header = _header!!, description = _description!!, faq = _faq, faqLink = _faqLink)
    }

    /**
     * Required strings go through StringAdapter and the two optional ones through
     * NullableStringAdapter, matching how fromJson reads them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClientFeaturesQuery.CareTeamPage) {
      writer.name("header")
      StringAdapter.toJson(writer, customScalarAdapters, value.header)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("faq")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.faq)
      writer.name("faqLink")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.faqLink)
    }
  }

  /**
   * Reads the main enrollment page, whose five string fields are all required.
   */
  object MainPage : Adapter<ClientFeaturesQuery.MainPage> {
    val RESPONSE_NAMES: List<String> = listOf("header", "careTeamDescription", "providerMatchDescription", "providerLookupDescription", "notApplicableText")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClientFeaturesQuery.MainPage {
      var _header: String? = null
      var _careTeamDescription: String? = null
      var _providerMatchDescription: String? = null
      var _providerLookupDescription: String? = null
      var _notApplicableText: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _header = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _careTeamDescription = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _providerMatchDescription = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _providerLookupDescription = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _notApplicableText = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The checks run in field order, so the error names the first absent field in this sequence;
      // a page missing both header and notApplicableText reports only header.
      checkFieldNotMissing(_header, "header")
      checkFieldNotMissing(_careTeamDescription, "careTeamDescription")
      checkFieldNotMissing(_providerMatchDescription, "providerMatchDescription")
      checkFieldNotMissing(_providerLookupDescription, "providerLookupDescription")
      checkFieldNotMissing(_notApplicableText, "notApplicableText")
      return ClientFeaturesQuery.MainPage(header = _header!!, careTeamDescription = _careTeamDescription!!, providerMatchDescription = _providerMatchDescription!!, providerLookupDescription = _providerLookupDescription!!, notApplicableText = _notApplicableText!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClientFeaturesQuery.MainPage) {
      writer.name("header")
      StringAdapter.toJson(writer, customScalarAdapters, value.header)
      writer.name("careTeamDescription")
      StringAdapter.toJson(writer, customScalarAdapters, value.careTeamDescription)
      writer.name("providerMatchDescription")
      StringAdapter.toJson(writer, customScalarAdapters, value.providerMatchDescription)
      writer.name("providerLookupDescription")
      StringAdapter.toJson(writer, customScalarAdapters, value.providerLookupDescription)
      writer.name("notApplicableText")
      StringAdapter.toJson(writer, customScalarAdapters, value.notApplicableText)
    }
  }

  /**
   * Reads the find-care settings, which hold two required flags and a required list of patient
   * options.
   */
  object FindCarePage : Adapter<ClientFeaturesQuery.FindCarePage> {
    val RESPONSE_NAMES: List<String> = listOf("hasPhysicianLookup", "hasNonPhysicianAndFacilityLookup", "patientOptions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClientFeaturesQuery.FindCarePage {
      var _hasPhysicianLookup: Boolean? = null
      var _hasNonPhysicianAndFacilityLookup: Boolean? = null
      var _patientOptions: List<ClientFeaturesQuery.PatientOption>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasPhysicianLookup = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasNonPhysicianAndFacilityLookup = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Neither the options list nor its entries may be null, though each entry's member may
          // be.
          2 -> _patientOptions = PatientOption.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields must appear, but an empty patientOptions list is still accepted, because
      // only a null fails the check.
      checkFieldNotMissing(_hasPhysicianLookup, "hasPhysicianLookup")
      checkFieldNotMissing(_hasNonPhysicianAndFacilityLookup, "hasNonPhysicianAndFacilityLookup")
      checkFieldNotMissing(_patientOptions, "patientOptions")
      return ClientFeaturesQuery.FindCarePage(hasPhysicianLookup = _hasPhysicianLookup!!, hasNonPhysicianAndFacilityLookup = _hasNonPhysicianAndFacilityLookup!!, patientOptions = _patientOptions!!)
    }

    /**
     * The options list is written with the non-nullable list adapter, matching the model's
     * non-null field.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClientFeaturesQuery.FindCarePage) {
      writer.name("hasPhysicianLookup")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPhysicianLookup)
      writer.name("hasNonPhysicianAndFacilityLookup")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNonPhysicianAndFacilityLookup)
      writer.name("patientOptions")
      PatientOption.obj().list().toJson(writer, customScalarAdapters, value.patientOptions)
    }
  }

  /**
   * Wraps one patient option around an optional member; a null member yields an option holding
   * null rather than an error.
   */
  object PatientOption : Adapter<ClientFeaturesQuery.PatientOption> {
    val RESPONSE_NAMES: List<String> = listOf("member")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClientFeaturesQuery.PatientOption {
      var _member: ClientFeaturesQuery.Member? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ClientFeaturesQuery.PatientOption(member = _member)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClientFeaturesQuery.PatientOption) {
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }

  /**
   * Reads a member with a required id and an optional account.
   */
  object Member : Adapter<ClientFeaturesQuery.Member> {
    val RESPONSE_NAMES: List<String> = listOf("id", "account")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClientFeaturesQuery.Member {
      var _id: String? = null
      var _account: ClientFeaturesQuery.Account? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _account = Account.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A member object without id throws here, even when its account parsed without error.
      checkFieldNotMissing(_id, "id")
      return ClientFeaturesQuery.Member(id = _id!!, account = _account)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClientFeaturesQuery.Member) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("account")
      Account.obj().nullable().toJson(writer, customScalarAdapters, value.account)
    }
  }

  /**
   * Reads account details, all of which are optional; availableBenefits is an optional list whose
   * entries may also be null.
   */
  object Account : Adapter<ClientFeaturesQuery.Account> {
    val RESPONSE_NAMES: List<String> = listOf("dateOfBirth", "availableBenefits")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClientFeaturesQuery.Account {
      var _dateOfBirth: String? = null
      var _availableBenefits: List<ClientFeaturesQuery.AvailableBenefit?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapter registered for Date in customScalarAdapters is looked up on each read and
          // returns a String, and nullable() passes a JSON null through as null.
          0 -> _dateOfBirth = customScalarAdapters.responseAdapterFor<String>(Date.type).nullable().fromJson(reader, customScalarAdapters)
          // [null, {"id":"b1"}] yields two entries with the first null, while a JSON null in place
          // of the list yields a null list.
          1 -> _availableBenefits = AvailableBenefit.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ClientFeaturesQuery.Account(dateOfBirth = _dateOfBirth, availableBenefits = _availableBenefits)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClientFeaturesQuery.Account) {
      writer.name("dateOfBirth")
      // Writing uses the same Date lookup, so the registered adapter governs both directions.
      customScalarAdapters.responseAdapterFor<String>(Date.type).nullable().toJson(writer, customScalarAdapters, value.dateOfBirth)
      writer.name("availableBenefits")
      AvailableBenefit.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.availableBenefits)
    }
  }

  /**
   * Reads one available benefit, identified only by its required id.
   */
  object AvailableBenefit : Adapter<ClientFeaturesQuery.AvailableBenefit> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClientFeaturesQuery.AvailableBenefit {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An entry object without id throws here and fails the whole parse, even though the entry
      // itself is nullable in its list; only a JSON null entry is allowed.
      checkFieldNotMissing(_id, "id")
      return ClientFeaturesQuery.AvailableBenefit(id = _id!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClientFeaturesQuery.AvailableBenefit) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

}
