/*
 * Accepts connections on a daemon thread pool and answers one request per connection: serve parses
 * the request line, lower-cased headers and a Content-Length or chunked body into a Req, and
 * handle turns it into an Answer. Backend pages are tried first, then the method-and-path route
 * table, whose handlers run while holding the Backend's monitor, so concurrent requests reach its
 * state one at a time. A Fail becomes the error envelope with its own code, any other
 * RuntimeException code 4000 under HTTP 200, and an unknown route a 404. Every reply carries a
 * freshly drawn xkcode header and closes the connection.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.seltatro.business.protocol.sign.MD5Util;
import com.seltatro.business.protocol.sign.Signer;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands in for the app's REST backend (a server this project does not have). A small HTTP/1.1
 * server on 127.0.0.1: it checks each request's sign with the app's own Signer rule and the token
 * that login issued, answers in the app's envelope {"success":true,"data":...} or
 * {"success":false,"msg":...,"code":...}, and signs every response with the xkcode header the app's
 * SignatureVerifier checks. The state and the handlers are in {@link Backend}.
 * <p>
 * Plain sockets rather than com.sun.net.httpserver, so the xkcode header goes out under its own name.
 */
public class StandInServer {

    public static final int DEFAULT_PORT = 18080;

    /** Paths answered without a login token. */
    private static final Set<String> PUBLIC = new HashSet<>(Arrays.asList("/care/code/3.0", "/care/voice/3.0",
            "/care/login/3.0", "/care/update/startup/3.4", "/web/restful/user/login/1.0"));

    private static final String HEX = "0123456789abcdef";

