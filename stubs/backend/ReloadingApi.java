package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

/**
 * Endpoints of the face swap in the backend replacement: the face pages' hot words, specials, tabs
 * and template lists, search, the preview windows, the upload of a face picture, its check and the
 * swap tasks. Templates, tabs, specials and hot words come from data/reloading_*.json, their media
 * from data/media/ (served under /media/). The swap itself is a plain stand-in: a task answers
 * "still making" to its first query and then the template's own media (its video, or for a picture
 * template its picture). A template with several faces takes one uploaded face per face. The
 * saved-video screen's example videos, recommended templates and the call-show and wallpaper
 * offers of a saved video come from data/reloading_saved.json.
 */
final class ReloadingApi {
    /** A picture smaller than this on either side is refused by the picture check. */
    private static final int MIN_FACE_SIDE = 100;
    /** Queries a task answers "still making" before it is done. */
    private static final int POLLS_UNTIL_DONE = 1;

    private static final class Task {
        final JsonObject template;
        int polls;

        Task(JsonObject template) {
            this.template = template;
        }
    }

    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final Map<String, Task> tasks = new ConcurrentHashMap<>();

    private ReloadingApi() {
    }

    static void register(BackendServer backend) {
        ReloadingApi api = new ReloadingApi();
        backend.register("/index/face/hotSearch", call -> BackendServer.data("reloading_hot_words.json"));
        backend.register("/index/face/tabList", call ->
                BackendServer.data("reloading_tabs.json").getAsJsonObject().get(call.param("type")));
        backend.register("/index/face/specialList", call -> api.specials(call, type(call)));
        backend.register("/index/face/getSpecialInfo", api::specialInfo);
        backend.register("/index/face/faceList", call -> page(call, api.templates(call, tabFilter(call))));
        backend.register("/index/face/recommendList", api::recommendList);
        backend.register("/index/face/previewPage", call -> window(call, api.templates(call, tabFilter(call)), "id"));
        backend.register("/index/face/searchList", call -> page(call, api.templates(call, titleFilter(call))));
        backend.register("/index/face/searchPreviewPage", call -> window(call, api.templates(call, titleFilter(call)), "id"));
        backend.register("/index/face/specialTemplateList", call -> page(call, api.templates(call, specialFilter(call))));
        backend.register("/index/face/specialPreviewPage", call -> window(call, api.templates(call, specialFilter(call)), "business_id"));
        backend.register("/index/upload/image", api::upload);
        backend.register("/index/face/getImageDetectionnew", api::detect);
        backend.register("/index/face/submitFaceTask", call -> api.submit(call, call.param("video_id")));
        // A wallpaper's remake (the user's wallpapers are call shows): its task, encoded like the lists.
        backend.register("/index/face/submitFaceTaskSpecial", call -> encode((JsonObject) api.submit(call, call.param("video_id"))));
        backend.register("/index/face/submitFaceTaskPicture", call -> api.submit(call, call.param("id")));
        backend.register("/index/face/queryFaceTask", api::queryVideo);
        backend.register("/index/face/queryTaskResult", api::queryPicture);
        backend.register("/index/face/saveRecommendVideo", call -> {
            JsonObject videos = saved().getAsJsonObject("recommend_videos");
            for (String key : new String[] {"saveface_callshow", "saveface_wallpaper"}) {
                String media = base(call) + "/media/" + videos.remove(key).getAsString();
                videos.addProperty(key + "_video", media + ".mp4");
                videos.addProperty(key + "_cover", media + ".png");
            }
            return videos;
        });
        backend.register("/index/face/saveRecommendList", call -> page(call, api.recommended(call)));
        backend.register("/index/face/saveRecommendPreviewPage", call -> window(call, api.recommended(call), "business_id"));
        backend.register("/index/face/extraServiceBuyState", call -> {
            String service = call.intParam("type", 1) == 1 ? "call_show" : "wallpaper";
            JsonObject state = new JsonObject();
            state.add("salesprice", saved().get("salesprice"));
            state.addProperty("ispurchased", call.user().marks.contains("paid " + service + " " + call.param("id")) ? 1 : 0);
            return state;
        });
        backend.register("/index/face/extraServicePopupVideo", call -> {
            JsonObject popup = saved().getAsJsonObject("popup_video");
            String media = base(call) + "/media/" + popup.remove("media").getAsString();
            popup.addProperty("video", media + ".mp4");
            popup.addProperty("cover", media + ".png");
            return popup;
        });
        backend.register("/index/member/checkMember", call -> {
            JsonObject member = new JsonObject();
            member.addProperty("isNormalVIP", call.user().info.get("isMember").getAsInt() == 1);
            // a trial member: a share or recall member who is no VIP, who may use a function after a reward video
            member.addProperty("isExperienceMember", !member.get("isNormalVIP").getAsBoolean()
                    && (call.user().info.get("share_member").getAsInt() == 1 || call.user().info.get("recall_member").getAsInt() == 1));
            return member;
        });
        backend.registerFiles("/media/", call -> {
            byte[] uploaded = api.uploads.get(call.path);
            return uploaded != null ? uploaded : media(call.path);
        });
    }

