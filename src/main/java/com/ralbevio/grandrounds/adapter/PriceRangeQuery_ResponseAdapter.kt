/*
 * Converts the JSON response of PriceRangeQuery into its Kotlin model objects and writes those
 * objects back out as JSON, with one adapter object per level of the response tree. Data reads the
 * two top-level keys and hands each nested object to its own adapter through obj(), which calls
 * the adapters below it, down to single-string leaves such as InsurancePlan. Every fromJson keeps
 * one nullable local per field, fills them in whatever key order the reader yields, then builds
 * the model, while every toJson writes the fields in a fixed order. Only priceRange and
 * mappedServices are checked for presence; every other field falls back to null when absent.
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
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.ralbevio.grandrounds.PriceRangeQuery

/**
 * Groups the adapters as nested singletons so they can refer to one another by short name, for
 * example Data to PriceRange and PriceRange to MappedService; none of them holds state, so one
 * instance serves every parse.
 */
object PriceRangeQuery_ResponseAdapter {
  /**
   * Reads the root object of the response without an obj() wrapper, so the reader must already be
   * positioned inside that object when fromJson is called, and toJson writes only name/value pairs
   * into an object the caller has opened.
   */
  object Data : Adapter<PriceRangeQuery.Data> {
    /**
     * The position of each name in this list is the number selectName returns for it, so the when
     * branches below depend on this order; inserting a name in the middle would shift every later
     * branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("me", "priceRange")

    /**
     * Loops over the keys in the order they arrive: {"priceRange": {...}, "me": null} yields 1,
     * then 0, then a value outside the branches, which ends the loop with _me null and _priceRange
     * set. A key seen twice is assigned twice, so the later value wins.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceRangeQuery.Data {
      var _me: PriceRangeQuery.Me? = null
      var _priceRange: PriceRangeQuery.PriceRange? = null
      while (true) {
        // Any result without a branch breaks out, so a key listed here but missing from the JSON
        // simply leaves its local at null.
        when (reader.selectName(RESPONSE_NAMES)) {
          // me may be JSON null, so nullable() lets the null through instead of handing it to the
          // object adapter.
          0 -> _me = Me.obj().nullable().fromJson(reader, customScalarAdapters)
          // priceRange has no nullable() wrapper, so a JSON null here is passed straight to the
          // object adapter rather than stored as null.
          1 -> _priceRange = PriceRange.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws when priceRange never appeared, which is what keeps the !! on the next line from
      // failing; me needs no such check because the model accepts null for it.
      checkFieldNotMissing(_priceRange, "priceRange")
      return PriceRangeQuery.Data(me = _me, priceRange = _priceRange!!)
    }

    /**
     * Writes both keys even when me is null, in which case nullable() emits a JSON null so the key
     * is still present for a later read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PriceRangeQuery.Data) {
      writer.name("me")
      Me.obj().nullable().toJson(writer, customScalarAdapters, value.me)
      writer.name("priceRange")
      PriceRange.obj().toJson(writer, customScalarAdapters, value.priceRange)
    }
  }

  /**
   * Reads the price estimate block, where five of the six fields are optional and mappedServices
   * is a required list.
   */
  object PriceRange : Adapter<PriceRangeQuery.PriceRange> {
    val RESPONSE_NAMES: List<String> = listOf("providerDisplayName", "errorMessage", "networkStatus", "costEstimates", "priceRangeCosts", "mappedServices")

