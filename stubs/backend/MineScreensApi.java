package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import backend.BackendServer.ApiError;
import backend.BackendServer.Call;

/**
 * Endpoints of the mine tab's screens in the backend replacement: the message centre's notices (in
 * pages), the user's equity codes (each buys a package at its own price; used once an order with it
 * is paid), and the member-upgrade page (the upgrade's price, then on leaving a coupon once and a
 * remind once). Orders go through VipApi's order endpoints.
 */
final class MineScreensApi {
    private MineScreensApi() {
    }

    static void register(BackendServer backend) {
        backend.register("/index/message/getMessageList", MineScreensApi::messages);
        backend.register("/index/equity/getEquityCodeList", MineScreensApi::equityCodes);
        backend.register("/index/Memberupgradenew/getUpgradeDetails", call -> {
            call.user();
            return upgrade(upgradeData().get("upgrade_id").getAsLong(), null);
        });
        backend.register("/index/Memberupgradenew/getUpgradeRetain", MineScreensApi::upgradeRetain);
    }

    /** One page (page, limit) of the notices; a link that is a path is one of this server's. */
    private static Object messages(Call call) throws ApiError {
        call.user();
        JsonArray all = BackendServer.data("mine_messages.json").getAsJsonObject().getAsJsonArray("messages");
        int limit = Math.max(1, call.intParam("limit", 20));
        int from = Math.min(all.size(), (Math.max(1, call.intParam("page", 1)) - 1) * limit);
        int to = Math.min(all.size(), from + limit);
        JsonArray page = new JsonArray();
        for (int i = from; i < to; i++) {
            JsonObject notice = all.get(i).getAsJsonObject();
            if (notice.has("jump_link") && notice.get("jump_link").getAsString().startsWith("/")) {
                notice.addProperty("jump_link", "http://" + call.headers.get("host") + notice.get("jump_link").getAsString());
            }
            page.add(notice);
        }
        JsonObject answer = new JsonObject();
        answer.add("data", page);
        answer.addProperty("nothing", to >= all.size());
        return answer;
    }

    /** The user's equity codes, status 1 for a code whose order has been paid. */
    private static Object equityCodes(Call call) throws ApiError {
        BackendState.User user = call.user();
        JsonObject data = BackendServer.data("mine_equity_codes.json").getAsJsonObject();
        JsonArray list = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("codes")) {
            JsonObject code = element.getAsJsonObject();
            boolean used = false;
            for (BackendState.Order order : call.state.ordersOf(user)) {
                used |= order.paid && order.equityCodeId == code.get("id").getAsLong();
            }
            code.addProperty("status", used ? 1 : 0);
            list.add(code);
        }
        JsonObject answer = new JsonObject();
        answer.add("image", data.get("image"));
        answer.add("list", list);
        return answer;
    }

    /**
     * The package of an order, at the price of the equity code (equity_code_id) it is bought with,
     * when that is an unused code of this package; as it is otherwise.
     */
    static JsonObject withEquityCode(Call call, JsonObject goods) throws ApiError {
        if (call.param("equity_code_id").isEmpty()) {
            return goods;
        }
        JsonObject codes = (JsonObject) equityCodes(call);
        for (JsonElement element : codes.getAsJsonArray("list")) {
            JsonObject code = element.getAsJsonObject();
            if (code.get("id").getAsString().equals(call.param("equity_code_id"))
                    && code.get("goods_id").getAsLong() == goods.get("id").getAsLong() && code.get("status").getAsInt() == 0) {
                JsonObject priced = goods.deepCopy();
                priced.add("price", code.get("price"));
                priced.add("equity_code_id", code.get("id"));
                return priced;
            }
        }
        throw new ApiError(BackendServer.FAILED, "权益码不可用");
    }

    /** Leaving the upgrade page: a coupon the first time, the remind image the second, nothing after. */
    private static Object upgradeRetain(Call call) throws ApiError {
        BackendState.User user = call.user();
        JsonObject data = upgradeData();
        JsonObject answer = new JsonObject();
        answer.add("coupon", null);
        answer.addProperty("remind", "");
        if (user.marks.add("upgrade coupon")) {
            answer.add("coupon", upgrade(data.get("coupon_id").getAsLong(), data.get("coupon_image").getAsString()));
        } else if (user.marks.add("upgrade remind")) {
            answer.addProperty("remind", data.get("remind_image").getAsString());
        }
        return answer;
    }

    /** An upgrade of the VIP packages (its id and price), as the app's MemberUpgradeDetailsBean. */
    private static JsonObject upgrade(long id, String image) {
        for (JsonElement element : BackendServer.data("vip_packages.json").getAsJsonObject().getAsJsonArray("upgrades")) {
            JsonObject upgrade = element.getAsJsonObject();
            if (upgrade.get("id").getAsLong() == id) {
                JsonObject details = new JsonObject();
                details.addProperty("id", id);
                details.add("discount_price", upgrade.get("price"));
                details.addProperty("image", image);
                return details;
            }
        }
        return null;
    }

    private static JsonObject upgradeData() {
        return BackendServer.data("mine_upgrade.json").getAsJsonObject();
    }
}
