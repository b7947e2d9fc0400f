// Stand-in for the HealthScan server (not in this code): keeps the member profiles it is sent and serves
// the test records of a JSON file it is started with (an array of TableTestData). It also stands in for Baidu's
// OCR cloud (general_basic), reading the posted image with Debian's tesseract. It prints each request it serves.
package healthscan.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quavidex.healthscan1.entity.TableTestData;
import com.quavidex.healthscan1.utils.ResultMessage;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.concurrent.ConcurrentHashMap;

public class HealthScanServer {
    private final HttpServer http;
    private final List<TableTestData> records;
    /** Profiles as sent, by user_uuid + member_uuid. */
    public final Map<String, JSONObject> profiles = new ConcurrentHashMap<>();

    /** Listens on this machine at the port of the app's server setting, healthscan.server. */
    public HealthScanServer(List<TableTestData> records) throws IOException {
        this.records = records;
        int port = URI.create(System.getProperty("healthscan.server", "http://127.0.0.1:8899/")).getPort();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/updateUserProfile", exchange -> answer(exchange, updateUserProfile(query(exchange))));
        http.createContext("/downloadTestData", exchange -> answer(exchange, downloadTestData(query(exchange))));
        http.createContext("/rest/2.0/ocr/v1/general_basic", exchange -> {
            // The query is parsed here only so that it is printed, and no access_token is checked,
            // whereas Baidu's OCR service refuses requests without a valid access_token.
            query(exchange);
            answer(exchange, ocr(form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))));
        });
        http.start();
    }

    /** args: [records.json] */
    public static void main(String[] args) throws IOException {
        List<TableTestData> records = args.length == 0 ? Collections.emptyList()
                : JSON.parseArray(new String(Files.readAllBytes(Paths.get(args[0])), StandardCharsets.UTF_8), TableTestData.class);
        HealthScanServer server = new HealthScanServer(records);
        System.out.println(records.size() + " test records from " + (args.length == 0 ? "no file" : args[0]));
        System.out.println("HealthScan server stand-in on http://127.0.0.1:" + server.http.getAddress().getPort() + "/");
    }

    public void stop() {
        http.stop(0);
    }

    private ResultMessage updateUserProfile(Map<String, String> query) {
        ResultMessage result = new ResultMessage();
        String profile = query.get("family_member_table");
        if (profile == null || !JSON.isValidObject(profile)) {
            result.message = "family_member_table is missing or not a JSON object";
            return result;
        }
        profiles.put(query.get("user_uuid") + query.get("member_uuid"), JSON.parseObject(profile));
        result.result = true;
        result.message = "profile of " + query.get("user_uuid") + query.get("member_uuid") + " saved";
        return result;
    }

    private ResultMessage downloadTestData(Map<String, String> query) {
        ResultMessage result = new ResultMessage();
        result.result = true;
        result.content = JSON.toJSONString(records.stream()
                .filter(record -> record.mainUserID != null && record.mainUserID.equals(query.get("mainUUID")))
                .collect(Collectors.toList()));
        return result;
    }

    /** Hands the base64 form field image to tesseract: one words_result entry per non-blank line it reads. */
    private static JSONObject ocr(Map<String, String> form) throws IOException {
        Path image = Files.createTempFile("ocr", ".img");
        Path text = Files.createTempFile("ocr", ".out");
        JSONObject answer = new JSONObject();
        answer.put("log_id", System.currentTimeMillis());
        try {
            Files.write(image, Base64.getDecoder().decode(form.getOrDefault("image", "")));
            int exit = new ProcessBuilder("tesseract", image.toString(), "stdout").redirectOutput(text.toFile())
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start().waitFor();
            if (exit != 0) {
                answer.put("error_code", 216201);
                answer.put("error_msg", "image format error");
                return answer;
            }
            List<JSONObject> words = Files.readAllLines(text).stream().filter(line -> !line.isBlank())
                    .map(line -> new JSONObject(Map.of("words", line.trim()))).collect(Collectors.toList());
            answer.put("words_result_num", words.size());
            answer.put("words_result", words);
            return answer;
        } catch (InterruptedException e) {
            throw new IOException(e);
        } finally {
            Files.delete(image);
            Files.delete(text);
        }
    }

    static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " " + query);
        return query;
    }

    static Map<String, String> form(String encoded) {
        Map<String, String> fields = new HashMap<>();
        if (encoded != null) {
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                fields.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    static void answer(HttpExchange exchange, Object body) throws IOException {
        byte[] bytes = JSON.toJSONString(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
