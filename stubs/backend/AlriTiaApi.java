/*
 * Registers the ring-back membership endpoints and the carrier's HTML pages on the backend
 * replacement, with this server playing the carrier's side. getOrderStatus reads back an order
 * made by createRingbackOrder only for the user who made it. The subscribe page offers the order
 * while its status is 10, and posting to the open page sets the status to 30 and the user's
 * is_ringbackmusic_member to 1 at once. The unsubscribe pages find the user by the tel parameter
 * and set the flag back to 0. Each page carries a bridge function that calls the app's
 * WebViewJavascriptBridge handler with the JSON data, either at once or when the bridge-ready
 * event fires. The report endpoints only add marks to the user.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The ring-back membership (AlriTia) in the backend replacement: the open popup, orders and their
 * state, the app's reports, and the carrier's subscribe, music-zone and unsubscribe pages (the
 * config's ringback_music_config URLs point here). The carrier's page opens or ends the membership
 * (the user info's is_ringbackmusic_member) and then calls the app's bridge handlers; orders live in
 * {@link BackendState}.
 */
final class AlriTiaApi {
    private static final String SUBSCRIBE = "/ringback/h5/subscribe";
    private static final String MUSIC_ZONE = "/ringback/h5/musiczone";
    private static final String UNSUBSCRIBE = "/ringback/h5/unsubscribe";

    private AlriTiaApi() {
    }

    static void register(BackendServer backend) {
        backend.register("/index/member/ringbackMusicCorrelationPopup", call -> {
            JsonElement image = BackendServer.data("alritia_open_popup.json").getAsJsonObject()
                    .getAsJsonObject("popups").get(call.param("type"));
            JsonObject popup = new JsonObject();
            popup.addProperty("image_url", image == null ? "" : image.getAsString());
            return popup;
        });
        backend.register("/index/order/createRingbackMusicOrder", call -> {
            BackendState.User user = call.user();
            BackendState.RingbackOrder order = call.state.newRingbackOrder(user);
            user.marks.add("ringback order " + order.orderNo + " from " + call.param("page_name"));
            JsonObject bean = new JsonObject();
            bean.addProperty("order_no", order.orderNo);
            bean.add("host_number", carrier().get("host_number"));
            bean.addProperty("encryption_field", order.deviceNo);
            return bean;
        });
        backend.register("/index/Ringbackmusic/getOrderStatus", call -> {
            BackendState.RingbackOrder order = call.state.ringbackOrder(call.param("order_no"));
            if (order == null || order.user != call.user()) {
                throw new BackendServer.ApiError(BackendServer.FAILED, "订单不存在");
            }
            JsonObject status = new JsonObject();
            status.addProperty("status", order.status);
            return status;
        });
        backend.register("/index/Ringbackmusic/updateSubSuccess", call -> {
            call.user().marks.add("ringback subscribe success reported");
            return "";
        });
        backend.register("/index/Ringbackmusic/addUserOperatingRecord", call -> {
            call.user().marks.add("ringback record " + call.param("login_type") + " " + call.param("subscribe_before_page")
                    + " " + call.param("subscribe_before_function") + " " + call.param("subscribe_after_use_function")
                    + " " + call.param("order_no"));
            return "";
        });
        backend.register("/index/Ringbackmusic/updateSubStatus", call -> {
            call.user().marks.add("ringback status update reported");
            return "";
        });

        // The carrier's pages, opened as <url>&tel=..&appName=..&order_no=..&host_number=..&device_no=..
        backend.registerPage(SUBSCRIBE, AlriTiaApi::subscribePage);
        backend.registerPage(MUSIC_ZONE, AlriTiaApi::musicZonePage);
        backend.registerPage(SUBSCRIBE + "/open", AlriTiaApi::open);
        backend.registerPage(UNSUBSCRIBE, AlriTiaApi::unsubscribePage);
        backend.registerPage(UNSUBSCRIBE + "/confirm", AlriTiaApi::unsubscribe);
    }

    /** The remote config's ring-back page URLs, which config.json gives as paths of this server. */
    static JsonElement withPageUrls(JsonElement config, BackendServer.Call call) {
        JsonObject ringback = config.getAsJsonObject().getAsJsonObject("ringback_music_config");
        for (String key : new String[] {"ring_member_subscribe_url", "ring_member_unsubscribe_url", "ring_member_music_zone_url"}) {
            String url = ringback.get(key).getAsString();
            if (url.startsWith("/")) {
                ringback.addProperty(key, "http://" + call.headers.get("host") + url);
            }
        }
        return config;
    }

    private static JsonObject carrier() {
        return BackendServer.data("alritia_carrier.json").getAsJsonObject();
    }

    /** Whether the carrier serves this mobile (it starts with one of the carrier's prefixes): its user may join. */
    static boolean serves(String mobile) {
        for (JsonElement prefix : carrier().getAsJsonArray("prefixes")) {
            if (mobile.startsWith(prefix.getAsString())) {
                return true;
            }
        }
        return false;
    }

    private static boolean isMember(BackendState.User user) {
        return user.info.get("is_ringbackmusic_member").getAsInt() == 1;
    }

