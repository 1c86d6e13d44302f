/*
 * Stand-in for the app's remote hosts: the config hosts, the sports data and news hosts, the
 * account service, the news and terms pages, the image host and the cloud functions. A small HTTP
 * server on loopback that the app reaches through the http.proxyHost/http.proxyPort settings. Its
 * answers are computed from each request and the data file standin-data.json beside it.
 */
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;

public class StandInServer {

    private final HttpServer server;
    private final JSONObject data;
    private final byte[] placeholder;
    private final Set<String> downHosts = Collections.synchronizedSet(new HashSet<String>());
    private final Random random = new Random();

    private StandInServer(HttpServer server, JSONObject data, byte[] placeholder) {
        this.server = server;
        this.data = data;
        this.placeholder = placeholder;
    }

    /** Starts on loopback; port 0 takes any free port. */
    public static StandInServer start(int port) {
        try {
            JSONObject data = JSON.parseObject(new String(resource("/standin/standin-data.json"), StandardCharsets.UTF_8));
            HttpServer http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
            final StandInServer s = new StandInServer(http, data, resource("/standin/placeholder.png"));
            http.createContext("/", new HttpHandler() {
                @Override
                public void handle(HttpExchange exchange) throws IOException {
                    s.handle(exchange);
                }
            });
            http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server failed to start", e);
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Sends the app's http://*.example requests here. */
    public void useAsProxy() {
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", String.valueOf(getPort()));
    }

    /** Test hook: a host that is down answers HTTP 503. */
    public void setHostDown(String host, boolean down) {
        if (down) downHosts.add(host.toLowerCase(Locale.US)); else downHosts.remove(host.toLowerCase(Locale.US));
    }

    /** The live data (accounts and codes included); changes apply to the next answer. */
    public JSONObject data() {
        return data;
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8088;
        StandInServer s = start(port);
        System.out.println("Stand-in server at http://localhost:" + s.getPort()
                + "/ (use it as HTTP proxy: -Dhttp.proxyHost=localhost -Dhttp.proxyPort=" + s.getPort() + ")");
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            String host = uri.getHost();
            if (host == null) {
                host = ex.getRequestHeaders().getFirst("Host");
                if (host != null && host.indexOf(':') > 0) host = host.substring(0, host.indexOf(':'));
            }
            host = host == null ? "" : host.toLowerCase(Locale.US);
            String path = uri.getPath() == null ? "/" : uri.getPath();
            Map<String, String> params = new HashMap<>();
            form(uri.getRawQuery(), params);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            byte[] body = readAll(ex.getRequestBody());
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                form(new String(body, StandardCharsets.UTF_8), params);
            }
            log(ex.getRequestMethod() + " " + host + path + " " + params);
            if (downHosts.contains(host)) {
                send(ex, 503, "text/plain; charset=utf-8", "host down".getBytes(StandardCharsets.UTF_8));
            } else {
                route(ex, host, path, params);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", e.toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void route(HttpExchange ex, String host, String path, Map<String, String> p) throws IOException {
        if (host.equals("img.example")) {
            send(ex, 200, "image/png", placeholder);
            return;
        }
        if (host.equals("cloud.example") && path.startsWith("/1/functions/")) {
            Object result = data.getJSONObject("cloud").get(path.substring("/1/functions/".length()));
            if (result == null) notFound(ex);
            else send(ex, 200, "application/json; charset=utf-8", JSON.toJSONString(result).getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (host.equals("service.example")) {
            service(ex, p);
            return;
        }
        switch (path) {
            case "/index.php/Admin/interface/get":
                JSONObject conf = data.getJSONObject("config").getJSONObject(p.get("name"));
                if (conf == null) reply(ex, 404, "没有该配置", null, null);
                else reply(ex, 200, "", conf, null);
                break;
            case "/api/mixed/getList":
                if ("banner".equals(p.get("type"))) {
                    // channel is a league code here: its channels carry it as sub_channel
                    JSONArray banners = new JSONArray();
                    String league = p.get("channel");
                    for (JSONObject n : filter("news", p)) {
                        boolean inLeague = league == null || league.equals(n.getString("channel")) || league.equals(n.getString("sub_channel"));
                        if (inLeague && n.getBooleanValue("banner")) banners.add(n);
                    }
                    reply(ex, 200, "", banners, null);
                } else {
                    reply(ex, 200, "", page(filter("news", p, "channel", "sub_channel"), p), null);
                }
                break;
            case "/api/mixed/getfirstList":
                reply(ex, 200, "", filter("channels", p, "sub_channel"), null);
                break;
            case "/api/mixed/getTemList":
                reply(ex, 200, "", page(filter("teams", p), p), null);
                break;
            case "/api/videos/getTemList":
                reply(ex, 200, "", filter("videoChannels", p), null);
                break;
            case "/api/videos/getList":
                // a channel without videos has no data; a page past the end is empty
                List<JSONObject> videos = filter("videos", p, "channel", "sub_channel");
                reply(ex, 200, "", videos.isEmpty() ? null : page(videos, p), null);
                break;
            case "/api/Getjsons/getLists1":
                teamOrder(ex, p.get("channel"));
                break;
            case "/api/Getjsons/getList":
                playerOrder(ex, p.get("channel"));
                break;
            case "/api/mixed/art":
                JSONObject item = null;
                for (JSONObject n : filter("news", p)) {
                    if (String.valueOf(n.get("id")).equals(p.get("id"))) item = n;
                }
                if (item == null) notFound(ex);
                else html(ex, item.getString("title"), "<p>" + esc(item.getString("by")) + " " + esc(item.getString("time"))
                        + "</p><img src=\"" + esc(item.getString("img")) + "\"/><p>" + esc(item.getString("content")) + "</p>");
                break;
            default:
                JSONObject page = data.getJSONObject("pages").getJSONObject(path);
                if (page == null) notFound(ex);
                else html(ex, page.getString("title"), "<p>" + esc(page.getString("body")) + "</p>");
        }
    }

    /** Items of a data list whose given keys equal the request's params; an absent or empty param does not filter. */
    private List<JSONObject> filter(String list, Map<String, String> p, String... keys) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : data.getJSONArray(list)) {
            JSONObject item = (JSONObject) o;
            boolean match = true;
            for (String key : keys) {
                String want = p.get(key);
                if (want != null && want.length() > 0 && !want.equals(item.getString(key))) match = false;
            }
            if (match) out.add(item);
        }
        return out;
    }

    /** The page asked for ("page", from 1) of pageSize items; past the end an empty page. */
    private JSONArray page(List<JSONObject> items, Map<String, String> p) {
        int size = data.getIntValue("pageSize");
        int page = Math.max(1, toInt(p.get("page"), 1));
        int from = Math.min(items.size(), (page - 1) * size);
        return new JSONArray(new ArrayList<Object>(items.subList(from, Math.min(items.size(), from + size))));
    }

    /** Team table: counts, goal difference and points computed; groups when the teams have one. */
    private void teamOrder(HttpExchange ex, String league) throws IOException {
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : data.getJSONArray("standings")) {
            JSONObject t = (JSONObject) o;
            if (!t.getString("league").equals(league)) continue;
            int w = t.getIntValue("win"), d = t.getIntValue("draw"), l = t.getIntValue("lose");
            int gf = t.getIntValue("truegoal"), ga = t.getIntValue("losegoal");
            JSONObject r = new JSONObject(true);
            r.put("league_id", league);
            r.put("group", t.getString("group"));
            r.put("team_id", t.getString("team_id"));
            r.put("team_cn", t.getString("team_cn"));
            r.put("team_name", t.getString("team_cn"));
            r.put("count", "" + (w + d + l));
            r.put("win", "" + w);
            r.put("draw", "" + d);
            r.put("lose", "" + l);
            r.put("truegoal", "" + gf);
            r.put("losegoal", "" + ga);
            r.put("goal", "" + (gf - ga));
            r.put("score", "" + (3 * w + d));
            rows.add(r);
        }
        Collections.sort(rows, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                int c = b.getIntValue("score") - a.getIntValue("score");
                if (c == 0) c = b.getIntValue("goal") - a.getIntValue("goal");
                return c != 0 ? c : b.getIntValue("truegoal") - a.getIntValue("truegoal");
            }
        });
        Map<String, JSONArray> groups = new TreeMap<>();
        for (JSONObject r : rows) {
            String g = r.getString("group");
            if (g == null || g.length() == 0) continue;
            if (!groups.containsKey(g)) groups.put(g, new JSONArray());
            groups.get(g).add(r);
        }
        JSONArray table = new JSONArray();
        if (groups.isEmpty()) {
            number(rows);
            table.addAll(rows);
        } else {
            for (Map.Entry<String, JSONArray> g : groups.entrySet()) {
                number(g.getValue());
                JSONObject group = new JSONObject(true);
                group.put("groups", g.getKey());
                group.put("list", g.getValue());
                table.add(group);
            }
        }
        reply(ex, 200, "", table, groups.isEmpty() ? "" : "1");
    }

    /** Scorers of a league, most goals (item1) first. */
    private void playerOrder(HttpExchange ex, String league) throws IOException {
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : data.getJSONArray("players")) {
            JSONObject t = (JSONObject) o;
            if (t.getString("league").equals(league)) rows.add((JSONObject) t.clone());
        }
        Collections.sort(rows, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                return b.getIntValue("item1") - a.getIntValue("item1");
            }
        });
        number(rows);
        reply(ex, 200, "", rows, null);
    }

    private static void number(List<?> rows) {
        for (int i = 0; i < rows.size(); i++) {
            ((JSONObject) rows.get(i)).put("team_order", "" + (i + 1));
        }
    }

    /** Requests to service.example, by their "service" param. */
    private void service(HttpExchange ex, Map<String, String> p) throws IOException {
        String service = String.valueOf(p.get("service"));
        switch (service) {
            case "App.Mixed_Silver.Kx":
                live(ex, p.get("id"));
                break;
            case "App.User.VerifyCode":
                verifyCode(ex, p.get("tel"), p.get("mode"));
                break;
            case "App.User.Register":
                register(ex, p);
                break;
            case "App.User.ResetPassword":
                resetPassword(ex, p);
                break;
            case "App.User.Login":
                login(ex, p.get("username"), p.get("password"));
                break;
            case "App.User.ChangePassword":
                changePassword(ex, p);
                break;
            case "App.User.Feedback":
                feedback(ex, p.get("token"), p.get("content"));
                break;
            default:
                notFound(ex);
        }
    }

    /** Live items older than the cursor id ("0" = from the newest); the next cursor is the last id. */
    private void live(HttpExchange ex, String cursor) throws IOException {
        int before = toInt(cursor, 0);
        int size = data.getIntValue("pageSize");
        JSONArray list = new JSONArray();
        for (Object o : data.getJSONArray("live")) {
            JSONObject item = (JSONObject) o;
            if ((before <= 0 || item.getIntValue("id") < before) && list.size() < size) list.add(item);
        }
        JSONObject page = new JSONObject(true);
        page.put("id", list.isEmpty() ? (cursor == null ? "0" : cursor) : ((JSONObject) list.get(list.size() - 1)).getString("id"));
        page.put("list", list);
        reply(ex, 200, "", page, null);
    }

    private void verifyCode(HttpExchange ex, String tel, String mode) throws IOException {
        if (tel == null || !tel.matches("\\d{11}")) {
            reply(ex, 400, "手机号格式不正确", null, null);
        } else if ("1".equals(mode) && user("phone", tel) != null) {
            reply(ex, 400, "该手机号已注册", null, null);
        } else if ("2".equals(mode) && user("phone", tel) == null) {
            reply(ex, 400, "该手机号未注册", null, null);
        } else if (!"1".equals(mode) && !"2".equals(mode)) {
            reply(ex, 400, "参数错误", null, null);
        } else {
            String code = String.format(Locale.US, "%06d", random.nextInt(1000000));
            data.getJSONObject("codes").put(tel, code);
            log("SMS to " + tel + ": verify code " + code);
            reply(ex, 200, "发送成功", null, null);
        }
    }

    /** Null when the code and password are fine, else the refusal. */
    private String check(String tel, String code, String password) {
        if (code == null || !code.equals(data.getJSONObject("codes").getString(tel))) return "验证码错误";
        if (password == null || password.length() < 6 || password.length() > 16) return "密码长度应为6到16位";
        return null;
    }

    private void register(HttpExchange ex, Map<String, String> p) throws IOException {
        String tel = p.get("tel");
        String refused = user("phone", tel) != null ? "该手机号已注册" : check(tel, p.get("code"), p.get("password"));
        if (refused != null) {
            reply(ex, 400, refused, null, null);
            return;
        }
        int id = 0;
        for (Object o : data.getJSONArray("users")) id = Math.max(id, ((JSONObject) o).getIntValue("id"));
        JSONObject user = new JSONObject(true);
        user.put("id", id + 1);
        user.put("name", p.get("name"));
        user.put("phone", tel);
        user.put("password", p.get("password"));
        user.put("sex", "");
        data.getJSONArray("users").add(user);
        data.getJSONObject("codes").remove(tel);
        reply(ex, 200, "注册成功", profile(user), null);
    }

    private void resetPassword(HttpExchange ex, Map<String, String> p) throws IOException {
        String tel = p.get("tel");
        JSONObject user = user("phone", tel);
        String refused = user == null ? "该手机号未注册" : check(tel, p.get("code"), p.get("password"));
        if (refused != null) {
            reply(ex, 400, refused, null, null);
            return;
        }
        user.put("password", p.get("password"));
        user.remove("token");
        data.getJSONObject("codes").remove(tel);
        reply(ex, 200, "重置成功", null, null);
    }

    /** By phone or name; answers the profile with a new token. */
    private void login(HttpExchange ex, String username, String password) throws IOException {
        JSONObject user = user("phone", username);
        if (user == null) user = user("name", username);
        if (user == null || !user.getString("password").equals(password)) {
            reply(ex, 400, "用户名或密码错误", null, null);
            return;
        }
        user.put("token", Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong()));
        user.put("logo_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        reply(ex, 200, "登录成功", profile(user), null);
    }

    private void changePassword(HttpExchange ex, Map<String, String> p) throws IOException {
        JSONObject user = user("token", p.get("token"));
        String password = p.get("password");
        if (user == null) {
            reply(ex, 401, "请先登录", null, null);
        } else if (!user.getString("password").equals(p.get("old_password"))) {
            reply(ex, 400, "原密码错误", null, null);
        } else if (password == null || password.length() < 6 || password.length() > 16) {
            reply(ex, 400, "密码长度应为6到16位", null, null);
        } else {
            user.put("password", password);
            reply(ex, 200, "修改成功", null, null);
        }
    }

    /** Kept in data "feedback"; a token, when given, must be a logged-in user's. */
    private void feedback(HttpExchange ex, String token, String content) throws IOException {
        JSONObject user = user("token", token);
        if (content == null || content.trim().length() == 0) {
            reply(ex, 400, "反馈内容不能为空", null, null);
        } else if (token != null && token.length() > 0 && user == null) {
            reply(ex, 401, "请先登录", null, null);
        } else {
            JSONObject item = new JSONObject(true);
            item.put("user_id", user == null ? 0 : user.getIntValue("id"));
            item.put("content", content);
            data.getJSONArray("feedback").add(item);
            log("feedback: " + content);
            reply(ex, 200, "提交成功", null, null);
        }
    }

    private JSONObject user(String key, String value) {
        if (value == null || value.length() == 0) return null;
        for (Object o : data.getJSONArray("users")) {
            if (value.equals(((JSONObject) o).getString(key))) return (JSONObject) o;
        }
        return null;
    }

    /** The user as the app sees it: no password. */
    private static JSONObject profile(JSONObject user) {
        JSONObject out = (JSONObject) user.clone();
        out.remove("password");
        return out;
    }

    /** The envelope {"code","msg","data"}, plus "flags" when given. */
    private void reply(HttpExchange ex, int code, String msg, Object body, String flags) throws IOException {
        JSONObject env = new JSONObject(true);
        env.put("code", code);
        env.put("msg", msg);
        if (flags != null) env.put("flags", flags);
        env.put("data", body);
        byte[] bytes = JSON.toJSONString(env, SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8);
        send(ex, 200, "application/json; charset=utf-8", bytes);
    }

    private void html(HttpExchange ex, String title, String body) throws IOException {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h1>"
                + esc(title) + "</h1>" + body + "</body></html>";
        send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private void notFound(HttpExchange ex) throws IOException {
        send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }

    private static void form(String text, Map<String, String> params) {
        if (text == null || text.length() == 0) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            } catch (IOException | IllegalArgumentException e) {
                params.put(key, value);
            }
        }
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static int toInt(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static void log(String msg) {
        System.out.println("[standin] " + msg);
    }

    private static byte[] resource(String name) throws IOException {
        InputStream in = StandInServer.class.getResourceAsStream(name);
        if (in == null) throw new IOException("missing resource " + name);
        return readAll(in);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        in.close();
        return out.toByteArray();
    }
}
