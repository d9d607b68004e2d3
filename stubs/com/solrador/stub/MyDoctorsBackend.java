// Stand-in for the older app's JSON-RPC back end, continued: the member's favorite providers (my doctors).
// Part of JsonRpcServer (which registers these methods); data kept in memory, so a change is read back
// by the next call.
package com.solrador.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

public class MyDoctorsBackend {
    private final ObjectMapper mapper;
    private final MyHealthBackend.SignedIn signedIn;
    /** The member's favorite providers by provider id (doctor_id), in the form member.get_favorite_providers answers. */
    private final Map<Integer, ObjectNode> favorites = new TreeMap<>();

    MyDoctorsBackend(Map<String, JsonRpcServer.Method> methods, ObjectMapper mapper, MyHealthBackend.SignedIn signedIn) {
        this.mapper = mapper;
        this.signedIn = signedIn;
        methods.put("member.get_favorite_providers", params -> {
            signedIn.require();
            synchronized (favorites) {
                return mapper.valueToTree(favorites.values());
            }
        });
        methods.put("member.add_favorite_provider", params -> {
            signedIn.require();
            int id = providerId(params);
            synchronized (favorites) {
                return favorites.putIfAbsent(id, mapper.createObjectNode().put("doctor_id", id)) == null;
            }
        });
        methods.put("member.remove_favorite_provider", params -> {
            signedIn.require();
            synchronized (favorites) {
                return favorites.remove(providerId(params)) != null;
            }
        });
    }

    private static int providerId(JsonNode params) {
        return params.hasNonNull("doctor_id") ? params.path("doctor_id").asInt() : params.path("psychologist_id").asInt();
    }

    /** Keeps a favorite provider (its doctor_id, name, bio, whether callable now). */
    public void putFavorite(String favoriteJson) throws IOException {
        ObjectNode favorite = (ObjectNode) mapper.readTree(favoriteJson);
        synchronized (favorites) {
            favorites.put(favorite.path("doctor_id").asInt(), favorite);
        }
    }

    public java.util.Set<Integer> favoriteIds() {
        synchronized (favorites) {
            return new java.util.TreeSet<>(favorites.keySet());
        }
    }
}
