package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Custom face swap endpoints of the backend replacement: the home's banner and tutorial, the user's
 * custom templates and how many more a user may upload (a VIP's own allowance, data/customface.json
 * or the user's custom_template_num, plus the templates of the paid combos), the combos and their
 * orders, the link parse and the face fusion. Two are plain stand-ins: the link parse answers the
 * first web address in the shared text as the video's (no video platform is reached from here),
 * and a fusion answers "still making" to its first query and then the video it was given (no face
 * is swapped).
 */
final class CustomFaceApi {
    /** Queries a fusion answers "still making" before it is done. */
    private static final int POLLS_UNTIL_DONE = 1;
    private static final Pattern LINK = Pattern.compile("https?://[^\\s，。]+");

    private final Map<Long, List<JsonObject>> templates = new ConcurrentHashMap<>();
    private final Map<String, String> fusions = new ConcurrentHashMap<>();
    private final Map<String, Integer> polls = new ConcurrentHashMap<>();

    private CustomFaceApi() {
    }

    static void register(BackendServer backend) {
        CustomFaceApi api = new CustomFaceApi();
        backend.register("/index/face/faceVideoTutorial", call -> {
            JsonObject tutorial = content().getAsJsonObject("tutorial");
            JsonObject answer = new JsonObject();
            answer.addProperty("cover", media(call, tutorial.get("cover").getAsString()));
            answer.addProperty("custom_face_video_tutorial", media(call, tutorial.get("video").getAsString()));
            return answer;
        });
        // these two the app reads whole (a bare list)
        backend.registerBare("/index/custom_change_face/customChangeFaceBanner", CustomFaceApi::banners);
        backend.register("/index/custom_change_face/getResidueTemplateNum", call -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("num", api.uploadsLeft(call.user(), call));
            return answer;
        });
        backend.register("/index/custom_change_face/checkUserState", call -> {
            BackendState.User user = call.user();
            JsonObject answer = new JsonObject();
            answer.addProperty("num", api.uploadsLeft(user, call));
            answer.addProperty("is_vip", isVip(user) ? 1 : 0);
            return answer;
        });
        backend.register("/index/custom_change_face/getUserAllTemplate", api::userTemplates);
        backend.register("/index/taiben/getParsedLink", CustomFaceApi::parseLink);
        backend.registerBare("/index/goods/getTemplateTc", call -> content().get("combos"));
        backend.register("/index/order/wxpayTemplate", call -> VipApi.payOrder(call, "wxpay", combo(call.param("goodsId"))));
        backend.register("/index/order/alipayTemplate", call -> VipApi.payOrder(call, "alipay", combo(call.param("goodsId"))));
        backend.register("/index/custom_change_face/customFaceFusion", api::fusion);
        backend.register("/index/custom_change_face/getCoustomFaceFusionResult", api::fusionResult);
    }

    private static JsonObject content() {
        return BackendServer.data("customface.json").getAsJsonObject();
    }

    private static String media(BackendServer.Call call, String name) {
        return "http://" + call.headers.get("host") + "/media/" + name;
    }

    private static boolean isVip(BackendState.User user) {
        return user.info.get("isMember").getAsInt() == 1;
    }

    /** Whether the goods are one of the combos (a paid combo adds templates, no membership). */
    static boolean isCombo(long goodsId) {
        return findCombo(goodsId) != null;
    }

    private static JsonObject findCombo(long id) {
        for (JsonElement combo : content().getAsJsonArray("combos")) {
            if (combo.getAsJsonObject().get("id").getAsLong() == id) {
                return combo.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject combo(String id) throws BackendServer.ApiError {
        JsonObject combo = null;
        try {
            combo = findCombo(Long.parseLong(id));
        } catch (NumberFormatException ignored) {
            // not a combo id
        }
        if (combo == null) {
            throw new BackendServer.ApiError(BackendServer.FAILED, "套餐不存在");
        }
        return combo;
    }

    private static JsonArray banners(BackendServer.Call call) {
        JsonArray list = new JsonArray();
        for (JsonElement element : content().getAsJsonArray("banners")) {
            JsonObject banner = element.getAsJsonObject().deepCopy();
            banner.addProperty("image_text", media(call, banner.remove("media").getAsString() + ".png"));
            list.add(banner);
        }
        return list;
    }

    private List<JsonObject> templatesOf(BackendState.User user) {
        return templates.computeIfAbsent(user.id, id -> new ArrayList<>());
    }

    /** A VIP's allowance and the paid combos' templates, less the templates uploaded; 0 for a non-VIP. */
    private int uploadsLeft(BackendState.User user, BackendServer.Call call) {
        if (!isVip(user)) {
            return 0;
        }
        int allowance = user.info.has("custom_template_num")
                ? user.info.get("custom_template_num").getAsInt() : content().get("vip_template_num").getAsInt();
        for (BackendState.Order order : call.state.ordersOf(user)) {
            JsonObject combo = findCombo(order.goodsId);
            if (order.paid && combo != null) {
                allowance += combo.get("num").getAsInt();
            }
        }
        return Math.max(0, allowance - templatesOf(user).size());
    }

    /** One page (page, limit) of the user's templates, newest first, encoded, with nothing on the last page. */
    private Object userTemplates(BackendServer.Call call) throws BackendServer.ApiError {
        List<JsonObject> all = new ArrayList<>(templatesOf(call.user()));
        Collections.reverse(all);
        int limit = Math.max(1, call.intParam("limit", 30));
        int from = Math.min(all.size(), (Math.max(1, call.intParam("page", 1)) - 1) * limit);
        int to = Math.min(all.size(), from + limit);
        JsonArray items = new JsonArray();
        all.subList(from, to).forEach(items::add);
        JsonObject answer = new JsonObject();
        answer.addProperty("data", encode(items));
        answer.addProperty("nothing", to >= all.size());
        return answer;
    }

    private static String encode(JsonElement data) {
        return Base64.getEncoder().encodeToString(data.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static Object parseLink(BackendServer.Call call) throws BackendServer.ApiError {
        call.user();
        Matcher link = LINK.matcher(call.param("link"));
        if (!link.find()) {
            throw new BackendServer.ApiError(BackendServer.FAILED, "未识别到视频链接，请确认后重新粘贴");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("url", link.group());
        return answer;
    }

    /**
     * A VIP's face (image) fused into a video: one of the user's templates, or a new one, which takes
     * an upload from the allowance.
     */
    private Object fusion(BackendServer.Call call) throws BackendServer.ApiError {
        BackendState.User user = call.user();
        if (!isVip(user)) {
            throw new BackendServer.ApiError(BackendServer.FAILED, "开通会员后可使用自定义换脸");
        }
        String video = call.param("video");
        if (video.isEmpty() || call.param("image").isEmpty()) {
            throw new BackendServer.ApiError(BackendServer.FAILED, "素材有误，请确认后重新上传");
        }
        List<JsonObject> own = templatesOf(user);
        boolean known = own.stream().anyMatch(t -> t.get("video").getAsString().equals(video));
        if (!known) {
            if (uploadsLeft(user, call) <= 0) {
                throw new BackendServer.ApiError(BackendServer.FAILED, "可上传模板数不足，请购买套餐");
            }
            JsonObject template = new JsonObject();
            template.addProperty("id", own.size() + 1);
            template.addProperty("title", "自定义模板" + (own.size() + 1));
            template.addProperty("video", video);
            template.addProperty("width", call.intParam("width", 0));
            template.addProperty("height", call.intParam("height", 0));
            template.addProperty("data_type", 1);
            synchronized (own) {
                own.add(template);
            }
        }
        String taskId = UUID.randomUUID().toString().replace("-", "");
        fusions.put(taskId, video);
        JsonObject task = new JsonObject();
        task.addProperty("task_id", taskId);
        task.addProperty("wait_time", 0);
        return task;
    }

    /** A fusion's result: encoded {video}, empty until it is done. */
    private Object fusionResult(BackendServer.Call call) throws BackendServer.ApiError {
        call.user();
        String jobId = call.param("job_id");
        String video = fusions.get(jobId);
        if (video == null) {
            throw new BackendServer.ApiError(BackendServer.FAILED, "任务不存在");
        }
        int done = polls.merge(jobId, 1, Integer::sum);
        JsonObject result = new JsonObject();
        result.addProperty("video", done <= POLLS_UNTIL_DONE ? "" : video);
        return encode(result);
    }
}
