/*
 * Unwraps a JSON-RPC response. The delegate parses the body into an RpcResponse, and convert
 * returns only its result. A non-null error becomes a JsonRpcException carrying the error message,
 * the response id and the error code.
 */
package com.solrador.android.patient.net.rpc;

import com.solrador.android.patient.net.rpc.exception.JsonRpcException;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class JsonRpcResponseConverter<T> implements Converter<ResponseBody, T> {
    public Converter<ResponseBody, RpcResponse<T>> converter;

    public JsonRpcResponseConverter(Converter<ResponseBody, RpcResponse<T>> converter) {
        this.converter = converter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        RpcResponse<T> convert = converter.convert(value);
        // A present error takes priority even if result is also set. A response with neither an
        // error nor a result yields null.
        if (convert.error != null) {
            throw new JsonRpcException(convert.error.getMessage(), convert.id, convert.error.getCode());
        }

        return convert.result;
    }
}
