/*
 * Turns recommendation product JSON into ProviderSearchInput requests and draws the bitmaps used
 * as map markers for search results. parseProducts turns a "products" object into Product entries,
 * and isSupportedSearchType picks the first usable one. That product's type string chooses the
 * search filters, plan id and sort attributes placed in the request. The first overload reads
 * everything from a ProductRecommendationQuery conclusion, while the second reads raw JSON params
 * with separately supplied patient attributes and also matches by product entry name. The marker
 * functions share no state with the search builders.
 */
package com.ralbevio.grandrounds.helpers

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.ralbevio.core.network.type.ProviderTypeEnum
import com.ralbevio.grandrounds.ProductRecommendationQuery
import com.ralbevio.grandrounds.R
import com.ralbevio.grandrounds.presentation.findCareInterview.Product
import com.ralbevio.grandrounds.presentation.findcare.results.scale

import com.ralbevio.grandrounds.data.model.providerSearch.ProviderSearchInput
import com.ralbevio.grandrounds.data.model.providerSearch.SearchPlanFilter
import com.ralbevio.grandrounds.data.model.providerSearch.SearchSortOption

import org.json.JSONObject

object FindCareHelper {
    fun generateProviderSearchInput(
        latitude: Double? = null,
        longitude: Double? = null,
        conclusion: ProductRecommendationQuery.Conclusion,
        searchQuery: String,
        searchType: String,
        selectedPlanId: Int?
    ): ProviderSearchInput {
        // The cast throws if products is null or not a JSONObject, and first throws
        // NoSuchElementException when no product has a supported type; among several supported
        // products, the earliest in key iteration order wins.
        val product = parseProducts(conclusion.conclusionParams?.products as JSONObject).first { product -> isSupportedSearchType(product.type) }

        return when (product.type) {
            "provider_name_search" -> {
                // The plan id comes from the wizard product selection here, while the
                // provider_lookup branch uses the selectedPlanId argument instead.
                val selectedInsurancePlanId =
                    conclusion.conclusionParams?.typedWizardProductSelection?.insurancePlanId
                // Every patient attribute is optional for a name search
                val searchSortOption = SearchSortOption(
                    if (product.params.getJSONObject("patient_attributes").has("pid")) product.params.getJSONObject(
                        "patient_attributes"
                    ).getString("pid") else null,
                    if (product.params.getJSONObject("patient_attributes").has("age")
                    ) product.params.getJSONObject("patient_attributes")
                        .getString("age").toInt() else null,
                    if (product.params.getJSONObject("patient_attributes").has("region")) product.params.getJSONObject(
                        "patient_attributes"
                    ).getString("region") else null
                )
                // Each entry in "types" must be a String naming a ProviderTypeEnum constant
                // exactly; a non-String fails the cast and an unknown name makes valueOf throw
                // IllegalArgumentException.
                val arrayList = mutableListOf<ProviderTypeEnum>()
                val typesArray = product.params.getJSONArray("types")
                for (i in 0 until typesArray.length()) {
                    arrayList.add(ProviderTypeEnum.valueOf(typesArray.get(i) as String))
                }
                val searchPlanFilter =
                    SearchPlanFilter(query = product.params.getString("query"), types = arrayList)
                ProviderSearchInput(
                    latitude,
                    longitude,
                    selectedInsurancePlanId,
                    searchSortOption,
                    searchPlanFilter,
                    searchType,
                    searchQuery
                )
            }

            "provider_lookup" -> {
                // A lookup targets one provider by uid, so it carries no sort attributes.
                val searchPlanFilter =
                    SearchPlanFilter(uid = product.params.getString("provider_uid"))
                ProviderSearchInput(
                    latitude,
                    longitude,
                    selectedPlanId,
                    null,
                    searchPlanFilter,
                    searchType,
                    searchQuery
                )
            }

            "non_physician_search", "doctor_match", "facility_search" -> {
                val selectedInsurancePlanId =
                    conclusion.conclusionParams?.typedWizardProductSelection?.insurancePlanId
                // Unlike a name search, pid, age and region are all required here; a missing key
                // makes getString throw JSONException.
                val searchSortOption = SearchSortOption(
                    product.params.getJSONObject("patient_attributes").getString("pid"),
                    product.params.getJSONObject("patient_attributes").getString("age").toInt(),
                    product.params.getJSONObject("patient_attributes").getString("region")
                )
                // term_uids is one comma-separated string, so "12,34" becomes ["12", "34"]; spaces
                // are kept, so "12, 34" gives "12" and " 34".
                val uids = product.params.getString("term_uids").split(",")
                // Each of these product types maps to a single provider type; the outer branch
                // only admits these three values, so the else case is not reached.
                val types = when (product.type) {
                    "non_physician_search" -> listOf(ProviderTypeEnum.nonPhysician)
                    "doctor_match" -> listOf(ProviderTypeEnum.physician)
                    "facility_search" -> listOf(ProviderTypeEnum.facility)
                    else -> throw IllegalStateException("There are only four types.")
                }
                val searchPlanFilter = SearchPlanFilter(uids = uids, types = types)
                ProviderSearchInput(
                    latitude,
                    longitude,
                    selectedInsurancePlanId,
                    searchSortOption,
                    searchPlanFilter,
                    searchType,
                    searchQuery
                )
            }

            else -> throw IllegalStateException("There should only be 5 search types.")
        }
    }

