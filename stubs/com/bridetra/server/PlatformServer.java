// Stands in for the bridetra platform server (remote, not rebuilt here): a small HTTP server on
// 127.0.0.1 that answers the SDK's requests from what they carry and its own in-memory state.
// start() binds a free port and points the SDK's "platform_url" setting at it.
package com.bridetra.server;

import android.content.Context;
import android.net.Uri;

import com.bridetra.platform.util.SdkPreferences;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlatformServer {
    private final ServerSocket socket;
    /** Registered apps: id to key. */
    public final Map<String, String> apps = new HashMap<String, String>();
    /** Served files: name to content. */
    public final Map<String, byte[]> files = new HashMap<String, byte[]>();
    /** Recorded statistics: code or tag to count. */
    public final Map<String, Integer> stats = new HashMap<String, Integer>();
    /** Open sessions: uid to session id. */
    public final Map<String, String> sessions = new HashMap<String, String>();
    /** Splash named by init replies ({"url", "md5"}), or null. */
    public JSONObject splash;
    /** The current ad ({"image", "link"}), or null. */
    public JSONObject ad;
    /** The users' records: "uid/kind" (coupons, chargeCards, prizeCards, points, numbers) to items. */
    public final Map<String, JSONArray> records = new HashMap<String, JSONArray>();
    /** Verified identities: uid to real name. */
    public final Map<String, String> identities = new HashMap<String, String>();
    /** Phones that verify codes were sent to: uid to phone. */
    public final Map<String, String> codes = new HashMap<String, String>();
    /** The notice shown in the user centre, or null. */
    public String notice;
    /** While true the user-centre requests are refused (1001, busy). */
    public boolean busy;
    /**
     * The players' messages, newest first ({"id", "type", "title", "content", "state", ...}); a
     * claimed gift (type 8, 11, 14) turns into type 9, 12, 15.
     */
    public final List<JSONObject> messages = new ArrayList<JSONObject>();
    /** The game's gifts ({"name", "content", "left", "deadline", "timeout"}). */
    public final List<JSONObject> gifts = new ArrayList<JSONObject>();
    /** The helper app offered with the gifts: its version; its APK is the file "helper.apk". */
    public String helperVersion = "1.0";
    /** Customer service: question types ({"id", "name"}), frequent questions ({"title"}), introduction ({"question", "answer"}). */
    public final List<JSONObject> questionTypes = new ArrayList<JSONObject>();
    public final List<JSONObject> commonQuestions = new ArrayList<JSONObject>();
    public final List<JSONObject> introduce = new ArrayList<JSONObject>();
    /** Asked questions by session id ({"type", "title", "contact", "time", "status", "reply"}). */
    public final Map<String, List<JSONObject>> asked = new HashMap<String, List<JSONObject>>();

    /** The passport login share's "appcommunicate" flag ("0" turns sharing off), and the shares reported ("sName bduss"). */
    public String appcommunicate = "1";
    public final List<String> shareReports = new java.util.concurrent.CopyOnWriteArrayList<String>();

    private PlatformServer() throws Exception {
        socket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread thread = new Thread("platform-server") {
            public void run() {
                serve();
            }
        };
        thread.setDaemon(true);
        thread.start();
    }

    public static PlatformServer start(Context context) throws Exception {
        PlatformServer server = new PlatformServer();
        SdkPreferences.getInstance(context).putString("platform_url", server.url(""));
        return server;
    }

    public String url(String path) {
        return "http://127.0.0.1:" + socket.getLocalPort() + "/" + path;
    }

    public void stop() throws Exception {
        socket.close();
    }

    private void serve() {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                try {
                    handle(client);
                } finally {
                    client.close();
                }
            } catch (Exception e) {
                // closed, or a broken client
            }
        }
    }

    private static String readLine(InputStream in) throws Exception {
        StringBuilder line = new StringBuilder();
        int c;
        while ((c = in.read()) != -1 && c != '\n') {
            if (c != '\r') {
                line.append((char) c);
            }
        }
        return line.toString();
    }

    private void handle(Socket client) throws Exception {
        InputStream in = client.getInputStream();
        String[] request = readLine(in).split(" ");
        int length = 0;
        for (String header = readLine(in); header.length() > 0; header = readLine(in)) {
            if (header.toLowerCase().startsWith("content-length:")) {
                length = Integer.parseInt(header.substring(15).trim());
            }
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (int i = 0; i < length; i++) {
            body.write(in.read());
        }
        String path = request[1].substring(1);
        Uri form = Uri.parse("?" + body.toString("UTF-8"));
        byte[] reply;
        int status = 200;
        if (path.startsWith("files/")) {
            reply = files.get(path.substring(6));
            if (reply == null) {
                status = 404;
                reply = new byte[0];
            }
        } else {
            reply = answer(path, form).toString().getBytes("UTF-8");
        }
        OutputStream out = client.getOutputStream();
        out.write(("HTTP/1.0 " + status + (status == 200 ? " OK" : " Not Found") + "\r\nContent-Length: " + reply.length
                + "\r\nConnection: close\r\n\r\n").getBytes("UTF-8"));
        out.write(reply);
        out.flush();
    }

    private synchronized JSONObject answer(String path, Uri form) throws Exception {
        JSONObject json = new JSONObject();
        if (path.equals("init")) {
            String key = apps.get(form.getQueryParameter("appid"));
            if (key == null || !key.equals(form.getQueryParameter("appkey"))) {
                return json.put("errorCode", 1002).put("errorString", "app not registered");
            }
            return json.put("errorCode", 0).put("init_state", 1).putOpt("splash", splash);
        } else if (path.equals("session")) {
            String uid = form.getQueryParameter("uid");
            if (uid == null || uid.length() == 0) {
                return json.put("errorCode", 1004).put("errorString", "no session");
            }
            String session = "S" + (sessions.size() + 1) + "-" + uid;
            sessions.put(uid, session);
            JSONArray menus = new JSONArray();
            for (String menu : new String[] {"gifts", "update", "service", "recommend", "tieba"}) {
                menus.put(menu);
            }
            return json.put("errorCode", 0).put("sessionId", session).put("dkAccount", "dk" + uid)
                    .put("servicePhone", "4000-000-000").put("identification", "0").put("menus", menus);
        } else if (path.equals("ad")) {
            if (ad == null) {
                return json.put("errorCode", 1).put("errorString", "no ad");
            }
            return new JSONObject(ad.toString()).put("errorCode", 0);
        } else if (path.equals("stat")) {
            String name = form.getQueryParameter("code") != null ? form.getQueryParameter("code") : form.getQueryParameter("tag");
            int count = stats.containsKey(name) ? stats.get(name) + 1 : 1;
            stats.put(name, count);
            return json.put("errorCode", 0).put("count", count);
        } else if (path.equals("share/config")) {
            return json.put("appcommunicate", appcommunicate);
        } else if (path.equals("share/report")) {
            shareReports.add(form.getQueryParameter("sName") + " " + form.getQueryParameter("bduss"));
            return json.put("errorCode", 0);
        } else if (path.startsWith("user/")) {
            return user(path.substring(5), form, json);
        }
        if (!sessions.containsValue(form.getQueryParameter("sid"))) {
            return json.put("errorCode", 1004).put("errorString", "session expired");
        }
        if (path.equals("message/list")) {
            int page = Integer.parseInt(form.getQueryParameter("page"));
            long time = Long.parseLong(form.getQueryParameter("time"));
            JSONArray list = new JSONArray();
            int unread = 0;
            for (int i = 0; i < messages.size(); i++) {
                if (i >= (page - 1) * 20 && i < page * 20) {
                    list.put(messages.get(i));
                }
                unread += "1".equals(messages.get(i).optString("state")) ? 1 : 0;
            }
            return json.put("errorCode", 0).put("title", "Messages").put("hint", true).put("messages", list)
                    .put("summary", messages.size() + " messages, " + unread + " unread")
                    .put("time", time > 0 ? time : System.currentTimeMillis());
        } else if (path.equals("gifts/list")) {
            return json.put("errorCode", 0).put("gifts", new JSONArray(gifts.toString())).put("helperUrl", url("files/helper.apk"))
                    .put("helperVersion", helperVersion).put("helperName", "helper");
        } else if (path.equals("question/list")) {
            List<JSONObject> mine = asked.containsKey(form.getQueryParameter("sid")) ? asked.get(form.getQueryParameter("sid")) : new ArrayList<JSONObject>();
            return json.put("errorCode", 0).put("types", new JSONArray(questionTypes.toString())).put("common", new JSONArray(commonQuestions.toString()))
                    .put("mine", new JSONArray(mine.toString())).put("introduce", new JSONArray(introduce.toString()));
        } else if (path.equals("question/submit")) {
            boolean known = false;
            for (JSONObject type : questionTypes) {
                known |= type.optString("id").equals(form.getQueryParameter("type"));
            }
            if (!known) {
                return json.put("errorCode", 1101).put("errorString", "unknown question type");
            }
            if (!asked.containsKey(form.getQueryParameter("sid"))) {
                asked.put(form.getQueryParameter("sid"), new ArrayList<JSONObject>());
            }
            asked.get(form.getQueryParameter("sid")).add(0, new JSONObject().put("type", form.getQueryParameter("type"))
                    .put("title", form.getQueryParameter("content")).put("contact", form.getQueryParameter("contact"))
                    .put("time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date())).put("status", "waiting"));
            return json.put("errorCode", 0);
        } else if (path.equals("markReadMessage") || path.equals("message/claim")) {
            JSONObject message = null;
            for (JSONObject m : messages) {
                message = m.optString("id").equals(form.getQueryParameter("id")) ? m : message;
            }
            if (message == null) {
                return json.put("errorCode", 1090).put("errorString", "no such message");
            }
            if (path.equals("markReadMessage")) {
                message.put("state", "2");
            } else if (message.optBoolean("expired")) {
                return json.put("errorCode", 1091).put("errorString", "gift expired");
            } else if (message.optInt("type") % 3 == 0) {
                return json.put("errorCode", 1089).put("errorString", "gift already claimed");
            } else {
                message.put("type", message.optInt("type") + 1);
            }
            return json.put("errorCode", 0);
        }
        return json.put("errorCode", 404).put("errorString", "unknown request " + path);
    }

    private JSONArray records(String uid, String kind) {
        JSONArray list = records.get(uid + "/" + kind);
        return list == null ? new JSONArray() : list;
    }

    /** Page n (20 items each) of a user's records. */
    private JSONArray page(JSONArray list, String page) throws Exception {
        JSONArray items = new JSONArray();
        int first = 20 * Integer.parseInt(page == null ? "0" : page);
        for (int i = first; i < list.length() && i < first + 20; i++) {
            items.put(list.get(i));
        }
        return items;
    }

    /** The user-centre requests; each needs the user's open session. */
    private JSONObject user(String path, Uri form, JSONObject json) throws Exception {
        String uid = form.getQueryParameter("uid");
        if (uid == null || !String.valueOf(sessions.get(uid)).equals(form.getQueryParameter("session"))) {
            return json.put("errorCode", 1004).put("errorString", "session expired");
        }
        if (busy) {
            return json.put("errorCode", 1001).put("errorString", "busy");
        }
        if (path.equals("info")) {
            String phone = codes.get(uid);
            json.put("errorCode", 0).put("userId", "dk" + uid).put("accountName", "dk" + uid)
                    .put("phone", phone == null ? "" : phone).put("bindInfo", phone == null ? "unbound" : "bound")
                    .put("identifyFlag", identities.containsKey(uid) ? "1" : "0").put("identifyUrl", url("identify/" + uid)).put("identifyType", identities.containsKey(uid) ? "2" : "0")
                    .put("downloadUrl", url("files/helper.apk")).put("downloadPackage", "1.0");
            return notice == null ? json.put("noticeFlag", "0") : json.put("noticeFlag", "1").put("notice", notice).put("noticeUrl", url("notice"));
        } else if (path.equals("code")) {
            String phone = form.getQueryParameter("phone");
            if (phone == null || !phone.matches("1[0-9]{10}")) {
                return json.put("errorCode", 1001).put("errorString", "bad phone");
            }
            codes.put(uid, phone);
            return json.put("errorCode", 0);
        } else if (path.equals("identify")) {
            String name = form.getQueryParameter("name");
            String number = form.getQueryParameter("number");
            if (name == null || name.length() == 0 || number == null || !number.matches("[0-9]{17}[0-9X]")) {
                return json.put("errorCode", 1001).put("errorString", "identity refused");
            }
            identities.put(uid, name);
            return json.put("errorCode", 0);
        } else if (path.equals("cards")) {
            return json.put("errorCode", 0).put("coupons", String.valueOf(records(uid, "coupons").length()))
                    .put("chargeCards", String.valueOf(records(uid, "chargeCards").length()))
                    .put("prizeCards", String.valueOf(records(uid, "prizeCards").length()));
        } else if (path.equals("records")) {
            String type = form.getQueryParameter("type");
            String kind = "1".equals(type) ? "coupons" : "2".equals(type) ? "chargeCards" : "prizeCards";
            return json.put("errorCode", 0).put("records", page(records(uid, kind), form.getQueryParameter("page")));
        } else if (path.equals("points")) {
            JSONArray points = records(uid, "points");
            int total = 0;
            for (int i = 0; i < points.length(); i++) {
                int amount = points.getJSONObject(i).optInt("amount");
                total += "1".equals(points.getJSONObject(i).optString("type")) ? amount : -amount;
            }
            return json.put("errorCode", 0).put("title", String.valueOf(total))
                    .put("items", page(points, form.getQueryParameter("page")));
        } else if (path.equals("numbers")) {
            return json.put("errorCode", 0).put("items", page(records(uid, "numbers"), form.getQueryParameter("page")));
        }
        return json.put("errorCode", 404).put("errorString", "unknown request user/" + path);
    }
}
