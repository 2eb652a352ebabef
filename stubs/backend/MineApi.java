/*
 * The help and share pages are built as HTML strings, with links built from the caller's Host
 * header. Their bridge function calls a native handler at once, or waits for the bridge-ready
 * event if the bridge is not there yet.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Endpoints of the Mine tab in the backend replacement: its banners, the help site's config and
 * pages (common problems, subscription management), the share info and the account log-off. The
 * user info is AccountApi's /index/member/getUserInfo, the version check AppApi's.
 */
final class MineApi {
    private MineApi() {
    }

    static void register(BackendServer backend) {
        backend.register("/index/member/getMineBanner", call -> BackendServer.data("mine_banner.json"));
        backend.register("/index/help/getRefundStatus", call -> {
            JsonObject site = BackendServer.data("mine_website.json").getAsJsonObject();
            JsonObject config = new JsonObject();
            config.addProperty("url", base(call) + "/help");
            config.add("host_number", site.get("host_number"));
            config.add("is_show", site.get("is_show"));
            return config;
        });
        backend.register("/index/member/getShareInfo", call -> {
            BackendState.User user = call.user();
            JsonObject share = BackendServer.data("mine_share.json").getAsJsonObject();
            share.addProperty("url", base(call) + "/share/?invite_code=" + user.info.get("invite_code").getAsString());
            return share;
        });
        backend.register("/index/member/logoff", call -> {
            call.state.removeUser(call.user());
            return "";
        });
        // The app opens the help site as <url>/?host_number=..&token=..[&headimg=..]&timestamp=..
        backend.registerPage("/help/", MineApi::helpPage);
        backend.registerPage("/share/", call -> page("邀请好友",
                "<p>邀请码：" + escape(call.param("invite_code")) + "</p>"));
    }

    private static String base(BackendServer.Call call) {
        return "http://" + call.headers.get("host");
    }

    /**
     * Common problems and, for a signed-in token, the user's subscription with buttons calling the
     * app's bridge handlers; an unknown token makes the page call handleTokenError.
     */
    private static String helpPage(BackendServer.Call call) {
        JsonObject site = BackendServer.data("mine_website.json").getAsJsonObject();
        StringBuilder body = new StringBuilder();
        BackendState.User user = call.state.userByToken(call.param("token"));
        if (user == null) {
            body.append("<p>登录已失效，请重新登录</p>");
            body.append(script("bridge('handleTokenError');"));
        } else {
            JsonObject info = user.info;
            boolean member = info.get("isMember").getAsInt() == 1;
            body.append("<p>").append(escape(info.get("username").getAsString())).append("：")
                    .append(member ? "会员有效期至 " + escape(info.get("end_date").getAsString()) : "未开通会员")
                    .append("</p>");
            body.append(button("开通会员", "handleGoSubscription"));
            body.append(button("联系客服", "handleCustomerService"));
        }
        body.append("<h3>").append(escape(site.get("title").getAsString())).append("</h3>");
        JsonArray problems = site.getAsJsonArray("problems");
        for (JsonElement element : problems) {
            JsonObject problem = element.getAsJsonObject();
            body.append("<p><b>").append(escape(problem.get("question").getAsString())).append("</b><br>")
                    .append(escape(problem.get("answer").getAsString())).append("</p>");
        }
        body.append(button("返回", "handleGoBack"));
        return page(site.get("title").getAsString(), body.toString());
    }

    private static String button(String text, String handler) {
        return "<button onclick=\"bridge('" + handler + "')\">" + escape(text) + "</button>";
    }

    /** Calls a native handler once the app's bridge is ready. */
    private static String script(String code) {
        return "<script>" + code + "</script>";
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                + "content=\"width=device-width\"><title>" + escape(title) + "</title><script>"
                + "function bridge(name){var call=function(){window.WebViewJavascriptBridge.callHandler(name,null);};"
                + "if(window.WebViewJavascriptBridge){call();}"
                + "else{document.addEventListener('WebViewJavascriptBridgeReady',call,false);}}"
                + "</script></head><body>" + body + "</body></html>";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
