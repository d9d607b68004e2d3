/*
 * Converts the JSON response of SimplifiedMemberInfoCoverageQuery to and from its Kotlin model
 * classes through Apollo Kotlin's Adapter interface, with one singleton adapter per object in the
 * result tree. Reading starts at Data, which passes the "me" object to Me and then to Member.
 * Member branches out to Coverage (and through it Sponsor, CurrentPlanYear, NextPlanYear and
 * Plan), HealthCard (InsurancePlan and its Phone list), the InsuranceForm list and
 * EnrolledInsurancePlan. Each fromJson gathers fields into locals in whatever order the keys
 * arrive, checks the required ones, then builds the model. Each toJson writes all of its fields in
 * a fixed order, and the adapters keep no state between calls.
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
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.ralbevio.core.network.type.Hash
import com.ralbevio.core.network.type.adapter.CoverageTypes_ResponseAdapter
import com.ralbevio.grandrounds.SimplifiedMemberInfoCoverageQuery

/**
 * Groups the adapters so they can refer to each other by short name, as in Me.obj() or
 * Phone.obj(). None of the objects reads __typename for Data, Me or Member, but every adapter
 * below Member requires it.
 */
object SimplifiedMemberInfoCoverageQuery_ResponseAdapter {
  /**
   * Root adapter for the operation result. Like all of the adapters here, its fromJson and toJson
   * do not open or close the JSON object themselves. A caller must either wrap them with obj(), as
   * the nested fields here do, or position the reader or writer inside the object first.
   */
  object Data : Adapter<SimplifiedMemberInfoCoverageQuery.Data> {
    /**
     * Each position in this list is the value that selectName returns for that key, and that value
     * picks the when branch. Reordering or inserting a name means renumbering the branches in
     * fromJson, or keys will land in the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("me")

    /**
     * For {"me": null} the loop sets _me to null and returns Data(me = null). For {"me": {"id":
     * "a", "name": "b"}} it returns Data with a Me whose other fields are all null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimplifiedMemberInfoCoverageQuery.Data {
      var _me: SimplifiedMemberInfoCoverageQuery.Me? = null
      // selectName gives the index of the next key found in RESPONSE_NAMES. When no matching key
      // remains in the object, its result falls into the else branch, which ends the loop. If a
      // key appears twice, the later value overwrites the earlier one, because each branch simply
      // reassigns its variable.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around Me.fromJson, and nullable() turns
          // a JSON null into a Kotlin null without calling Me at all.
          0 -> _me = Me.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response with no "me" key at all gives the same result as "me": null, because no check
      // is made on _me.
      return SimplifiedMemberInfoCoverageQuery.Data(me = _me)
    }

    /**
     * The key is written even when value.me is null, so the output always contains "me". The
     * nullable wrapper then writes a JSON null in place of an object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimplifiedMemberInfoCoverageQuery.Data) {
      writer.name("me")
      Me.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    }
  }

  /**
   * Reads the current user object. Only id and name are required here; email, accountVerified,
   * analyticsId and member may be absent or null.
   */
  object Me : Adapter<SimplifiedMemberInfoCoverageQuery.Me> {
    val RESPONSE_NAMES: List<String> = listOf("id", "email", "name", "accountVerified", "analyticsId", "member")

