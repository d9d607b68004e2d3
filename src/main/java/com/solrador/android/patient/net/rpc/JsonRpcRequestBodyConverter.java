package com.solrador.android.patient.net.rpc;

import java.io.IOException;

import okhttp3.RequestBody;

import retrofit2.Converter;

/**
 * Wraps a call's body as the params of a JSON-RPC 2.0 request for {@code method}; the next converter
 * registered with Retrofit (Jackson) writes the whole envelope.
 */
public class JsonRpcRequestBodyConverter<T> implements Converter<T, RequestBody> {
    private final String method;
    private final Converter<Object, RequestBody> delegate;

    public JsonRpcRequestBodyConverter(String method, Converter<Object, RequestBody> delegate) {
        this.method = method;
        this.delegate = delegate;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        return delegate.convert(new RpcRequest<>(method, value));
    }
}