    /**
     * Follows the same pattern as Data.fromJson: six nullable locals, filled by index 0 to 5 in
     * any order, then a presence check on the one required field.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceRangeQuery.PriceRange {
      var _providerDisplayName: String? = null
      var _errorMessage: String? = null
      var _networkStatus: String? = null
      var _costEstimates: PriceRangeQuery.CostEstimates? = null
      var _priceRangeCosts: PriceRangeQuery.PriceRangeCosts? = null
      var _mappedServices: List<PriceRangeQuery.MappedService>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _providerDisplayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _errorMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _networkStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // costEstimates and priceRangeCosts delegate to their own adapters below, and a JSON
          // null for either becomes a null field rather than an empty object.
          3 -> _costEstimates = CostEstimates.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _priceRangeCosts = PriceRangeCosts.obj().nullable().fromJson(reader, customScalarAdapters)
          // list() without nullable() means neither the list nor any element may be null; each
          // element object is parsed by MappedService.
          5 -> _mappedServices = MappedService.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response such as {"providerDisplayName": "X"} with no mappedServices fails here even
      // though every other field is optional; an empty array passes and gives an empty list.
      checkFieldNotMissing(_mappedServices, "mappedServices")
      return PriceRangeQuery.PriceRange(providerDisplayName = _providerDisplayName, errorMessage = _errorMessage, networkStatus = _networkStatus, costEstimates = _costEstimates, priceRangeCosts = _priceRangeCosts, mappedServices = _mappedServices!!)
    }

    /**
     * Emits all six keys in the order of RESPONSE_NAMES and writes null for absent optional
     * values, so output from this method has every key the fromJson above reads.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PriceRangeQuery.PriceRange) {
      writer.name("providerDisplayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.providerDisplayName)
      writer.name("errorMessage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.errorMessage)
      writer.name("networkStatus")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.networkStatus)
      writer.name("costEstimates")
      CostEstimates.obj().nullable().toJson(writer, customScalarAdapters, value.costEstimates)
      writer.name("priceRangeCosts")
      PriceRangeCosts.obj().nullable().toJson(writer, customScalarAdapters, value.priceRangeCosts)
      writer.name("mappedServices")
      MappedService.obj().list().toJson(writer, customScalarAdapters, value.mappedServices)
    }
  }

  /**
   * Reads one element of the mappedServices array; both fields are optional, so an empty object {}
   * yields a MappedService with two nulls.
   */
  object MappedService : Adapter<PriceRangeQuery.MappedService> {
    val RESPONSE_NAMES: List<String> = listOf("serviceId", "serviceName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceRangeQuery.MappedService {
      var _serviceId: Int? = null
      var _serviceName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableIntAdapter accepts either a JSON null or a number for serviceId.
          0 -> _serviceId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _serviceName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No presence check runs here, so any field not seen in the JSON stays null.
      return PriceRangeQuery.MappedService(serviceId = _serviceId, serviceName = _serviceName)
    }

    /**
     * Writes serviceId before serviceName; the reader does not depend on this order because it
     * matches keys by name.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PriceRangeQuery.MappedService) {
      writer.name("serviceId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.serviceId)
      writer.name("serviceName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.serviceName)
    }
  }

  /**
   * Reads the flat cost summary; the same cost fields appear again, split by network, under
   * CostEstimates.
   */
  object PriceRangeCosts : Adapter<PriceRangeQuery.PriceRangeCosts> {
    /**
     * Nine names map to branches 0 through 8, and bundledCodes sits at index 1 here but at index 2
     * in InNetwork, so the branch numbers of the two adapters cannot be shared.
     */
    val RESPONSE_NAMES: List<String> = listOf("averageCost", "bundledCodes", "costMax", "costMin", "insuranceAmountMax", "insuranceAmountMin", "negotiationArrangement", "yourCostMax", "yourCostMin")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceRangeQuery.PriceRangeCosts {
      var _averageCost: Double? = null
      var _bundledCodes: List<String>? = null
      var _costMax: Double? = null
      var _costMin: Double? = null
      var _insuranceAmountMax: Double? = null
      var _insuranceAmountMin: Double? = null
      var _negotiationArrangement: String? = null
      var _yourCostMax: Double? = null
      var _yourCostMin: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _averageCost = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // The list as a whole may be null, but the StringAdapter inside it is not nullable, so a
          // null entry inside the array is handed to a non-nullable string reader.
          1 -> _bundledCodes = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _costMax = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _costMin = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _insuranceAmountMax = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> _insuranceAmountMin = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> _negotiationArrangement = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _yourCostMax = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          8 -> _yourCostMin = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns whatever was collected; with no required fields, an empty object {} gives a
      // PriceRangeCosts whose nine fields are all null.
      return PriceRangeQuery.PriceRangeCosts(averageCost = _averageCost, bundledCodes = _bundledCodes, costMax = _costMax, costMin = _costMin, insuranceAmountMax = _insuranceAmountMax, insuranceAmountMin = _insuranceAmountMin, negotiationArrangement = _negotiationArrangement, yourCostMax = _yourCostMax, yourCostMin = _yourCostMin)
    }

    /**
     * Writes the nine keys in RESPONSE_NAMES order, each as null when the model holds null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PriceRangeQuery.PriceRangeCosts) {
      writer.name("averageCost")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.averageCost)
      writer.name("bundledCodes")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.bundledCodes)
      writer.name("costMax")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.costMax)
      writer.name("costMin")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.costMin)
      writer.name("insuranceAmountMax")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.insuranceAmountMax)
      writer.name("insuranceAmountMin")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.insuranceAmountMin)
      writer.name("negotiationArrangement")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.negotiationArrangement)
      writer.name("yourCostMax")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.yourCostMax)
      writer.name("yourCostMin")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.yourCostMin)
    }
  }

  /**
   * Splits the estimate into inNetwork and outOfNetwork parts, each optional and each parsed by
   * its own adapter.
   */
  object CostEstimates : Adapter<PriceRangeQuery.CostEstimates> {
    val RESPONSE_NAMES: List<String> = listOf("inNetwork", "outOfNetwork")