    /**
     * The product must both have a supported type and be stored under the key productEntryName, so
     * several products of the same type can be told apart.
     */
    fun generateProviderSearchInput(
        latitude: Double? = null,
        longitude: Double? = null,
        params: JSONObject,
        patientAttributes: JSONObject?,
        searchQuery: String,
        searchType: String,
        productEntryName: String
    ): ProviderSearchInput {
        val product =
            parseProducts(params.getJSONObject("products")).first { product ->
                isSupportedSearchType(product.type) && product.productName == productEntryName
            }

        return when (product.type) {
            "provider_name_search" -> {
                // The plan id is read as a string and later passed through toIntOrNull, so a
                // non-numeric value becomes a null plan id instead of throwing.
                val selectedInsurancePlanId =
                    params.getJSONObject("wizard_product_selection").getString("insurance_plan_id")
                // With null patientAttributes every field is null, but when attributes are present
                // pid must exist. Age and region are used only when stored as JSON strings, so an
                // age given as the number 42 becomes null while "42" becomes 42.
                val searchSortOption = SearchSortOption(
                    patientAttributes?.getString("pid"),
                    patientAttributes?.opt("age").takeIf { it is String }?.toString()?.toInt(),
                    patientAttributes?.opt("region").takeIf { it is String }?.toString()
                )
                val arrayList = mutableListOf<ProviderTypeEnum>()
                val typesArray = product.params.getJSONArray("types")
                for (i in 0 until typesArray.length()) {
                    arrayList.add(ProviderTypeEnum.valueOf(typesArray.get(i) as String))
                }
                val searchPlanFilter =
                    SearchPlanFilter(query = product.params.getString("query"), types = arrayList)
                ProviderSearchInput(
                    latitude,
                    longitude,
                    selectedInsurancePlanId.toIntOrNull(),
                    searchSortOption,
                    searchPlanFilter,
                    searchType,
                    searchQuery
                )
            }

            "provider_lookup" -> {
                // This overload sends no plan id for a lookup, only the provider uid.
                val searchPlanFilter =
                    SearchPlanFilter(uid = product.params.getString("provider_uid"))
                ProviderSearchInput(
                    latitude,
                    longitude,
                    null,
                    null,
                    searchPlanFilter,
                    searchType,
                    searchQuery
                )
            }

            "non_physician_search", "doctor_match", "facility_search" -> {
                val selectedInsurancePlanId =
                    params.getJSONObject("wizard_product_selection").getString("insurance_plan_id")
                // Here a present attributes object must hold pid, age and region as readable
                // values, and a non-numeric age string throws on toInt.
                val searchSortOption = SearchSortOption(
                    patientAttributes?.getString("pid"),
                    patientAttributes?.getString("age")?.toInt(),
                    patientAttributes?.getString("region")
                )
                val uids = product.params.getString("term_uids").split(",")
                val types = when (product.type) {
                    "non_physician_search" -> listOf(ProviderTypeEnum.nonPhysician)
                    "doctor_match" -> listOf(ProviderTypeEnum.physician)
                    "facility_search" -> listOf(ProviderTypeEnum.facility)
                    else -> throw IllegalStateException("There are only three types.")
                }
                val searchPlanFilter = SearchPlanFilter(uids = uids, types = types)
                ProviderSearchInput(
                    latitude,
                    longitude,
                    selectedInsurancePlanId.toIntOrNull(),
                    searchSortOption,
                    searchPlanFilter,
                    searchType,
                    searchQuery
                )
            }

            else -> throw IllegalStateException("There should only be 5 search types.")
        }
    }

