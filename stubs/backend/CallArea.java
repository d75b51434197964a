/*
 * Backend replacement (stand-in for the app's servers, not part of the app): call recording and contacts: phone/*, call/*, contact/*.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The call service (api.callrecord.example phone/*, call/*) is a telephony service that can't be had
 * here: this is a plain stand-in that lets the app's flow run. phone/call binds the user's phone (numA)
 * to the target (numB) and answers a virtual number (secertNo) to dial and the bind's uid, or "call bill"
 * when the user's call time (callLimit/useCall, ms) is used up; phone/getBind gives the bind a call id
 * (the stand-in takes the virtual number as dialled); call/getCall answers the call in progress
 * (call_state 1) once, then ends it (call_state 2) with a duration of CALL_MS, or less if the user's call
 * time runs out first, counted against useCall; its recording is a generated tone WAV of that length
 * served at record_url. getMine/getRecord/getWtih list the user's calls (all / recorded / with a number),
 * deleteCall removes them. Contacts (api.recorder.example contact/*) are the user's own data, in memory.
 * main/addCallRecord stores an exported call recording as a MainRecord of type TYPE_CALL_RECORD.
 */
class CallArea {

    static final String HOST = "api.callrecord.example";
    static final String RECORDER = "api.recorder.example";
    /** Length of a call the stand-in completes. */
    static final long CALL_MS = 5000;
    /** MainRecord type of an exported call recording (an audio type of the files list). */
    static final int TYPE_CALL_RECORD = 6;
    private static final int RATE = 8000;

    private final Backend backend;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Map<String, Object>> binds = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> calls = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> contacts = new HashMap<>();
    private long sort;

