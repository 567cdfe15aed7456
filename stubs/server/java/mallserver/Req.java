// Stand-in for the mall's server (test code, not part of the app): one request to /api/v1/...,
// its parameters (query, form body or multipart body, as OkGo sends them) and its user.
package mallserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Req {
    /** A file part of a multipart body. */
    static final class Part {
        final String fileName;
        final String contentType;
        final byte[] data;

        Part(String fileName, String contentType, byte[] data) {
            this.fileName = fileName;
            this.contentType = contentType;
            this.data = data;
        }
    }

    final String path;          // after /api/v1/
    final String token;         // the token header, or null
    final String ip;            // the caller's address
    final Map<String, List<String>> params = new LinkedHashMap<>();
    final Map<String, Part> files = new LinkedHashMap<>();
    State.User user;            // the user the token names, or null

    Req(HttpExchange ex, String path) throws IOException {
        this.path = path;
        String t = ex.getRequestHeaders().getFirst("token");
        this.token = t == null || t.isEmpty() ? null : t;
        this.ip = ex.getRemoteAddress().getAddress().getHostAddress();
        parseQuery(ex.getRequestURI().getRawQuery());
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/")) {
            parseMultipart(body, type);
        } else if (body.length > 0) {
            parseQuery(new String(body, StandardCharsets.UTF_8));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private void parseQuery(String q) {
        if (q == null || q.isEmpty()) return;
        for (String pair : q.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            add(k, v);
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private void add(String k, String v) {
        params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
    }

    private void parseMultipart(byte[] body, String type) {
        int b = type.indexOf("boundary=");
        if (b < 0) return;
        String boundary = type.substring(b + 9).replace("\"", "").split(";")[0].trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = headerAttr(head, "name"), fileName = headerAttr(head, "filename");
            String ct = null;
            for (String line : head.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-type:")) ct = line.substring(13).trim();
            }
            if (name != null) {
                if (fileName != null) files.put(name, new Part(fileName, ct, data));
                else add(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String headerAttr(String head, String attr) {
        java.util.regex.Matcher m = java.util.regex.Pattern
                .compile("[; ]" + attr + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    /** The first value of a parameter, or null. */
    String str(String name) {
        List<String> v = params.get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    String str(String name, String def) {
        String v = str(name);
        return v == null || v.isEmpty() ? def : v;
    }

    int num(String name, int def) {
        String v = str(name);
        if (v == null || v.trim().isEmpty()) return def;
        try {
            return (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    double dbl(String name, double def) {
        String v = str(name);
        try {
            return v == null || v.trim().isEmpty() ? def : Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /**
     * The integers a parameter carries, however the app sent them: repeated keys, key[]=,
     * key[0]=..., a JSON array text ("[3,4]") or a comma list ("3,4").
     */
    List<Integer> ints(String name) {
        List<Integer> out = new ArrayList<>();
        for (Map.Entry<String, List<String>> e : params.entrySet()) {
            String k = e.getKey();
            if (!k.equals(name) && !k.startsWith(name + "[")) continue;
            for (String v : e.getValue()) {
                for (String s : v.replaceAll("[\\[\\]\"\\s]", "").split(",")) {
                    try {
                        if (!s.isEmpty()) out.add((int) Double.parseDouble(s));
                    } catch (NumberFormatException ignored) {
                        // not a number: skipped
                    }
                }
            }
        }
        return out;
    }

    /** Page number (from 1) and page size of a list call. */
    int page() {
        return Math.max(1, num("page", 1));
    }

    int pageSize(int def) {
        int s = num("page_size", def);
        return s > 0 ? s : def;
    }
}