    private final ServerSocket socket;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stand-in-server");
        t.setDaemon(true);
        return t;
    });
    private final Random random = new SecureRandom();
    private final Backend backend;

    private StandInServer(int port) throws IOException {
        socket = new ServerSocket();
        socket.setReuseAddress(true);
        socket.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port));
        backend = new Backend("http://127.0.0.1:" + socket.getLocalPort());
        pool.execute(this::acceptLoop);
    }

    /** Starts a server with fresh state from seed.json; port 0 picks a free port. */
    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port);
    }

    public void stop() {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
        pool.shutdownNow();
    }

    public int getPort() {
        return socket.getLocalPort();
    }

    /** The server's state and handlers, for assertions and for the console. */
    public Backend backend() {
        return backend;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("server.port", DEFAULT_PORT);
        StandInServer server = start(port);
        System.out.println("Stand-in server on http://127.0.0.1:" + server.getPort() + ", shop account phone "
                + server.backend().db.getAsJsonArray("accounts").get(0).getAsJsonObject().get("phone").getAsString());
        Thread.currentThread().join();
    }

    private void acceptLoop() {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                pool.execute(() -> serve(client));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket client) {
        try (Socket s = client) {
            s.setSoTimeout(30000);
            InputStream in = new BufferedInputStream(s.getInputStream());
            String[] line = readLine(in).split(" ");
            if (line.length < 2)
                return;
            Req r = new Req(line[0], line[1]);
            for (String h = readLine(in); !h.isEmpty(); h = readLine(in)) {
                int colon = h.indexOf(':');
                if (colon > 0)
                    r.headers.put(h.substring(0, colon).trim().toLowerCase(Locale.ROOT), h.substring(colon + 1).trim());
            }
            r.body = readBody(in, r.headers);
            write(s.getOutputStream(), r, handle(r));
        } catch (IOException ignored) {
        }
    }

    /** Pages and files first, then the REST routes: sign, token, handler, envelope. */
    Answer handle(Req r) {
        try {
            Answer page = backend.page(r);
            if (page != null) {
                if (r.query.containsKey("sign"))
                    checkSign(r);
                return page;
            }
            Backend.Api api = backend.routes.get(r.method + " " + r.path);
            if (api == null)
                return json(404, error(4004, "接口不存在：" + r.path));
            checkSign(r);
            synchronized (backend) {
                if (!PUBLIC.contains(r.path))
                    r.account = backend.account(r.headers.get("token"));
                if (r.account == null && !PUBLIC.contains(r.path))
                    throw new Fail(3001, "登录已失效，请重新登录");
                Object data = api.call(r);
                JsonObject ok = new JsonObject();
                ok.addProperty("success", true);
                if (data == Backend.NO_DATA)
                    ok.addProperty("msg", "操作成功");
                else
                    ok.add("data", Backend.GSON.toJsonTree(data));
                return json(200, ok);
            }
        } catch (Fail f) {
            return json(200, error(f.code, f.getMessage()));
        } catch (RuntimeException e) {
            return json(200, error(4000, "参数错误：" + e.getMessage()));
        }
    }

    /** The app's rule (Signer): GET signs the raw query pairs but sign, other methods the body. */
    private static void checkSign(Req r) {
        String sign = r.query.get("sign");
        if (sign == null || sign.isEmpty())
            throw new Fail(4001, "缺少签名");
        String expected;
        if ("GET".equals(r.method)) {
            Map<String, String> params = new HashMap<>();
            for (String pair : r.rawQuery.split("&")) {
                // Values stay percent-encoded here, unlike Req.query, and a pair counts only if
                // split gives exactly two parts, so a=, a bare key or a value containing = is left
                // out of the signed set.
                String[] kv = pair.split("=");
                if (kv.length == 2 && !"sign".equals(kv[0]))
                    params.put(kv[0], kv[1]);
            }
            expected = new Signer().getSign(params, r.path);
        } else {
            expected = Signer.getRealSign(new String(r.body, StandardCharsets.UTF_8), r.path);
        }
        if (!expected.equals(sign))
            throw new Fail(4001, "签名错误");
    }

    private static JsonObject error(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("msg", msg);
        o.addProperty("code", code);
        return o;
    }

    private static Answer json(int status, JsonElement body) {
        return new Answer(status, "application/json", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * xkcode = c0 + p(9) + md5(r1 + salt) + q(10), r1 = md5(userId + "-" + data): an odd c0 signs
     * the body, an even one the request's timestamp header (core.md §7.3).
     */
    String xkcode(Req r, byte[] body) {
        String timestamp = r.headers.get("timestamp");
        String userId = r.headers.containsKey("userid") ? r.headers.get("userid") : "0";
        int c0 = random.nextInt(16);
        // With no timestamp header c0 is forced odd so the body is signed; a draw of 6 becomes 7.
        if (timestamp == null || timestamp.isEmpty())
            c0 |= 1;
        String data = (c0 & 1) == 1 ? new String(body, StandardCharsets.UTF_8) : timestamp;
        String p = hex(9), q = hex(10);
        String r1 = MD5Util.get32MD5Str(userId + "-" + data);
        // Salt interleaves p and q: p's first 4, q's last 4, p's last 5, q's first 6, 19
        // characters in all.
        String salt = p.substring(0, 4) + q.substring(6) + p.substring(4) + q.substring(0, 6);
        return HEX.charAt(c0) + p + MD5Util.get32MD5Str(r1 + salt) + q;
    }

    private String hex(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++)
            sb.append(HEX.charAt(random.nextInt(16)));
        return sb.toString();
    }

    private void write(OutputStream out, Req r, Answer a) throws IOException {
        String head = "HTTP/1.1 " + a.status + (a.status == 200 ? " OK" : " Not Found") + "\r\n"
                + "Content-Type: " + a.type + "; charset=utf-8\r\n"
                + "Content-Length: " + a.body.length + "\r\n"
                + "Connection: close\r\n"
                + "xkcode: " + xkcode(r, a.body) + "\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.UTF_8));
        out.write(a.body);
        out.flush();
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b = in.read(); b != '\n'; b = in.read()) {
            if (b < 0)
                break;
            if (b != '\r')
                line.write(b);
        }
        return new String(line.toByteArray(), StandardCharsets.UTF_8);
    }

    private static byte[] readBody(InputStream in, Map<String, String> headers) throws IOException {
        DataInputStream data = new DataInputStream(in);
        if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // Chunk sizes are hex with any ;extension cut off; the update's readLine eats the CRLF
            // after each chunk's data, and the loop below skips trailer lines up to the blank one.
            for (int n; (n = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) > 0; readLine(in)) {
                byte[] chunk = new byte[n];
                data.readFully(chunk);
                body.write(chunk);
            }
            while (!readLine(in).isEmpty())
                ;
            return body.toByteArray();
        }
        byte[] body = new byte[headers.containsKey("content-length") ? Integer.parseInt(headers.get("content-length")) : 0];
        data.readFully(body);
        return body;
    }

    /** One request: method, path, query (raw and decoded), lower-cased headers, body, caller's account. */
    public static class Req {
        final String method, path, rawQuery;
        final Map<String, String> query = new HashMap<>();
        final Map<String, String> headers = new HashMap<>();
        byte[] body = new byte[0];
        JsonObject account;

        Req(String method, String target) {
            this.method = method;
            int q = target.indexOf('?');
            path = q < 0 ? target : target.substring(0, q);
            rawQuery = q < 0 ? "" : target.substring(q + 1);
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0)
                    query.put(pair.substring(0, eq), decode(pair.substring(eq + 1)));
            }
        }

        /** A query parameter, or null. */
        String p(String key) {
            return query.get(key);
        }

        /** A query parameter that must be present. */
        String need(String key) {
            String v = query.get(key);
            if (v == null || v.isEmpty())
                throw new Fail(4000, "缺少参数" + key);
            return v;
        }

        int n(String key, int def) {
            String v = query.get(key);
            return v == null || v.isEmpty() ? def : Integer.parseInt(v);
        }

        JsonObject json() {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (!e.isJsonObject())
                throw new Fail(4000, "请求体不是JSON对象");
            return e.getAsJsonObject();
        }

        private static String decode(String s) {
            try {
                return URLDecoder.decode(s, "UTF-8");
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                return s;
            }
        }
    }

    static class Answer {
        final int status;
        final String type;
        final byte[] body;

        Answer(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    /** A refusal: answered as {"success":false,"msg":message,"code":code}. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