    CallArea(Backend backend) {
        this.backend = backend;
        backend.route(HOST + "/phone/call", call -> {
            Users.Account user = call.user();
            String numA = call.need("numA");
            String numB = call.need("numB");
            synchronized (this) {
                if (user.useCall >= user.callLimit) throw new Fail("call bill");
                Map<String, Object> bind = new LinkedHashMap<>();
                bind.put("uid", newId());
                bind.put("secertNo", "170" + String.format("%08d", random.nextInt(100000000)));
                bind.put("callid", null);
                bind.put("numA", numA);
                bind.put("numB", numB);
                binds.put(user.username, bind);
                return bind;
            }
        });
        backend.route(HOST + "/phone/getBind", call -> {
            Users.Account user = call.user();
            String uid = call.need("uid");
            synchronized (this) {
                Map<String, Object> bind = binds.get(user.username);
                if (bind == null || !bind.get("uid").equals(uid)) throw new Fail("no such bind");
                if (bind.get("callid") == null) {
                    Map<String, Object> task = new LinkedHashMap<>();
                    task.put("call_id", newId());
                    task.put("username", user.username);
                    task.put("caller", bind.get("numA"));
                    task.put("called", bind.get("numB"));
                    task.put("called_display_no", "");
                    task.put("secret_no", bind.get("secertNo"));
                    task.put("city", "");
                    task.put("record_url", "");
                    task.put("duration", 0L);
                    task.put("call_time", Records.now());
                    task.put("start_time", Records.now());
                    task.put("release_time", "");
                    task.put("call_state", 1);
                    task.put("sort", ++sort);
                    calls(user).add(0, task);
                    bind.put("callid", task.get("call_id"));
                }
                return bind;
            }
        });
        backend.route(HOST + "/phone/clearBind", call -> {
            Users.Account user = call.user();
            synchronized (this) {
                binds.remove(user.username);
            }
            return null;
        });
        backend.route(HOST + "/call/getCall", call -> {
            Users.Account user = call.user();
            String callid = call.need("callid");
            synchronized (this) {
                Map<String, Object> task = find(user, callid);
                if ((int) task.get("call_state") == 1) {
                    if (!task.containsKey("polled")) {
                        task.put("polled", true);
                    } else {
                        return end(user, task);
                    }
                }
                return view(task);
            }
        });
        backend.route(HOST + "/call/getMine", call -> {
            Users.Account user = call.user();
            synchronized (this) {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> task : calls(user)) list.add(view(task));
                return list;
            }
        });
        backend.route(HOST + "/call/getRecord", call -> {
            Users.Account user = call.user();
            synchronized (this) {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> task : calls(user)) {
                    if (!"".equals(task.get("record_url"))) list.add(view(task));
                }
                return list;
            }
        });
        backend.route(HOST + "/call/getWtih", call -> {
            Users.Account user = call.user();
            String who = call.need("who");
            synchronized (this) {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> task : calls(user)) {
                    if (who.equals(task.get("called"))) list.add(view(task));
                }
                return list;
            }
        });
        backend.route(HOST + "/call/deleteCall", call -> {
            Users.Account user = call.user();
            Set<String> ids = new HashSet<>();
            for (JsonElement e : JsonParser.parseString(call.need("callidstr")).getAsJsonArray()) {
                ids.add(e.getAsString());
            }
            synchronized (this) {
                int before = calls(user).size();
                calls(user).removeIf(task -> ids.contains(task.get("call_id")));
                return before - calls(user).size();
            }
        });

        backend.route(RECORDER + "/contact/getContact", call -> {
            Users.Account user = call.user();
            synchronized (this) {
                return new ArrayList<>(contacts(user));
            }
        });
        backend.route(RECORDER + "/contact/addContact", call -> {
            Users.Account user = call.user();
            return addContact(user, call.need("name"), call.need("phone"));
        });
        backend.route(RECORDER + "/contact/addContactList", call -> {
            Users.Account user = call.user();
            JsonArray list = JsonParser.parseString(call.body()).getAsJsonObject().getAsJsonArray("list");
            for (JsonElement e : list) {
                JsonObject c = e.getAsJsonObject();
                addContact(user, c.get("name").getAsString(), c.get("phone").getAsString());
            }
            return list.size();
        });
        backend.route(RECORDER + "/contact/deleteContact", call -> {
            Users.Account user = call.user();
            String uid = call.need("uid");
            synchronized (this) {
                if (!contacts(user).removeIf(c -> uid.equals(c.get("uid")))) throw new Fail("no such contact");
            }
            return uid;
        });

        backend.route(RECORDER + "/main/addCallRecord", call -> {
            Users.Account user = call.user();
            Call.Upload upload = call.file("file");
            if (upload == null) throw new Fail("no file");
            backend.users().useSpace(user, upload.bytes.length);
            String url = backend.media().save("callrecord", upload.filename, upload.bytes);
            String name = upload.filename;
            String suffix = "";
            int dot = name.lastIndexOf('.');
            if (dot > 0) {
                suffix = name.substring(dot + 1);
                name = name.substring(0, dot);
            }
            return backend.records().add(user.username, TYPE_CALL_RECORD, name, url, WavFiles.millis(upload.bytes) / 1000,
                    upload.bytes.length, suffix);
        });
    }

    /**
     * Ends a call in progress: it lasts CALL_MS, cut to the user's remaining call time; the time is
     * counted and the recording made. With no call time left the call ends unrecorded and "call bill"
     * is answered.
     */
    private Map<String, Object> end(Users.Account user, Map<String, Object> task) throws Exception {
        long duration;
        synchronized (backend.users()) {
            duration = Math.max(0, Math.min(CALL_MS, user.callLimit - user.useCall));
            user.useCall += duration;
        }
        task.put("call_state", 2);
        task.put("duration", duration);
        task.put("release_time", Records.now());
        if (duration == 0) throw new Fail("call bill");
        task.put("record_url", backend.media().save("callrecord", task.get("call_id") + ".wav", WavFiles.tone(RATE, 440, duration / 1000.0)));
        return view(task);
    }

    /** The task as the app's CallTask reads it, without the stand-in's own keys. */
    private static Map<String, Object> view(Map<String, Object> task) {
        Map<String, Object> copy = new LinkedHashMap<>(task);
        copy.remove("polled");
        return copy;
    }

    private Map<String, Object> find(Users.Account user, String callid) throws Fail {
        for (Map<String, Object> task : calls(user)) {
            if (task.get("call_id").equals(callid)) return task;
        }
        throw new Fail("no such call");
    }

    private synchronized Map<String, Object> addContact(Users.Account user, String name, String phone) {
        Map<String, Object> contact = new LinkedHashMap<>();
        contact.put("uid", newId());
        contact.put("name", name);
        contact.put("phone", phone);
        contacts(user).add(contact);
        return contact;
    }

    private List<Map<String, Object>> calls(Users.Account user) {
        return calls.computeIfAbsent(user.username, k -> new ArrayList<>());
    }

    private List<Map<String, Object>> contacts(Users.Account user) {
        return contacts.computeIfAbsent(user.username, k -> new ArrayList<>());
    }

    private static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
