/*
 * Writes a BaseEnum as its bare value(): String values become JSON strings and other values are
 * cast to Integer and written as numbers, so MALE becomes "M" and BILLING becomes 1.
 */
package com.solrador.android.patient.model;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

class MySerializer extends JsonSerializer<BaseEnum> {
    @Override
    public void serialize(BaseEnum value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
        if(value.value() instanceof String) {
            gen.writeString((String) value.value());
        } else {
            // A value type other than String or Integer fails here with ClassCastException.
            gen.writeNumber((Integer) value.value());
        }
    }
}