    /**
     * Either part can be missing or null, so a response with only "inNetwork" yields a
     * CostEstimates whose outOfNetwork is null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceRangeQuery.CostEstimates {
      var _inNetwork: PriceRangeQuery.InNetwork? = null
      var _outOfNetwork: PriceRangeQuery.OutOfNetwork? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _inNetwork = InNetwork.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _outOfNetwork = OutOfNetwork.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PriceRangeQuery.CostEstimates(inNetwork = _inNetwork, outOfNetwork = _outOfNetwork)
    }

    /**
     * Writes both keys even when one side is null, so the output always has the same two-key
     * shape.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PriceRangeQuery.CostEstimates) {
      writer.name("inNetwork")
      InNetwork.obj().nullable().toJson(writer, customScalarAdapters, value.inNetwork)
      writer.name("outOfNetwork")
      OutOfNetwork.obj().nullable().toJson(writer, customScalarAdapters, value.outOfNetwork)
    }
  }

  /**
   * Carries the same cost fields as PriceRangeCosts minus negotiationArrangement and bundledCodes,
   * so its indices run from 0 to 6.
   */
  object OutOfNetwork : Adapter<PriceRangeQuery.OutOfNetwork> {
    val RESPONSE_NAMES: List<String> = listOf("averageCost", "costMax", "costMin", "insuranceAmountMax", "insuranceAmountMin", "yourCostMax", "yourCostMin")

    /**
     * Seven nullable Double locals are filled by index; a value such as 120.5 under "costMax"
     * arrives as branch 1 and lands in _costMax.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceRangeQuery.OutOfNetwork {
      var _averageCost: Double? = null
      var _costMax: Double? = null
      var _costMin: Double? = null
      var _insuranceAmountMax: Double? = null
      var _insuranceAmountMin: Double? = null
      var _yourCostMax: Double? = null
      var _yourCostMin: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _averageCost = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _costMax = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _costMin = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _insuranceAmountMax = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _insuranceAmountMin = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> _yourCostMax = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> _yourCostMin = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PriceRangeQuery.OutOfNetwork(averageCost = _averageCost, costMax = _costMax, costMin = _costMin, insuranceAmountMax = _insuranceAmountMax, insuranceAmountMin = _insuranceAmountMin, yourCostMax = _yourCostMax, yourCostMin = _yourCostMin)
    }

    /**
     * Writes the seven keys in RESPONSE_NAMES order, with null for any value the model lacks.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PriceRangeQuery.OutOfNetwork) {
      writer.name("averageCost")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.averageCost)
      writer.name("costMax")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.costMax)
      writer.name("costMin")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.costMin)
      writer.name("insuranceAmountMax")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.insuranceAmountMax)
      writer.name("insuranceAmountMin")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.insuranceAmountMin)
      writer.name("yourCostMax")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.yourCostMax)
      writer.name("yourCostMin")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.yourCostMin)
    }
  }

  /**
   * Holds the in-network figures; unlike OutOfNetwork it also carries negotiationArrangement and
   * bundledCodes, listed second and third.
   */
  object InNetwork : Adapter<PriceRangeQuery.InNetwork> {
    /**
     * The index order differs from PriceRangeCosts: negotiationArrangement is 1 and bundledCodes
     * is 2 here, and the branches below follow this list, not the other adapter's.
     */
    val RESPONSE_NAMES: List<String> = listOf("averageCost", "negotiationArrangement", "bundledCodes", "costMax", "costMin", "insuranceAmountMax", "insuranceAmountMin", "yourCostMax", "yourCostMin")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceRangeQuery.InNetwork {
      var _averageCost: Double? = null
      var _negotiationArrangement: String? = null
      var _bundledCodes: List<String>? = null
      var _costMax: Double? = null
      var _costMin: Double? = null
      var _insuranceAmountMax: Double? = null
      var _insuranceAmountMin: Double? = null
      var _yourCostMax: Double? = null
      var _yourCostMin: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _averageCost = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _negotiationArrangement = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Reads the same nullable list of non-null strings as in PriceRangeCosts.
          2 -> _bundledCodes = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          3 -> _costMax = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _costMin = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> _insuranceAmountMax = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> _insuranceAmountMin = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          7 -> _yourCostMax = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          8 -> _yourCostMin = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PriceRangeQuery.InNetwork(averageCost = _averageCost, negotiationArrangement = _negotiationArrangement, bundledCodes = _bundledCodes, costMax = _costMax, costMin = _costMin, insuranceAmountMax = _insuranceAmountMax, insuranceAmountMin = _insuranceAmountMin, yourCostMax = _yourCostMax, yourCostMin = _yourCostMin)
    }

