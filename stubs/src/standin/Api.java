/*
 * Stand-in for the company's server, for development and tests only: every path the app calls,
 * working on in-memory state seeded from the data file (stubs/data.json). Rules:
 * - The user is the account named by the login_name / login_db params that every flag=true
 *   request carries; records, products and messages belong to that account's unit (cfdw_dm).
 * - Codes: 1 ok (statue true); -1 wrong account or password at /login; 0 any other refusal,
 *   with the reason in message.
 * - Tokens: /atoken binds a token to `astr`; form loads (*.new, *.edit, zyjh.add, cpinfo, cpkcdj)
 *   issue one bound to their `id` ("" for new forms). A request that needs a token is refused
 *   unless its `atoken` is bound to its `id`.
 * - Messages: each record the app saves (new or changed) adds one, source_url = its kind
 *   (12 stock registration and 13 product carry the product id as source_id).
 *   sf_new rule: a message is new ("是") until the record it points to is opened, i.e. until the
 *   details path of its kind is requested with its source_id (11 fdfk.view, 12 cpkcdj.list,
 *   13 cpinfo, 14 tsjy.view, 15 ycsm.view, 16 zyjh.view). The list with sf_new=是 shows the new
 *   ones only, with any other value all of them. Deleting a record deletes its messages.
 * - Serial numbers: prefix + date + 3 digits; a form shows the next one, saving takes it.
 * - SMS codes are printed to this server's log instead of being sent.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

class Api {
    /** One request: its params and its (last) file part. */
    static class Req {
        final Map<String, String> p = new HashMap<>();
        String fileName;
        byte[] file;
    }

    private static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** Product fields copied into plans and forms. */
    private static final String[] PRODUCT = "cfdw_mc,sjhtbh,htcpbh,htcp,cp_bm,cp_cpmc,htsl,yxssl,dxssl,cp_xt,cp_bzfs,cp_jldw".split(",");
    /** Record table → {message source_url, serial prefix, name}. */
    private static final Map<String, String[]> KIND = new HashMap<>();

    static {
        KIND.put("fdfk", new String[]{"11", "FDFK", "反馈"});
        KIND.put("kcdj", new String[]{"12", "KCDJ", "库存登记"});
        KIND.put("tsjy", new String[]{"14", "TSJY", "投诉建议"});
        KIND.put("ycsm", new String[]{"15", "YCSM", "异常说明"});
        KIND.put("zyjh", new String[]{"16", "ZYJH", "转移计划"});
    }

    final String base;
    private final JsonObject db;
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Integer> serials = new HashMap<>();
    private Req q;
    private JsonObject user;

    Api(String dataFile, String base) throws IOException {
        this.base = base;
        String today = LocalDate.now().toString();
        String text = new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8)
                .replace("{base}", base).replace("{today}", today).replace("{month1}", today.substring(0, 8) + "01");
        db = JsonParser.parseString(text).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : db.getAsJsonObject("files").entrySet()) {
            files.put(e.getKey(), Base64.getDecoder().decode(e.getValue().getAsString()));
        }
        for (JsonElement e : db.getAsJsonArray("products")) avail(e.getAsJsonObject());
        for (JsonElement e : db.getAsJsonArray("zyjh")) {
            copy(find(db.getAsJsonArray("products"), "id", s(e.getAsJsonObject(), "pid")), e.getAsJsonObject(), PRODUCT);
        }
    }

    byte[] file(String name) {
        return files.get(name);
    }

    /** The agreement and privacy pages, or null for other paths. */
    String html(String path) {
        String k = path.equals("/agreement.html") ? "agreement" : path.equals("/privacy.html") ? "privacy" : null;
        return k == null ? null : "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"></head><body>" + s(db, k) + "</body></html>";
    }

    /** The reply envelope for a path, or null if the path is unknown. */
    synchronized JsonObject call(String path, Req req) {
        q = req;
        user = null;
        JsonObject env = new JsonObject();
        JsonObject data;
        try {
            data = route(path, new JsonObject());
            if (data == null) return null;
            env.addProperty("code", 1);
            env.addProperty("message", "成功");
        } catch (Fail f) {
            data = new JsonObject();
            env.addProperty("code", f.code);
            env.addProperty("message", f.getMessage());
        }
        env.addProperty("statue", env.get("code").getAsInt() == 1);
        env.add("data", data);
        return env;
    }

    private JsonObject route(String path, JsonObject d) {
        switch (path) {
            case "/cfdw.login_name": {
                JsonObject a = need(account(p("login_name")), "账号不存在");
                JsonObject m = obj(d, "main_data");
                m.addProperty("login_name_about", s(a, "truename") + " " + s(a, "mobi"));
                copy(a, m, "db", "role");
                return d;
            }
            case "/login":
                return login(d);
            case "/atoken":
                me();
                obj(d, "main_data").addProperty("atoken", newTok(p("astr")));
                return d;
            case "/cfdw.afile.html": {
                me();
                need(q.file, "没有收到文件");
                String name = nextId() + "_" + q.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
                files.put(name, q.file);
                obj(d, "main_data").addProperty("upload_filesrc", base + "/files/" + name);
                return d;
            }
            case "/smscode.send":
                need(find(db.getAsJsonArray("accounts"), "mobi", p("mobi")), "该手机号未注册");
                sendCode(p("mobi"));
                return d;
            case "/smscode.check":
                checkCode(p("mobi"));
                return d;
            case "/login.pwd.smsmodify": {
                JsonObject a = need(find(db.getAsJsonArray("accounts"), "mobi", p("login_mobi")), "该手机号未注册");
                checkCode(p("login_mobi"));
                check(!p("newpassword").isEmpty(), "请输入新密码");
                a.addProperty("password", p("newpassword"));
                codes.remove(p("login_mobi"));
                return d;
            }
            case "/login.pwd.modify":
                check(p("oripassword").equals(s(me(), "password")), "原密码错误");
                check(!p("newpassword").isEmpty(), "请输入新密码");
                me().addProperty("password", p("newpassword"));
                return d;
            case "/login.mobi.smscode":
                me();
                check(find(db.getAsJsonArray("accounts"), "mobi", p("newmobi")) == null, "该手机号已被绑定");
                sendCode(p("newmobi"));
                return d;
            case "/login.mobi.modify":
                me();
                checkCode(p("newmobi"));
                check(find(db.getAsJsonArray("accounts"), "mobi", p("newmobi")) == null, "该手机号已被绑定");
                me().addProperty("mobi", p("newmobi"));
                codes.remove(p("newmobi"));
                obj(d, "main_data").addProperty("login_mobi", p("newmobi"));
                return d;
            case "/appinfo.html": {
                JsonObject app = db.getAsJsonObject("app");
                String v = p("versionCode");
                copy(app, d, app.keySet().toArray(new String[0]));
                d.addProperty("sf_update", newer(s(app, v.contains(".") ? "versionName" : "versionCode"), v) ? "是" : "否");
                return d;
            }
            case "/cfdw.cplist":
                return page(mine("products"), "", "main_data", d);
            case "/cfdw.cpinfo":
                d.add("main_data", rec("products", false));
                read("13");
                d.addProperty("atoken", newTok(p("id")));
                return copy(db, d, "cpxt_data", "bzfs_data", "jldw_data");
            case "/cfdw.cpedit": {
                JsonObject r = rec("products", false);
                check(has("cpxt_data", p("cp_xt")) && has("bzfs_data", p("cp_bzfs")) && has("jldw_data", p("cp_jldw")),
                        "请选择产品形态、包装方式和计量单位");
                check(num(p("kc_rl")) && num(p("kc_yjl")), "请输入正确的容量");
                set(r, "cp_xt", "cp_bzfs", "cp_jldw", "kc_rl", "kc_yjl", "cp_zycf", "cp_sjcs");
                avail(r);
                msg("13", p("id"), "产品设置已修改", s(r, "htcp") + " 的产品设置已保存。");
                return d;
            }
            case "/cfdw.cpkcdj":
                form(copy(rec("products", false), obj(d, "main_data"), PRODUCT), "KCDJ");
                d.addProperty("atoken", newTok(p("id")));
                return d;
            case "/cfdw.cpkcdj.save": {
                JsonObject pr = rec("products", false);
                check(num(p("kc_sl")), "请输入库存数量");
                JsonObject r = create("kcdj");
                set(r, "kc_sl", "kc_djl", "djr_lxfs");
                r.addProperty("pid", p("id"));
                r.addProperty("bz", p("memo"));
                files(r);
                set(pr, "kc_sl", "kc_djl");
                avail(pr);
                msg("12", p("id"), "库存登记已提交", s(pr, "htcp") + " 库存登记 " + s(r, "lsh") + "：" + p("kc_sl") + s(pr, "cp_jldw"));
                return d;
            }
            case "/cfdw.cpkcdj.list": {
                d.add("main_data", rec("products", false));
                read("12");
                List<JsonObject> rows = mine("kcdj");
                rows.removeIf(r -> !s(r, "pid").equals(p("id")));
                d.addProperty("atoken", p("atoken"));
                return page(rows, "djrq", "detail_data", d);
            }
            case "/cfdw.msg.list.html":
                return page(mine("msg"), "cjsj", "main_data", d);
            case "/czdw.msg.del.html":
                db.getAsJsonArray("msg").remove(rec("msg", false));
                return d;
            default:
                String[] s = path.split("\\.");
                return s.length == 3 && s[0].equals("/cfdw") && Arrays.asList("zyjh", "tsjy", "ycsm", "fdfk").contains(s[1])
                        ? records(s[1], s[2], d) : null;
        }
    }

    /** The list/new/save/edit/del/view paths of plans, suggestions, exceptions and feedback. */
    private JsonObject records(String k, String op, JsonObject d) {
        if (k.equals("fdfk") && !op.equals("list") && !op.equals("view")) return null;
        switch (op) {
            case "list":
                d.add("djzt_data", db.getAsJsonObject("states").get(k));
                return page(mine(k), "djrq", "main_data", d);
            case "view": {
                JsonObject r = rec(k, false);
                read(KIND.get(k)[0]);
                if (k.equals("fdfk")) state(k, r, "1");
                d.addProperty("atoken", p("atoken"));
                d.add("main_data", r);
                d.add("detail_data", r.has("detail_data") ? r.get("detail_data") : new JsonArray());
                d.add("main_datafile", datafile(r));
                return d;
            }
            case "new":
                form(obj(d, "main_data"), KIND.get(k)[1]);
                if (k.equals("zyjh")) {
                    JsonArray list = new JsonArray();
                    for (JsonObject pr : mine("products")) {
                        JsonObject row = plan(pr, new JsonObject());
                        row.add("id", pr.get("id"));
                        list.add(row);
                    }
                    d.add("detail_data", list);
                }
                d.addProperty("atoken", newTok(""));
                return k.equals("tsjy") ? copy(db, d, "tsdx_data") : d;
            case "add":
                if (!k.equals("zyjh")) return null;
                form(plan(rec("products", false), obj(d, "main_data")), "ZYJH");
                d.addProperty("atoken", newTok(p("id")));
                return d;
            case "edit": {
                JsonObject r = rec(k, true);
                d.addProperty("atoken", newTok(p("id")));
                d.add("main_data", r);
                d.add("main_datafile", datafile(r));
                return k.equals("tsjy") ? copy(db, d, "tsdx_data") : d;
            }
            case "addsave":
            case "newsave":
                if (op.equals("addsave") && !k.equals("zyjh")) return null;
                if (op.equals("addsave")) rec("products", false);
                else tok();
                return save(k, null);
            case "editsave":
                return save(k, rec(k, true));
            case "del": {
                db.getAsJsonArray(k).remove(rec(k, true));
                Iterator<JsonElement> it = db.getAsJsonArray("msg").iterator();
                while (it.hasNext()) {
                    JsonObject m = it.next().getAsJsonObject();
                    if (s(m, "source_url").equals(KIND.get(k)[0]) && s(m, "source_id").equals(p("id"))) it.remove();
                }
                return d;
            }
            default:
                return null;
        }
    }

    /** Checks a plan, suggestion or exception form and stores it as a new record or into r. */
    private JsonObject save(String k, JsonObject r) {
        JsonObject n = new JsonObject();
        if (k.equals("zyjh")) {
            plan(need(find(mine("products"), "htcpbh", p("htcpbh")), "请选择合同产品"), n);
            check(num(p("sq_sl")), "请输入预计转移数量");
            set(n, "sq_sl", "sq_djl", "sq_zykssj", "sq_zyjssj", "memo", "kc_sl");
        } else {
            check(!p("bt").isEmpty(), k.equals("tsjy") ? "请输入标题" : "请输入异常标题");
            if (k.equals("tsjy")) copy(need(find(db.getAsJsonArray("tsdx_data"), "dxdm", p("dxdm")), "请选择投诉对象"), n, "dxdm", "dxmc");
            set(n, "bt", "nr");
        }
        check(!p("djr_lxfs").isEmpty(), "手机号不能为空");
        set(n, "djr_lxfs");
        boolean isNew = r == null;
        if (isNew) r = create(k);
        copy(n, r, n.keySet().toArray(new String[0]));
        files(r);
        String name = KIND.get(k)[2];
        msg(KIND.get(k)[0], s(r, "id"), name + (isNew ? "已提交" : "已修改"), name + " " + s(r, "lsh") + (isNew ? " 已提交，等待处理。" : " 已修改。"));
        return new JsonObject();
    }

    private JsonObject login(JsonObject d) {
        JsonObject a = account(p("login_name"));
        String pw = p("login_password");
        if (a == null || pw.isEmpty() || !pw.equals(s(a, "password")) && !pw.equals(codes.get(s(a, "mobi")))) {
            throw new Fail(-1, "账号或密码错误");
        }
        codes.remove(s(a, "mobi"));
        JsonObject role = find(need(roles(a, p("login_db")), "请先选择角色"), "role_dm", p("login_role_dm"));
        check(role != null, "请先选择角色");
        JsonObject m = obj(d, "main_data");
        m.addProperty("login_db", p("login_db"));
        m.addProperty("login_name", s(a, "login_name"));
        m.addProperty("login_truename", s(a, "truename"));
        m.addProperty("login_mobi", s(a, "mobi"));
        m.addProperty("login_role_dm", s(role, "role_dm"));
        m.addProperty("login_role_name", s(role, "role_name"));
        JsonObject company = db.getAsJsonObject("companies").getAsJsonObject(p("login_db"));
        copy(company, m, company.keySet().toArray(new String[0]));
        JsonObject push = obj(d, "push_data");
        push.addProperty("alias", s(a, "alias"));
        push.add("label", new JsonArray());
        push.getAsJsonArray("label").add(p("login_db"));
        push.add("groustering", new JsonArray());
        push.getAsJsonArray("groustering").add(s(role, "role_dm"));
        return d;
    }

    // ---- state helpers

    /** The logged-in account (login_name + login_db params), or a refusal. */
    private JsonObject me() {
        if (user == null) {
            JsonObject a = find(db.getAsJsonArray("accounts"), "login_name", p("login_name"));
            check(a != null && roles(a, p("login_db")) != null, "请先登录");
            user = a;
        }
        return user;
    }

    private JsonObject account(String nameOrMobi) {
        JsonObject a = find(db.getAsJsonArray("accounts"), "login_name", nameOrMobi);
        return a != null ? a : find(db.getAsJsonArray("accounts"), "mobi", nameOrMobi);
    }

    private static JsonArray roles(JsonObject a, String dbKey) {
        for (JsonElement e : a.getAsJsonArray("role")) {
            if (e.getAsJsonObject().has(dbKey)) return e.getAsJsonObject().getAsJsonArray(dbKey);
        }
        return null;
    }

    /** The rows of a table that belong to the user's unit. */
    private List<JsonObject> mine(String table) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(table)) {
            if (s(e.getAsJsonObject(), "cfdw_dm").equals(s(me(), "cfdw_dm"))) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** The user's record `id` of a table, after the token check; pending: only state "0". */
    private JsonObject rec(String table, boolean pending) {
        tok();
        JsonObject r = need(find(mine(table), "id", p("id")), "记录不存在");
        check(!pending || "0".equals(s(r, "djztm")), "只能修改或删除待处理的记录");
        return r;
    }

    private void tok() {
        me();
        check(p("id").equals(tokens.get(p("atoken"))), "令牌无效，请重新打开页面");
    }

    private String newTok(String astr) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, astr);
        return t;
    }

    private JsonObject create(String k) {
        JsonObject r = new JsonObject();
        r.addProperty("id", nextId());
        r.addProperty("lsh", serial(KIND.get(k)[1], true));
        r.addProperty("djrq", now());
        r.addProperty("tj_djsj", now());
        copy(me(), r, "cfdw_dm", "cfdw_mc");
        r.addProperty("djr_zh", s(me(), "login_name"));
        r.addProperty("djr_mc", s(me(), "truename"));
        if (db.getAsJsonObject("states").has(k)) state(k, r, "0");
        r.add("detail_data", new JsonArray());
        db.getAsJsonArray(k).add(r);
        return r;
    }

    private void state(String k, JsonObject r, String code) {
        r.addProperty("djztm", code);
        r.addProperty("djzt", s(find(db.getAsJsonObject("states").getAsJsonArray(k), "djztm", code), "djzt"));
    }

    /** Fills the registrant part of a new form: serial number, date, account, name, phone. */
    private JsonObject form(JsonObject m, String prefix) {
        m.addProperty("lsh", serial(prefix, false));
        m.addProperty("djrq", now());
        m.addProperty("djr_zh", s(me(), "login_name"));
        m.addProperty("djr_mc", s(me(), "truename"));
        m.addProperty("djr_lxfs", s(me(), "mobi"));
        return m;
    }

    /** A plan's product part; the requested amounts default to the current stock. */
    private static JsonObject plan(JsonObject pr, JsonObject o) {
        copy(pr, o, PRODUCT);
        copy(pr, o, "cfdw_dm");
        o.addProperty("sq_sl", s(pr, "kc_sl"));
        o.addProperty("sq_djl", s(pr, "kc_djl"));
        return o;
    }

    private void msg(String kind, String sourceId, String bt, String nr) {
        JsonObject m = new JsonObject();
        m.addProperty("id", nextId());
        m.addProperty("cfdw_dm", s(me(), "cfdw_dm"));
        m.addProperty("gh", s(me(), "truename"));
        m.addProperty("bt", bt);
        m.addProperty("nr", nr);
        m.addProperty("cjsj", now());
        m.addProperty("source_url", kind);
        m.addProperty("source_id", sourceId);
        m.addProperty("sf_new", "是");
        db.getAsJsonArray("msg").add(m);
    }

    /** The sf_new rule: opening a record clears "new" on the user's messages about it. */
    private void read(String kind) {
        for (JsonObject m : mine("msg")) {
            if (s(m, "source_url").equals(kind) && s(m, "source_id").equals(p("id"))) m.addProperty("sf_new", "否");
        }
    }

    /** Filters rows by date range (search_djrq_*), state (search_djztm) and sf_new=是, dated rows
     * newest (highest id) first, then cuts page `page` of `pagesize` (default 10; no page: all). */
    private JsonObject page(List<JsonObject> rows, String dateKey, String listKey, JsonObject d) {
        String b = p("search_djrq_begin"), e = p("search_djrq_end"), st = p("search_djztm").replace("null", "");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject r : rows) {
            String day = s(r, dateKey);
            day = day.substring(0, Math.min(10, day.length()));
            if (!b.isEmpty() && day.compareTo(b) < 0 || !e.isEmpty() && day.compareTo(e) > 0
                    || !st.isEmpty() && !st.equals(s(r, "djztm")) || p("sf_new").equals("是") && !s(r, "sf_new").equals("是")) {
                continue;
            }
            all.add(r);
        }
        if (!dateKey.isEmpty()) all.sort((x, y) -> Integer.compare(toInt(s(y, "id"), 0), toInt(s(x, "id"), 0)));
        int n = all.size();
        int size = p("page").isEmpty() ? Math.max(n, 1) : Math.max(1, toInt(p("pagesize"), 10));
        int pg = Math.max(1, toInt(p("page"), 1));
        JsonArray list = new JsonArray();
        for (int i = (pg - 1) * size; i < Math.min(n, pg * size); i++) list.add(all.get(i));
        d.add(listKey, list);
        JsonObject pa = obj(d, "pagination");
        pa.addProperty("currentPage", pg);
        pa.addProperty("pageSize", size);
        pa.addProperty("totalPage", (n + size - 1) / size);
        pa.addProperty("totalRecord", n);
        return d;
    }

    private void sendCode(String mobi) {
        check(mobi.matches("1\\d{10}"), "请输入正确的手机号");
        String code = String.format("%06d", new Random().nextInt(1000000));
        codes.put(mobi, code);
        System.out.println("[standin] SMS to " + mobi + ": verification code " + code);
    }

    private void checkCode(String mobi) {
        check(!p("keycode").isEmpty() && p("keycode").equals(codes.get(mobi)), "验证码错误");
    }

    /** 可用余量 (kc_kyyl) = capacity kc_rl - stock kc_sl. */
    private static void avail(JsonObject pr) {
        try {
            pr.addProperty("kc_kyyl", new BigDecimal(s(pr, "kc_rl")).subtract(new BigDecimal(s(pr, "kc_sl"))).stripTrailingZeros().toPlainString());
        } catch (NumberFormatException ignored) {
        }
    }

    private void files(JsonObject r) {
        JsonArray f = new JsonArray();
        for (String u : p("uploadfiles").split("\\|")) {
            if (!u.isEmpty()) f.add(u);
        }
        r.add("files", f);
    }

    private static JsonArray datafile(JsonObject r) {
        JsonArray out = new JsonArray();
        if (r.has("files")) {
            for (JsonElement u : r.getAsJsonArray("files")) {
                JsonObject f = new JsonObject();
                f.add("file_filesrc", u);
                out.add(f);
            }
        }
        return out;
    }

    private boolean has(String optionList, String mc) {
        return find(db.getAsJsonArray(optionList), "mc", mc) != null;
    }

    private int nextId() {
        int n = db.get("next_id").getAsInt();
        db.addProperty("next_id", n + 1);
        return n;
    }

    private String serial(String prefix, boolean take) {
        String key = prefix + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
        int n = serials.containsKey(key) ? serials.get(key) + 1 : 1;
        if (take) serials.put(key, n);
        return key + String.format("%03d", n);
    }

    // ---- small helpers

    private String p(String k) {
        String v = q.p.get(k);
        return v == null ? "" : v;
    }

    private void set(JsonObject r, String... keys) {
        for (String k : keys) r.addProperty(k, p(k));
    }

    private static JsonObject copy(JsonObject from, JsonObject to, String... keys) {
        for (String k : keys) {
            if (from.has(k)) to.add(k, from.get(k));
        }
        return to;
    }

    private static JsonObject obj(JsonObject d, String k) {
        JsonObject o = new JsonObject();
        d.add(k, o);
        return o;
    }

    private static JsonObject find(Iterable<? extends JsonElement> rows, String k, String v) {
        for (JsonElement r : rows) {
            if (s(r.getAsJsonObject(), k).equals(v)) return r.getAsJsonObject();
        }
        return null;
    }

    private static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    private static <T> T need(T o, String msg) {
        if (o == null) throw new Fail(0, msg);
        return o;
    }

    private static void check(boolean ok, String msg) {
        if (!ok) throw new Fail(0, msg);
    }

    private static boolean num(String v) {
        try {
            return new BigDecimal(v).signum() >= 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static int toInt(String v, int def) {
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static boolean newer(String newest, String sent) {
        String[] x = newest.split("\\."), y = sent.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(i < x.length ? toInt(x[i], 0) : 0, i < y.length ? toInt(y[i], 0) : 0);
            if (c != 0) return c > 0;
        }
        return false;
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
