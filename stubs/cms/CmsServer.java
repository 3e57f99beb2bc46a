/*
 * Stands in for the club's CMS server, the REST backend of the app's CMSServiceAPIDeclaration,
 * which can't be had here. A small HTTP server on loopback: it serves the club's content from a
 * data file (club.json beside this file), the media files and plain web pages that the content
 * points at, and does the real work, in memory, for accounts (register, login with a token,
 * profile update, password reset), feedback, tournaments (PIN lookup, players added to a group)
 * and score cards. Start: java cms.CmsServer <port> <data file>.
 */
package cms;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CmsServer implements HttpHandler {
    /** What the server received is kept in these System properties (JSON), seen by every class loader of the JVM. */
    public static final String LAST_FEEDBACK = "cms.received.feedback";
    public static final String LAST_SCORE_CARD = "cms.received.score.";

    private static final Pattern HOLES = Pattern.compile("courses/(\\d+)/holes");

    private final JsonObject data;
    private final File media;
    /** Players added to each group's teams, by "groupId/teamId". */
    private final Map<String, JsonArray> groupTeams = new HashMap<>();
    private int nextPlayerId = 1000;

    private CmsServer(File dataFile) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(new FileInputStream(dataFile), "UTF-8")) {
            data = new JsonParser().parse(reader).getAsJsonObject();
        }
        media = new File(dataFile.getAbsoluteFile().getParentFile(), "media");
        for (JsonElement user : data.getAsJsonArray("users"))
            user.getAsJsonObject().addProperty("api_token", UUID.randomUUID().toString());
    }

    /** Starts the server on 127.0.0.1:port; its requests are handled one at a time. */
    public static HttpServer start(int port, File dataFile) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new CmsServer(dataFile));
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("CMS stand-in on http://127.0.0.1:" + args[0] + "/api/");
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/media/")) {
                File file = new File(media, new File(path).getName());
                if (file.isFile())
                    send(exchange, 200, path.endsWith(".mp4") ? "video/mp4" : "image/png", Files.readAllBytes(file.toPath()));
                else
                    send(exchange, 404, error(404, "No such file"));
            } else if (path.startsWith("/pages/") && data.getAsJsonObject("pages").has(path.substring(7))) {
                String title = data.getAsJsonObject("pages").getAsJsonObject(path.substring(7)).get("title").getAsString();
                String text = data.getAsJsonObject("pages").getAsJsonObject(path.substring(7)).get("text").getAsString();
                send(exchange, 200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                        + title + "</title></head><body><h1>" + title + "</h1><p>" + text + "</p></body></html>").getBytes("UTF-8"));
            } else if (!path.startsWith("/api/")) {
                send(exchange, 404, error(404, "Not found"));
            } else if (!data.get("app_key").getAsString().equals(exchange.getRequestHeaders().getFirst("APP-KEY"))
                    || !data.get("club_id").getAsString().equals(exchange.getRequestHeaders().getFirst("CLUB-ID"))) {
                send(exchange, 403, error(403, "Unknown app key or club."));
            } else {
                String body = new String(readAll(exchange.getRequestBody()), "UTF-8");
                Map<String, String> params = form(exchange.getRequestURI().getRawQuery());
                params.putAll(form(body));
                api(exchange, exchange.getRequestMethod() + " " + path.substring(5), body, params);
            }
        } catch (RuntimeException e) {
            send(exchange, 400, error(400, "Bad request: " + e));
        }
    }

    private void api(HttpExchange exchange, String route, String body, Map<String, String> params) throws IOException {
        Matcher holes = HOLES.matcher(route.substring(route.indexOf(' ') + 1));
        if (route.startsWith("GET ") && holes.matches()) {
            JsonObject course = find(data.getAsJsonArray("courses"), "id", holes.group(1));
            if (course == null)
                send(exchange, 404, error(404, "No course " + holes.group(1) + "."));
            else
                send(exchange, 200, results(course.get("holes")));
            return;
        }
        switch (route) {
            case "GET content":
                send(exchange, 200, results(data.get("content")));
                break;
            case "GET beacons":
                JsonObject beacons = results(data.get("beacons"));
                beacons.addProperty("error", false);
                beacons.addProperty("status", 200);
                send(exchange, 200, beacons);
                break;
            case "GET course":
                send(exchange, 200, results(data.getAsJsonArray("courses").get(0).getAsJsonObject().get("holes")));
                break;
            case "GET courses":
                JsonArray guides = new JsonArray();
                for (JsonElement course : data.getAsJsonArray("courses"))
                    guides.addAll(course.getAsJsonObject().getAsJsonArray("holes"));
                JsonObject courses = new JsonObject();
                courses.add("courses", data.get("courses"));
                courses.add("course guides", guides);
                send(exchange, 200, courses);
                break;
            case "GET events":
            case "GET food":
            case "GET promotions":
            case "GET gallery":
                send(exchange, 200, results(data.get(route.substring(4))));
                break;
            case "GET weather":
                if (isSet(params.get("latlng")))
                    send(exchange, 200, results(data.get("weather")));
                else
                    send(exchange, 422, error(422, "A position (latlng) is required."));
                break;
            case "POST login":
                JsonObject user = find(data.getAsJsonArray("users"), "email", params.get("email"));
                if (user != null && user.get("password").getAsString().equals(params.get("password")))
                    send(exchange, 200, results(shown(user)));
                else
                    send(exchange, 401, error(401, "These credentials do not match our records."));
                break;
            case "POST register":
                register(exchange, params);
                break;
            case "POST user":
                update(exchange, exchange.getRequestHeaders().getFirst("Authorization"), params);
                break;
            case "POST password/reset":
                if (find(data.getAsJsonArray("users"), "email", params.get("email")) != null)
                    send(exchange, 200, message("We have e-mailed your password reset link!"));
                else
                    send(exchange, 422, error(422, "We can't find a user with that e-mail address."));
                break;
            case "POST feedback":
                JsonObject feedback = new JsonParser().parse(body).getAsJsonObject();
                if (!feedback.has("feedback") || !isSet(feedback.get("feedback").getAsString())) {
                    send(exchange, 422, error(422, "The feedback field is required."));
                } else {
                    System.setProperty(LAST_FEEDBACK, feedback.toString());
                    send(exchange, 200, message("Thank you for your feedback."));
                }
                break;
            case "GET tournament":
            case "GET multicourse/tournament":
                JsonElement tournament = find(data.getAsJsonArray("tournaments"), "pin", params.get("pin"));
                send(exchange, 200, results(tournament == null ? JsonNull.INSTANCE : tournament));
                break;
            case "POST tournament/players":
            case "POST multicourse/tournament/players":
                addPlayers(exchange, new JsonParser().parse(body).getAsJsonObject());
                break;
            case "POST tournament/scores":
                JsonObject card = new JsonParser().parse(body).getAsJsonObject().getAsJsonObject("card");
                System.setProperty(LAST_SCORE_CARD + card.get("group_id").getAsString(), card.toString());
                send(exchange, 200, message("The score card is saved."));
                break;
            default:
                send(exchange, 404, error(404, "Not found"));
        }
    }

    private void register(HttpExchange exchange, Map<String, String> params) throws IOException {
        if (!isSet(params.get("email")) || !isSet(params.get("password")) || !isSet(params.get("name"))) {
            send(exchange, 422, error(422, "The email, password and name are required."));
        } else if (find(data.getAsJsonArray("users"), "email", params.get("email")) != null) {
            send(exchange, 422, error(422, "The email has already been taken."));
        } else {
            JsonObject user = new JsonObject();
            user.addProperty("id", data.getAsJsonArray("users").size() + 1);
            user.addProperty("email", params.get("email"));
            user.addProperty("password", params.get("password"));
            user.addProperty("name", params.get("name"));
            user.addProperty("type", params.get("type"));
            user.addProperty("gender", "male");
            user.addProperty("age", 0);
            user.addProperty("handicap", "0");
            user.addProperty("push_notifications", true);
            user.addProperty("api_token", UUID.randomUUID().toString());
            data.getAsJsonArray("users").add(user);
            send(exchange, 200, results(shown(user)));
        }
    }

    /** Authorization is "Basic base64(id:api_token)"; only the fields given change, the password only when confirmed. */
    private void update(HttpExchange exchange, String authorization, Map<String, String> params) throws IOException {
        JsonObject user = null;
        if (authorization != null && authorization.startsWith("Basic ")) {
            String[] idToken = new String(Base64.getMimeDecoder().decode(authorization.substring(6)), "UTF-8").split(":", 2);
            user = find(data.getAsJsonArray("users"), "id", idToken[0]);
            if (user != null && (idToken.length < 2 || !user.get("api_token").getAsString().equals(idToken[1])))
                user = null;
        }
        JsonObject other = find(data.getAsJsonArray("users"), "email", params.get("email"));
        if (user == null) {
            send(exchange, 401, error(401, "Unauthenticated."));
        } else if (other != null && other != user) {
            send(exchange, 422, error(422, "The email has already been taken."));
        } else if (isSet(params.get("password")) && !params.get("password").equals(params.get("password_confirmation"))) {
            send(exchange, 422, error(422, "The password confirmation does not match."));
        } else {
            for (String field : new String[] { "email", "password", "name", "gender", "type", "handicap" })
                if (isSet(params.get(field)))
                    user.addProperty(field, params.get(field));
            if (isSet(params.get("age")))
                user.addProperty("age", Integer.parseInt(params.get("age")));
            send(exchange, 200, results(shown(user)));
        }
    }

    /** Gives each player sent an id in its team of the group, and answers each team sent with all its players. */
    private void addPlayers(HttpExchange exchange, JsonObject request) throws IOException {
        JsonObject tournament = find(data.getAsJsonArray("tournaments"), "tournament_id", request.get("tournament_id").getAsString());
        for (String teamId : request.getAsJsonObject("team").keySet()) {
            if (tournament == null || find(tournament.getAsJsonArray("teams"), "id", teamId) == null) {
                send(exchange, 422, error(422, "No team " + teamId + " in this tournament."));
                return;
            }
        }
        JsonArray answer = new JsonArray();
        for (Map.Entry<String, JsonElement> team : request.getAsJsonObject("team").entrySet()) {
            JsonObject known = find(tournament.getAsJsonArray("teams"), "id", team.getKey());
            String key = request.get("group_id").getAsString() + "/" + team.getKey();
            if (!groupTeams.containsKey(key))
                groupTeams.put(key, new JsonArray());
            for (JsonElement sent : team.getValue().getAsJsonArray()) {
                JsonObject player = new JsonObject();
                player.addProperty("id", nextPlayerId++);
                player.add("name", sent.getAsJsonObject().get("name"));
                player.addProperty("handicap", sent.getAsJsonObject().get("handicap").getAsString());
                groupTeams.get(key).add(player);
            }
            JsonObject mapping = new JsonObject();
            mapping.add("team_id", known.get("id"));
            mapping.add("team_name", known.get("name"));
            mapping.add("members", groupTeams.get(key));
            answer.add(mapping);
        }
        send(exchange, 200, results(answer));
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement element : list)
            if (value != null && element.getAsJsonObject().has(key)
                    && element.getAsJsonObject().get(key).getAsString().equalsIgnoreCase(value))
                return element.getAsJsonObject();
        return null;
    }

    /** The user as the API shows it: without the password. */
    private static JsonObject shown(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        return copy;
    }

    private static JsonObject results(JsonElement results) {
        JsonObject object = new JsonObject();
        object.add("results", results);
        return object;
    }

    private static JsonObject message(String message) {
        JsonObject object = new JsonObject();
        object.addProperty("status", 200);
        object.addProperty("message", message);
        object.add("error", JsonNull.INSTANCE);
        return object;
    }

    private static JsonObject error(int status, String message) {
        JsonObject object = new JsonObject();
        object.addProperty("status", status);
        object.addProperty("message", message);
        object.addProperty("error", message);
        return object;
    }

    private static boolean isSet(String value) {
        return value != null && !value.trim().isEmpty();
    }

    private static Map<String, String> form(String encoded) throws UnsupportedEncodingException {
        Map<String, String> params = new HashMap<>();
        if (encoded != null && !encoded.trim().startsWith("{"))
            for (String pair : encoded.split("&"))
                if (pair.contains("="))
                    params.put(URLDecoder.decode(pair.substring(0, pair.indexOf('=')), "UTF-8"),
                            URLDecoder.decode(pair.substring(pair.indexOf('=') + 1), "UTF-8"));
        return params;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; )
            out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, JsonObject json) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", json.toString().getBytes("UTF-8"));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
