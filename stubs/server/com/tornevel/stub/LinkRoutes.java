// Part of the backend stand-in (see StubServer): the Branch link service's API (the app's Branch SDK
// is pointed here by the branch.api.url setting), written from the calls the SDK makes.
package com.tornevel.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Sessions (v1/install, v1/open, v1/profile, v1/logout, v1/close) and links (v1/url). A session
 * gets a new id and keeps the device token it is sent; a link is an address on this server whose
 * path is the content's identifier and whose query carries the link's title, description,
 * channel, feature and campaign, as the SDK posted them.
 */
final class LinkRoutes {
    private LinkRoutes() {
    }

    static void register(StubServer s) {
        for (String path : new String[]{"v1/install", "v1/open", "v1/profile", "v1/logout"}) {
            s.on(path, r -> session(s, json(r), path.equals("v1/install")));
        }
        s.on("v1/close", r -> new JsonObject());
        s.on("v2/event/standard", r -> new JsonObject());
        s.on("v2/event/custom", r -> new JsonObject());
        s.on("v1/url", r -> {
            JsonObject sent = json(r);
            JsonObject data = sent.has("data") && sent.get("data").isJsonPrimitive()
                    ? JsonParser.parseString(sent.get("data").getAsString()).getAsJsonObject()
                    : sent.has("data") ? sent.getAsJsonObject("data") : new JsonObject();
            String link = s.url() + "link/" + encode(str(data, "$canonical_identifier"))
                    + "?title=" + encode(str(data, "$og_title"))
                    + "&description=" + encode(str(data, "$og_description"))
                    + "&channel=" + encode(str(sent, "channel"))
                    + "&feature=" + encode(str(sent, "feature"))
                    + "&campaign=" + encode(str(sent, "campaign"));
            JsonObject answer = new JsonObject();
            answer.addProperty("url", link);
            return answer;
        });
    }

    /** A session of the device that asked: a new session id, the device's token (or a new one). */
    private static JsonObject session(StubServer s, JsonObject sent, boolean install) {
        String device = str(sent, "randomized_device_token");
        String bundle = str(sent, "randomized_bundle_token");
        JsonObject answer = new JsonObject();
        answer.addProperty("session_id", UUID.randomUUID().toString());
        answer.addProperty("randomized_device_token", device.isEmpty() ? UUID.randomUUID().toString() : device);
        answer.addProperty("randomized_bundle_token", bundle.isEmpty() ? UUID.randomUUID().toString() : bundle);
        answer.addProperty("link", s.url() + "link/?bundle=" + encode(bundle));
        answer.addProperty("data", "{\"+clicked_branch_link\":false,\"+is_first_session\":" + install + "}");
        return answer;
    }

    private static JsonObject json(StubServer.Request r) {
        return r.body.trim().startsWith("{") ? JsonParser.parseString(r.body).getAsJsonObject() : new JsonObject();
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }
}
