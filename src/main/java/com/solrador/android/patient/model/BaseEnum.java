/*
 * Contract for enums that carry a wire value; the annotations name the Jackson serializer and
 * deserializer for it.
 */
package com.solrador.android.patient.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = MyDeserializer.class)
@JsonSerialize(using = MySerializer.class)
public interface BaseEnum<T> {
    T value();
}
