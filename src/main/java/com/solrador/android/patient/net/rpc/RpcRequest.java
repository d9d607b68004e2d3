/*
 * JSON-RPC request envelope whose public fields a JSON converter serializes. The constructor fixes
 * jsonrpc to "2.0", stores method and params, and draws a random 64-bit id.
 */
package com.solrador.android.patient.net.rpc;

import java.util.Random;

class RpcRequest<T> {
    /**
     * One static Random serves every request. Ids are random rather than sequential, so uniqueness
     * is likely but not enforced.
     */
    private static final Random rand = new Random();

    public long id;
    public T params;
    public String method;
    public String jsonrpc;

    public RpcRequest(String method, T params) {
        this.jsonrpc = "2.0";
        this.params = params;
        this.method = method;
        this.id = rand.nextLong();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RpcRequest<?> that = (RpcRequest<?>) o;

        // Each instance draws its own id, so two requests with the same method and params are
        // unequal unless the id is copied. jsonrpc is not compared.
        if (id != that.id) return false;
        // The constructor does not reject a null method, and a null method makes this line throw
        // NullPointerException.
        if (!method.equals(that.method)) return false;
        return params != null ? params.equals(that.params) : that.params == null;
    }

    @Override
    public int hashCode() {
        int result = method.hashCode();
        result = 31 * result + (params != null ? params.hashCode() : 0);
        // Folds the 64-bit id into an int by XOR-ing its high and low halves, as Long.hashCode
        // does.
        result = 31 * result + (int) (id ^ (id >>> 32));
        return result;
    }
}