    private static JsonObject saved() {
        return BackendServer.data("reloading_saved.json").getAsJsonObject();
    }

    /**
     * The remote config as a user sees it: a VIP's pictures carry no watermark, anyone else's as
     * the config says.
     */
    static JsonElement withWatermark(JsonElement config, BackendServer.Call call) {
        BackendState.User user = call.state.userByToken(call.headers.get("token"));
        if (user != null && user.info.get("isMember").getAsInt() == 1) {
            config.getAsJsonObject().getAsJsonObject("reloading_config").addProperty("watermark", 0);
        }
        return config;
    }

    private static int type(BackendServer.Call call) {
        return call.intParam("type", 1);
    }

    private static String base(BackendServer.Call call) {
        return "http://" + call.headers.get("host");
    }

    private static byte[] media(String name) {
        try (InputStream in = BackendServer.class.getResourceAsStream("data/media/" + name)) {
            return in == null ? null : in.readAllBytes();
        } catch (IOException e) {
            return null;
        }
    }

    /** The list tab of a face page: all templates of its type for the recommend tab (-1) and -2. */
    private static Predicate<JsonObject> tabFilter(BackendServer.Call call) {
        int type = type(call);
        long tabId = Long.parseLong(call.param("tab_id").isEmpty() ? "-1" : call.param("tab_id"));
        return t -> t.get("type").getAsInt() == type && (tabId < 0 || t.get("tab_id").getAsLong() == tabId);
    }

    private static Predicate<JsonObject> titleFilter(BackendServer.Call call) {
        String content = call.param("content");
        return t -> !content.isEmpty() && t.get("title").getAsString().contains(content);
    }

    private static Predicate<JsonObject> specialFilter(BackendServer.Call call) {
        long id = Long.parseLong(call.param("id").isEmpty() ? "0" : call.param("id"));
        return t -> t.get("special_id").getAsLong() == id;
    }

