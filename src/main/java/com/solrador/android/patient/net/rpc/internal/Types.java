/*
 * Creates ParameterizedType values at run time for generic types that no declaration spells out,
 * so a converter can ask for the converter of, say, RpcResponse<Patient>. newParameterizedType
 * checks the argument count and hands a copy of the arguments to a private immutable
 * implementation, whose equals compares by content against any ParameterizedType.
 */
package com.solrador.android.patient.net.rpc.internal;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

/** Builds the generic types that the JSON-RPC converters ask the next converter for (e.g. RpcResponse&lt;Patient&gt;). */
public final class Types {
    private Types() {
    }

    /** {@code rawType<typeArguments>}, e.g. newParameterizedType(RpcResponse.class, Patient.class). */
    public static ParameterizedType newParameterizedType(Class<?> rawType, Type... typeArguments) {
        // A class declared with one type parameter but given two arguments throws here instead of
        // building a malformed type.
        if (rawType.getTypeParameters().length != typeArguments.length) {
            throw new IllegalArgumentException(rawType + " takes " + rawType.getTypeParameters().length + " type arguments");
        }
        // The clone keeps later writes to the caller's varargs array out of the built type.
        return new ParameterizedTypeImpl(rawType, typeArguments.clone());
    }

    private static final class ParameterizedTypeImpl implements ParameterizedType {
        private final Class<?> rawType;
        private final Type[] typeArguments;

        ParameterizedTypeImpl(Class<?> rawType, Type[] typeArguments) {
            this.rawType = rawType;
            this.typeArguments = typeArguments;
        }

        @Override public Type[] getActualTypeArguments() { return typeArguments.clone(); }
        @Override public Type getRawType() { return rawType; }
        /**
         * Null for a top-level class.
         */
        @Override public Type getOwnerType() { return rawType.getEnclosingClass(); }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof ParameterizedType)) return false;
            ParameterizedType that = (ParameterizedType) o;
            return rawType.equals(that.getRawType()) && Arrays.equals(typeArguments, that.getActualTypeArguments())
                    && java.util.Objects.equals(getOwnerType(), that.getOwnerType());
        }

        @Override
        public int hashCode() {
            return Arrays.hashCode(typeArguments) ^ rawType.hashCode();
        }

        @Override
        public String toString() {
            // Joins the argument type names with ", " inside angle brackets after the raw class
            // name.
            StringBuilder sb = new StringBuilder(rawType.getName()).append('<');
            for (int i = 0; i < typeArguments.length; i++) {
                if (i > 0) sb.append(", ");
                sb.append(typeArguments[i].getTypeName());
            }
            return sb.append('>').toString();
        }
    }
}
