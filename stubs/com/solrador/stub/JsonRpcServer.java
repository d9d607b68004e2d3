// Stand-in for the older app's JSON-RPC 2.0 back end (the unified member-services host), which can't be had.
// A small working server on 127.0.0.1 for runs and tests: it keeps its data in memory and answers the
// methods that the app's services call. Grows as screens come into the build.
package com.solrador.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class JsonRpcServer implements AutoCloseable {
    /** JSON-RPC 2.0 codes, and the back end's own code for an unknown record. */
    public static final int PARSE_ERROR = -32700;
    public static final int INVALID_REQUEST = -32600;
    public static final int METHOD_NOT_FOUND = -32601;
    public static final int INVALID_PARAMS = -32602;
    public static final int NOT_FOUND = 404;

    /** A method: takes the request's params, returns the result or throws RpcError. */
    public interface Method {
        Object call(JsonNode params) throws RpcError;
    }

    public static class RpcError extends Exception {
        final int code;

        public RpcError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final ObjectMapper mapper = new ObjectMapper();
    private final HttpServer server;
    private final Map<String, Method> methods = new ConcurrentHashMap<>();
    /** Provider bios by doctor id (psychologists too, by psychologist id). */
    private final Map<Integer, ObjectNode> providers = new ConcurrentHashMap<>();

    public JsonRpcServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        methods.put("provider.get_bio", params -> provider(params, "doctor_id"));
        methods.put("psychologist.get_bio", params -> provider(params, "psychologist_id"));
        server.start();
    }

    /** Base URL for Retrofit, e.g. http://127.0.0.1:40123/ */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Adds or replaces a provider's bio (a JSON object with the bio's fields). */
    public void putProvider(int id, String bioJson) throws IOException {
        providers.put(id, (ObjectNode) mapper.readTree(bioJson));
    }

    private Object provider(JsonNode params, String idField) throws RpcError {
        JsonNode id = params == null ? null : params.get(idField);
        if (id == null || !id.canConvertToInt()) {
            throw new RpcError(INVALID_PARAMS, "Missing or invalid " + idField);
        }
        ObjectNode bio = providers.get(id.asInt());
        if (bio == null) {
            throw new RpcError(NOT_FOUND, "No provider with id " + id.asInt());
        }
        return bio;
    }

    private void handle(HttpExchange exchange) throws IOException {
        ObjectNode response = mapper.createObjectNode();
        response.put("jsonrpc", "2.0");
        try (InputStream in = exchange.getRequestBody()) {
            JsonNode request;
            try {
                request = mapper.readTree(in);
            } catch (IOException e) {
                throw new RpcError(PARSE_ERROR, "Parse error");
            }
            if (request == null || !request.isObject() || !"2.0".equals(request.path("jsonrpc").asText())
                    || !request.path("method").isTextual()) {
                throw new RpcError(INVALID_REQUEST, "Invalid Request");
            }
            response.set("id", request.get("id"));
            Method method = methods.get(request.get("method").asText());
            if (method == null) {
                throw new RpcError(METHOD_NOT_FOUND, "Method not found: " + request.get("method").asText());
            }
            response.set("result", mapper.valueToTree(method.call(request.get("params"))));
        } catch (RpcError e) {
            ObjectNode error = response.putObject("error");
            error.put("code", e.code);
            error.put("message", e.getMessage());
        }
        byte[] body = mapper.writeValueAsBytes(response);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
