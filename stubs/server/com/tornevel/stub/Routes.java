// Part of the backend stand-in (see StubServer): the calls the app makes, answered from the data
// file and the state kept in memory, in the field names that the app's models read.
package com.tornevel.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

final class Routes {
    private Routes() {
    }

    static void register(StubServer s) {
        JsonObject data = s.data;
        // Account: users are the data file's plus those who register; passwords stay here.
        s.on("wifiapp/login", r -> {
            String value = r.get("dataofu").trim();
            JsonObject user = findUser(data, value);
            JsonObject answer = status(user != null ? 1 : 0, user != null ? "Registered user" : "New user");
            answer.addProperty("type", value.matches("\\d+") ? "phone" : "email");
            // type_key goes back with forgot-password: 1 = the reset link goes to the mobile number.
            answer.addProperty("type_key", value.matches("\\d+") ? 1 : 2);
            answer.addProperty("name", user == null ? "" : str(user, "dlb_u_name"));
            return answer;
        });
        s.on("wifiapp/finalattempt", r -> {
            JsonObject user = findUser(data, r.form.containsKey("phone") ? r.get("phone") : r.get("email"));
            if (user == null || r.get("password").isEmpty() || !str(user, "password").equals(r.get("password"))) {
                return status(0, user == null ? "No account with these details" : "Wrong password");
            }
            return withUser(status(1, "Login successful"), user);
        });
        s.on("wifiapp/registration", r -> {
            for (String field : new String[]{"name", "email", "phone", "password"}) {
                if (r.get(field).trim().isEmpty()) {
                    return status(0, field + " is required");
                }
            }
            if (findUser(data, r.get("email")) != null || findUser(data, r.get("phone")) != null) {
                return status(0, "This email or mobile number is already registered");
            }
            JsonObject user = newUser(data, r.get("name"), r.get("email"), r.get("phone"));
            user.addProperty("password", r.get("password"));
            return withUser(status(1, "Registration successful"), user);
        });
        s.on("wifiapp/forgot-password", r -> {
            if (!tokenOk(data, r)) {
                return status(0, "Invalid token");
            }
            JsonObject user = findUser(data, r.get("email"));
            return status(user != null ? 1 : 0, user != null ? "Reset link sent" : "No account with these details");
        });
        s.on("wifiapp/social-login", r -> {
            if (!tokenOk(data, r)) {
                return status(0, "Invalid token");
            }
            String email = r.get("email").trim();
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                return status(0, "Email is required");
            }
            JsonObject user = findUser(data, email);
            if (user == null) {
                // A Google account without a display name is named after its address.
                String name = r.get("name").trim().isEmpty() ? email.substring(0, email.indexOf('@')) : r.get("name");
                user = newUser(data, name, email, "");
                user.addProperty("dlb_m_verified", "0");
                user.addProperty("dlb_u_loginby", r.get("type"));
            }
            return withUser(status(1, "Login successful"), user);
        });
        s.on("wifiapp/checkmobile", r -> {
            if (!tokenOk(data, r)) {
                return status(0, "Invalid token");
            }
            String phone = r.get("dlb_u_phone").trim();
            JsonObject owner = findUser(data, phone);
            if (!phone.matches("\\d{10,}") || owner != null && !str(owner, "dlb_u_id").equals(r.get("dlb_u_id"))) {
                return status(0, phone.matches("\\d{10,}") ? "This mobile number is already registered" : "Invalid mobile number");
            }
            JsonObject user = userById(data, r.get("dlb_u_id"));
            if (user == null) {
                return status(0, "No such user");
            }
            user.addProperty("dlb_u_phone", phone);
            user.addProperty("dlb_m_verified", "1");
            return status(1, phone);
        });
        s.on("wifiapp/androidIds", r -> status(tokenOk(data, r) ? 1 : 0, "Saved"));
        // Groups, live-class packages and update flags, from the data file.
        s.on("wifiapp/allgroups", r -> {
            JsonObject answer = status(tokenOk(data, r) ? 1 : 0, "Groups");
            answer.add("grouplist", tokenOk(data, r) ? StubServer.array(data, "groups") : new JsonArray());
            return answer;
        });
        s.on("wifiapp/live-classes-subscription", r -> {
            JsonObject answer = status(tokenOk(data, r) ? 1 : 0, "Live classes");
            JsonArray list = new JsonArray();
            for (JsonElement item : StubServer.array(data, "plus")) {
                String group = str(item.getAsJsonObject(), "groupId");
                if (r.get("groupId").isEmpty() || group.isEmpty() || group.equals(r.get("groupId"))) {
                    list.add(item);
                }
            }
            answer.add("list", page(list, r));
            answer.addProperty("current_date", today());
            return answer;
        });
        s.on("wifiapp/check-newupdates", r -> {
            JsonObject answer = status(tokenOk(data, r) ? 1 : 0, "Updates");
            answer.addProperty("current_date", today());
            answer.add("configData", data.getAsJsonObject("config"));
            return answer;
        });
    }

    static JsonObject status(int status, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        return o;
    }

    static boolean tokenOk(JsonObject data, StubServer.Request r) {
        return str(data, "token").equals(r.get("token"));
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    /** Ten items a page; the app asks with ?page=N from 1. */
    static JsonArray page(JsonArray all, StubServer.Request r) {
        int page = r.get("page").isEmpty() ? 1 : Math.max(1, Integer.parseInt(r.get("page")));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * 10; i < Math.min(all.size(), page * 10); i++) {
            out.add(all.get(i));
        }
        return out;
    }

    static synchronized JsonObject findUser(JsonObject data, String emailOrPhone) {
        if (emailOrPhone == null || emailOrPhone.trim().isEmpty()) {
            return null;
        }
        for (JsonElement e : StubServer.array(data, "users")) {
            JsonObject u = e.getAsJsonObject();
            if (emailOrPhone.trim().equalsIgnoreCase(str(u, "dlb_u_email")) || emailOrPhone.trim().equals(str(u, "dlb_u_phone"))) {
                return u;
            }
        }
        return null;
    }

    static synchronized JsonObject userById(JsonObject data, String id) {
        for (JsonElement e : StubServer.array(data, "users")) {
            if (str(e.getAsJsonObject(), "dlb_u_id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static synchronized JsonObject newUser(JsonObject data, String name, String email, String phone) {
        JsonArray users = StubServer.array(data, "users");
        int id = 1;
        for (JsonElement e : users) {
            id = Math.max(id, Integer.parseInt(str(e.getAsJsonObject(), "dlb_u_id")) + 1);
        }
        JsonObject user = new JsonObject();
        user.addProperty("dlb_u_id", String.valueOf(id));
        user.addProperty("dlb_u_name", name.trim());
        user.addProperty("dlb_u_email", email.trim());
        user.addProperty("dlb_u_phone", phone.trim());
        user.addProperty("dlb_m_verified", "1");
        user.addProperty("dlb_is_admin", "0");
        user.addProperty("dlb_u_reg_date", today());
        users.add(user);
        return user;
    }

    /** The user as the app's User model reads it, without the password kept here. */
    static JsonObject withUser(JsonObject answer, JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        answer.add("user", copy);
        return answer;
    }
}