    /**
     * Each field starts as null, so a key that never appears is indistinguishable from one sent as
     * null until the required checks below run.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimplifiedMemberInfoCoverageQuery.Me {
      var _id: String? = null
      var _email: String? = null
      var _name: String? = null
      var _accountVerified: Boolean? = null
      var _analyticsId: String? = null
      var _member: SimplifiedMemberInfoCoverageQuery.Member? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id and name use the non-nullable StringAdapter, while the optional fields use the
          // Nullable variants, which accept a JSON null.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _accountVerified = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _analyticsId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The member object is delegated to the Member adapter. A null or missing member leaves
          // _member null without failing the parse.
          5 -> _member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // checkFieldNotMissing throws if the value is still null, naming the field. So {"email":
      // "x"} with no id fails here before the constructor runs, and the !! below is never reached
      // with null.
      checkFieldNotMissing(_id, "id")
      checkFieldNotMissing(_name, "name")
      return SimplifiedMemberInfoCoverageQuery.Me(id = _id!!, email = _email, name = _name!!, accountVerified = _accountVerified, analyticsId = _analyticsId, member = _member)
    }

    /**
     * The writing order here differs from key order in the input. fromJson does not depend on
     * order, so output from this method reads back to an equal set of fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimplifiedMemberInfoCoverageQuery.Me) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("accountVerified")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.accountVerified)
      writer.name("analyticsId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.analyticsId)
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }

  /**
   * Reads the member record under "me". Unlike Me, this object treats id as optional; memberId is
   * its only required field.
   */
  object Member : Adapter<SimplifiedMemberInfoCoverageQuery.Member> {
    val RESPONSE_NAMES: List<String> = listOf("id", "memberId", "hashedCustomerId", "coverage", "healthCard", "insuranceForms", "enrolledInsurancePlan")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimplifiedMemberInfoCoverageQuery.Member {
      var _id: String? = null
      var _memberId: String? = null
      var _hashedCustomerId: String? = null
      var _coverage: SimplifiedMemberInfoCoverageQuery.Coverage? = null
      var _healthCard: SimplifiedMemberInfoCoverageQuery.HealthCard? = null
      // The outer ? allows the whole list to be null, and the inner ? allows individual entries to
      // be null.
      var _insuranceForms: List<SimplifiedMemberInfoCoverageQuery.InsuranceForm?>? = null
      var _enrolledInsurancePlan: SimplifiedMemberInfoCoverageQuery.EnrolledInsurancePlan? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _memberId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _hashedCustomerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _coverage = Coverage.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _healthCard = HealthCard.obj().nullable().fromJson(reader, customScalarAdapters)
          // The adapter chain is built inside out. obj() reads one form object, the first
          // nullable() lets an element be null, list() reads a JSON array of those, and the last
          // nullable() lets the array itself be null. So [null, {…}] gives a two-element list
          // whose first entry is null.
          5 -> _insuranceForms = InsuranceForm.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          6 -> _enrolledInsurancePlan = EnrolledInsurancePlan.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing memberId aborts parsing of the whole response, not just this member, because the
      // exception propagates up through Me and Data.
      checkFieldNotMissing(_memberId, "memberId")
      return SimplifiedMemberInfoCoverageQuery.Member(id = _id, memberId = _memberId!!, hashedCustomerId = _hashedCustomerId, coverage = _coverage, healthCard = _healthCard, insuranceForms = _insuranceForms, enrolledInsurancePlan = _enrolledInsurancePlan)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimplifiedMemberInfoCoverageQuery.Member) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("memberId")
      StringAdapter.toJson(writer, customScalarAdapters, value.memberId)
      writer.name("hashedCustomerId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hashedCustomerId)
      writer.name("coverage")
      Coverage.obj().nullable().toJson(writer, customScalarAdapters, value.coverage)
      writer.name("healthCard")
      HealthCard.obj().nullable().toJson(writer, customScalarAdapters, value.healthCard)
      writer.name("insuranceForms")
      // Must use the same wrapper order as fromJson so that null elements and a null list are
      // written back as JSON nulls.
      InsuranceForm.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.insuranceForms)
      writer.name("enrolledInsurancePlan")
      EnrolledInsurancePlan.obj().nullable().toJson(writer, customScalarAdapters, value.enrolledInsurancePlan)
    }
  }

