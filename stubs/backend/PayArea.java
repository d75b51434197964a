/*
 * Backend replacement (stand-in for the app's servers, not part of the app): purchases: pay/* (billing stand-in, never paid).
 */
package backend;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * api.recordapp.example/pay/{wx,ali}{vip,voice,space,bill}: a BILLING STAND-IN. Each call creates an
 * order for the signed-in user's chosen plan (type "0".."3") and answers what the payment SDK takes:
 * data.payData, for WeChat the JSON of the PayReq fields (signed with this server's own random key),
 * for Alipay an order string. There is no payment service behind it: no order is ever paid, and
 * nothing here makes a user VIP or raises a limit. orders() lets a test see what was asked for.
 */
public class PayArea {

    static final String HOST = "api.recordapp.example";
    static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    /** One order; never paid. */
    public static class Order {
        public final String no;
        public final String username;
        /** vip, voice, space or bill. */
        public final String product;
        /** wx or ali. */
        public final String way;
        /** The plan, "0".."3" (forever, month, sithen, year on the app's screens). */
        public final String type;

        Order(String no, String username, String product, String way, String type) {
            this.no = no;
            this.username = username;
            this.product = product;
            this.way = way;
            this.type = type;
        }
    }

    private final List<Order> orders = new ArrayList<>();
    private final byte[] key = new byte[32];

    PayArea(Backend backend) {
        new SecureRandom().nextBytes(key);
        for (String product : new String[]{"vip", "voice", "space", "bill"}) {
            backend.route(HOST + "/pay/wx" + product, call -> takeOrder(wx(order(call, product, "wx"))));
            backend.route(HOST + "/pay/ali" + product, call -> takeOrder(ali(order(call, product, "ali"))));
        }
    }

    /** Every order taken so far, oldest first. */
    public synchronized List<Order> orders() {
        return new ArrayList<>(orders);
    }

    private synchronized Order order(Call call, String product, String way) throws Fail {
        Users.Account user = call.user();
        if (!user.username.equals(call.param("username"))) throw new Fail(Fail.AUTH, "token fail");
        String type = call.need("type");
        if (!type.matches("[0-3]")) throw new Fail("type fail");
        Order order = new Order(UUID.randomUUID().toString().replace("-", ""), user.username, product, way, type);
        orders.add(order);
        return order;
    }

    /** The app reads data.data.payData (bean TakeOrder). */
    private static Map<String, Object> takeOrder(String payData) {
        Map<String, Object> inner = new LinkedHashMap<>();
        inner.put("payData", payData);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("data", inner);
        return data;
    }

    /** The fields of the app's bean wx, as a JSON string. */
    private String wx(Order order) throws Exception {
        Map<String, String> f = new TreeMap<>();
        f.put("appId", WECHAT_APP_ID);
        f.put("partnerId", "billing-stand-in");
        f.put("prepayId", "wx" + order.no);
        f.put("nonceStr", UUID.randomUUID().toString().replace("-", ""));
        f.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        f.put("sign", sign(f));
        return Backend.GSON.toJson(f);
    }

    /** An app-pay order string: sorted url-encoded fields and their signature. */
    private String ali(Order order) throws Exception {
        Map<String, String> biz = new LinkedHashMap<>();
        biz.put("out_trade_no", order.no);
        biz.put("subject", order.product + " plan " + order.type);
        biz.put("product_code", "QUICK_MSECURITY_PAY");
        Map<String, String> f = new TreeMap<>();
        f.put("app_id", "billing-stand-in");
        f.put("biz_content", Backend.GSON.toJson(biz));
        f.put("charset", "utf-8");
        f.put("method", "alipay.trade.app.pay");
        f.put("sign_type", "HMAC-SHA256");
        f.put("timestamp", Records.now());
        f.put("version", "1.0");
        f.put("sign", sign(f));
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : f.entrySet()) {
            if (sb.length() > 0) sb.append('&');
            sb.append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
        }
        return sb.toString();
    }

    /** HMAC-SHA256 over "k=v&k=v" of the sorted fields, hex. */
    private String sign(Map<String, String> sorted) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : sorted.entrySet()) {
            if (sb.length() > 0) sb.append('&');
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        StringBuilder hex = new StringBuilder();
        for (byte b : mac.doFinal(sb.toString().getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
        return hex.toString();
    }
}
