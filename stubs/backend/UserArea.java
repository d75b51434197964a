/*
 * Backend replacement (stand-in for the app's servers, not part of the app): account endpoints.
 */
package backend;

import java.util.HashMap;
import java.util.Map;

/**
 * api.recorder.example/user/*: sendSms, login, visitor, syncUser (sign-in replies are the account as
 * LoginReturn), getVipInfo ({endTime}, needs the auth headers).
 */
class UserArea {

    static final String HOST = "api.recorder.example";

    UserArea(Backend backend) {
        Users users = backend.users();
        backend.route(HOST + "/user/sendSms", call -> {
            users.sendSms(call.need("phone"));
            return null;
        });
        backend.route(HOST + "/user/login", call -> users.login(call.need("username"), call.need("sms")));
        backend.route(HOST + "/user/visitor", call -> users.visitor(call.need("username")));
        backend.route(HOST + "/user/syncUser", call -> users.check(call.param("username"), call.param("token")));
        backend.route(HOST + "/user/getVipInfo", call -> {
            Map<String, String> info = new HashMap<>();
            info.put("endTime", call.user().endTime);
            return info;
        });
    }
}
