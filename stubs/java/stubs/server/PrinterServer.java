// Stands in for the cloud printer open API (the YlyPrinterApi endpoints): machine authorization
// by scanned code, token refresh, printing and printer status, with the receipts kept in memory.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class PrinterServer extends LoopbackServer {
    /** A printer known out of the box: its machine code and the key printed on it. */
    public static final String MACHINE_CODE = "4004600001";
    public static final String MSIGN = "m5ign0001";
    private static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private static final Type MAP = new TypeToken<Map<String, Object>>() { }.getType();
    private static final long EXPIRES_IN = 2592000;
    /** The app's client id and secret: sign = md5(client_id + timestamp + secret), lower-case hex. */
    private static final Map<String, String> CLIENTS = Map.of("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET");

    private final Map<String, String> printers = new HashMap<>();
    private final Map<String, Integer> states = new HashMap<>();
    /** access token -> machine code; expired tokens are removed. */
    private final Map<String, String> accessTokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    private final List<Map<String, Object>> receipts = new ArrayList<>();

    /** An error answer: {error, error_description}. */
    private static class Fail extends RuntimeException {
        final String error;

        Fail(String error, String description) {
            super(description);
            this.error = error;
        }
    }

    public PrinterServer() {
        addPrinter(MACHINE_CODE, MSIGN);
    }

    public PrinterServer(int port) {
        this();
        start(port);
    }

    /** Starts on 127.0.0.1:port (0 = any free port). */
    public synchronized PrinterServer start(int port) {
        listen(port, this::serve);
        return this;
    }

    /** Makes another machine known (online, with paper). */
    public synchronized void addPrinter(String machineCode, String msign) {
        printers.put(machineCode, msign);
        states.put(machineCode, 1);
    }

    /** Unbinds a machine from the platform: its tokens stop working and a refresh answers "20". */
    public synchronized void removePrinter(String machineCode) {
        printers.remove(machineCode);
    }

    /** 0 offline, 1 online, 2 out of paper. */
    public synchronized void setState(String machineCode, int state) {
        states.put(machineCode, state);
    }

    /** Lets every access token lapse, so the next call with one answers "18". */
    public synchronized void expireTokens() {
        accessTokens.clear();
    }

    /** Every printed receipt: {machine_code, content, origin_id, id}. */
    public synchronized List<Map<String, Object>> receipts() {
        return new ArrayList<>(receipts);
    }

    private synchronized void serve(HttpExchange ex) throws IOException {
        Map<String, Object> res = new LinkedHashMap<>();
        int status = 200;
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            Map<String, Object> b = body.startsWith("{") ? GSON.fromJson(body, MAP) : new HashMap<>();
            if (!"POST".equals(ex.getRequestMethod())) throw new Fail("1", "POST only");
            String secret = CLIENTS.get(str(b.get("client_id")));
            if (secret == null || !md5(str(b.get("client_id")) + str(b.get("timestamp")) + secret).equals(str(b.get("sign")))) throw new Fail("2", "sign invalid");
            Object data;
            switch (ex.getRequestURI().getPath()) {
                case "/oauth/scancodemodel":
                    String code = str(b.get("machine_code"));
                    if (!printers.containsKey(code) || !printers.get(code).equals(str(b.get("msign")))) throw new Fail("20", "machine code or msign invalid");
                    data = tokens(code);
                    break;
                case "/oauth/oauth":
                    String machine = refreshTokens.remove(str(b.get("refresh_token")));
                    if (!"refresh_token".equals(b.get("grant_type")) || machine == null) throw new Fail("18", "refresh token invalid");
                    if (!printers.containsKey(machine)) throw new Fail("20", "machine code not authorized");
                    data = tokens(machine);
                    break;
                case "/print/index":
                    String printer = authorized(b);
                    if (isEmpty(b.get("content"))) throw new Fail("3", "content is required");
                    Map<String, Object> receipt = new LinkedHashMap<>();
                    receipt.put("id", UUID.randomUUID().toString());
                    receipt.put("machine_code", printer);
                    receipt.put("origin_id", b.get("origin_id"));
                    receipt.put("content", b.get("content"));
                    receipts.add(receipt);
                    // No paper is printed: the receipt is only kept for receipts() and written to
                    // standard output.
                    System.out.println("PrinterServer printed on " + printer + ":\n" + b.get("content"));
                    data = map("id", receipt.get("id"), "origin_id", b.get("origin_id"));
                    break;
                case "/printer/getprintstatus":
                    data = map("state", states.get(authorized(b)));
                    break;
                case "/printer/printinfo":
                    String info = authorized(b);
                    // Every machine gets the same version and paper width here, where the real
                    // service reports each printer's own details.
                    data = map("machine_code", info, "version", "3.2.1", "width", "58mm", "online", String.valueOf(states.get(info)));
                    break;
                default:
                    status = 404;
                    throw new Fail("404", "no such path");
            }
            res.put("error", "0");
            res.put("error_description", "success");
            res.put("body", data);
        } catch (Fail f) {
            res.put("error", f.error);
            res.put("error_description", f.getMessage());
        }
        byte[] bytes = GSON.toJson(res).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** "18" for an expired or unknown access token, "20" when the machine is not the one authorized. */
    private String authorized(Map<String, Object> b) {
        String machine = accessTokens.get(str(b.get("access_token")));
        if (machine == null) throw new Fail("18", "access_token expired");
        if (!machine.equals(str(b.get("machine_code"))) || !printers.containsKey(machine)) throw new Fail("20", "machine code not authorized");
        return machine;
    }

    private Map<String, Object> tokens(String machineCode) {
        String access = UUID.randomUUID().toString().replace("-", "");
        String refresh = UUID.randomUUID().toString().replace("-", "");
        accessTokens.values().removeIf(machineCode::equals);
        refreshTokens.values().removeIf(machineCode::equals);
        accessTokens.put(access, machineCode);
        refreshTokens.put(refresh, machineCode);
        return map("access_token", access, "refresh_token", refresh, "expires_in", EXPIRES_IN, "machine_code", machineCode);
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    private static boolean isEmpty(Object o) {
        return str(o).isEmpty();
    }
}
