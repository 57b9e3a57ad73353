package extraction;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the audio extraction server (not to be had here), on 127.0.0.1. It knows the
 * videos it is given: /api/extract?url=&lang= answers a known video's metadata with an audio URL
 * on this server, /api/languages?url= its languages, and /audio/ID.wav is a short tone made for
 * that video. A video it does not know gets success false and an error.
 */
public final class ExtractionServer {
    /** One video the server knows: its metadata and its audio languages (code to name). */
    public static final class Video {
        public final String title;
        public final String uploader;
        public final boolean live;
        public final Map<String, String> languages;

        public Video(String title, String uploader, boolean live, Map<String, String> languages) {
            this.title = title;
            this.uploader = uploader;
            this.live = live;
            this.languages = languages;
        }
    }

    private static final Pattern VIDEO_ID = Pattern.compile("[?&]v=([\\w-]{11})");
    private final Map<String, Video> videos;
    private final HttpServer server;

    public ExtractionServer(Map<String, Video> videos) throws IOException {
        this.videos = videos;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/extract", exchange -> answer(exchange, extract(exchange)));
        server.createContext("/api/languages", exchange -> answer(exchange, languages(exchange)));
        server.createContext("/audio/", this::audio);
        server.start();
    }

    /** The base URL to give the app (the system property blocktube.audioApi). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> params = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return params;
    }

    private static String videoId(String url) {
        Matcher matcher = VIDEO_ID.matcher(url == null ? "" : url);
        return matcher.find() ? matcher.group(1) : null;
    }

    private JSONObject extract(HttpExchange exchange) {
        Map<String, String> params = query(exchange);
        String id = videoId(params.get("url"));
        Video video = id == null ? null : videos.get(id);
        JSONObject json = new JSONObject();
        if (video == null) {
            return put(put(json, "success", false), "error", "Unknown video: " + params.get("url"));
        }
        String lang = params.get("lang");
        put(json, "success", true);
        put(json, "title", video.title);
        put(json, "uploader", video.uploader);
        put(json, "uploaderId", "@" + video.uploader.replace(" ", ""));
        put(json, "thumbnail", "https://i.ytimg.com/vi/" + id + "/hqdefault.jpg");
        put(json, "duration", 1);
        put(json, "audioUrl", baseUrl() + "audio/" + id + ".wav");
        put(json, "format", "wav");
        put(json, "language", lang == null || lang.isEmpty() ? JSONObject.NULL : lang);
        put(json, "availableLanguages", new JSONArray(video.languages.keySet()));
        return json;
    }

    private JSONObject languages(HttpExchange exchange) {
        String id = videoId(query(exchange).get("url"));
        Video video = id == null ? null : videos.get(id);
        JSONObject json = new JSONObject();
        JSONArray list = new JSONArray();
        if (video == null) {
            return put(put(put(put(json, "success", false), "isLive", false), "languages", list), "error", "Unknown video: " + id);
        }
        for (Map.Entry<String, String> language : video.languages.entrySet()) {
            list.put(put(put(new JSONObject(), "code", language.getKey()), "displayName", language.getValue()));
        }
        return put(put(put(json, "success", true), "isLive", video.live), "languages", list);
    }

    /** One second of a 16-bit mono tone at 8 kHz, its pitch taken from the video id. */
    private void audio(HttpExchange exchange) throws IOException {
        String name = URI.create(exchange.getRequestURI().getPath()).getPath().replace("/audio/", "").replace(".wav", "");
        if (!videos.containsKey(name)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        int rate = 8000;
        double pitch = 220 + Math.floorMod(name.hashCode(), 440);
        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        for (int i = 0; i < rate; i++) {
            short sample = (short) (Math.sin(2 * Math.PI * pitch * i / rate) * 8000);
            pcm.write(sample & 0xff);
            pcm.write((sample >> 8) & 0xff);
        }
        byte[] data = pcm.toByteArray();
        ByteArrayOutputStream wav = new ByteArrayOutputStream();
        wav.write("RIFF".getBytes(StandardCharsets.US_ASCII));
        le(wav, 36 + data.length, 4);
        wav.write("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
        le(wav, 16, 4);
        le(wav, 1, 2);
        le(wav, 1, 2);
        le(wav, rate, 4);
        le(wav, rate * 2, 4);
        le(wav, 2, 2);
        le(wav, 16, 2);
        wav.write("data".getBytes(StandardCharsets.US_ASCII));
        le(wav, data.length, 4);
        wav.write(data);
        exchange.getResponseHeaders().set("Content-Type", "audio/wav");
        send(exchange, wav.toByteArray());
    }

    private static void le(ByteArrayOutputStream out, int value, int bytes) {
        for (int i = 0; i < bytes; i++) {
            out.write((value >> (8 * i)) & 0xff);
        }
    }

    private static JSONObject put(JSONObject json, String key, Object value) {
        try {
            return json.put(key, value);
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static void answer(HttpExchange exchange, JSONObject json) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        send(exchange, json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, byte[] body) throws IOException {
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
