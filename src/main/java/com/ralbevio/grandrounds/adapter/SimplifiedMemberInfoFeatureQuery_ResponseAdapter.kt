/*
 * Converts the JSON response of SimplifiedMemberInfoFeatureQuery to and from its Kotlin model
 * classes, with one adapter object for each selected type. Reading starts at Data, which passes
 * the "me" object to Me. Me passes "clientFeatures" to ClientFeatures, which hands its three
 * optional parts to ClinicalVisit, Communities and NgmeHome, and NgmeHome reads its list through
 * Quicklink. Each fromJson collects fields into local nullables in whatever order they arrive,
 * checks that the required ones were seen, and only then builds the result. Each toJson writes the
 * fields back in one fixed order; the surrounding braces come from the obj() wrapper at the call
 * site.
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
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.ralbevio.grandrounds.SimplifiedMemberInfoFeatureQuery

object SimplifiedMemberInfoFeatureQuery_ResponseAdapter {
  object Data : Adapter<SimplifiedMemberInfoFeatureQuery.Data> {
    /**
     * A name's position in this list is the number selectName returns for it, and the when
     * branches key on that number. Inserting a name in the middle without renumbering the branches
     * would send values into the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("me")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimplifiedMemberInfoFeatureQuery.Data {
      var _me: SimplifiedMemberInfoFeatureQuery.Me? = null
      // The loop accepts fields in any order. For {"me": {...}}, selectName yields 0 once, then a
      // value that falls to else once no listed name remains, which ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() consumes the braces of the nested object, and nullable() turns a JSON null into
          // a null Me instead of failing.
          0 -> _me = Me.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No required-field check happens here, so an absent or null "me" still produces Data with
      // me = null.
      return SimplifiedMemberInfoFeatureQuery.Data(me = _me)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimplifiedMemberInfoFeatureQuery.Data) {
      // nullable() writes a JSON null when value.me is null, so the output carries a "me" key in
      // every case.
      writer.name("me")
      Me.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    }
  }

  object Me : Adapter<SimplifiedMemberInfoFeatureQuery.Me> {
    /**
     * This order fixes indices 0 to 5 for fromJson. Incoming JSON may list these keys in any
     * order.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "email", "accountVerified", "analyticsId", "clientFeatures")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimplifiedMemberInfoFeatureQuery.Me {
      var _id: String? = null
      var _name: String? = null
      var _email: String? = null
      var _accountVerified: Boolean? = null
      var _analyticsId: String? = null
      var _clientFeatures: SimplifiedMemberInfoFeatureQuery.ClientFeatures? = null
      // If a key repeats, the later value overwrites the earlier one, because each branch is a
      // plain assignment.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id and name go through StringAdapter, which does not accept a JSON null. email,
          // accountVerified and analyticsId use the nullable variants and may be null.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _accountVerified = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _analyticsId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _clientFeatures = ClientFeatures.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id and name are required. checkFieldNotMissing throws when either was never read,
      // which keeps the !! in the constructor call from being reached with a null. The other four
      // fields stay null when absent.
      checkFieldNotMissing(_id, "id")
      checkFieldNotMissing(_name, "name")
      return SimplifiedMemberInfoFeatureQuery.Me(id = _id!!, name = _name!!, email = _email, accountVerified = _accountVerified, analyticsId = _analyticsId, clientFeatures = _clientFeatures)
    }

    /**
     * Writes all six keys in list order, with nulls written out explicitly, so fromJson can read
     * the output back and set every field.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimplifiedMemberInfoFeatureQuery.Me) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("accountVerified")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.accountVerified)
      writer.name("analyticsId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.analyticsId)
      writer.name("clientFeatures")
      ClientFeatures.obj().nullable().toJson(writer, customScalarAdapters, value.clientFeatures)
    }
  }

  object ClientFeatures : Adapter<SimplifiedMemberInfoFeatureQuery.ClientFeatures> {
    /**
     * Index 0 is the required __typename. Indices 1 to 3 are nested objects that may each be
     * missing or null independently.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "clinicalVisit", "communities", "ngmeHome")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimplifiedMemberInfoFeatureQuery.ClientFeatures {
      var ___typename: String? = null
      var _clinicalVisit: SimplifiedMemberInfoFeatureQuery.ClinicalVisit? = null
      var _communities: SimplifiedMemberInfoFeatureQuery.Communities? = null
      var _ngmeHome: SimplifiedMemberInfoFeatureQuery.NgmeHome? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _clinicalVisit = ClinicalVisit.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _communities = Communities.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _ngmeHome = NgmeHome.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only __typename is checked. Any of the three feature objects may be absent, and the result
      // still builds with that property null.
      checkFieldNotMissing(___typename, "__typename")
      return SimplifiedMemberInfoFeatureQuery.ClientFeatures(__typename = ___typename!!, clinicalVisit = _clinicalVisit, communities = _communities, ngmeHome = _ngmeHome)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimplifiedMemberInfoFeatureQuery.ClientFeatures) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("clinicalVisit")
      ClinicalVisit.obj().nullable().toJson(writer, customScalarAdapters, value.clinicalVisit)
      writer.name("communities")
      Communities.obj().nullable().toJson(writer, customScalarAdapters, value.communities)
      writer.name("ngmeHome")
      NgmeHome.obj().nullable().toJson(writer, customScalarAdapters, value.ngmeHome)
    }
  }

  object NgmeHome : Adapter<SimplifiedMemberInfoFeatureQuery.NgmeHome> {
    /**
     * quicklinks is the only list in this query's response; its element adapter is Quicklink.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "quicklinks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimplifiedMemberInfoFeatureQuery.NgmeHome {
      var ___typename: String? = null
      var _quicklinks: List<SimplifiedMemberInfoFeatureQuery.Quicklink>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // The wrapper order decides what may be null. nullable() is outermost, so the whole list
          // may be null or absent, but there is no nullable() between list() and obj(), so a null
          // element is not accepted. [{"__typename":"Q","slug":"a"}] yields a one-element list.
          1 -> _quicklinks = Quicklink.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      checkFieldNotMissing(___typename, "__typename")
      return SimplifiedMemberInfoFeatureQuery.NgmeHome(__typename = ___typename!!, quicklinks = _quicklinks)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimplifiedMemberInfoFeatureQuery.NgmeHome) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("quicklinks")
      // The same wrapper chain as fromJson is used, so a null list is written as JSON null and
      // each element is written as an object.
      Quicklink.obj().list().nullable().toJson(writer, customScalarAdapters, value.quicklinks)
    }
  }

  object Quicklink : Adapter<SimplifiedMemberInfoFeatureQuery.Quicklink> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "slug")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimplifiedMemberInfoFeatureQuery.Quicklink {
      var ___typename: String? = null
      var _slug: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _slug = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required. A quicklink without a slug makes the whole response fail to
      // parse; the code does not drop just that entry.
      checkFieldNotMissing(___typename, "__typename")
      checkFieldNotMissing(_slug, "slug")
      return SimplifiedMemberInfoFeatureQuery.Quicklink(__typename = ___typename!!, slug = _slug!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimplifiedMemberInfoFeatureQuery.Quicklink) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)
    }
  }

  object Communities : Adapter<SimplifiedMemberInfoFeatureQuery.Communities> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "hasCommunities", "isStandalone")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimplifiedMemberInfoFeatureQuery.Communities {
      var ___typename: String? = null
      var _hasCommunities: Boolean? = null
      var _isStandalone: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Both flags use the non-null BooleanAdapter and are checked below, unlike
          // accountVerified in Me, which may be null.
          1 -> _hasCommunities = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _isStandalone = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      checkFieldNotMissing(___typename, "__typename")
      checkFieldNotMissing(_hasCommunities, "hasCommunities")
      checkFieldNotMissing(_isStandalone, "isStandalone")
      return SimplifiedMemberInfoFeatureQuery.Communities(__typename = ___typename!!, hasCommunities = _hasCommunities!!, isStandalone = _isStandalone!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimplifiedMemberInfoFeatureQuery.Communities) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("hasCommunities")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasCommunities)
      writer.name("isStandalone")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isStandalone)
    }
  }

  object ClinicalVisit : Adapter<SimplifiedMemberInfoFeatureQuery.ClinicalVisit> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "estimatedWaitMinutes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimplifiedMemberInfoFeatureQuery.ClinicalVisit {
      var ___typename: String? = null
      var _estimatedWaitMinutes: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // IntAdapter reads the number as an Int. estimatedWaitMinutes is required, so a JSON
          // null fails inside the adapter, and an absent key fails at the check below.
          1 -> _estimatedWaitMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      checkFieldNotMissing(___typename, "__typename")
      checkFieldNotMissing(_estimatedWaitMinutes, "estimatedWaitMinutes")
      return SimplifiedMemberInfoFeatureQuery.ClinicalVisit(__typename = ___typename!!, estimatedWaitMinutes = _estimatedWaitMinutes!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimplifiedMemberInfoFeatureQuery.ClinicalVisit) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("estimatedWaitMinutes")
      IntAdapter.toJson(writer, customScalarAdapters, value.estimatedWaitMinutes)
    }
  }

}