    /**
     * Writes the nine keys in this adapter's own RESPONSE_NAMES order, which differs from the
     * order PriceRangeCosts uses.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PriceRangeQuery.InNetwork) {
      writer.name("averageCost")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.averageCost)
      writer.name("negotiationArrangement")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.negotiationArrangement)
      writer.name("bundledCodes")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.bundledCodes)
      writer.name("costMax")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.costMax)
      writer.name("costMin")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.costMin)
      writer.name("insuranceAmountMax")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.insuranceAmountMax)
      writer.name("insuranceAmountMin")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.insuranceAmountMin)
      writer.name("yourCostMax")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.yourCostMax)
      writer.name("yourCostMin")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.yourCostMin)
    }
  }

  /**
   * Reads the me object, which holds only the nullable member; Data reaches this adapter only when
   * me is not JSON null.
   */
  object Me : Adapter<PriceRangeQuery.Me> {
    val RESPONSE_NAMES: List<String> = listOf("member")

    /**
     * With a single known name, selectName yields 0 for "member", and any other result ends the
     * loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceRangeQuery.Me {
      var _member: PriceRangeQuery.Member? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PriceRangeQuery.Me(member = _member)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PriceRangeQuery.Me) {
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }

  /**
   * Reads the member's two optional sub-objects, each of which leads to a websiteUrl string.
   */
  object Member : Adapter<PriceRangeQuery.Member> {
    val RESPONSE_NAMES: List<String> = listOf("enrolledInsurancePlan", "healthCard")

    /**
     * Both sub-objects go through nullable(), so both {} and {"healthCard": null} give a Member
     * with two null fields.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceRangeQuery.Member {
      var _enrolledInsurancePlan: PriceRangeQuery.EnrolledInsurancePlan? = null
      var _healthCard: PriceRangeQuery.HealthCard? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _enrolledInsurancePlan = EnrolledInsurancePlan.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _healthCard = HealthCard.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PriceRangeQuery.Member(enrolledInsurancePlan = _enrolledInsurancePlan, healthCard = _healthCard)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PriceRangeQuery.Member) {
      writer.name("enrolledInsurancePlan")
      EnrolledInsurancePlan.obj().nullable().toJson(writer, customScalarAdapters, value.enrolledInsurancePlan)
      writer.name("healthCard")
      HealthCard.obj().nullable().toJson(writer, customScalarAdapters, value.healthCard)
    }
  }

  /**
   * Wraps the insurance plan one level deeper than EnrolledInsurancePlan, and both paths end in a
   * websiteUrl read by the same string adapter.
   */
  object HealthCard : Adapter<PriceRangeQuery.HealthCard> {
    val RESPONSE_NAMES: List<String> = listOf("insurancePlan")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceRangeQuery.HealthCard {
      var _insurancePlan: PriceRangeQuery.InsurancePlan? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _insurancePlan = InsurancePlan.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PriceRangeQuery.HealthCard(insurancePlan = _insurancePlan)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PriceRangeQuery.HealthCard) {
      writer.name("insurancePlan")
      InsurancePlan.obj().nullable().toJson(writer, customScalarAdapters, value.insurancePlan)
    }
  }

  /**
   * InsurancePlan and EnrolledInsurancePlan read and write identical JSON but build different
   * model types, so each needs its own adapter.
   */
  object InsurancePlan : Adapter<PriceRangeQuery.InsurancePlan> {
    val RESPONSE_NAMES: List<String> = listOf("websiteUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceRangeQuery.InsurancePlan {
      var _websiteUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _websiteUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PriceRangeQuery.InsurancePlan(websiteUrl = _websiteUrl)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PriceRangeQuery.InsurancePlan) {
      writer.name("websiteUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.websiteUrl)
    }
  }

  /**
   * Holds the same single websiteUrl field as InsurancePlan, reached directly from Member instead
   * of through HealthCard.
   */
  object EnrolledInsurancePlan : Adapter<PriceRangeQuery.EnrolledInsurancePlan> {
    val RESPONSE_NAMES: List<String> = listOf("websiteUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceRangeQuery.EnrolledInsurancePlan {
      var _websiteUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // websiteUrl is read as an optional string, so a missing key and a JSON null both leave
          // it null.
          0 -> _websiteUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PriceRangeQuery.EnrolledInsurancePlan(websiteUrl = _websiteUrl)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PriceRangeQuery.EnrolledInsurancePlan) {
      writer.name("websiteUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.websiteUrl)
    }
  }

}
