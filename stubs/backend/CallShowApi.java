package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Call;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

/**
 * Call-show and wallpaper endpoints of the backend replacement: the call-show area (tabs, specials,
 * lists, the recommend feed, preview pages around an item), collecting, a call show's price and
 * purchase state, the member check, the set guide, the custom-face tasks (a stand-in for the face
 * swap: a task answers a few polls with no video, then the template's own video), the orders of
 * the extra services (call show, wallpaper, unlocking all wallpapers; created unpaid, paid only by a
 * payment the backend is told of, which nothing here does) and the unlock service's price. Content
 * comes from data/callshow_content.json; the videos are served by the backend itself
 * (/callshow/media/..., a tiny placeholder file from data/callshow_media.json). What a user did is
 * kept in the user's marks: "collect ID", "order TYPE ID", "paid TYPE ID".
 */
final class CallShowApi {
    /** Polls a task answers without a video before it answers with the template's. */
    private static final int TASK_POLLS = 2;
    /** Seconds a non-member waits before a task is polled; members' tasks are polled at once. */
    private static final int NON_MEMBER_WAIT = 3;
    /** Where the backend serves the call shows' videos (the content names them by their path). */
    private static final String MEDIA = "/callshow/media/";

    private static final class Task {
        final String video;
        int polls;

        Task(String video) {
            this.video = video;
        }
    }

    private final Map<String, Task> tasks = new ConcurrentHashMap<>();
    /** Signs the pay requests of the orders, as the merchant key would. */
    private final String merchantKey = UUID.randomUUID().toString();

    private CallShowApi() {
    }

    static void register(BackendServer backend) {
        CallShowApi api = new CallShowApi();
        byte[] video = Base64.getDecoder().decode(
                BackendServer.data("callshow_media.json").getAsJsonObject().get("video").getAsString());
        backend.registerFiles(MEDIA, call -> isVideo(call.path) ? video : null);

        backend.register("/index/callshow/tabList", call -> content().get("tabs"));
        backend.register("/index/callshow/specialList", call -> content().get("specials"));
        backend.register("/index/callshow/videoRecommendListNew", CallShowApi::recommendPage);
        backend.register("/index/callshow/videoList", call -> page(call,
                show -> show.get("cid").getAsLong() == call.intParam("cid", 0)));
        backend.register("/index/callshow/specialVideoList", call -> page(call, inSpecial(call)));
        backend.register("/index/callshow/previewPage", call -> {
            long cid = call.intParam("cid", -1);
            return previewPage(call, show -> cid == -1 || show.get("cid").getAsLong() == cid);
        });
        backend.register("/index/callshow/specialPreviewPage", call -> previewPage(call, inSpecial(call)));
        backend.register("/index/memberupgrade/previewPageVdAndTpnew", call -> {
            if (CollectionApi.isFace(call)) {
                return CollectionApi.window(call);
            }
            BackendState.User user = call.user();
            return previewPage(call, show -> user.marks.contains("collect " + show.get("customBusinessId").getAsLong()));
        });
        backend.register("/index/memberupgrade/addCollection", call -> {
            if (CollectionApi.isFace(call)) {
                return CollectionApi.collect(call, true);
            }
            call.user().marks.add("collect " + show(call).get("customBusinessId").getAsLong());
            return "";
        });
        backend.register("/index/memberupgrade/delCollection", call -> {
            if (CollectionApi.isFace(call)) {
                return CollectionApi.collect(call, false);
            }
            call.user().marks.remove("collect " + show(call).get("customBusinessId").getAsLong());
            return "";
        });
        backend.register("/index/callshow/buyState", CallShowApi::buyState);
        backend.register("/index/callshow/appGuide", call -> withMedia(call, content().getAsJsonObject("guide")));
        backend.register("/index/callshow/makeSingleFaceCallShow", call -> {
            face(call.param("image"));
            return api.newTask(call, show(call));
        });
        backend.register("/index/callshow/makeMultipleFaceCallShow", api::newMultipleFaceTask);
        backend.register("/index/callshow/queryTask", api::queryTask);
        backend.register("/index/order/wxpayExtraService", api::wechatOrder);
        backend.register("/index/order/alipayExtraService", api::alipayOrder);
    }

    /** A video the content names (its path, without the media prefix). */
    private static boolean isVideo(String name) {
        JsonObject content = content();
        if (content.getAsJsonObject("guide").get("video").getAsString().equals(MEDIA + name)) {
            return true;
        }
        return !shows(show -> show.get("video").getAsString().equals(MEDIA + name)).isEmpty();
    }