    /**
     * Builds a pin bitmap with the result number drawn in its middle; highlighted switches to the
     * outline pin and its matching text colour.
     */
    fun drawDestinationMarker(
        number: Int,
        resources: Resources,
        highlighted: Boolean = false
    ): BitmapDescriptor {
        val options = BitmapFactory.Options()
        // Requests a mutable decoded bitmap so it can be drawn on.
        options.inMutable = true
        // Both pin images go through scale with the same argument of 110, so highlighted and
        // normal pins come out the same size.
        val bitmap = if (highlighted) {
            val image = BitmapFactory.decodeResource(resources, R.drawable.outline_pin, options)
            scale(image, 110)
        } else {
            val image = BitmapFactory.decodeResource(resources, R.drawable.filled_pin, options)
            scale(image, 110)
        }

        val canvas = Canvas(bitmap)

        val paint = Paint()
        paint.textSize = 40f
        paint.isFakeBoldText = true
        val count = number.toString()
        // The text colour resource follows the pin style so the number stays readable on both the
        // outline and the filled pin.
        paint.color =
            resources.getColor(
                if (highlighted) com.solrador.android.patient.R.color.findCareMapPinOutlineText else com.solrador.android.patient.R.color.findCareMapPinFilledText,
                null
            )
        // Center alignment makes the x coordinate passed to drawText the middle of the text, so
        // half the bitmap width centres it horizontally.
        paint.textAlign = Paint.Align.CENTER
        paint.typeface = Typeface.DEFAULT_BOLD

        canvas.drawBitmap(bitmap, 0f, 0f, paint)
        val bounds = Rect()
        paint.getTextBounds(count, 0, count.length, bounds)
        // The measured text height sets the vertical offset: the baseline is put half the text
        // height below the bitmap middle. For a 110-pixel-high bitmap and text 29 pixels high,
        // integer division gives 14, so the baseline sits at 55 + 14 = 69.
        val height = bounds.height()
        // Centre the number on the pin
        canvas.drawText(count, bitmap.width / 2f, bitmap.height / 2f + height / 2, paint)

        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    const val VPC = "virtual_primary_care"
    /**
     * Runs the intake callback first and the logging callback second, each exactly once.
     */
    fun validateVirtualUrgentCare(
        onUrgentCareIntake: () -> Unit,
        logVirtualCareEvent: () -> Unit
    ) {
        onUrgentCareIntake.invoke()
        logVirtualCareEvent.invoke()
    }

    /**
     * Draws a 50 by 50 marker holding a green ring of radius 15 centred at (25, 25). The 8.5-pixel
     * stroke straddles the circle, so the ring spans radii of about 10.75 to 19.25 and stays
     * inside the bitmap. Null is returned only when the bitmap has no config or the copy yields
     * null.
     */
    fun drawOriginMarker(): BitmapDescriptor? {
        val marker = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888)
        // The copy is requested as mutable so a Canvas can draw on it.
        val copy = marker.config?.let { marker.copy(it, true) }
        val canvas = copy?.let { Canvas(it) }
        val paint = Paint()
        paint.isAntiAlias = true
        paint.color = Color.parseColor("#009075")
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 8.5f
        if (canvas != null) {
            canvas.drawCircle(25f, 25f, 15f, paint)
        }

        return copy?.let { BitmapDescriptorFactory.fromBitmap(it) }
    }

    /**
     * Exactly five type strings are accepted, compared case-sensitively; any other type is skipped
     * by the product selection in both builders.
     */
    fun isSupportedSearchType(type: String): Boolean {
        return type == "doctor_match" || type == "non_physician_search" || type == "facility_search" || type == "provider_lookup" || type == "provider_name_search"
    }

    /**
     * Each key of obj becomes a productName, and its value must be an object holding a "type"
     * string and a "params" object, or JSONException is thrown. The list follows the order of
     * keys().
     */
    fun parseProducts(obj: JSONObject): List<Product> {
        val lstProducts = mutableListOf<Product>()
        obj.keys().forEach {
            val prod = obj.getJSONObject(it)
            val productObject = Product(productName = it,
                type = prod.getString("type"),
                params = prod.getJSONObject("params"))
            lstProducts.add(productObject)
        }
        return lstProducts
    }
}
