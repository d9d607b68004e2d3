package com.ralbevio.grandrounds.presentation.findCareInterview

import org.json.JSONObject

/** One product of a care interview's conclusion: its key ([productName]), [type] and [params]. */
data class Product(val productName: String, val type: String, val params: JSONObject)