    private static JsonObject content() {
        return BackendServer.data("callshow_content.json").getAsJsonObject();
    }

    static List<JsonObject> shows(Predicate<JsonObject> filter) {
        List<JsonObject> shows = new ArrayList<>();
        for (JsonElement show : content().getAsJsonArray("call_shows")) {
            if (filter.test(show.getAsJsonObject())) {
                shows.add(show.getAsJsonObject());
            }
        }
        return shows;
    }

    /** The call show of the request's id, or a failed answer. */
    private static JsonObject show(Call call) throws ApiError {
        return show(call, call.param("id"));
    }

    /** The call show of id, or a failed answer. */
    static JsonObject show(Call call, String idParam) throws ApiError {
        long id = Long.parseLong(idParam.isEmpty() ? "0" : idParam);
        for (JsonObject show : shows(show -> show.get("customBusinessId").getAsLong() == id)) {
            return show;
        }
        throw new ApiError(BackendServer.FAILED, "来电秀不存在");
    }

    private static Predicate<JsonObject> inSpecial(Call call) {
        long special = call.intParam("special_id", 0);
        return show -> {
            for (JsonElement id : show.getAsJsonArray("special_ids")) {
                if (id.getAsLong() == special) {
                    return true;
                }
            }
            return false;
        };
    }

    private static boolean isMember(BackendState.User user) {
        return user.info.get("isMember").getAsInt() == 1;
    }

    /** A call show as the caller gets it: its video's full URL and whether the caller collected it. */
    static JsonObject withMedia(Call call, JsonObject show) {
        JsonObject copy = show.deepCopy();
        copy.addProperty("video", "http://" + call.headers.get("host") + show.get("video").getAsString());
        if (show.has("customBusinessId")) {
            BackendState.User user = call.state.userByToken(call.headers.get("token"));
            boolean collected = user != null && user.marks.contains("collect " + show.get("customBusinessId").getAsLong());
            copy.addProperty("collection", collected ? 1 : 0);
        }
        return copy;
    }

