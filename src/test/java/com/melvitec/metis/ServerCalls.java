package com.melvitec.metis;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Test helper: sets up state on the server stand-in through its HTTP API, as another device would
 * (users, children, artworks, likes), so that a test can then drive the app against it.
 */
public final class ServerCalls {

    private ServerCalls() {
    }

    /** POSTs a JSON body with the token header; returns the envelope's result (fails on a non-success code). */
    public static JsonElement post(String path, String token, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(AppDriver.server().baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            if (token != null) {
                c.setRequestProperty("token", token);
            }
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            JsonObject envelope;
            try (InputStream in = c.getInputStream()) {
                envelope = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
            int code = envelope.get("code").getAsInt();
            if (code != 1001 && code != 200) {
                throw new AssertionError(path + " -> " + code + " " + envelope.get("msg"));
            }
            return envelope.get("result");
        } catch (java.io.IOException e) {
            throw new AssertionError(path, e);
        }
    }

    /** Logs a phone in (SMS code from the server) and returns the token. */
    public static String login(String phone) {
        post("api/sms/send/verify", null, "{\"zoneCode\":\"86\",\"phone\":\"" + phone + "\",\"smsType\":\"register\"}");
        String code = AppDriver.server().smsCodeFor(phone);
        return post("api/user/login/phone", null, "{\"phone\":\"" + phone + "\",\"smsCode\":\"" + code + "\"}")
                .getAsJsonObject().get("token").getAsString();
    }

    /** Adds a child without avatar to the token's user; returns its childId. */
    public static String addChild(String token, String nickName) {
        return addChild(token, nickName, "");
    }

    /** Adds a child with the avatar at a path the server holds ("" for none); returns its childId. */
    public static String addChild(String token, String nickName, String avatarPath) {
        return post("api/child/bind/child", token, "{\"nickName\":\"" + nickName + "\",\"studyGrade\":\"一年级\",\"gender\":\"male\",\"avatarPath\":\"" + avatarPath + "\"}")
                .getAsJsonObject().get("childId").getAsString();
    }

    /** Saves a published artwork of the child; returns its artworkId. */
    public static String saveArtwork(String token, String childId, String title) {
        return post("api/artwork/save", token, "{\"childId\":\"" + childId + "\",\"title\":\"" + title
                + "\",\"filePath\":\"works/" + title + ".sb3\",\"privateStatus\":\"publish\"}")
                .getAsJsonObject().get("artworkId").getAsString();
    }

    /** The child (of the token's user) likes the artwork. */
    public static void like(String token, String childId, String artworkId) {
        post("api/artwork/report/meta/action", token, "{\"artworkId\":\"" + artworkId + "\",\"actionType\":\"like\",\"childId\":\"" + childId + "\"}");
    }
}
