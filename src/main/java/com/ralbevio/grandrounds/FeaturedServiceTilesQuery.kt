/*
 * Apollo 3 query for the featured service tiles, with one nested data class per level of the
 * selection: me, clientFeatures, findCarePage, the tiles, each tile's conclusion, and its product
 * card with actions. serializeVariables writes the one variable and adapter() parses the response
 * into Data. rootField() supplies the selection tree from FeaturedServiceTilesQuerySelections
 * under the root Query type.
 */
package com.ralbevio.grandrounds

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.ralbevio.grandrounds.adapter.FeaturedServiceTilesQuery_ResponseAdapter
import com.ralbevio.grandrounds.selections.FeaturedServiceTilesQuerySelections
import com.ralbevio.core.network.type.Query as RootType

/** The featured service tiles of the find-care page; ssoConnectionString goes to each tile's product card and may be null. */
data class FeaturedServiceTilesQuery(
    val ssoConnectionString: String?
) : Query<FeaturedServiceTilesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The variable is always written, as a JSON null when ssoConnectionString is null, because
   * NullableStringAdapter accepts both cases.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("ssoConnectionString")
    NullableStringAdapter.toJson(writer, customScalarAdapters, ssoConnectionString)
  }

  /**
   * obj() wraps the generated Data adapter so the response is read as a JSON object.
   */
  override fun adapter(): Adapter<Data> = FeaturedServiceTilesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootType.type
  )
    .selections(selections = FeaturedServiceTilesQuerySelections.__root)
    .build()

  data class Data(
    val me: Me?,
  ) : Query.Data

  data class Me(
    val clientFeatures: ClientFeatures?,
  )

  data class ClientFeatures(
    val findCarePage: FindCarePage?,
  )

  /**
   * The tile list itself is non-null, but its entries may be null, so callers must skip null
   * tiles.
   */
  data class FindCarePage(
    val featuredServiceTiles: List<FeaturedServiceTile?>,
  )

  data class FeaturedServiceTile(
    val id: String,
    val conclusion: Conclusion?,
  )

  /**
   * params is selected as a plain field and typed Any?, so its shape is left for callers to
   * interpret.
   */
  data class Conclusion(
    val type: String,
    val productCardSlug: String?,
    val params: Any?,
    val productCard: ProductCard?,
  )

  data class ProductCard(
    val id: String,
    val actions: List<Action?>,
  )

  data class Action(
    val image: String?,
    val action: String?,
    val description: String?,
    val link: String?,
    val text: String?,
    val title: String?,
    val productSlug: String?,
  )

  companion object {
    const val OPERATION_ID: String = "136b1479e7fb50c1f62b9e115dab282df7ecdce5e1d8ef941f53e770c13c4655"

    /**
     * Only the productCard selection takes ssoConnectionString as an argument, so the variable
     * affects product cards and no other field.
     */
    val OPERATION_DOCUMENT: String
      get() = "query FeaturedServiceTiles(\$ssoConnectionString: String) { me { clientFeatures { findCarePage { featuredServiceTiles { id conclusion { type productCardSlug params productCard(ssoConnectionString: \$ssoConnectionString) { id actions { image action description link text title productSlug } } } } } } } }"

    const val OPERATION_NAME: String = "FeaturedServiceTiles"
  }
}
