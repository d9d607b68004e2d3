/*
 * Lets Gson store subtypes of one base type under a label field. Subtypes are registered with
 * their labels. create() then builds an adapter that writes the label plus the subtype's fields,
 * and reads by looking up the label. The label maps are copied when the adapter is made, so later
 * registrations do not reach it.
 */
package com.ralbevio.core.localstorage.util.legacy

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * Gson adapters for a class hierarchy kept as JSON (Utils' stored care interactions and optional inputs):
 * each object is written with a [typeFieldName] field holding its subtype's label, and read back as the
 * subtype that label was registered for.
 */
class RuntimeTypeAdapterFactory<T : Any>(
    private val baseType: Class<T>,
    private val typeFieldName: String,
) : TypeAdapterFactory {
    private val labelToSubtype = LinkedHashMap<String, Class<*>>()
    private val subtypeToLabel = LinkedHashMap<Class<*>, String>()

    fun registerSubtype(type: Class<out T>, label: String): RuntimeTypeAdapterFactory<T> {
        // Labels and types map one to one; a repeated type or label fails with
        // IllegalArgumentException.
        require(!subtypeToLabel.containsKey(type) && !labelToSubtype.containsKey(label)) { "types and labels must be unique" }
        labelToSubtype[label] = type
        subtypeToLabel[type] = label
        return this
    }

    override fun <R : Any?> create(gson: Gson, type: TypeToken<R>): TypeAdapter<R>? {
        // Only the exact base type is handled. A request for a subtype or any other type returns
        // null, so Gson tries its other factories.
        if (type.rawType != baseType) return null
        val elementAdapter = gson.getAdapter(JsonElement::class.java)
        // Delegate adapters skip this factory, so reading or writing a subtype does not loop back
        // here.
        val byLabel = labelToSubtype.mapValues { (_, subtype) -> gson.getDelegateAdapter(this, TypeToken.get(subtype)) }
        val bySubtype = subtypeToLabel.keys.associateWith { gson.getDelegateAdapter(this, TypeToken.get(it)) }
        return object : TypeAdapter<R>() {
            override fun read(reader: JsonReader): R? {
                val element = elementAdapter.read(reader)
                if (element == null || element.isJsonNull) return null
                // asJsonObject throws if the stored value is not a JSON object; a missing label
                // field fails here.
                val label = element.asJsonObject.get(typeFieldName)?.asString
                    ?: throw JsonParseException("cannot read $baseType: no field named $typeFieldName")
                val delegate = byLabel[label] ?: throw JsonParseException("cannot read $baseType subtype named $label")
                @Suppress("UNCHECKED_CAST")
                return delegate.fromJsonTree(element) as R
            }

            override fun write(writer: JsonWriter, value: R?) {
                if (value == null) {
                    writer.nullValue()
                    return
                }
                // The lookup uses the exact runtime class, so an unregistered subclass of a
                // registered subtype fails.
                val subtype = value.javaClass
                val label = subtypeToLabel[subtype] ?: throw JsonParseException("cannot write ${subtype.name}: not registered")
                @Suppress("UNCHECKED_CAST")
                val delegate = bySubtype.getValue(subtype) as TypeAdapter<R>
                val fields = delegate.toJsonTree(value).asJsonObject
                val out = JsonObject()
                out.add(typeFieldName, JsonPrimitive(label))
                // The label is written first, and a field with the same name is dropped. With
                // field "type", label "visit" and a field date, the output is
                // {"type":"visit","date":…}.
                for ((name, field) in fields.entrySet()) if (name != typeFieldName) out.add(name, field)
                elementAdapter.write(writer, out)
            }
        }.nullSafe()
    }
}
