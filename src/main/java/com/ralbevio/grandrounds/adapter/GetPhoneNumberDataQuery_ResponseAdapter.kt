/*
 * Maps the phone-number-data response between JSON and the GetPhoneNumberDataQuery model classes,
 * with one adapter object per level. Data holds an optional account, Account holds an optional
 * list of benefits, each benefit holds an optional routing configuration, and that configuration
 * holds an optional list of feature options. Each fromJson loops over the object's keys using its
 * RESPONSE_NAMES, stores matches in locals and then checks the required ones. Each toJson writes
 * every field in a fixed order. Parents reach children through obj() wrappers, which open and
 * close the nested JSON object around the child's own reads and writes.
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
import com.ralbevio.grandrounds.GetPhoneNumberDataQuery

object GetPhoneNumberDataQuery_ResponseAdapter {
  object Data : Adapter<GetPhoneNumberDataQuery.Data> {
    /**
     * The position of each name in this list is the index selectName returns, so reordering it
     * means renumbering the when branches that use it.
     */
    val RESPONSE_NAMES: List<String> = listOf("account")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPhoneNumberDataQuery.Data {
      var _account: GetPhoneNumberDataQuery.Account? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // account has no missing-field check, so an absent key and an explicit JSON null both
          // leave it null. nullable() lets a null through without entering Account at all.
          0 -> _account = Account.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPhoneNumberDataQuery.Data(account = _account)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPhoneNumberDataQuery.Data) {
      writer.name("account")
      Account.obj().nullable().toJson(writer, customScalarAdapters, value.account)
    }
  }

  object Account : Adapter<GetPhoneNumberDataQuery.Account> {
    val RESPONSE_NAMES: List<String> = listOf("availableBenefits")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPhoneNumberDataQuery.Account {
      var _availableBenefits: List<GetPhoneNumberDataQuery.AvailableBenefit?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A nullable list of nullable elements. For example, [null, {...}] yields a two-item
          // list whose first entry is null, while a JSON null for the whole field yields a null
          // list.
          0 -> _availableBenefits = AvailableBenefit.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPhoneNumberDataQuery.Account(availableBenefits = _availableBenefits)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPhoneNumberDataQuery.Account) {
      writer.name("availableBenefits")
      AvailableBenefit.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.availableBenefits)
    }
  }

  object AvailableBenefit : Adapter<GetPhoneNumberDataQuery.AvailableBenefit> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "defaultRoutingConfiguration")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPhoneNumberDataQuery.AvailableBenefit {
      var _id: String? = null
      var _name: String? = null
      var _defaultRoutingConfiguration: GetPhoneNumberDataQuery.DefaultRoutingConfiguration? = null
      // A repeated key overwrites the earlier value, because each match simply reassigns the local
      // variable.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _defaultRoutingConfiguration = DefaultRoutingConfiguration.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id and name are required, and the checks run in this order, so a benefit missing both
      // reports id. defaultRoutingConfiguration is optional and is never checked.
      checkFieldNotMissing(_id, "id")
      checkFieldNotMissing(_name, "name")
      return GetPhoneNumberDataQuery.AvailableBenefit(id = _id!!, name = _name!!, defaultRoutingConfiguration = _defaultRoutingConfiguration)
    }

    /**
     * Keys are written in RESPONSE_NAMES order whatever order they were read in. A null routing
     * configuration is written as JSON null rather than being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPhoneNumberDataQuery.AvailableBenefit) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("defaultRoutingConfiguration")
      DefaultRoutingConfiguration.obj().nullable().toJson(writer, customScalarAdapters, value.defaultRoutingConfiguration)
    }
  }

  object DefaultRoutingConfiguration : Adapter<GetPhoneNumberDataQuery.DefaultRoutingConfiguration> {
    val RESPONSE_NAMES: List<String> = listOf("featureOptions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPhoneNumberDataQuery.DefaultRoutingConfiguration {
      var _featureOptions: List<GetPhoneNumberDataQuery.FeatureOption?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Same nullable-list-of-nullable-objects rule as availableBenefits: both the whole list
          // and any single option may be null.
          0 -> _featureOptions = FeatureOption.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPhoneNumberDataQuery.DefaultRoutingConfiguration(featureOptions = _featureOptions)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPhoneNumberDataQuery.DefaultRoutingConfiguration) {
      writer.name("featureOptions")
      FeatureOption.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.featureOptions)
    }
  }

  object FeatureOption : Adapter<GetPhoneNumberDataQuery.FeatureOption> {
    val RESPONSE_NAMES: List<String> = listOf("name", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPhoneNumberDataQuery.FeatureOption {
      var _name: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // value is read through NullableStringAdapter, so a JSON null is accepted here. name
          // uses StringAdapter and must be an actual string.
          1 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only name is checked, so a feature option built from {"name": "x"} alone gets value =
      // null.
      checkFieldNotMissing(_name, "name")
      return GetPhoneNumberDataQuery.FeatureOption(name = _name!!, value = _value)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPhoneNumberDataQuery.FeatureOption) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

}
