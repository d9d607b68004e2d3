package com.ralbevio.grandrounds.helpers

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonObject
import com.google.gson.JsonSerializer
import com.ralbevio.grandrounds.care.domain.model.Case
import com.ralbevio.grandrounds.care.domain.model.ClaimsServiceDelivery
import com.ralbevio.grandrounds.care.domain.model.ClinicalVisit
import com.ralbevio.grandrounds.care.domain.model.Interaction
import java.lang.reflect.Type

/**
 * The JSON form of the models kept with the signed-in user, as [Utils] writes them: an
 * [Interaction] carries a "typename" field naming its kind ("ClinicalVisit"). Serves the stored
 * user's extensions while Utils, which needs the home screens, is not in the build.
 */
object StoredModelGson {
    private val kinds: Map<String, Class<out Interaction>> = mapOf("ClinicalVisit" to ClinicalVisit::class.java, "Case" to Case::class.java,
        "ClaimsServiceDelivery" to ClaimsServiceDelivery::class.java)

    private val plain = Gson()

    private val gson: Gson = GsonBuilder()
        .enableComplexMapKeySerialization()
        .registerTypeHierarchyAdapter(Interaction::class.java, JsonSerializer<Interaction> { src, _, _ ->
            plain.toJsonTree(src).asJsonObject.apply {
                addProperty("typename", kinds.entries.first { it.value == src.javaClass }.key)
            }
        })
        .registerTypeAdapter(Interaction::class.java, JsonDeserializer { json, _, _ ->
            val kind = (json as JsonObject).get("typename")?.asString
            plain.fromJson(json, kinds[kind] ?: error("Unknown interaction kind $kind"))
        })
        .create()

    fun serialize(obj: Any): String = gson.toJson(obj)

    fun <T> deserialize(json: String?, type: Type): T = gson.fromJson(json, type)
}