  /**
   * Reads the enrolled insurance plan. Only __typename is required; carrier, id, name, payerId and
   * slug may all be null.
   */
  object EnrolledInsurancePlan : Adapter<SimplifiedMemberInfoCoverageQuery.EnrolledInsurancePlan> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "carrier", "id", "name", "payerId", "slug")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimplifiedMemberInfoCoverageQuery.EnrolledInsurancePlan {
      var ___typename: String? = null
      var _carrier: String? = null
      var _id: String? = null
      var _name: String? = null
      var _payerId: String? = null
      var _slug: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _carrier = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _payerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is the only required field here, so an object containing only {"__typename":
      // "T"} still parses, with every other field null.
      checkFieldNotMissing(___typename, "__typename")
      return SimplifiedMemberInfoCoverageQuery.EnrolledInsurancePlan(__typename = ___typename!!, carrier = _carrier, id = _id, name = _name, payerId = _payerId, slug = _slug)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimplifiedMemberInfoCoverageQuery.EnrolledInsurancePlan) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("carrier")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.carrier)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("payerId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.payerId)
      writer.name("slug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)
    }
  }

  /**
   * Reads one entry of the insuranceForms list. All four fields are required, unlike in most
   * adapters here.
   */
  object InsuranceForm : Adapter<SimplifiedMemberInfoCoverageQuery.InsuranceForm> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "file", "title", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimplifiedMemberInfoCoverageQuery.InsuranceForm {
      var ___typename: String? = null
      var _file: String? = null
      var _title: String? = null
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Every branch uses StringAdapter, so none of these four fields may be null.
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _file = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If any one of these checks throws, the whole insuranceForms list fails, and with it the
      // entire response parse. An entry that is JSON null is handled by the outer nullable() in
      // Member and never reaches this method.
      checkFieldNotMissing(___typename, "__typename")
      checkFieldNotMissing(_file, "file")
      checkFieldNotMissing(_title, "title")
      checkFieldNotMissing(_url, "url")
      return SimplifiedMemberInfoCoverageQuery.InsuranceForm(__typename = ___typename!!, file = _file!!, title = _title!!, url = _url!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimplifiedMemberInfoCoverageQuery.InsuranceForm) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("file")
      StringAdapter.toJson(writer, customScalarAdapters, value.file)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the health card. It requires only __typename and hands the nested insurancePlan object
   * to InsurancePlan.
   */
  object HealthCard : Adapter<SimplifiedMemberInfoCoverageQuery.HealthCard> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "healthCardId", "insurancePlan")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimplifiedMemberInfoCoverageQuery.HealthCard {
      var ___typename: String? = null
      var _healthCardId: String? = null
      var _insurancePlan: SimplifiedMemberInfoCoverageQuery.InsurancePlan? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _healthCardId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A null or absent insurancePlan leaves the card with no plan but does not fail parsing.
          2 -> _insurancePlan = InsurancePlan.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      checkFieldNotMissing(___typename, "__typename")
      return SimplifiedMemberInfoCoverageQuery.HealthCard(__typename = ___typename!!, healthCardId = _healthCardId, insurancePlan = _insurancePlan)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimplifiedMemberInfoCoverageQuery.HealthCard) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("healthCardId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.healthCardId)
      writer.name("insurancePlan")
      InsurancePlan.obj().nullable().toJson(writer, customScalarAdapters, value.insurancePlan)
    }
  }

  /**
   * Reads the plan details shown for a health card: nineteen keys, of which only __typename is
   * required. For example, the key "rxPcn" sits at index 15 of this list and is handled by branch
   * 15 below.
   */
  object InsurancePlan : Adapter<SimplifiedMemberInfoCoverageQuery.InsurancePlan> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "carrier", "claimsAddress", "groupNumber", "healthPlan", "hra", "hsaLink", "insuranceInfoDisclaimer", "name", "network", "payerId", "phones", "rxBin", "rxGroup", "rxId", "rxPcn", "rxVendorName", "rxVendorUrl", "websiteUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimplifiedMemberInfoCoverageQuery.InsurancePlan {
      var ___typename: String? = null
      var _carrier: String? = null
      // Holds the decoded value of the Hash custom scalar, typed as a string-keyed map.
      var _claimsAddress: Map<String, Any?>? = null
      var _groupNumber: String? = null
      var _healthPlan: String? = null
      var _hra: Boolean? = null
      var _hsaLink: String? = null
      var _insuranceInfoDisclaimer: String? = null
      var _name: String? = null
      var _network: String? = null
      var _payerId: String? = null
      var _phones: List<SimplifiedMemberInfoCoverageQuery.Phone?>? = null
      var _rxBin: String? = null
      var _rxGroup: String? = null
      var _rxId: String? = null
      var _rxPcn: String? = null
      var _rxVendorName: String? = null
      var _rxVendorUrl: String? = null
      var _websiteUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _carrier = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The adapter for claimsAddress is looked up at runtime from customScalarAdapters under
          // Hash.type, not chosen here. The registry passed to fromJson must therefore supply a
          // Map-producing adapter for that scalar.
          2 -> _claimsAddress = customScalarAdapters.responseAdapterFor<Map<String, Any?>>(Hash.type).nullable().fromJson(reader, customScalarAdapters)
          3 -> _groupNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _healthPlan = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _hra = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _hsaLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _insuranceInfoDisclaimer = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _network = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _payerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Same list pattern as insuranceForms. The phones array and any of its entries may be
          // null, and each non-null entry is read by the Phone adapter.
          11 -> _phones = Phone.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          12 -> _rxBin = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> _rxGroup = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> _rxId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> _rxPcn = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> _rxVendorName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          17 -> _rxVendorUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          18 -> _websiteUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only __typename is enforced, so a plan object with just that key produces an InsurancePlan
      // whose other eighteen fields are null.
      checkFieldNotMissing(___typename, "__typename")
      return SimplifiedMemberInfoCoverageQuery.InsurancePlan(__typename = ___typename!!, carrier = _carrier, claimsAddress = _claimsAddress, groupNumber = _groupNumber, healthPlan = _healthPlan, hra = _hra, hsaLink = _hsaLink, insuranceInfoDisclaimer = _insuranceInfoDisclaimer, name = _name, network = _network, payerId = _payerId, phones = _phones, rxBin = _rxBin, rxGroup = _rxGroup, rxId = _rxId, rxPcn = _rxPcn, rxVendorName = _rxVendorName, rxVendorUrl = _rxVendorUrl, websiteUrl = _websiteUrl)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimplifiedMemberInfoCoverageQuery.InsurancePlan) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("carrier")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.carrier)
      writer.name("claimsAddress")
      // Uses the same registry lookup as fromJson, so writing also depends on the caller's
      // customScalarAdapters containing the Hash adapter.
      customScalarAdapters.responseAdapterFor<Map<String, Any?>>(Hash.type).nullable().toJson(writer, customScalarAdapters, value.claimsAddress)
      writer.name("groupNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.groupNumber)
      writer.name("healthPlan")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.healthPlan)
      writer.name("hra")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hra)
      writer.name("hsaLink")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hsaLink)
      writer.name("insuranceInfoDisclaimer")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.insuranceInfoDisclaimer)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("network")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.network)
      writer.name("payerId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.payerId)
      writer.name("phones")
      // Writes a JSON null for a null list and for each null entry, which keeps the output
      // readable by this adapter's fromJson.
      Phone.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.phones)
      writer.name("rxBin")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.rxBin)
      writer.name("rxGroup")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.rxGroup)
      writer.name("rxId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.rxId)
      writer.name("rxPcn")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.rxPcn)
      writer.name("rxVendorName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.rxVendorName)
      writer.name("rxVendorUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.rxVendorUrl)
      writer.name("websiteUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.websiteUrl)
    }
  }

  /**
   * Reads one entry of the phones list. It requires __typename, id and value; label is optional.
   */
  object Phone : Adapter<SimplifiedMemberInfoCoverageQuery.Phone> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "label", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimplifiedMemberInfoCoverageQuery.Phone {
      var ___typename: String? = null
      var _id: String? = null
      var _label: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A phone missing id or value throws here and fails the whole response, not just that one
      // list entry.
      checkFieldNotMissing(___typename, "__typename")
      checkFieldNotMissing(_id, "id")
      checkFieldNotMissing(_value, "value")
      return SimplifiedMemberInfoCoverageQuery.Phone(__typename = ___typename!!, id = _id!!, label = _label, value = _value!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimplifiedMemberInfoCoverageQuery.Phone) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Reads the member's coverage. It requires __typename and type, and hands the sponsor object to
   * the Sponsor adapter.
   */
  object Coverage : Adapter<SimplifiedMemberInfoCoverageQuery.Coverage> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "type", "startedAt", "sponsor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimplifiedMemberInfoCoverageQuery.Coverage {
      var ___typename: String? = null
      var _type: com.ralbevio.core.network.type.CoverageTypes? = null
      // Typed as Any so it can hold whatever raw JSON value the server sends, such as a string,
      // number, map or list.
      var _startedAt: Any? = null
      var _sponsor: SimplifiedMemberInfoCoverageQuery.Sponsor? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Decoding of the type value is left to CoverageTypes_ResponseAdapter. It is not wrapped
          // in nullable(), and the check below requires a value.
          1 -> _type = CoverageTypes_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // NullableAnyAdapter reads the JSON value as a plain Kotlin value without conversion and
          // allows null.
          2 -> _startedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> _sponsor = Sponsor.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      checkFieldNotMissing(___typename, "__typename")
      // A coverage object without a type key fails here even when every other field is present.
      checkFieldNotMissing(_type, "type")
      return SimplifiedMemberInfoCoverageQuery.Coverage(__typename = ___typename!!, type = _type!!, startedAt = _startedAt, sponsor = _sponsor)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimplifiedMemberInfoCoverageQuery.Coverage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("type")
      // Writes the type through the same adapter used to read it, so the JSON written for the type
      // value comes from that adapter.
      CoverageTypes_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("startedAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.startedAt)
      writer.name("sponsor")
      Sponsor.obj().nullable().toJson(writer, customScalarAdapters, value.sponsor)
    }
  }

  /**
   * Reads the sponsor. It requires __typename, id, name and memberPresentableName, and hands off
   * three nested objects: currentPlanYear, nextPlanYear and plan.
   */
  object Sponsor : Adapter<SimplifiedMemberInfoCoverageQuery.Sponsor> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name", "mfaRequired", "organization", "memberPresentableName", "showCurrentAndNextYearPlans", "currentPlanYear", "nextPlanYear", "plan")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimplifiedMemberInfoCoverageQuery.Sponsor {
      var ___typename: String? = null
      var _id: String? = null
      var _name: String? = null
      var _mfaRequired: Boolean? = null
      var _organization: String? = null
      var _memberPresentableName: String? = null
      var _showCurrentAndNextYearPlans: Boolean? = null
      var _currentPlanYear: SimplifiedMemberInfoCoverageQuery.CurrentPlanYear? = null
      var _nextPlanYear: SimplifiedMemberInfoCoverageQuery.NextPlanYear? = null
      var _plan: SimplifiedMemberInfoCoverageQuery.Plan? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _mfaRequired = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _organization = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // memberPresentableName uses the non-nullable StringAdapter, while the neighbouring
          // organization field accepts null.
          5 -> _memberPresentableName = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _showCurrentAndNextYearPlans = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Each of the three nested plan objects is optional, so any of them may be null without
          // failing the sponsor.
          7 -> _currentPlanYear = CurrentPlanYear.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> _nextPlanYear = NextPlanYear.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> _plan = Plan.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Four required fields. For example, a sponsor with id and name but no memberPresentableName
      // throws at the last check.
      checkFieldNotMissing(___typename, "__typename")
      checkFieldNotMissing(_id, "id")
      checkFieldNotMissing(_name, "name")
      checkFieldNotMissing(_memberPresentableName, "memberPresentableName")
      return SimplifiedMemberInfoCoverageQuery.Sponsor(__typename = ___typename!!, id = _id!!, name = _name!!, mfaRequired = _mfaRequired, organization = _organization, memberPresentableName = _memberPresentableName!!, showCurrentAndNextYearPlans = _showCurrentAndNextYearPlans, currentPlanYear = _currentPlanYear, nextPlanYear = _nextPlanYear, plan = _plan)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimplifiedMemberInfoCoverageQuery.Sponsor) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("mfaRequired")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mfaRequired)
      writer.name("organization")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.organization)
      writer.name("memberPresentableName")
      StringAdapter.toJson(writer, customScalarAdapters, value.memberPresentableName)
      writer.name("showCurrentAndNextYearPlans")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showCurrentAndNextYearPlans)
      writer.name("currentPlanYear")
      CurrentPlanYear.obj().nullable().toJson(writer, customScalarAdapters, value.currentPlanYear)
      writer.name("nextPlanYear")
      NextPlanYear.obj().nullable().toJson(writer, customScalarAdapters, value.nextPlanYear)
      writer.name("plan")
      Plan.obj().nullable().toJson(writer, customScalarAdapters, value.plan)
    }
  }

  /**
   * Reads the sponsor's plan. Only __typename is required, and name may be null, unlike
   * CurrentPlanYear where name is required.
   */
  object Plan : Adapter<SimplifiedMemberInfoCoverageQuery.Plan> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimplifiedMemberInfoCoverageQuery.Plan {
      var ___typename: String? = null
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      checkFieldNotMissing(___typename, "__typename")
      return SimplifiedMemberInfoCoverageQuery.Plan(__typename = ___typename!!, name = _name)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimplifiedMemberInfoCoverageQuery.Plan) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Reads the upcoming plan year. endDate and startDate are required values of any JSON type,
   * together with __typename and name.
   */
  object NextPlanYear : Adapter<SimplifiedMemberInfoCoverageQuery.NextPlanYear> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "endDate", "name", "openEnrollmentActive", "startDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimplifiedMemberInfoCoverageQuery.NextPlanYear {
      var ___typename: String? = null
      var _endDate: Any? = null
      var _name: String? = null
      var _openEnrollmentActive: Boolean? = null
      var _startDate: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // AnyAdapter keeps the raw JSON value without conversion and, unlike NullableAnyAdapter
          // in Coverage, is not wrapped for null.
          1 -> _endDate = AnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _openEnrollmentActive = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _startDate = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      checkFieldNotMissing(___typename, "__typename")
      // An absent endDate or startDate fails here even though both are typed as Any, because the
      // constructor takes them as non-null.
      checkFieldNotMissing(_endDate, "endDate")
      checkFieldNotMissing(_name, "name")
      checkFieldNotMissing(_startDate, "startDate")
      return SimplifiedMemberInfoCoverageQuery.NextPlanYear(__typename = ___typename!!, endDate = _endDate!!, name = _name!!, openEnrollmentActive = _openEnrollmentActive, startDate = _startDate!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimplifiedMemberInfoCoverageQuery.NextPlanYear) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("endDate")
      // Writes endDate back as the same kind of raw JSON value it was read as.
      AnyAdapter.toJson(writer, customScalarAdapters, value.endDate)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("openEnrollmentActive")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.openEnrollmentActive)
      writer.name("startDate")
      AnyAdapter.toJson(writer, customScalarAdapters, value.startDate)
    }
  }

  /**
   * Reads the current plan year. It has the same two keys as Plan, but both are required here.
   */
  object CurrentPlanYear : Adapter<SimplifiedMemberInfoCoverageQuery.CurrentPlanYear> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimplifiedMemberInfoCoverageQuery.CurrentPlanYear {
      var ___typename: String? = null
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // StringAdapter is used rather than NullableStringAdapter, so name must be present as a
          // string.
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      checkFieldNotMissing(___typename, "__typename")
      // A current plan year without a name throws here and fails the whole response parse.
      checkFieldNotMissing(_name, "name")
      return SimplifiedMemberInfoCoverageQuery.CurrentPlanYear(__typename = ___typename!!, name = _name!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimplifiedMemberInfoCoverageQuery.CurrentPlanYear) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

}
