/*
 * Adds JSON-RPC framing to Retrofit. For request bodies, it reads the @RpcMethod name and hands
 * it, with the next converter, to JsonRpcRequestBodyConverter. For responses, it asks for a
 * converter of RpcResponse over the declared type and wraps it in JsonRpcResponseConverter, which
 * unwraps the result. Actual JSON encoding is delegated to converters registered after this
 * factory, so a JSON converter factory must follow it in the Retrofit builder.
 */
package com.solrador.android.patient.net.rpc;

import com.solrador.android.patient.net.rpc.internal.Types;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class JsonRpcConverterFactory extends Converter.Factory {
    public static JsonRpcConverterFactory create() {
        return new JsonRpcConverterFactory();
    }

    private JsonRpcConverterFactory() {
        //Only use via create
    }

    /**
     * Returns the first RpcMethod among the method's annotations, or null if there is none.
     * RpcMethod has runtime retention, so it is visible here through reflection.
     */
    private RpcMethod findRpcAnnotation(Annotation[] methodAnnotationArray) {
        for (Annotation annotation: methodAnnotationArray)  {
            if (annotation instanceof RpcMethod) {
                return (RpcMethod) annotation;
            }
        }

        return null;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        RpcMethod rpcAnnotation = findRpcAnnotation(methodAnnotations);

        // Any body parameter on a service method lacking @RpcMethod fails here, as soon as
        // Retrofit looks up its body converter.
        if (rpcAnnotation == null) {
            throw new IllegalArgumentException("RPC Method not found, please specify a method to invoke by annotation Your method with @RpcMethod(\"method.name\")");
        }

        // Asks for a converter for RpcRequest and not the parameter type, so the downstream JSON
        // converter serializes the whole envelope. Passing this skips this factory and every
        // factory before it.
        Converter<Object, RequestBody> nextRequestBodyConverter =
                retrofit.nextRequestBodyConverter(this, RpcRequest.class, parameterAnnotations, methodAnnotations);

        // An @RpcMethod with no value gives an empty method name, because the annotation's default
        // is "".
        return new JsonRpcRequestBodyConverter<>(rpcAnnotation.value(), nextRequestBodyConverter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // For a Call<User>, the delegate is asked to parse RpcResponse<User>, so the generic
        // result field is read as a User.
        Type responseType = Types.newParameterizedType(RpcResponse.class, type);
        Converter<ResponseBody, RpcResponse<Object>> delegate = retrofit.nextResponseBodyConverter(this, responseType, annotations);
        return new JsonRpcResponseConverter<>(delegate);
    }
}
