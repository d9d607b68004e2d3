package com.solrador.android.patient.net.rpc;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime retention is needed because the converter factory reads this annotation reflectively
 * when Retrofit builds each call.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface RpcMethod {
    /**
     * RPC Method Name to invoke ex) patient.update
     * @return Method name to invoke
     */
    String value() default "";
}
