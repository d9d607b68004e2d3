/*
 * JSON-RPC response envelope filled by a JSON converter: result holds the payload on success and
 * error holds the failure. Equality and hashing use only id, so responses with the same id are
 * equal whatever their result or error.
 */
package com.solrador.android.patient.net.rpc;

import com.solrador.android.patient.net.rpc.exception.ErrorResponse;

public class RpcResponse<T> {
    public T result;
    public long id;
    public String jsonrpc;
    public ErrorResponse error;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RpcResponse that = (RpcResponse) o;

        return id == that.id;

    }

    @Override
    public int hashCode() {
        // Same high-half XOR low-half fold of the 64-bit id.
        return (int) (id ^ (id >>> 32));
    }
}
