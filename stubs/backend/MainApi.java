package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Call;

import com.google.gson.JsonObject;

/**
 * Main-screen endpoints of the backend replacement: the version check, launcher shortcuts, the home
 * tab's banners and cards, and what the server offers a user, each once (recorded
 * in the user's marks or info): the new-user offer, the member-upgrade float and popup, the recall
 * equity, a notification's equity; and the wallpaper unlock state.
 */
final class MainApi {
    private static final long NEW_USER_SECONDS = 7 * 24 * 3600;

    private MainApi() {
    }

    static void register(BackendServer backend) {
        backend.register("/index/index/checkVersion", MainApi::checkVersion);
        backend.register("/index/index/shortcuts", call -> BackendServer.data("main_shortcuts.json"));
        backend.register("/index/index/banner", call -> {
            com.google.gson.JsonArray banners = BackendServer.data("main_banners.json").getAsJsonArray();
            banners.forEach(banner -> onHost(call, banner.getAsJsonObject(), "cover_text", "video_text"));
            return banners;
        });
        backend.register("/index/index/homeStyle", MainApi::homeStyle);
        backend.register("/index/index/schemeRecord", call -> {
            call.user().marks.add("scheme " + call.param("scheme_url"));
            return "";
        });
        backend.register("/index/Memberconfig/newUserEnjoyPopup", MainApi::newUserOffer);
        backend.register("/index/Memberupgradenew/homeFloat", MainApi::memberUpgradeFloat);
        backend.register("/index/Memberupgradenew/receiveFloat", MainApi::receiveMemberUpgradeFloat);
        backend.register("/index/Memberupgradenew/homePopup", MainApi::memberUpgradePopup);
        backend.register("/index/member/recallPopup", MainApi::recallPopup);
        backend.register("/index/member/receiveRecallEquity", MainApi::receiveRecallEquity);
        backend.register("/index/message/receiveEquity", MainApi::receiveEquity);
        backend.register("/index/Wallpaper/unlockState", call -> {
            JsonObject state = new JsonObject();
            state.addProperty("isUnlockAllWallPager", call.user().marks.contains("wallpaper unlocked") ? 1 : 0);
            return state;
        });
        backend.register("/index/Wallpaper/unlockPopupVideo", call ->
                onHost(call, popups().getAsJsonObject("wallpaper_popup_video"), "cover", "video"));
    }

    /** The home cards; a card's page, cover and video on this server (from "/") get the server's address. */
    private static Object homeStyle(Call call) {
        JsonObject style = BackendServer.data("main_home_style.json").getAsJsonObject();
        for (com.google.gson.JsonElement card : style.getAsJsonArray("cards")) {
            onHost(call, card.getAsJsonObject(), "url", "cover", "video");
        }
        return style;
    }

    /** The values of keys that are paths on this server (from "/") as full URLs on the caller's address of it. */
    private static JsonObject onHost(Call call, JsonObject item, String... keys) {
        for (String key : keys) {
            String value = item.get(key).getAsString();
            if (value.startsWith("/")) {
                item.addProperty(key, "http://" + call.headers.get("host") + value);
            }
        }
        return item;
    }

    /** The newest release, and whether the caller (its versioncode header) already has it. */
    private static Object checkVersion(Call call) {
        JsonObject latest = BackendServer.data("main_version.json").getAsJsonObject();
        int client;
        try {
            client = Integer.parseInt(String.valueOf(call.headers.get("versioncode")));
        } catch (NumberFormatException e) {
            client = 0;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("isNewVersion", client >= latest.get("version_code").getAsInt());
        for (String key : new String[] {"version", "content", "download", "is_force"}) {
            answer.add(key, latest.get(key));
        }
        return answer;
    }

    /** Offered once to a user registered in the last seven days; an empty image otherwise. */
    private static Object newUserOffer(Call call) throws ApiError {
        BackendState.User user = call.user();
        long age = System.currentTimeMillis() / 1000 - user.info.get("createtime").getAsLong();
        if (age < NEW_USER_SECONDS && user.marks.add("new user offer")) {
            return popups().get("new_user_offer");
        }
        JsonObject none = new JsonObject();
        none.addProperty("subscribe_retention_popup", "");
        return none;
    }

    private static boolean isMember(BackendState.User user) {
        return user.info.get("isMember").getAsInt() == 1;
    }

    /** A member's float until its reward is received; an empty ball otherwise. */
    private static Object memberUpgradeFloat(Call call) throws ApiError {
        BackendState.User user = call.user();
        if (isMember(user) && !user.marks.contains("upgrade float")) {
            return popups().get("member_upgrade_float");
        }
        JsonObject none = new JsonObject();
        none.addProperty("type", 0);
        none.addProperty("ball", "");
        return none;
    }

    /** The float's reward, once: the member-upgrade offer. */
    private static Object receiveMemberUpgradeFloat(Call call) throws ApiError {
        BackendState.User user = call.user();
        if (!isMember(user) || !user.marks.add("upgrade float")) {
            throw new ApiError(BackendServer.FAILED, "奖励已领取");
        }
        return coupon();
    }

    /** The member-upgrade offer, shown once to a member; no coupon otherwise. */
    private static Object memberUpgradePopup(Call call) throws ApiError {
        BackendState.User user = call.user();
        return isMember(user) && user.marks.add("upgrade popup") ? coupon() : new JsonObject();
    }

    private static JsonObject coupon() {
        JsonObject popup = new JsonObject();
        popup.add("coupon", popups().get("member_upgrade_coupon"));
        return popup;
    }

    private static boolean isRecallable(BackendState.User user) {
        return user.info.get("is_expired").getAsInt() == 1 && user.info.get("recall_member").getAsInt() == 0;
    }

    /** The recall equity's image for a user whose membership expired, until received; "" otherwise. */
    private static Object recallPopup(Call call) throws ApiError {
        BackendState.User user = call.user();
        if (!isRecallable(user)) {
            return "";
        }
        return popups().getAsJsonObject("recall").get("image").getAsString();
    }

    /** Receiving the recall equity makes the user a recall member. */
    private static Object receiveRecallEquity(Call call) throws ApiError {
        BackendState.User user = call.user();
        if (!isRecallable(user)) {
            throw new ApiError(BackendServer.FAILED, "权益已领取");
        }
        user.info.addProperty("recall_member", 1);
        return "";
    }

    /** A notification's equity (types 1 and 2), once per type. */
    private static Object receiveEquity(Call call) throws ApiError {
        BackendState.User user = call.user();
        int type = call.intParam("equity_type", 0);
        if (type != 1 && type != 2) {
            throw new ApiError(BackendServer.FAILED, "权益不存在");
        }
        if (!user.marks.add("equity " + type)) {
            throw new ApiError(BackendServer.FAILED, "权益已领取");
        }
        return "";
    }

    private static JsonObject popups() {
        return BackendServer.data("main_popups.json").getAsJsonObject();
    }
}