    /** The list answer with its items encoded: Base64 of their JSON. */
    private static JsonObject encoded(Call call, List<JsonObject> items) {
        JsonArray array = new JsonArray();
        for (JsonObject item : items) {
            array.add(item.has("recommenditemtype") ? item : withMedia(call, item));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("data", Base64.getEncoder().encodeToString(array.toString().getBytes(StandardCharsets.UTF_8)));
        return answer;
    }

    /** One page (page, limit) of the call shows that pass filter; nothing when it is the last. */
    private static Object page(Call call, Predicate<JsonObject> filter) {
        List<JsonObject> shows = shows(filter);
        int limit = Math.max(1, call.intParam("limit", 30));
        int from = Math.min(shows.size(), (Math.max(1, call.intParam("page", 1)) - 1) * limit);
        int to = Math.min(shows.size(), from + limit);
        JsonObject answer = encoded(call, shows.subList(from, to));
        answer.addProperty("nothing", to >= shows.size());
        return answer;
    }

    /** The recommend feed: the specials first, then every call show. */
    private static Object recommendPage(Call call) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement special : content().getAsJsonArray("specials")) {
            JsonObject item = special.getAsJsonObject().deepCopy();
            item.addProperty("recommenditemtype", 2);
            items.add(item);
        }
        for (JsonObject show : shows(show -> true)) {
            JsonObject item = withMedia(call, show);
            item.addProperty("recommenditemtype", 1);
            items.add(item);
        }
        int limit = Math.max(1, call.intParam("limit", 30));
        int from = Math.min(items.size(), (Math.max(1, call.intParam("page", 1)) - 1) * limit);
        int to = Math.min(items.size(), from + limit);
        JsonObject answer = encoded(call, items.subList(from, to));
        answer.addProperty("nothing", to >= items.size());
        return answer;
    }

    /**
     * The preview page of the call shows that pass filter: state 1 the items around the one with
     * the request's id, 2 the items before it, 3 those after it; with whether more lie before and
     * after the returned ones.
     */
    private static Object previewPage(Call call, Predicate<JsonObject> filter) {
        List<JsonObject> shows = shows(filter);
        long id = Long.parseLong(call.param("id").isEmpty() ? "0" : call.param("id"));
        int limit = Math.max(1, call.intParam("limit", 30));
        int at = 0;
        for (int i = 0; i < shows.size(); i++) {
            if (shows.get(i).get("customBusinessId").getAsLong() == id) {
                at = i;
            }
        }
        int from;
        int to;
        switch (call.intParam("state", 1)) {
            case 2:
                from = Math.max(0, at - limit);
                to = at;
                break;
            case 3:
                from = Math.min(shows.size(), at + 1);
                to = Math.min(shows.size(), from + limit);
                break;
            default:
                from = Math.max(0, Math.min(at - limit / 2, shows.size() - limit));
                to = Math.min(shows.size(), from + limit);
        }
        JsonObject answer = encoded(call, shows.subList(from, to));
        answer.addProperty("hasprepage", from > 0);
        answer.addProperty("hasnextpage", to < shows.size());
        return answer;
    }

    private static Object buyState(Call call) throws ApiError {
        JsonObject show = show(call);
        JsonObject answer = new JsonObject();
        answer.add("salesprice", show.get("salesprice"));
        answer.addProperty("ispurchased",
                call.user().marks.contains("paid call_show " + show.get("customBusinessId").getAsLong()) ? 1 : 0);
        return answer;
    }

    /** Checks a face picture sent as Base64: a failed answer without one. */
    private static void face(String image) throws ApiError {
        byte[] face;
        try {
            face = Base64.getMimeDecoder().decode(image);
        } catch (IllegalArgumentException e) {
            face = new byte[0];
        }
        if (face.length == 0) {
            throw new ApiError(BackendServer.FAILED, "请上传人脸照片");
        }
    }

    /** A face-swap task of the template (the face pictures were checked by the caller). */
    private Object newTask(Call call, JsonObject template) throws ApiError {
        BackendState.User user = call.user();
        String taskId = UUID.randomUUID().toString().replace("-", "");
        tasks.put(taskId, new Task(withMedia(call, template).get("video").getAsString()));
        JsonObject answer = new JsonObject();
        answer.addProperty("task_id", taskId);
        answer.addProperty("wait_time", isMember(user) ? 0 : NON_MEMBER_WAIT);
        return answer;
    }

    /** A multi-face template (project_id) with one face picture per template face (face_ids). */
    private Object newMultipleFaceTask(Call call) throws ApiError {
        String project = call.param("project_id");
        List<JsonObject> templates = shows(show -> show.has("project_id") && show.get("project_id").getAsString().equals(project));
        if (templates.isEmpty()) {
            throw new ApiError(BackendServer.FAILED, "模板不存在");
        }
        String[] faceIds = call.param("face_ids").split(",");
        String[] images = call.param("images").split(",");
        if (faceIds.length != images.length) {
            throw new ApiError(BackendServer.FAILED, "人脸信息有误");
        }
        for (String image : images) {
            face(image);
        }
        return newTask(call, templates.get(0));
    }

    private Object queryTask(Call call) throws ApiError {
        call.user();
        Task task = tasks.get(call.param("task_id"));
        if (task == null) {
            throw new ApiError(BackendServer.FAILED, "任务不存在");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("video", task.polls++ < TASK_POLLS ? "" : task.video);
        return answer;
    }

    /** An unpaid order of an extra service for the signed-in user; the item (a call show, or a face-swap template's made video) must exist. */
    private String newOrder(Call call) throws ApiError {
        BackendState.User user = call.user();
        String type = call.param("type");
        switch (type) {
            case "call_show":
            case "wallpaper":
                if (!ReloadingApi.isTemplate(call.param("id"))) {
                    show(call);
                }
                break;
            case "unlock_wallpaper":
                break;
            default:
                throw new ApiError(BackendServer.FAILED, "商品不存在");
        }
        user.marks.add("order " + type + " " + call.param("id"));
        return UUID.randomUUID().toString().replace("-", "");
    }

    private Object wechatOrder(Call call) throws ApiError {
        String orderNo = newOrder(call);
        JsonObject pay = new JsonObject();
        pay.addProperty("appid", "wx0000000000000000");
        pay.addProperty("partnerid", "1000000000");
        pay.addProperty("prepayid", "wx" + orderNo);
        pay.addProperty("package", "Sign=WXPay");
        pay.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
        pay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        pay.addProperty("sign", sign(pay.toString()));
        JsonObject answer = new JsonObject();
        answer.add("wxpay", pay);
        return answer;
    }

    private Object alipayOrder(Call call) throws ApiError {
        String orderNo = newOrder(call);
        String order = "app_id=2021000000000000&out_trade_no=" + orderNo + "&subject=" + call.param("type");
        JsonObject answer = new JsonObject();
        answer.addProperty("alipay", order + "&sign=" + sign(order));
        return answer;
    }

    private String sign(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((text + merchantKey).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
