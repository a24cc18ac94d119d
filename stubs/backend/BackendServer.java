/** Stand-in for the app's backend (owApp.nk, getVersion.nk, uploads, downloads, GET /users): data in memory, seeded from data.json. */
package backend;

import com.altenex.waiqin.mvp.utils.DES;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Pattern;

public class BackendServer {

    private interface Call {
        JsonElement run(JsonObject d, JsonObject user);
    }

    /** 业务错误, 以 code "1" 和 msg 返回 */
    private static class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg);
        }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer server;
    private final Map<String, Call> calls = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private JsonObject db;
    private int nextId;

    public static BackendServer start() throws IOException {
        return new BackendServer();
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start().baseUrl());
    }

    private BackendServer() throws IOException {
        reset();
        register();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** 恢复种子数据 (已登录的会话保持有效) */
    public synchronized void reset() throws IOException {
        try (Reader r = new InputStreamReader(BackendServer.class.getResourceAsStream("/backend/data.json"), "UTF-8")) {
            db = new JsonParser().parse(r).getAsJsonObject();
        }
        files.clear();
        for (JsonObject f : all("files", null)) {
            files.put(str(f, "id"), f.has("text") ? str(f, "text").getBytes(StandardCharsets.UTF_8)
                    : Base64.getDecoder().decode(str(f, "base64")));
        }
        nextId = 10000;
    }

    /** 当前数据 (活的对象, 供测试查看) */
    public synchronized JsonObject data() {
        return db;
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = form(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            if (path.endsWith("/users")) {
                send(ex, "application/json", GSON.toJson(templateUsers(num(q.get("since"), 0), num(q.get("per_page"), 30))));
            } else if (path.endsWith("/getVersion.nk")) {
                sendJson(ex, version(form(new String(body, StandardCharsets.UTF_8))));
            } else if (path.endsWith("/owApp.nk") && "true".equals(q.get("appFile")) && "get".equals(q.get("do"))) {
                byte[] b = files.get(q.get("fileid"));
                if (b == null) {
                    ex.sendResponseHeaders(404, -1);
                } else {
                    String id = q.get("fileid");
                    JsonObject f = find("files", "id", id);
                    String name = f != null ? str(f, "name") : str(find("uploads", "id", id), "name");
                    ex.getResponseHeaders().set("Content-Type", name != null && name.endsWith(".png") ? "image/png"
                            : name != null && name.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream");
                    ex.sendResponseHeaders(200, b.length == 0 ? -1 : b.length);
                    ex.getResponseBody().write(b);
                }
            } else if (path.endsWith("/owApp.nk") && "true".equals(q.get("appFile"))) {
                sendJson(ex, sessionUser(ex) == null ? reply("1030", "没有登录", null)
                        : upload(q.get("fln"), ex.getRequestHeaders().getFirst("Content-Type"), body));
            } else if (path.endsWith("/owApp.nk")) {
                sendJson(ex, call(ex, form(new String(body, StandardCharsets.UTF_8)).get("param")));
            } else {
                ex.sendResponseHeaders(404, -1);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    private JsonObject call(HttpExchange ex, String param) {
        JsonObject req;
        try {
            req = new JsonParser().parse(DES.decryptDES(param, "KEY_HERE")).getAsJsonObject();
        } catch (Exception e) {
            return reply("1", "参数错误", null);
        }
        String key = str(req, "className") + "." + str(req, "methodName");
        JsonObject d = req.has("data") && req.get("data").isJsonObject() ? req.getAsJsonObject("data") : new JsonObject();
        JsonObject user = sessionUser(ex);
        try {
            if (key.equals("LoginApi.appLogin")) {
                return reply("0", "登录成功", login(ex, d));
            }
            if (user == null) {
                return reply("1030", "没有登录", null);
            }
            Call c = calls.get(key);
            if (c == null) {
                return reply("1", "接口不存在: " + key, null);
            }
            return reply("0", "操作成功", c.run(d, user));
        } catch (Fail f) {
            return reply("1", f.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return reply("1", "请求数据有误", null);
        }
    }

    // ------------------------------------------------------------------ 接口

    private void register() {
        for (JsonObject m : all("modules", null)) {
            final String mid = str(m, "id");
            calls.put(str(m, "api") + ".getAllNodeData", (d, u) -> nodeSums(mid));
            calls.put(str(m, "api") + ".getArchive", (d, u) -> {
                String nodeId = emptyToNull(str(d, "nodeId"));
                List<JsonObject> l = all("archives", a -> mid.equals(str(module(str(a, "accuractivityid")), "id"))
                        && (nodeId == null || nodeId.equals(str(a, "accuractivityid"))));
                return page(l, num(str(d, "start"), 0), num(str(d, "limit"), 10), this::businessData);
            });
        }
        calls.put("ActivityNodeApi.getAllActivitySum", (d, u) -> {
            JsonArray r = new JsonArray();
            for (JsonObject m : all("modules", null)) {
                r.add(nodeData(str(m, "id"), str(m, "name"), all("archives", a -> str(m, "id").equals(str(module(str(a, "accuractivityid")), "id"))).size()));
            }
            r.add(nodeData(null, "交接", pendingHandOvers().size()));
            return r;
        });
        calls.put("ActivityNodeApi.getAllActivityNode", (d, u) -> {
            String id = emptyToNull(str(d, "id"));
            JsonArray r = new JsonArray();
            for (JsonObject m : id == null ? all("modules", null) : Collections.singletonList(need(module(id), "节点不存在"))) {
                for (JsonElement n : m.getAsJsonArray("nodes")) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", str(n.getAsJsonObject(), "id"));
                    o.addProperty("name", (id == null ? str(m, "name") + "-" : "") + str(n.getAsJsonObject(), "name"));
                    r.add(o);
                }
            }
            return r;
        });
        calls.put("ArchiveDetailApi.getArchiveDetail", (d, u) -> businessData(archive(str(d, "id"))));
        calls.put("ArchiveDetailApi.getStateDetail", (d, u) -> statusDetails(str(d, "orderid")));
        calls.put("ArchiveDetailApi.pauseToOpen", (d, u) -> {
            JsonObject a = archive(str(d, "id"));
            int type = num(str(d, "type"), 0);
            if (type != 1 && type != 2) {
                throw new Fail("生产状态不正确");
            }
            a.addProperty("achandlestate", type);
            a.getAsJsonArray("remarks").add(remark(u, (type == 2 ? "暂停生产: " : "开启生产: ") + str(d, "remark")));
            return null;
        });
        calls.put("ArchiveDetailApi.updateArchieProgress", this::updateProgress);
        calls.put("ArchiveDetailApi.getByQrCode", (d, u) -> {
            String text = str(d, "data");
            JsonObject a = find("archives", "qrcode", text);
            JsonObject o = find("orders", "qrcode", text);
            if (a == null && o == null) {
                throw new Fail("未找到对应的档案或交接单");
            }
            JsonObject r = new JsonObject();
            r.addProperty("id", str(a != null ? a : o, "id"));
            r.addProperty("type", a != null ? 1 : 0);
            return r;
        });
        calls.put("QRCodeApi.scanQRCode", (d, u) -> {
            JsonObject a = archive(str(d, "docid"));
            JsonObject f = findIn(a.getAsJsonArray("files"), "qrcode", str(d, "qrcode"));
            if (f == null) {
                throw new Fail("二维码与档案资料不符");
            }
            f.addProperty("cfifin", 1);
            f.addProperty("cfcurbowername", "");
            return GSON.toJsonTree(str(f, "cffilename") + "已准备");
        });
        calls.put("RemarkTypeApi.remarkType", (d, u) -> db.get("remarkTypes"));
        calls.put("RemarkApi.getRemark", (d, u) -> {
            JsonObject a = need(find("archives", "archiveno", str(d, "omrecordno")), "档案不存在");
            if (isEmpty(str(d, "orcontent"))) {
                throw new Fail("请填写备注内容");
            }
            JsonObject type = find("remarkTypes", "value", str(d, "omtype"));
            String acc = str(d, "oraccessory");
            JsonObject r = remark(u, (type != null ? "[" + str(type, "text") + "] " : "") + str(d, "orcontent")
                    + (isEmpty(acc) ? "" : " (附件" + acc.split(",").length + "张)"));
            if (!isEmpty(acc)) {
                r.addProperty("oraccessory", acc);
            }
            a.getAsJsonArray("remarks").add(r);
            return copy(d, "orderidtime");
        });
        calls.put("DetailsApi.getDatas", (d, u) -> {
            JsonArray r = new JsonArray();
            for (JsonObject c : companies(str(need(find("orders", "id", str(d, "orderid")), "业务不存在"), "id"))) {
                r.add(copy(c, "orderid"));
            }
            return r;
        });
        calls.put("CommonApi.updataCompanyName", (d, u) -> {
            for (JsonElement e : arrOf(d, "data")) {
                JsonObject c = need(find("companies", "id", str(e.getAsJsonObject(), "id")), "公司名称不存在");
                c.add("cypassed", e.getAsJsonObject().get("cypassed"));
            }
            return null;
        });
        calls.put("CommonApi.addCompanyName", (d, u) -> {
            String orderId = str(need(find("orders", "id", str(d, "orderid")), "业务不存在"), "id");
            JsonObject c = d.has("data") ? d.getAsJsonObject("data") : new JsonObject();
            String name = str(c, "cycompanyname");
            if (isEmpty(name)) {
                throw new Fail("请填写公司名称");
            }
            if (!all("companies", x -> orderId.equals(str(x, "orderid")) && name.equals(str(x, "cycompanyname"))).isEmpty()) {
                throw new Fail("该名称已存在");
            }
            JsonObject n = copy(c);
            n.addProperty("id", String.valueOf(nextId++));
            n.addProperty("orderid", orderId);
            db.getAsJsonArray("companies").add(n);
            return c;
        });
        calls.put("FormPlan.getOrgType", (d, u) -> db.get("orgTypes"));
        calls.put("FormPlan.getData", (d, u) -> db.get("dataTypes"));
        calls.put("FormPlan.getUser", (d, u) -> {
            String pid = emptyToNull(str(d, "pid"));
            if (pid != null) {
                need(find("depts", "odid", pid), "部门不存在");
            }
            JsonObject r = new JsonObject();
            JsonArray users = new JsonArray();
            for (JsonObject x : all("users", x -> eq(pid, str(x, "deptId")))) {
                users.add(pick(x, "usid", "usxname", "usname"));
            }
            JsonArray depts = new JsonArray();
            for (JsonObject x : all("depts", x -> eq(pid, str(x, "pid")))) {
                depts.add(pick(x, "odid", "odname", "oddate"));
            }
            r.add("user", users);
            r.add("dept", depts);
            return r;
        });
        calls.put("CommonApi.turnOver", (d, u) -> {
            JsonObject to = need(find("users", "usid", str(d, "usid")), "移交人不存在");
            JsonArray list = arrOf(d, "list");
            if (list.size() == 0) {
                throw new Fail("请选择要移交的档案");
            }
            for (JsonElement e : list) {
                archive(e.getAsString());
            }
            for (JsonElement e : list) {
                archive(e.getAsString()).addProperty("achandlerid", str(to, "usid"));
            }
            return list;
        });
        calls.put("QueryApi.queryName", (d, u) -> {
            String key = str(d, "identify") == null ? "" : str(d, "identify").trim();
            List<JsonObject> l = all("users", x -> str(x, "usxname").contains(key) || str(x, "usname").contains(key));
            return slice(l, num(str(d, "start"), 0), num(str(d, "limit"), 20), x -> {
                JsonObject o = new JsonObject();
                o.addProperty("name", str(x, "usxname"));
                o.addProperty("org", deptName(x));
                o.addProperty("usid", str(x, "usid"));
                return o;
            });
        });
        calls.put("QueryApi.queryOrdersAndArchives", (d, u) -> {
            String key = str(d, "identify") == null ? "" : str(d, "identify").trim();
            int start = num(str(d, "start"), 0);
            int limit = num(str(d, "limit"), 10);
            if (num(str(d, "type"), 1) == 2) {
                return page(all("archives", a -> contains(key, str(a, "archiveno"), str(order(a), "orcusname"), str(order(a), "orcusphone"))),
                        start, limit, this::businessData);
            }
            return page(all("orders", o -> contains(key, str(o, "orderno"), str(o, "orcusname"), str(o, "orcusphone"), str(o, "orbusno"))),
                    start, limit, this::orderBusinessData);
        });
        calls.put("OwNews.queryNews", (d, u) -> {
            int type = num(str(d, "type"), 0);
            int count = num(str(d, "count"), 10);
            // startIndex 是页码 (从 0 开始)
            return slice(all("news", n -> type == 0 || type == num(str(n, "type"), 0)),
                    num(str(d, "startIndex"), 0) * count, count, n -> copy(n, "type"));
        });
        calls.put("TransferAndPayApi.getOrderList", (d, u) ->
                page(pendingHandOvers(), num(str(d, "start"), 0), num(str(d, "limit"), 10), this::handOverData));
        calls.put("TransferAndPayApi.getOrderDetail", (d, u) -> handOverData(need(find("orders", "id", str(d, "id")), "交接单不存在")));
        calls.put("TransferAndPayApi.inviteCustom", (d, u) -> {
            JsonObject o = need(find("orders", "id", str(d, "orderid")), "业务不存在");
            String state = str(d, "state");
            if (!"1".equals(state) && !"0".equals(state)) {
                throw new Fail("请选择是否预约");
            }
            o.addProperty("orstate", "1".equals(state) ? 1 : 2);
            if (!isEmpty(str(d, "curemark"))) {
                o.addProperty("orremark", str(d, "curemark"));
            }
            return null;
        });
        calls.put("FlowHandOverApi.getData", (d, u) -> {
            JsonArray r = new JsonArray();
            for (JsonObject f : orderFiles(need(find("orders", "id", str(d, "orderid")), "业务不存在"))) {
                JsonObject o = new JsonObject();
                o.addProperty("id", str(f, "id"));
                o.addProperty("name", str(f, "cffilename"));
                o.addProperty("isSelected", num(str(f, "cfifin"), 0));
                r.add(o);
            }
            return r;
        });
        calls.put("FlowHandOverApi.handOver", (d, u) -> {
            JsonObject o = need(find("orders", "id", str(d, "orderid")), "业务不存在");
            if (isEmpty(str(d, "ottype"))) {
                throw new Fail("请选择交接方式");
            }
            for (JsonObject f : orderFiles(o)) {
                f.addProperty("cfifin", 1);
            }
            logHandOver(o, d, u);
            return null;
        });
        calls.put("FieldHandOverApi.getBankDatas", (d, u) -> need(find("orders", "id", str(d, "orderid")), "业务不存在").get("bank"));
        calls.put("FieldHandOverApi.getAddTypeData", (d, u) -> {
            JsonArray r = new JsonArray();
            for (JsonObject a : all("archives", a -> str(a, "orderid").equals(str(d, "orderid")))) {
                JsonObject o = new JsonObject();
                o.addProperty("acbiznaid", str(a, "id"));
                o.addProperty("acbizname", str(a, "acbizname"));
                o.addProperty("archiveid", str(a, "id"));
                o.addProperty("archiveon", str(a, "archiveno"));
                o.addProperty("orderid", str(a, "orderid"));
                r.add(o);
            }
            return r;
        });
        calls.put("FieldHandOverApi.getAddData", (d, u) -> {
            JsonObject o = need(find("orders", "id", str(d, "orderid")), "业务不存在");
            if (isEmpty(str(d, "cffilename"))) {
                throw new Fail("请填写资料名称");
            }
            List<JsonObject> as = all("archives", a -> str(a, "orderid").equals(str(o, "id"))
                    && (isEmpty(str(d, "cfarchiveid")) || str(a, "id").equals(str(d, "cfarchiveid"))));
            if (as.isEmpty()) {
                throw new Fail("没有对应的档案");
            }
            JsonObject f = copy(d, "orderidtime", "orderid", "orderno", "cfarchiveid", "cfarchiveno");
            f.addProperty("id", String.valueOf(nextId++));
            f.addProperty("cfcurbowername", "");
            f.addProperty("cfifin", 0);
            f.addProperty("qrcode", "DOC" + str(f, "id"));
            as.get(0).getAsJsonArray("files").add(f);
            return null;
        });
        calls.put("FieldHandOverApi.fieldHandOver", (d, u) -> {
            JsonObject turn = d.has("turn") ? d.getAsJsonObject("turn") : new JsonObject();
            JsonObject o = need(find("orders", "id", str(turn, "orderid")), "业务不存在");
            JsonArray list = arrOf(d, "list");
            if (list.size() == 0) {
                throw new Fail("请选择交接的资料");
            }
            List<JsonObject> chosen = new ArrayList<>();
            for (JsonElement e : list) {
                chosen.add(need(findIn(orderFiles(o), "id", str(e.getAsJsonObject(), "id")), "资料不存在"));
            }
            for (JsonObject f : chosen) {
                f.addProperty("cfifin", 1);
            }
            logHandOver(o, turn, u);
            return null;
        });
        calls.put("LoginApi.changePwd", (d, u) -> {
            String oldPwd;
            String newPwd;
            try {
                oldPwd = DES.decryptDES(str(d, "oldPwd"), "DES_KEY_PLACEHOLDER");
                newPwd = DES.decryptDES(str(d, "newPwd"), "DES_KEY_PLACEHOLDER");
            } catch (Exception e) {
                throw new Fail("密码格式不正确");
            }
            if (!oldPwd.equals(str(u, "password"))) {
                throw new Fail("原密码错误");
            }
            if (newPwd.isEmpty()) {
                throw new Fail("新密码不能为空");
            }
            u.addProperty("password", newPwd);
            return null;
        });
    }

    private JsonElement login(HttpExchange ex, JsonObject d) {
        JsonObject u = need(find("users", "usname", str(d, "userName")), "用户不存在");
        String pwd;
        try {
            pwd = DES.decryptDES(str(d, "passWord"), "CHANGEME");
        } catch (Exception e) {
            throw new Fail("密码错误");
        }
        if (!pwd.equals(str(u, "password"))) {
            throw new Fail("密码错误");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, str(u, "usid"));
        ex.getResponseHeaders().add("Set-Cookie", "bmsToken=" + token + "; Path=/");
        JsonObject r = pick(u, "usid", "usname", "usxname", "role");
        r.addProperty("odept", deptName(u));
        return r;
    }

    private JsonElement updateProgress(JsonObject d, JsonObject u) {
        JsonObject p = d.has("data") ? d.getAsJsonObject("data") : new JsonObject();
        JsonObject a = archive(str(p, "id"));
        String next = str(p, "accuractivityid");
        if (module(next) == null) {
            throw new Fail("请选择下一活动");
        }
        JsonObject handler = need(find("users", "usid", str(p, "achandlerid")), "处理人不存在");
        JsonObject handledBy = find("users", "usid", str(p, "achandoverid"));
        JsonArray remarks = a.getAsJsonArray("remarks");
        if (!isEmpty(str(d, "remark"))) {
            remarks.add(remark(u, str(d, "remark")));
        }
        JsonObject step = new JsonObject();
        step.addProperty("name", str(node(str(a, "accuractivityid")), "name"));
        step.addProperty("aaovertype", "1");
        step.addProperty("handler", handledBy != null ? str(handledBy, "usxname") : userName(str(a, "achandlerid")));
        step.addProperty("time", now());
        step.add("remark", remarks);
        a.getAsJsonArray("history").add(step);
        a.add("remarks", new JsonArray());
        a.addProperty("accuractivityid", next);
        a.addProperty("achandlerid", str(handler, "usid"));
        for (String k : new String[]{"scNo", "aacheckno", "keepDate"}) {
            if (!isEmpty(str(d, k))) {
                a.addProperty(k, str(d, k));
            }
        }
        JsonObject c = find("companies", "id", str(d, "checkedCompId"));
        if (c != null && str(c, "orderid").equals(str(a, "orderid"))) {
            c.addProperty("cypassed", 2);
        }
        return null;
    }

    private JsonElement statusDetails(String id) {
        JsonObject a = find("archives", "id", id);
        if (a == null) {
            List<JsonObject> l = all("archives", x -> str(x, "orderid").equals(id));
            a = need(l.isEmpty() ? null : l.get(0), "没有业务进度");
        }
        JsonArray r = new JsonArray();
        JsonObject cur = new JsonObject();
        cur.addProperty("isStart", true);
        cur.addProperty("name", str(node(str(a, "accuractivityid")), "name"));
        cur.addProperty("handler", userName(str(a, "achandlerid")));
        cur.add("remark", a.get("remarks"));
        r.add(cur);
        JsonArray h = a.getAsJsonArray("history");
        for (int i = h.size() - 1; i >= 0; i--) {
            r.add(copy(h.get(i).getAsJsonObject()));
        }
        r.get(r.size() - 1).getAsJsonObject().addProperty("isEnd", true);
        return r;
    }

    private JsonObject upload(String name, String contentType, byte[] body) {
        int bi = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (bi >= 0) {
            String boundary = contentType.substring(bi + 9).split(";")[0].replace("\"", "");
            for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + boundary))) {
                int h = part.indexOf("\r\n\r\n");
                if (h > 0 && part.substring(0, h).contains("name=\"file\"")) {
                    String content = part.substring(h + 4);
                    String id = String.valueOf(nextId++);
                    files.put(id, content.substring(0, content.length() - (content.endsWith("\r\n") ? 2 : 0)).getBytes(StandardCharsets.ISO_8859_1));
                    if (!db.has("uploads")) {
                        db.add("uploads", new JsonArray());
                    }
                    JsonObject f = new JsonObject();
                    f.addProperty("id", id);
                    f.addProperty("name", name);
                    db.getAsJsonArray("uploads").add(f);
                    JsonObject r = new JsonObject();
                    r.addProperty("id", id);
                    return reply("0", "上传成功", r);
                }
            }
        }
        return reply("1", "没有上传文件", null);
    }

    private JsonObject version(Map<String, String> f) {
        for (JsonObject v : all("versions", v -> str(v, "type").equals(f.get("type")) && str(v, "name").equals(f.get("name")))) {
            JsonObject r = copy(v, "type", "name");
            r.addProperty("uploadurl", baseUrl() + str(v, "uploadurl"));
            return reply("0", "操作成功", r);
        }
        return reply("1", "没有版本信息", null);
    }

    private JsonArray templateUsers(int since, int perPage) {
        return slice(all("templateUsers", t -> num(str(t, "id"), 0) > since), 0, perPage, t -> t);
    }

    // ------------------------------------------------------------------ 视图

    private JsonElement businessData(JsonObject a) {
        JsonObject o = order(a);
        JsonObject m = module(str(a, "accuractivityid"));
        JsonObject b = orderBusinessData(o);
        b.addProperty("nodeName", str(node(str(a, "accuractivityid")), "name"));
        JsonObject p = new JsonObject();
        p.addProperty("id", num(str(m, "id"), 0));
        p.addProperty("name", str(m, "name"));
        b.add("pNode", p);
        JsonObject v = copy(a, "history", "remarks", "files", "qrcode");
        v.addProperty("field3", str(a, "id"));
        v.addProperty("accuractivityname", b.get("nodeName").getAsString());
        v.addProperty("achandlername", userName(str(a, "achandlerid")));
        v.addProperty("accusname", str(o, "orcusname"));
        b.add("archive", v);
        for (String k : new String[]{"frname", "qyname", "shareName"}) {
            b.add(k, o.get(k));
        }
        for (JsonObject c : companies(str(o, "id"))) {
            if (num(str(c, "cypassed"), 0) == 2) {
                b.addProperty("companyName", str(c, "cycompanyname"));
            }
        }
        return b;
    }

    private JsonObject orderBusinessData(JsonObject o) {
        JsonObject b = new JsonObject();
        b.add("order", orderView(o));
        b.add("user", pick(find("users", "usid", str(o, "bizerId")), "usmoble", "usxname"));
        b.add("biz", o.get("biz"));
        return b;
    }

    private JsonElement handOverData(JsonObject o) {
        JsonObject h = new JsonObject();
        h.add("order", orderView(o));
        JsonArray archives = new JsonArray();
        for (JsonObject a : all("archives", a -> str(a, "orderid").equals(str(o, "id")))) {
            JsonObject x = new JsonObject();
            JsonObject v = copy(a, "history", "remarks", "files", "qrcode");
            v.addProperty("accuractivityname", str(node(str(a, "accuractivityid")), "name"));
            v.addProperty("accusname", str(o, "orcusname"));
            x.add("archive", v);
            JsonArray cusFile = new JsonArray();
            for (JsonElement f : a.getAsJsonArray("files")) {
                cusFile.add(pick(f.getAsJsonObject(), "id", "cffilename", "cfcurbowername", "cfifin"));
            }
            x.add("cusFile", cusFile);
            archives.add(x);
        }
        h.add("archive", archives);
        h.add("bizer", pick(find("users", "usid", str(o, "bizerId")), "usmoble", "usid", "usxname"));
        h.add("biz", o.get("biz"));
        return h;
    }

    private JsonObject orderView(JsonObject o) {
        JsonObject v = copy(o, "biz", "bank", "bizerId", "qrcode", "handover", "done", "handovers", "frname", "qyname", "shareName");
        v.addProperty("orbizername", userName(str(o, "bizerId")));
        return v;
    }

    private JsonArray nodeSums(String mid) {
        JsonArray r = new JsonArray();
        for (JsonElement n : module(mid, true).getAsJsonArray("nodes")) {
            String id = str(n.getAsJsonObject(), "id");
            r.add(nodeData(id, str(n.getAsJsonObject(), "name"), all("archives", a -> id.equals(str(a, "accuractivityid"))).size()));
        }
        return r;
    }

    private static JsonObject nodeData(String id, String name, int sum) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        o.addProperty("sum", sum);
        return o;
    }

    private static JsonObject remark(JsonObject user, String text) {
        JsonObject r = new JsonObject();
        r.addProperty("creater", str(user, "usxname"));
        r.addProperty("remark", text);
        r.addProperty("time", now());
        return r;
    }

    private void logHandOver(JsonObject o, JsonObject turn, JsonObject u) {
        JsonObject log = copy(turn, "orderidtime");
        log.addProperty("creater_name", str(u, "usxname"));
        log.addProperty("time", now());
        if (!o.has("handovers")) {
            o.add("handovers", new JsonArray());
        }
        o.getAsJsonArray("handovers").add(log);
        boolean done = true;
        for (JsonObject f : orderFiles(o)) {
            done &= num(str(f, "cfifin"), 0) == 1;
        }
        o.addProperty("done", done);
    }

    // ------------------------------------------------------------------ 数据查找

    private List<JsonObject> all(String list, Predicate<JsonObject> p) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(list)) {
            if (p == null || p.test(e.getAsJsonObject())) {
                r.add(e.getAsJsonObject());
            }
        }
        return r;
    }

    private JsonObject find(String list, String key, String val) {
        return db.has(list) ? findIn(db.getAsJsonArray(list), key, val) : null;
    }

    private static JsonObject findIn(Iterable<? extends JsonElement> l, String key, String val) {
        for (JsonElement e : l) {
            if (val != null && val.equals(str(e.getAsJsonObject(), key))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject need(JsonObject o, String msg) {
        if (o == null) {
            throw new Fail(msg);
        }
        return o;
    }

    private JsonObject archive(String id) {
        return need(find("archives", "id", id), "档案不存在");
    }

    private JsonObject order(JsonObject archive) {
        return find("orders", "id", str(archive, "orderid"));
    }

    private List<JsonObject> companies(String orderId) {
        return all("companies", c -> orderId.equals(str(c, "orderid")));
    }

    private List<JsonObject> orderFiles(JsonObject o) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject a : all("archives", a -> str(a, "orderid").equals(str(o, "id")))) {
            for (JsonElement f : a.getAsJsonArray("files")) {
                r.add(f.getAsJsonObject());
            }
        }
        return r;
    }

    private List<JsonObject> pendingHandOvers() {
        return all("orders", o -> o.get("handover").getAsBoolean() && !o.get("done").getAsBoolean());
    }

    /** 节点所属的模块; byId 为 true 时按模块 id 查 */
    private JsonObject module(String id, boolean byId) {
        for (JsonObject m : all("modules", null)) {
            if (byId ? str(m, "id").equals(id) : findIn(m.getAsJsonArray("nodes"), "id", id) != null) {
                return m;
            }
        }
        return null;
    }

    private JsonObject module(String nodeId) {
        return module(nodeId, false);
    }

    private JsonObject node(String id) {
        JsonObject m = module(id);
        return m == null ? null : findIn(m.getAsJsonArray("nodes"), "id", id);
    }

    private String userName(String usid) {
        return str(find("users", "usid", usid), "usxname");
    }

    private String deptName(JsonObject user) {
        JsonObject d = find("depts", "odid", str(user, "deptId"));
        return d == null ? "总部" : str(d, "odname");
    }

    // ------------------------------------------------------------------ 工具

    private static JsonObject page(List<JsonObject> l, int start, int limit, Function<JsonObject, JsonElement> view) {
        JsonObject r = new JsonObject();
        JsonArray data = slice(l, start, limit, view);
        r.addProperty("sum", String.valueOf(l.size()));
        r.addProperty("size", data.size());
        r.add("data", data);
        return r;
    }

    private static JsonArray slice(List<JsonObject> l, int start, int limit, Function<JsonObject, JsonElement> view) {
        JsonArray r = new JsonArray();
        for (int i = Math.max(start, 0); i < l.size() && r.size() < limit; i++) {
            r.add(view.apply(l.get(i)));
        }
        return r;
    }

    private static JsonObject reply(String code, String msg, JsonElement data) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("msg", msg);
        r.add("data", data);
        return r;
    }

    private static JsonObject copy(JsonObject o, String... skip) {
        JsonObject r = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            r.add(e.getKey(), e.getValue());
        }
        for (String k : skip) {
            r.remove(k);
        }
        return r;
    }

    private static JsonObject pick(JsonObject o, String... keys) {
        JsonObject r = new JsonObject();
        for (String k : keys) {
            if (o != null && o.has(k)) {
                r.add(k, o.get(k));
            }
        }
        return r;
    }

    private static JsonArray arrOf(JsonObject o, String k) {
        return o.has(k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray();
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int num(String s, int def) {
        try {
            return isEmpty(s) ? def : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String emptyToNull(String s) {
        return isEmpty(s) ? null : s;
    }

    private static boolean eq(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    private static boolean contains(String key, String... values) {
        for (String v : values) {
            if (v != null && v.contains(key)) {
                return true;
            }
        }
        return false;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private JsonObject sessionUser(HttpExchange ex) {
        List<String> cookies = ex.getRequestHeaders().get("Cookie");
        for (String c : cookies == null ? Collections.<String>emptyList() : cookies) {
            for (String part : c.split("[;,]")) {
                String usid = part.trim().startsWith("bmsToken=") ? tokens.get(part.trim().substring(9)) : null;
                if (usid != null) {
                    return find("users", "usid", usid);
                }
            }
        }
        return null;
    }

    private static Map<String, String> form(String s) throws UnsupportedEncodingException {
        Map<String, String> m = new HashMap<>();
        for (String kv : s == null ? new String[0] : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) {
                m.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        }
        return m;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void sendJson(HttpExchange ex, JsonObject reply) throws IOException {
        send(ex, "application/json;charset=UTF-8", GSON.toJson(reply));
    }

    private static void send(HttpExchange ex, String type, String text) throws IOException {
        byte[] b = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, b.length);
        ex.getResponseBody().write(b);
    }
}
