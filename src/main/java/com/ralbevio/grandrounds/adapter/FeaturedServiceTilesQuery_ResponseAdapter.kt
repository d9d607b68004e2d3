/*
 * Converts the featured-service-tiles query response between JSON and models through a chain of
 * adapters: Data, Me, ClientFeatures, FindCarePage, then a list of tiles. Each tile has an
 * optional conclusion, which may point at a product card holding a list of actions. Each nested
 * object is entered through obj(), and nullable() lets a level be JSON null without failing, so
 * every level above the find-care page is optional. From FindCarePage down, some lists and ids are
 * required and are checked with checkFieldNotMissing once their object has been read. The params
 * value is a custom scalar whose adapter is fetched from customScalarAdapters on every read and
 * write.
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
import com.ralbevio.core.network.type.AnyScalar
import com.ralbevio.grandrounds.FeaturedServiceTilesQuery

object FeaturedServiceTilesQuery_ResponseAdapter {
  object Data : Adapter<FeaturedServiceTilesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("me")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeaturedServiceTilesQuery.Data {
      var _me: FeaturedServiceTilesQuery.Me? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // me may be null or absent, and either way Data.me ends up null.
          0 -> _me = Me.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FeaturedServiceTilesQuery.Data(me = _me)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeaturedServiceTilesQuery.Data) {
      // The me key is always written, as JSON null when value.me is null, so the output shape does
      // not depend on which fields were present.
      writer.name("me")
      Me.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    }
  }

  object Me : Adapter<FeaturedServiceTilesQuery.Me> {
    val RESPONSE_NAMES: List<String> = listOf("clientFeatures")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeaturedServiceTilesQuery.Me {
      var _clientFeatures: FeaturedServiceTilesQuery.ClientFeatures? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null clientFeatures stops the descent here, so no find-care page is built.
          0 -> _clientFeatures = ClientFeatures.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FeaturedServiceTilesQuery.Me(clientFeatures = _clientFeatures)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeaturedServiceTilesQuery.Me) {
      writer.name("clientFeatures")
      ClientFeatures.obj().nullable().toJson(writer, customScalarAdapters, value.clientFeatures)
    }
  }

  object ClientFeatures : Adapter<FeaturedServiceTilesQuery.ClientFeatures> {
    val RESPONSE_NAMES: List<String> = listOf("findCarePage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeaturedServiceTilesQuery.ClientFeatures {
      var _findCarePage: FeaturedServiceTilesQuery.FindCarePage? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Follows the same pattern one level down: findCarePage may be null.
          0 -> _findCarePage = FindCarePage.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FeaturedServiceTilesQuery.ClientFeatures(findCarePage = _findCarePage)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeaturedServiceTilesQuery.ClientFeatures) {
      writer.name("findCarePage")
      FindCarePage.obj().nullable().toJson(writer, customScalarAdapters, value.findCarePage)
    }
  }

  object FindCarePage : Adapter<FeaturedServiceTilesQuery.FindCarePage> {
    val RESPONSE_NAMES: List<String> = listOf("featuredServiceTiles")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeaturedServiceTilesQuery.FindCarePage {
      var _featuredServiceTiles: List<FeaturedServiceTilesQuery.FeaturedServiceTile?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list itself is required, since there is no nullable() after list(), but each tile
          // may be null. For example, [null] parses to a one-element list holding null.
          0 -> _featuredServiceTiles = FeaturedServiceTile.obj().nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A find-care page object without featuredServiceTiles fails here, while an empty array
      // passes as an empty list.
      checkFieldNotMissing(_featuredServiceTiles, "featuredServiceTiles")
      return FeaturedServiceTilesQuery.FindCarePage(featuredServiceTiles = _featuredServiceTiles!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeaturedServiceTilesQuery.FindCarePage) {
      writer.name("featuredServiceTiles")
      // Writes the tiles as a JSON array, with null for each null tile.
      FeaturedServiceTile.obj().nullable().list().toJson(writer, customScalarAdapters, value.featuredServiceTiles)
    }
  }

  object FeaturedServiceTile : Adapter<FeaturedServiceTilesQuery.FeaturedServiceTile> {
    /**
     * Index 0 is id and index 1 is conclusion for the branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "conclusion")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeaturedServiceTilesQuery.FeaturedServiceTile {
      var _id: String? = null
      var _conclusion: FeaturedServiceTilesQuery.Conclusion? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _conclusion = Conclusion.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each non-null tile needs an id, but its conclusion may be missing.
      checkFieldNotMissing(_id, "id")
      return FeaturedServiceTilesQuery.FeaturedServiceTile(id = _id!!, conclusion = _conclusion)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeaturedServiceTilesQuery.FeaturedServiceTile) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      // conclusion is written as JSON null when the tile has none.
      writer.name("conclusion")
      Conclusion.obj().nullable().toJson(writer, customScalarAdapters, value.conclusion)
    }
  }

  object Conclusion : Adapter<FeaturedServiceTilesQuery.Conclusion> {
    /**
     * The indices are 0 for type, 1 for productCardSlug, 2 for params and 3 for productCard.
     */
    val RESPONSE_NAMES: List<String> = listOf("type", "productCardSlug", "params", "productCard")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeaturedServiceTilesQuery.Conclusion {
      // All four start null so that after the loop a null means the key was absent or null; only
      // _type is checked for that.
      var _type: String? = null
      var _productCardSlug: String? = null
      var _params: Any? = null
      var _productCard: FeaturedServiceTilesQuery.ProductCard? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _productCardSlug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // params has no fixed adapter: responseAdapterFor looks up the one registered for
          // AnyScalar.type in customScalarAdapters, so the value stored in params depends on that
          // registration. nullable() lets a JSON null through as null.
          2 -> _params = customScalarAdapters.responseAdapterFor<Any>(AnyScalar.type).nullable().fromJson(reader, customScalarAdapters)
          3 -> _productCard = ProductCard.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only type is required in a conclusion; productCardSlug, params and productCard stay null
      // when absent.
      checkFieldNotMissing(_type, "type")
      return FeaturedServiceTilesQuery.Conclusion(type = _type!!, productCardSlug = _productCardSlug, params = _params, productCard = _productCard)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeaturedServiceTilesQuery.Conclusion) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("productCardSlug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productCardSlug)
      writer.name("params")
      // Writing takes the adapter from the customScalarAdapters passed to this call, the same
      // lookup fromJson uses.
      customScalarAdapters.responseAdapterFor<Any>(AnyScalar.type).nullable().toJson(writer, customScalarAdapters, value.params)
      writer.name("productCard")
      ProductCard.obj().nullable().toJson(writer, customScalarAdapters, value.productCard)
    }
  }

  object ProductCard : Adapter<FeaturedServiceTilesQuery.ProductCard> {
    /**
     * Index 0 is id and index 1 is actions.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "actions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeaturedServiceTilesQuery.ProductCard {
      var _id: String? = null
      var _actions: List<FeaturedServiceTilesQuery.Action?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The actions list is required, but its entries may be null, the same shape as
          // featuredServiceTiles.
          1 -> _actions = Action.obj().nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both id and actions must have appeared; a product card with "actions": [] passes with an
      // empty list.
      checkFieldNotMissing(_id, "id")
      checkFieldNotMissing(_actions, "actions")
      return FeaturedServiceTilesQuery.ProductCard(id = _id!!, actions = _actions!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeaturedServiceTilesQuery.ProductCard) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("actions")
      Action.obj().nullable().list().toJson(writer, customScalarAdapters, value.actions)
    }
  }

  object Action : Adapter<FeaturedServiceTilesQuery.Action> {
    /**
     * There are seven names for the seven branches below, in matching order.
     */
    val RESPONSE_NAMES: List<String> = listOf("image", "action", "description", "link", "text", "title", "productSlug")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeaturedServiceTilesQuery.Action {
      var _image: String? = null
      var _action: String? = null
      var _description: String? = null
      var _link: String? = null
      var _text: String? = null
      var _title: String? = null
      var _productSlug: String? = null
      // Every Action field is optional, so the loop may end with all seven still null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _action = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _productSlug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No checkFieldNotMissing is needed here: an empty object {} gives an Action whose fields
      // are all null.
      return FeaturedServiceTilesQuery.Action(image = _image, action = _action, description = _description, link = _link, text = _text, title = _title, productSlug = _productSlug)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeaturedServiceTilesQuery.Action) {
      // All seven keys are written in the order of RESPONSE_NAMES, with null for values the model
      // lacks.
      writer.name("image")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)
      writer.name("action")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.action)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("link")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("productSlug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productSlug)
    }
  }

}
