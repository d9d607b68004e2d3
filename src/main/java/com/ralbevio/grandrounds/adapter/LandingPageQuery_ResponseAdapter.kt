/*
 * Converts the claims-advocacy landing page response between JSON and the LandingPageQuery models.
 * The path runs from Data to an optional account, then an optional claimsAdvocacyDelivery, then a
 * required landingPage. The landing page holds a title, a subtitle and four sections: billing
 * support with one action, optional what-to-expect and recommended-steps blocks, and a required
 * manage-your-request block. Every action is polymorphic: its adapter reads __typename, and for
 * ClaimsViewAction it rewinds the buffered object to read text, page and route parameters. Action,
 * Action1 and Action2 share the same logic, as do the three OnClaimsViewAction adapters and the
 * three RouteParam adapters, each bound to the model classes of a different section.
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
import com.ralbevio.core.network.type.adapter.ClaimsViewPage_ResponseAdapter
import com.ralbevio.core.network.type.adapter.WhatToExpectItemState_ResponseAdapter
import com.ralbevio.grandrounds.LandingPageQuery

/**
 * Each nested object gives its adapter a fixed RESPONSE_NAMES list whose indexes drive the when
 * branches in fromJson, and toJson writes the same keys in the same order.
 */
object LandingPageQuery_ResponseAdapter {
  object Data : Adapter<LandingPageQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("account")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LandingPageQuery.Data {
      var _account: LandingPageQuery.Account? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing or null account gives a null account with no error, so nothing below it is
          // parsed.
          0 -> _account = Account.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LandingPageQuery.Data(account = _account)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LandingPageQuery.Data) {
      writer.name("account")
      Account.obj().nullable().toJson(writer, customScalarAdapters, value.account)
    }
  }

  object Account : Adapter<LandingPageQuery.Account> {
    val RESPONSE_NAMES: List<String> = listOf("id", "claimsAdvocacyDelivery")

    /**
     * Account requires id but may lack the delivery block: {"id": "a1"} alone gives
     * claimsAdvocacyDelivery = null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LandingPageQuery.Account {
      var _id: String? = null
      var _claimsAdvocacyDelivery: LandingPageQuery.ClaimsAdvocacyDelivery? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The delivery block is nullable, so the required landingPage inside it is enforced only
          // when the block itself is present.
          1 -> _claimsAdvocacyDelivery = ClaimsAdvocacyDelivery.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      checkFieldNotMissing(_id, "id")
      return LandingPageQuery.Account(id = _id!!, claimsAdvocacyDelivery = _claimsAdvocacyDelivery)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LandingPageQuery.Account) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("claimsAdvocacyDelivery")
      ClaimsAdvocacyDelivery.obj().nullable().toJson(writer, customScalarAdapters, value.claimsAdvocacyDelivery)
    }
  }

  object ClaimsAdvocacyDelivery : Adapter<LandingPageQuery.ClaimsAdvocacyDelivery> {
    val RESPONSE_NAMES: List<String> = listOf("landingPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LandingPageQuery.ClaimsAdvocacyDelivery {
      var _landingPage: LandingPageQuery.LandingPage? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // landingPage has no nullable() wrapper and is checked below, so a delivery block
          // without a landing page, or with a JSON null one, fails the whole parse.
          0 -> _landingPage = LandingPage.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      checkFieldNotMissing(_landingPage, "landingPage")
      return LandingPageQuery.ClaimsAdvocacyDelivery(landingPage = _landingPage!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LandingPageQuery.ClaimsAdvocacyDelivery) {
      writer.name("landingPage")
      // Written through obj() without nullable(), matching the rule that a built delivery always
      // holds a landing page.
      LandingPage.obj().toJson(writer, customScalarAdapters, value.landingPage)
    }
  }

  object LandingPage : Adapter<LandingPageQuery.LandingPage> {
    /**
     * The six keys map to indexes 0 through 5 of the when below. Reordering the list without
     * renumbering the branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("title", "subtitle", "billingAndClaimsSupport", "whatToExpect", "recommendedSteps", "manageYourRequest")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LandingPageQuery.LandingPage {
      var _title: String? = null
      var _subtitle: String? = null
      var _billingAndClaimsSupport: LandingPageQuery.BillingAndClaimsSupport? = null
      var _whatToExpect: LandingPageQuery.WhatToExpect? = null
      var _recommendedSteps: LandingPageQuery.RecommendedSteps? = null
      var _manageYourRequest: LandingPageQuery.ManageYourRequest? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _subtitle = StringAdapter.fromJson(reader, customScalarAdapters)
          // billingAndClaimsSupport and manageYourRequest use obj() alone and are required.
          // whatToExpect and recommendedSteps add nullable() and may be absent or null.
          2 -> _billingAndClaimsSupport = BillingAndClaimsSupport.obj().fromJson(reader, customScalarAdapters)
          3 -> _whatToExpect = WhatToExpect.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _recommendedSteps = RecommendedSteps.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _manageYourRequest = ManageYourRequest.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There are only four checks: the two optional sections are left out, so a page whose JSON
      // lacks whatToExpect still builds with that field null.
      checkFieldNotMissing(_title, "title")
      checkFieldNotMissing(_subtitle, "subtitle")
      checkFieldNotMissing(_billingAndClaimsSupport, "billingAndClaimsSupport")
      checkFieldNotMissing(_manageYourRequest, "manageYourRequest")
      return LandingPageQuery.LandingPage(title = _title!!, subtitle = _subtitle!!, billingAndClaimsSupport = _billingAndClaimsSupport!!, whatToExpect = _whatToExpect, recommendedSteps = _recommendedSteps, manageYourRequest = _manageYourRequest!!)
    }

    /**
     * Optional sections are written as JSON null when absent, so every one of the six keys appears
     * in the output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LandingPageQuery.LandingPage) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subtitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("billingAndClaimsSupport")
      BillingAndClaimsSupport.obj().toJson(writer, customScalarAdapters, value.billingAndClaimsSupport)
      writer.name("whatToExpect")
      WhatToExpect.obj().nullable().toJson(writer, customScalarAdapters, value.whatToExpect)
      writer.name("recommendedSteps")
      RecommendedSteps.obj().nullable().toJson(writer, customScalarAdapters, value.recommendedSteps)
      writer.name("manageYourRequest")
      ManageYourRequest.obj().toJson(writer, customScalarAdapters, value.manageYourRequest)
    }
  }

  object ManageYourRequest : Adapter<LandingPageQuery.ManageYourRequest> {
    val RESPONSE_NAMES: List<String> = listOf("title", "items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LandingPageQuery.ManageYourRequest {
      var _title: String? = null
      var _items: List<LandingPageQuery.Item2>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          // Items form a non-null list of non-null entries. An empty array is accepted and gives
          // no rows, but a null element fails.
          1 -> _items = Item2.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      checkFieldNotMissing(_title, "title")
      checkFieldNotMissing(_items, "items")
      return LandingPageQuery.ManageYourRequest(title = _title!!, items = _items!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LandingPageQuery.ManageYourRequest) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("items")
      Item2.obj().list().toJson(writer, customScalarAdapters, value.items)
    }
  }

  object Item2 : Adapter<LandingPageQuery.Item2> {
    /**
     * Item2 differs from Item1 by an optional indicator in place of a required description, and it
     * uses Action2 for its action.
     */
    val RESPONSE_NAMES: List<String> = listOf("title", "indicator", "action")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LandingPageQuery.Item2 {
      var _title: String? = null
      var _indicator: String? = null
      var _action: LandingPageQuery.Action2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          // indicator may be absent or null. It is the only field in Item2 that has no check
          // below.
          1 -> _indicator = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the action object so that Action2.fromJson can rewind and read it
          // again for the ClaimsViewAction fragment.
          2 -> _action = Action2.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      checkFieldNotMissing(_title, "title")
      checkFieldNotMissing(_action, "action")
      // The action is required, so an item without one throws, even though the action's own
      // fragment may end up null.
      return LandingPageQuery.Item2(title = _title!!, indicator = _indicator, action = _action!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LandingPageQuery.Item2) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("indicator")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.indicator)
      writer.name("action")
      // The typename and the fragment's fields are written into the single object that obj(true)
      // opens here.
      Action2.obj(true).toJson(writer, customScalarAdapters, value.action)
    }
  }

  object Action2 : Adapter<LandingPageQuery.Action2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LandingPageQuery.Action2 {
      var ___typename: String? = null
      while (true) {
        // The first pass keeps only __typename. selectName passes over the other keys, which are
        // read after the rewind.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      checkFieldNotMissing(___typename, "__typename")
      var _onClaimsViewAction: LandingPageQuery.OnClaimsViewAction2? = null
      // Example: {"__typename": "ClaimsViewAction", "text": "View", "page": …} matches, so the
      // reader rewinds and OnClaimsViewAction2 fills the fragment. Any other typename keeps only
      // the name and leaves onClaimsViewAction null.
      if (___typename in listOf("ClaimsViewAction")) {
        // rewind() returns to the first key of the buffered action object, which needs the
        // obj(true) wrapping used by Item2.
        reader.rewind()
        _onClaimsViewAction = OnClaimsViewAction2.fromJson(reader, customScalarAdapters)
      }
      return LandingPageQuery.Action2(__typename = ___typename!!, onClaimsViewAction = _onClaimsViewAction)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LandingPageQuery.Action2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename in the same object with no enclosing key. A null
      // fragment writes nothing further.
      if (value.onClaimsViewAction != null) {
        OnClaimsViewAction2.toJson(writer, customScalarAdapters, value.onClaimsViewAction)
      }
    }
  }

  /**
   * Reached after the parent's rewind, so it sees __typename again and passes over it as an
   * unlisted key.
   */
  object OnClaimsViewAction2 : Adapter<LandingPageQuery.OnClaimsViewAction2> {
    val RESPONSE_NAMES: List<String> = listOf("text", "page", "routeParams")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LandingPageQuery.OnClaimsViewAction2 {
      var _text: String? = null
      var _page: com.ralbevio.core.network.type.ClaimsViewPage? = null
      var _routeParams: List<LandingPageQuery.RouteParam2?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // text is read with NullableStringAdapter and has no check, so it may be absent or null.
          0 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // page is decoded by ClaimsViewPage_ResponseAdapter and is the only required field here,
          // enforced by the check below.
          1 -> _page = ClaimsViewPage_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // A nullable list of nullable entries: [null] gives a one-item list holding null, and a
          // missing key gives a null list.
          2 -> _routeParams = RouteParam2.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      checkFieldNotMissing(_page, "page")
      return LandingPageQuery.OnClaimsViewAction2(text = _text, page = _page!!, routeParams = _routeParams)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LandingPageQuery.OnClaimsViewAction2) {
      // Writes three keys without beginning an object, so it must run inside the object already
      // opened for the action.
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("page")
      ClaimsViewPage_ResponseAdapter.toJson(writer, customScalarAdapters, value.page)
      writer.name("routeParams")
      RouteParam2.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.routeParams)
    }
  }

  object RouteParam2 : Adapter<LandingPageQuery.RouteParam2> {
    val RESPONSE_NAMES: List<String> = listOf("key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LandingPageQuery.RouteParam2 {
      var _key: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both key and value are required, so a parameter lacking value throws instead of being
      // dropped from the list.
      checkFieldNotMissing(_key, "key")
      checkFieldNotMissing(_value, "value")
      return LandingPageQuery.RouteParam2(key = _key!!, value = _value!!)
    }

    /**
     * Writes key, then value, inside the object opened by the obj() wrapper in
     * OnClaimsViewAction2.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LandingPageQuery.RouteParam2) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Has the same shape as ManageYourRequest, but its items use Item1, whose description is
   * required and whose action goes through Action1.
   */
  object RecommendedSteps : Adapter<LandingPageQuery.RecommendedSteps> {
    val RESPONSE_NAMES: List<String> = listOf("title", "items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LandingPageQuery.RecommendedSteps {
      var _title: String? = null
      var _items: List<LandingPageQuery.Item1>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          // A non-null list of non-null items. The whole section is optional on the landing page,
          // but once present it must carry an items array.
          1 -> _items = Item1.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      checkFieldNotMissing(_title, "title")
      checkFieldNotMissing(_items, "items")
      return LandingPageQuery.RecommendedSteps(title = _title!!, items = _items!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LandingPageQuery.RecommendedSteps) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("items")
      Item1.obj().list().toJson(writer, customScalarAdapters, value.items)
    }
  }

  object Item1 : Adapter<LandingPageQuery.Item1> {
    val RESPONSE_NAMES: List<String> = listOf("title", "description", "action")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LandingPageQuery.Item1 {
      var _title: String? = null
      var _description: String? = null
      var _action: LandingPageQuery.Action1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) lets Action1 rewind the action object to read the ClaimsViewAction fragment.
          2 -> _action = Action1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required here, unlike Item2, where indicator may be missing.
      checkFieldNotMissing(_title, "title")
      checkFieldNotMissing(_description, "description")
      checkFieldNotMissing(_action, "action")
      return LandingPageQuery.Item1(title = _title!!, description = _description!!, action = _action!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LandingPageQuery.Item1) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("action")
      Action1.obj(true).toJson(writer, customScalarAdapters, value.action)
    }
  }

  object Action1 : Adapter<LandingPageQuery.Action1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LandingPageQuery.Action1 {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      checkFieldNotMissing(___typename, "__typename")
      var _onClaimsViewAction: LandingPageQuery.OnClaimsViewAction1? = null
      // Same dispatch as Action2: only the exact typename ClaimsViewAction fills the fragment, and
      // every other typename keeps just __typename.
      if (___typename in listOf("ClaimsViewAction")) {
        // Needs the buffered reader supplied by obj(true) in Item1.
        reader.rewind()
        _onClaimsViewAction = OnClaimsViewAction1.fromJson(reader, customScalarAdapters)
      }
      return LandingPageQuery.Action1(__typename = ___typename!!, onClaimsViewAction = _onClaimsViewAction)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LandingPageQuery.Action1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Without a fragment, the written object holds only __typename.
      if (value.onClaimsViewAction != null) {
        OnClaimsViewAction1.toJson(writer, customScalarAdapters, value.onClaimsViewAction)
      }
    }
  }

  object OnClaimsViewAction1 : Adapter<LandingPageQuery.OnClaimsViewAction1> {
    val RESPONSE_NAMES: List<String> = listOf("text", "page", "routeParams")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LandingPageQuery.OnClaimsViewAction1 {
      var _text: String? = null
      var _page: com.ralbevio.core.network.type.ClaimsViewPage? = null
      var _routeParams: List<LandingPageQuery.RouteParam1?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _page = ClaimsViewPage_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _routeParams = RouteParam1.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only page is checked. text and routeParams may be missing, and for routeParams an absent
      // key and a JSON null are not told apart.
      checkFieldNotMissing(_page, "page")
      return LandingPageQuery.OnClaimsViewAction1(text = _text, page = _page!!, routeParams = _routeParams)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LandingPageQuery.OnClaimsViewAction1) {
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("page")
      ClaimsViewPage_ResponseAdapter.toJson(writer, customScalarAdapters, value.page)
      writer.name("routeParams")
      // A null routeParams is written as JSON null, and null entries inside the list are written
      // as null elements.
      RouteParam1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.routeParams)
    }
  }

  object RouteParam1 : Adapter<LandingPageQuery.RouteParam1> {
    val RESPONSE_NAMES: List<String> = listOf("key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LandingPageQuery.RouteParam1 {
      var _key: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both strings are required, and key is checked first, so a parameter missing both reports
      // key.
      checkFieldNotMissing(_key, "key")
      checkFieldNotMissing(_value, "value")
      return LandingPageQuery.RouteParam1(key = _key!!, value = _value!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LandingPageQuery.RouteParam1) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * The what-to-expect section is optional on the landing page, but once present it needs a title
   * and a non-null items array.
   */
  object WhatToExpect : Adapter<LandingPageQuery.WhatToExpect> {
    val RESPONSE_NAMES: List<String> = listOf("title", "items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LandingPageQuery.WhatToExpect {
      var _title: String? = null
      var _items: List<LandingPageQuery.Item>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          // Uses the Item adapter, which unlike Item1 and Item2 has no action and carries a state
          // value instead.
          1 -> _items = Item.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      checkFieldNotMissing(_title, "title")
      checkFieldNotMissing(_items, "items")
      return LandingPageQuery.WhatToExpect(title = _title!!, items = _items!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LandingPageQuery.WhatToExpect) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("items")
      Item.obj().list().toJson(writer, customScalarAdapters, value.items)
    }
  }

  object Item : Adapter<LandingPageQuery.Item> {
    /**
     * state is listed first, but keys may arrive in any order because selectName matches them by
     * name.
     */
    val RESPONSE_NAMES: List<String> = listOf("state", "title", "description", "estimatedTime")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LandingPageQuery.Item {
      var _state: com.ralbevio.core.network.type.WhatToExpectItemState? = null
      var _title: String? = null
      var _description: String? = null
      var _estimatedTime: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // state is decoded by WhatToExpectItemState_ResponseAdapter and is required by the check
          // below.
          0 -> _state = WhatToExpectItemState_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          // estimatedTime is optional: NullableStringAdapter accepts a JSON null, and no check
          // follows.
          3 -> _estimatedTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Three of the four fields are checked. An item such as {"state": …, "title": "t",
      // "description": "d"} builds with estimatedTime = null.
      checkFieldNotMissing(_state, "state")
      checkFieldNotMissing(_title, "title")
      checkFieldNotMissing(_description, "description")
      return LandingPageQuery.Item(state = _state!!, title = _title!!, description = _description!!, estimatedTime = _estimatedTime)
    }

    /**
     * The state goes back out through the same adapter that read it, and a null estimatedTime is
     * written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LandingPageQuery.Item) {
      writer.name("state")
      WhatToExpectItemState_ResponseAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("estimatedTime")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.estimatedTime)
    }
  }

  object BillingAndClaimsSupport : Adapter<LandingPageQuery.BillingAndClaimsSupport> {
    val RESPONSE_NAMES: List<String> = listOf("title", "claimsCaseSubject", "topic", "action")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LandingPageQuery.BillingAndClaimsSupport {
      var _title: String? = null
      var _claimsCaseSubject: String? = null
      var _topic: String? = null
      var _action: LandingPageQuery.Action? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _claimsCaseSubject = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _topic = StringAdapter.fromJson(reader, customScalarAdapters)
          // action is buffered with obj(true) so that Action can rewind and read the
          // ClaimsViewAction fragment.
          3 -> _action = Action.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four fields are required, and LandingPage requires this section too, so any gap here
      // fails the whole landing page.
      checkFieldNotMissing(_title, "title")
      checkFieldNotMissing(_claimsCaseSubject, "claimsCaseSubject")
      checkFieldNotMissing(_topic, "topic")
      checkFieldNotMissing(_action, "action")
      return LandingPageQuery.BillingAndClaimsSupport(title = _title!!, claimsCaseSubject = _claimsCaseSubject!!, topic = _topic!!, action = _action!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LandingPageQuery.BillingAndClaimsSupport) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("claimsCaseSubject")
      StringAdapter.toJson(writer, customScalarAdapters, value.claimsCaseSubject)
      writer.name("topic")
      StringAdapter.toJson(writer, customScalarAdapters, value.topic)
      writer.name("action")
      // Writes the action through obj(true), mirroring the read, so the typename and fragment
      // fields share one object.
      Action.obj(true).toJson(writer, customScalarAdapters, value.action)
    }
  }

  object Action : Adapter<LandingPageQuery.Action> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LandingPageQuery.Action {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      checkFieldNotMissing(___typename, "__typename")
      var _onClaimsViewAction: LandingPageQuery.OnClaimsViewAction? = null
      // Example: {"__typename": "OtherAction"} gives Action(__typename = "OtherAction",
      // onClaimsViewAction = null). Only ClaimsViewAction triggers the second read.
      if (___typename in listOf("ClaimsViewAction")) {
        // Rewinds to the first key of the buffered action object, which the obj(true) in
        // BillingAndClaimsSupport makes possible.
        reader.rewind()
        _onClaimsViewAction = OnClaimsViewAction.fromJson(reader, customScalarAdapters)
      }
      return LandingPageQuery.Action(__typename = ___typename!!, onClaimsViewAction = _onClaimsViewAction)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LandingPageQuery.Action) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null fragment writes nothing more, so the output object then holds only __typename.
      if (value.onClaimsViewAction != null) {
        OnClaimsViewAction.toJson(writer, customScalarAdapters, value.onClaimsViewAction)
      }
    }
  }

  object OnClaimsViewAction : Adapter<LandingPageQuery.OnClaimsViewAction> {
    val RESPONSE_NAMES: List<String> = listOf("text", "page", "routeParams")

    /**
     * Makes a second pass over the same object the parent already scanned, which is why that
     * parent must be buffered. __typename comes round again and is passed over as an unlisted key.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LandingPageQuery.OnClaimsViewAction {
      var _text: String? = null
      var _page: com.ralbevio.core.network.type.ClaimsViewPage? = null
      var _routeParams: List<LandingPageQuery.RouteParam?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _page = ClaimsViewPage_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _routeParams = RouteParam.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // page is the only required field, so a ClaimsViewAction without page throws here even
      // though its typename matched.
      checkFieldNotMissing(_page, "page")
      return LandingPageQuery.OnClaimsViewAction(text = _text, page = _page!!, routeParams = _routeParams)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LandingPageQuery.OnClaimsViewAction) {
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("page")
      ClaimsViewPage_ResponseAdapter.toJson(writer, customScalarAdapters, value.page)
      writer.name("routeParams")
      // A null list is written as JSON null, and each null entry as a null element in the array.
      RouteParam.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.routeParams)
    }
  }

  object RouteParam : Adapter<LandingPageQuery.RouteParam> {
    val RESPONSE_NAMES: List<String> = listOf("key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LandingPageQuery.RouteParam {
      var _key: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both key and value are required, so every non-null entry in the list is complete; only
      // whole-entry nulls are allowed, through the parent's nullable() wrapper.
      checkFieldNotMissing(_key, "key")
      checkFieldNotMissing(_value, "value")
      return LandingPageQuery.RouteParam(key = _key!!, value = _value!!)
    }

    /**
     * Writes key, then value, inside the object opened by the obj() wrapper in OnClaimsViewAction.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LandingPageQuery.RouteParam) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

}