    /** The membership offer for the page's order: opening posts the order to the carrier. */
    private static String subscribePage(BackendServer.Call call) {
        JsonObject carrier = carrier();
        BackendState.RingbackOrder order = call.state.ringbackOrder(call.param("order_no"));
        StringBuilder body = new StringBuilder();
        if (order == null || order.status != 10) {
            body.append("<p>订单已失效，请返回重新开通</p>");
            body.append(button("返回", "{\"code\":-1,\"isCanGoBack\":true}"));
            return page(carrier.get("member_name").getAsString(), body.toString());
        }
        body.append("<h3>开通").append(escape(carrier.get("member_name").getAsString())).append("</h3>");
        body.append("<p>手机号：").append(escape(call.param("tel"))).append("</p>");
        for (JsonElement benefit : carrier.getAsJsonArray("benefits")) {
            body.append("<p>").append(escape(benefit.getAsString())).append("</p>");
        }
        body.append("<p>").append(escape(carrier.get("price_text").getAsString())).append("</p>");
        body.append("<form method=\"post\" action=\"").append(SUBSCRIBE).append("/open\">")
                .append(hidden("order_no", order.orderNo))
                .append("<button type=\"submit\">立即开通</button></form>");
        body.append(button("暂不开通，看看其他会员", "{\"code\":-2,\"isCanGoBack\":true}"));
        return page(carrier.get("member_name").getAsString(), body.toString());
    }

    /** The carrier opens the membership of a pending order, then tells the app's page handler. */
    private static String open(BackendServer.Call call) {
        BackendState.RingbackOrder order = call.state.ringbackOrder(call.param("order_no"));
        if (order == null || order.status != 10) {
            return page("开通失败", "<p>订单已失效，开通失败</p>" + script("openResultCallback", "{\"code\":-1,\"isCanGoBack\":true}"));
        }
        order.status = 30;
        order.user.info.addProperty("is_ringbackmusic_member", 1);
        return page("开通成功", "<p>开通成功</p>" + script("openResultCallback", "{\"code\":0,\"isCanGoBack\":true}"));
    }

    /** Members see the ring-back tunes; others get the offer for the page's order. */
    private static String musicZonePage(BackendServer.Call call) {
        BackendState.RingbackOrder order = call.state.ringbackOrder(call.param("order_no"));
        if (order == null || !isMember(order.user)) {
            return subscribePage(call);
        }
        StringBuilder body = new StringBuilder("<h3>音乐专区</h3>");
        JsonArray tunes = carrier().getAsJsonArray("music_zone");
        for (JsonElement element : tunes) {
            JsonObject tune = element.getAsJsonObject();
            body.append("<p>").append(escape(tune.get("name").getAsString())).append(" - ")
                    .append(escape(tune.get("singer").getAsString())).append("</p>");
        }
        return page("音乐专区", body.toString());
    }

    /** The membership of the page's mobile, with the way to end it. */
    private static String unsubscribePage(BackendServer.Call call) {
        BackendState.User user = call.state.userByMobile(call.param("tel"));
        JsonObject carrier = carrier();
        if (user == null || !isMember(user)) {
            return page("退订", "<p>该号码未开通" + escape(carrier.get("member_name").getAsString()) + "</p>");
        }
        return page("退订", "<p>" + escape(call.param("tel")) + " 已开通" + escape(carrier.get("member_name").getAsString()) + "</p>"
                + "<form method=\"post\" action=\"" + UNSUBSCRIBE + "/confirm\">" + hidden("tel", call.param("tel"))
                + "<button type=\"submit\">确认退订</button></form>");
    }

    /** The carrier ends the membership of the mobile, then tells the app's page handler. */
    private static String unsubscribe(BackendServer.Call call) {
        BackendState.User user = call.state.userByMobile(call.param("tel"));
        if (user == null || !isMember(user)) {
            return page("退订", "<p>该号码未开通会员</p>");
        }
        user.info.addProperty("is_ringbackmusic_member", 0);
        return page("退订成功", "<p>退订成功</p>" + script("unsubscribeResultCallback", "{\"code\":1}"));
    }

    /** A button of the offer that answers the app's openResultCallback with this data. */
    private static String button(String text, String data) {
        return "<button onclick='bridge(\"openResultCallback\"," + data + ")'>" + escape(text) + "</button>";
    }

    private static String hidden(String name, String value) {
        return "<input type=\"hidden\" name=\"" + name + "\" value=\"" + escape(value) + "\">";
    }

    /** Calls a native handler with its data once the app's bridge is ready. */
    private static String script(String handler, String data) {
        return "<script>bridge(\"" + handler + "\"," + data + ");</script>";
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                + "content=\"width=device-width\"><title>" + escape(title) + "</title><script>"
                + "function bridge(name,data){var call=function(){window.WebViewJavascriptBridge.callHandler(name,JSON.stringify(data));};"
                + "if(window.WebViewJavascriptBridge){call();}"
                + "else{document.addEventListener('WebViewJavascriptBridgeReady',call,false);}}"
                + "</script></head><body>" + body + "</body></html>";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