    /** The templates that match, as the app reads them, with their media's addresses on this server. */
    private List<JsonObject> templates(BackendServer.Call call, Predicate<JsonObject> filter) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : BackendServer.data("reloading_templates.json").getAsJsonArray()) {
            JsonObject template = element.getAsJsonObject();
            if (filter.test(template)) {
                list.add(view(call, template));
            }
        }
        return list;
    }

    static JsonObject view(BackendServer.Call call, JsonObject template) {
        JsonObject bean = template.deepCopy();
        bean.addProperty("collection", CollectionApi.isCollected(call, template) ? 1 : 0);
        String media = base(call) + "/media/" + bean.remove("media").getAsString();
        bean.addProperty("w_file", media + ".png");
        bean.addProperty("cover", media + ".png");
        bean.addProperty("image", media + ".png");
        bean.addProperty("video_image", media + ".png");
        if (bean.get("data_type").getAsInt() == 1) {
            bean.addProperty("video", media + ".mp4");
        }
        return bean;
    }

    private static String encode(JsonElement data) {
        return Base64.getEncoder().encodeToString(data.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** One page (page, limit) of a list, encoded, with nothing set on the last page. */
    private static JsonObject page(BackendServer.Call call, List<? extends JsonElement> all) {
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

    /** The preview window of a list around the template whose id is the request's param (TemplateApi's windows), encoded. */
    private static JsonObject window(BackendServer.Call call, List<JsonObject> all, String param) {
        JsonObject answer = TemplateApi.window(call, all, param, "id");
        answer.addProperty("data", encode(answer.get("data")));
        return answer;
    }

    /** The templates recommended after a swap of a template (id): the others of its type. */
    private List<JsonObject> recommended(BackendServer.Call call) throws BackendServer.ApiError {
        JsonObject made = template(call.param("id"));
        int type = made.get("type").getAsInt();
        return templates(call, t -> t.get("type").getAsInt() == type && !t.get("id").equals(made.get("id")));
    }

    private JsonArray specials(BackendServer.Call call, int type) {
        JsonArray list = new JsonArray();
        for (JsonElement element : BackendServer.data("reloading_specials.json").getAsJsonArray()) {
            JsonObject special = element.getAsJsonObject();
            boolean ofType = false;
            for (JsonElement t : special.getAsJsonArray("types")) {
                ofType |= t.getAsInt() == type;
            }
            if (ofType) {
                list.add(specialView(call, special));
            }
        }
        return list;
    }

    private static JsonObject specialView(BackendServer.Call call, JsonObject special) {
        JsonObject bean = special.deepCopy();
        bean.remove("types");
        String image = base(call) + "/media/" + bean.remove("media").getAsString() + ".png";
        bean.addProperty("image", image);
        bean.addProperty("image_text", image);
        bean.addProperty("container_banner_image_text", image);
        bean.addProperty("details_banner_image_text", image);
        return bean;
    }

    private Object specialInfo(BackendServer.Call call) throws BackendServer.ApiError {
        for (JsonElement element : BackendServer.data("reloading_specials.json").getAsJsonArray()) {
            JsonObject special = element.getAsJsonObject();
            if (special.get("id").getAsString().equals(call.param("id"))) {
                JsonObject info = new JsonObject();
                info.add("name", special.get("name"));
                info.addProperty("cover", specialView(call, special).get("details_banner_image_text").getAsString());
                return info;
            }
        }
        throw new BackendServer.ApiError(BackendServer.FAILED, "专题不存在");
    }

    /** The recommend tab: the templates of the type (recommenditemtype 1), then its specials (2). */
    private Object recommendList(BackendServer.Call call) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject template : templates(call, t -> t.get("type").getAsInt() == type(call))) {
            template.addProperty("recommenditemtype", 1);
            items.add(template);
        }
        for (JsonElement special : specials(call, type(call))) {
            JsonObject item = special.getAsJsonObject();
            item.addProperty("recommenditemtype", 2);
            items.add(item);
        }
        return page(call, items);
    }

    private Object upload(BackendServer.Call call) throws BackendServer.ApiError {
        call.user();
        byte[] file = call.files.get("file");
        if (file == null || file.length == 0) {
            throw new BackendServer.ApiError(BackendServer.FAILED, "图片上传失败，请稍后再试");
        }
        String name = "upload_" + UUID.randomUUID().toString().replace("-", "") + ".jpg";
        uploads.put(name, file);
        JsonObject answer = new JsonObject();
        answer.addProperty("url", base(call) + "/media/" + name);
        return answer;
    }

    /** The picture check: an uploaded picture at least MIN_FACE_SIDE on each side passes. */
    private Object detect(BackendServer.Call call) throws BackendServer.ApiError {
        String url = call.param("image");
        byte[] file = uploads.get(url.substring(url.lastIndexOf('/') + 1));
        BufferedImage image = null;
        try {
            image = file == null ? null : ImageIO.read(new ByteArrayInputStream(file));
        } catch (IOException ignored) {
            // not a picture: refused below
        }
        if (image == null) {
            throw new BackendServer.ApiError(BackendServer.FAILED, "图片无法识别，请重新上传");
        }
        if (image.getWidth() < MIN_FACE_SIDE || image.getHeight() < MIN_FACE_SIDE) {
            throw new BackendServer.ApiError(BackendServer.FAILED, "未检测到清晰的人脸，请上传正脸照片");
        }
        return "检测通过";
    }

    /** Whether a face-swap template of this id exists (its made video may be bought as a call show or wallpaper). */
    static boolean isTemplate(String id) {
        for (JsonElement element : BackendServer.data("reloading_templates.json").getAsJsonArray()) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return true;
            }
        }
        return false;
    }

    private JsonObject template(String id) throws BackendServer.ApiError {
        for (JsonElement element : BackendServer.data("reloading_templates.json").getAsJsonArray()) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        throw new BackendServer.ApiError(BackendServer.FAILED, "模板不存在");
    }

    /**
     * A swap of the uploaded face (url) into a template; for a template with several faces, one
     * uploaded face (urls, comma separated) for each of its faces (face_ids), recorded with the
     * user. A non-member waits a few seconds first.
     */
    private Object submit(BackendServer.Call call, String templateId) throws BackendServer.ApiError {
        BackendState.User user = call.user();
        // A bought call show's remake (page_from 2) and a wallpaper's swap the face into the call show.
        boolean callShow = "2".equals(call.param("page_from")) || call.path.endsWith("Special");
        JsonObject template = callShow ? CallShowApi.withMedia(call, CallShowApi.show(call, templateId)) : template(templateId);
        String[] urls = call.param("url").split(",");
        for (String url : urls) {
            if (!uploads.containsKey(url.substring(url.lastIndexOf('/') + 1))) {
                throw new BackendServer.ApiError(BackendServer.FAILED, "素材有误，请确认后重新上传");
            }
        }
        JsonArray faces = template.getAsJsonArray("template_face_array");
        if (faces != null && faces.size() > 1) {
            String[] faceIds = call.param("face_ids").split(",");
            for (JsonElement face : faces) {
                if (!java.util.Arrays.asList(faceIds).contains(face.getAsJsonObject().get("id").getAsString())) {
                    throw new BackendServer.ApiError(BackendServer.FAILED, "请为每张人脸选择照片");
                }
            }
            if (urls.length != faceIds.length || new java.util.HashSet<>(java.util.Arrays.asList(urls)).size() != urls.length) {
                throw new BackendServer.ApiError(BackendServer.FAILED, "人脸信息有误");
            }
            user.marks.add("faces " + templateId + " " + call.param("face_ids"));
        }
        String taskId = UUID.randomUUID().toString().replace("-", "");
        tasks.put(taskId, new Task(callShow ? template : view(call, template)));
        JsonObject task = new JsonObject();
        task.addProperty("task_id", taskId);
        task.addProperty("wait_time", user.info.get("isMember").getAsInt() == 1 ? 0 : 3);
        return task;
    }

    private Task task(BackendServer.Call call) throws BackendServer.ApiError {
        call.user();
        Task task = tasks.get(call.param("task_id"));
        if (task == null) {
            throw new BackendServer.ApiError(BackendServer.FAILED, "任务不存在");
        }
        return task;
    }

    /** A video task: encoded {video}, empty until the task is done. */
    private Object queryVideo(BackendServer.Call call) throws BackendServer.ApiError {
        Task task = task(call);
        JsonObject result = new JsonObject();
        result.addProperty("video", task.polls++ < POLLS_UNTIL_DONE ? "" : task.template.get("video").getAsString());
        BackendState.User user = call.state.userByToken(call.headers.get("token"));
        if (user != null && !result.get("video").getAsString().isEmpty() && !task.template.has("salesprice")) {
            user.marks.add("made " + task.template.get("id").getAsString());
        }
        return encode(result);
    }

    /** A picture task: status 1 while making, 2 with the picture. */
    private Object queryPicture(BackendServer.Call call) throws BackendServer.ApiError {
        Task task = task(call);
        JsonObject result = new JsonObject();
        boolean done = task.polls++ >= POLLS_UNTIL_DONE;
        result.addProperty("status", done ? 2 : 1);
        result.addProperty("image", done ? task.template.get("image").getAsString() : "");
        return result;
    }
}
