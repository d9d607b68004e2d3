/*
 * Jackson deserializer registered on BaseEnum through its annotation; it ignores the parser and
 * context it receives.
 */
package com.solrador.android.patient.model;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

class MyDeserializer extends JsonDeserializer<BaseEnum> {
    @Override
    public BaseEnum deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException{
        // Deserialization is not supported; always yields null.
        return null;
    }
}
