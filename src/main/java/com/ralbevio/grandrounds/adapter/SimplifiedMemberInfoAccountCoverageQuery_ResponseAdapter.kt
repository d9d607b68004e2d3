/*
 * Converts the SimplifiedMemberInfoAccountCoverageQuery response between JSON and Kotlin. The path
 * runs from Data to Account to a list of AvailableBenefit. Each benefit holds a list of Contract,
 * each Contract holds a PopulationSpecificRoutingConfiguration that lists FeatureOption, and each
 * benefit also has an optional DefaultRoutingConfiguration that lists FeatureOption1.
 * FeatureOption and FeatureOption1 read the same name and value shape into separate classes, one
 * for each path. The chained wrappers set nullability from the inside out:
 * obj().nullable().list().nullable() allows a null list and null items, while obj().list() allows
 * neither.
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
import com.ralbevio.grandrounds.SimplifiedMemberInfoAccountCoverageQuery

object SimplifiedMemberInfoAccountCoverageQuery_ResponseAdapter {
  object Data : Adapter<SimplifiedMemberInfoAccountCoverageQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("account")

    /**
     * "account" is optional. A missing key or a JSON null both give Data(account = null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimplifiedMemberInfoAccountCoverageQuery.Data {
      var _account: SimplifiedMemberInfoAccountCoverageQuery.Account? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _account = Account.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SimplifiedMemberInfoAccountCoverageQuery.Data(account = _account)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimplifiedMemberInfoAccountCoverageQuery.Data) {
      writer.name("account")
      Account.obj().nullable().toJson(writer, customScalarAdapters, value.account)
    }
  }

  object Account : Adapter<SimplifiedMemberInfoAccountCoverageQuery.Account> {
    val RESPONSE_NAMES: List<String> = listOf("id", "availableBenefits")

    /**
     * Both fields are nullable and unchecked, so an empty account object gives id = null and
     * availableBenefits = null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimplifiedMemberInfoAccountCoverageQuery.Account {
      var _id: String? = null
      var _availableBenefits: List<SimplifiedMemberInfoAccountCoverageQuery.AvailableBenefit?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The outer nullable() allows "availableBenefits": null, and the inner one allows null
          // items. For example, [null, {"id":"b","name":"n","contract":[]}] gives a list of two,
          // whose first item is null and whose second is an AvailableBenefit.
          1 -> _availableBenefits = AvailableBenefit.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SimplifiedMemberInfoAccountCoverageQuery.Account(id = _id, availableBenefits = _availableBenefits)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimplifiedMemberInfoAccountCoverageQuery.Account) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("availableBenefits")
      AvailableBenefit.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.availableBenefits)
    }
  }

  object AvailableBenefit : Adapter<SimplifiedMemberInfoAccountCoverageQuery.AvailableBenefit> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "description", "contract", "defaultRoutingConfiguration")

    /**
     * id, name and contract are required. description and defaultRoutingConfiguration may be
     * absent or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimplifiedMemberInfoAccountCoverageQuery.AvailableBenefit {
      var _id: String? = null
      var _name: String? = null
      var _description: String? = null
      var _contract: List<SimplifiedMemberInfoAccountCoverageQuery.Contract>? = null
      var _defaultRoutingConfiguration: SimplifiedMemberInfoAccountCoverageQuery.DefaultRoutingConfiguration? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // contract has no nullable() at either level. A null array, or a null item within it,
          // fails inside the adapter, while [] is accepted and gives an empty list.
          3 -> _contract = Contract.obj().list().fromJson(reader, customScalarAdapters)
          4 -> _defaultRoutingConfiguration = DefaultRoutingConfiguration.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // These three checks catch keys that never appeared. Each maps to a !! in the constructor
      // call below.
      checkFieldNotMissing(_id, "id")
      checkFieldNotMissing(_name, "name")
      checkFieldNotMissing(_contract, "contract")
      return SimplifiedMemberInfoAccountCoverageQuery.AvailableBenefit(id = _id!!, name = _name!!, description = _description, contract = _contract!!, defaultRoutingConfiguration = _defaultRoutingConfiguration)
    }

    /**
     * Writes the keys in list order, with the same wrappers as fromJson, so a benefit read from
     * JSON and written back keeps the same nesting and nullability.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimplifiedMemberInfoAccountCoverageQuery.AvailableBenefit) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("contract")
      Contract.obj().list().toJson(writer, customScalarAdapters, value.contract)
      writer.name("defaultRoutingConfiguration")
      DefaultRoutingConfiguration.obj().nullable().toJson(writer, customScalarAdapters, value.defaultRoutingConfiguration)
    }
  }

  object DefaultRoutingConfiguration : Adapter<SimplifiedMemberInfoAccountCoverageQuery.DefaultRoutingConfiguration> {
    val RESPONSE_NAMES: List<String> = listOf("featureOptions")

    /**
     * A missing key and "featureOptions": null both give null. A list may also hold null items,
     * each kept as null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimplifiedMemberInfoAccountCoverageQuery.DefaultRoutingConfiguration {
      var _featureOptions: List<SimplifiedMemberInfoAccountCoverageQuery.FeatureOption1?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _featureOptions = FeatureOption1.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SimplifiedMemberInfoAccountCoverageQuery.DefaultRoutingConfiguration(featureOptions = _featureOptions)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimplifiedMemberInfoAccountCoverageQuery.DefaultRoutingConfiguration) {
      writer.name("featureOptions")
      FeatureOption1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.featureOptions)
    }
  }

  /**
   * Read only under DefaultRoutingConfiguration. name is required and value is optional, so
   * {"value": "x"} with no name throws at the check.
   */
  object FeatureOption1 : Adapter<SimplifiedMemberInfoAccountCoverageQuery.FeatureOption1> {
    val RESPONSE_NAMES: List<String> = listOf("name", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimplifiedMemberInfoAccountCoverageQuery.FeatureOption1 {
      var _name: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      checkFieldNotMissing(_name, "name")
      return SimplifiedMemberInfoAccountCoverageQuery.FeatureOption1(name = _name!!, value = _value)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimplifiedMemberInfoAccountCoverageQuery.FeatureOption1) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  object Contract : Adapter<SimplifiedMemberInfoAccountCoverageQuery.Contract> {
    val RESPONSE_NAMES: List<String> = listOf("populationSpecificRoutingConfiguration")

    /**
     * No checks follow the loop, so populationSpecificRoutingConfiguration may be absent or null.
     * An empty object {} gives a Contract holding null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimplifiedMemberInfoAccountCoverageQuery.Contract {
      var _populationSpecificRoutingConfiguration: SimplifiedMemberInfoAccountCoverageQuery.PopulationSpecificRoutingConfiguration? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _populationSpecificRoutingConfiguration = PopulationSpecificRoutingConfiguration.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SimplifiedMemberInfoAccountCoverageQuery.Contract(populationSpecificRoutingConfiguration = _populationSpecificRoutingConfiguration)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimplifiedMemberInfoAccountCoverageQuery.Contract) {
      writer.name("populationSpecificRoutingConfiguration")
      PopulationSpecificRoutingConfiguration.obj().nullable().toJson(writer, customScalarAdapters, value.populationSpecificRoutingConfiguration)
    }
  }

  object PopulationSpecificRoutingConfiguration : Adapter<SimplifiedMemberInfoAccountCoverageQuery.PopulationSpecificRoutingConfiguration> {
    val RESPONSE_NAMES: List<String> = listOf("featureOptions")

    /**
     * The same wrapping as in DefaultRoutingConfiguration, but its items are built as
     * FeatureOption instead of FeatureOption1.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimplifiedMemberInfoAccountCoverageQuery.PopulationSpecificRoutingConfiguration {
      var _featureOptions: List<SimplifiedMemberInfoAccountCoverageQuery.FeatureOption?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _featureOptions = FeatureOption.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SimplifiedMemberInfoAccountCoverageQuery.PopulationSpecificRoutingConfiguration(featureOptions = _featureOptions)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimplifiedMemberInfoAccountCoverageQuery.PopulationSpecificRoutingConfiguration) {
      writer.name("featureOptions")
      FeatureOption.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.featureOptions)
    }
  }

  /**
   * Read only under PopulationSpecificRoutingConfiguration. It matches FeatureOption1 key for key:
   * name is a required string and value is a nullable one.
   */
  object FeatureOption : Adapter<SimplifiedMemberInfoAccountCoverageQuery.FeatureOption> {
    val RESPONSE_NAMES: List<String> = listOf("name", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimplifiedMemberInfoAccountCoverageQuery.FeatureOption {
      var _name: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A FeatureOption whose "name" key is missing throws here, and a JSON null name has already
      // failed inside StringAdapter. value is passed through as null when absent.
      checkFieldNotMissing(_name, "name")
      return SimplifiedMemberInfoAccountCoverageQuery.FeatureOption(name = _name!!, value = _value)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimplifiedMemberInfoAccountCoverageQuery.FeatureOption) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

}
