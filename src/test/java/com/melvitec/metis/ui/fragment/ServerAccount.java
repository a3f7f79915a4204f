package com.melvitec.metis.ui.fragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvitec.metis.AppDriver;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

/**
 * Test helper: another account on the server stand-in, set up through its HTTP API as the app's own
 * calls would (SMS login, a child bound, artworks uploaded and saved with an update record).
 */
final class ServerAccount {
    final String phone;
    final String token;
    final String childId;

    private ServerAccount(String phone, String token, String childId) {
        this.phone = phone;
        this.token = token;
        this.childId = childId;
    }

    /** Logs the phone in (SMS code, login) and binds a child with the given nickname. */
    static ServerAccount create(String phone, String nickname) throws Exception {
        call("api/sms/send/verify", null, "{\"zoneCode\":\"86\",\"phone\":\"" + phone + "\",\"smsType\":\"register\"}");
        String code = AppDriver.server().smsCodeFor(phone);
        String token = call("api/user/login/phone", null, "{\"phone\":\"" + phone + "\",\"smsCode\":\"" + code + "\"}")
                .getAsJsonObject().get("token").getAsString();
        String childId = call("api/child/bind/child", token, "{\"nickName\":\"" + nickname + "\",\"studyGrade\":\"一年级\",\"gender\":\"女\"}")
                .getAsJsonObject().get("childId").getAsString();
        return new ServerAccount(phone, token, childId);
    }

    /** Saves the artwork (a new one when artworkId is null) with a new file and its update record; answers the id. */
    String save(String artworkId, String title, String desc, String record) throws Exception {
        String boundary = "b13";
        String part = "--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"work.sb3\"\r\n"
                + "Content-Type: application/octet-stream\r\n\r\n" + title + "\r\n--" + boundary + "--\r\n";
        HttpRequest upload = HttpRequest.newBuilder(URI.create(AppDriver.server().baseUrl() + "api/file/upload/artwork"))
                .header("Content-Type", "multipart/form-data; boundary=" + boundary)
                .POST(HttpRequest.BodyPublishers.ofString(part, StandardCharsets.UTF_8)).build();
        String fileId = result(HttpClient.newHttpClient().send(upload, HttpResponse.BodyHandlers.ofString()).body())
                .getAsJsonObject().get("fileId").getAsString();
        String id = call("api/artwork/update", token, "{" + (artworkId == null ? "" : "\"artworkId\":\"" + artworkId + "\",")
                + "\"childId\":\"" + childId + "\",\"title\":\"" + title + "\",\"desc\":\"" + desc + "\",\"fileId\":\"" + fileId + "\"}")
                .getAsJsonObject().get("artworkId").getAsString();
        call("api/artwork/upload/record", token, "{\"artworkId\":\"" + id + "\",\"desc\":\"" + record + "\"}");
        return id;
    }

    /** A call with this account's token; answers the result (the envelope's code must be 1001). */
    JsonElement call(String path, String body) throws Exception {
        return call(path, token, body);
    }

    private static JsonElement call(String path, String token, String body) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(AppDriver.server().baseUrl() + path))
                .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(body, StandardCharsets.UTF_8));
        if (token != null) {
            request.header("token", token);
        }
        return result(HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString()).body());
    }

    private static JsonElement result(String answer) {
        JsonObject envelope = JsonParser.parseString(answer).getAsJsonObject();
        if (envelope.get("code").getAsInt() != 1001) {
            throw new IllegalStateException(answer);
        }
        return envelope.get("result");
    }
}
