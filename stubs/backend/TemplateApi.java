package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Call;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Template endpoints of the backend replacement: the tabs and lists of the video and image
 * templates (paged), the search, the preview windows of the preview pager, and the user's collected
 * templates. Content comes from data/template_content.json; the covers and videos are the media files
 * that ReloadingApi serves under /media/. A template's package, which the app downloads and installs
 * in the video engine for the one-key make, is served under /template/package/ID.template: the
 * template's description as the engine's stand-in reads it (see stubs/com/meicam), one footage for each
 * of its clips (part), its length split evenly among them, back to back on track 0. A collected
 * template is kept in the user's marks as "collect template ID"; its collection id is the template's id.
 */
final class TemplateApi {

    private TemplateApi() {
    }

    static void register(BackendServer backend) {
        backend.registerFiles("/template/package/", call -> templatePackage(call.path));
        backend.register("/index/template/videoTemplateTab", call -> content().get("video_tabs"));
        backend.register("/index/template/imageTemplateTab", call -> content().get("image_tabs"));
        backend.register("/index/template/videoTemplateList", call -> page(call, videos(call, inTab(call))));
        backend.register("/index/template/videoTemplatePreviewPage", call -> window(call, videos(call, inTab(call)), "id", "id"));
        backend.register("/index/template/searchVideoTemplate", call -> page(call, videos(call, matching(call))));
        backend.register("/index/template/searchPreviewPage", call -> window(call, videos(call, matching(call)), "id", "id"));
        backend.register("/index/template/collectionVideoTemplateList", call -> page(call, collected(call)));
        backend.register("/index/template/collectionPreviewPage", call -> window(call, collected(call), "collection_id", "collection_id"));
        backend.register("/index/template/addCollection", call -> {
            call.user().marks.add("collect template " + template(call).get("id").getAsLong());
            return "";
        });
        backend.register("/index/template/delCollection", call -> {
            call.user().marks.remove("collect template " + template(call).get("id").getAsLong());
            return "";
        });
        backend.register("/index/template/imageTemplateList", call -> {
            long tab = call.intParam("tab_id", 0);
            List<JsonObject> images = new ArrayList<>();
            for (JsonElement element : content().getAsJsonArray("image_templates")) {
                JsonObject image = element.getAsJsonObject().deepCopy();
                if (image.get("tab_id").getAsLong() == tab) {
                    image.addProperty("image_text", media(call, image.remove("media").getAsString()) + ".png");
                    images.add(image);
                }
            }
            return page(call, images);
        });
    }

    private static JsonObject content() {
        return BackendServer.data("template_content.json").getAsJsonObject();
    }

    private static String media(Call call, String name) {
        return "http://" + call.headers.get("host") + "/media/" + name;
    }

    private static Predicate<JsonObject> inTab(Call call) {
        long tab = call.intParam("tab_id", 0);
        return template -> template.get("tab_id").getAsLong() == tab;
    }

    /** An empty word matches nothing. */
    private static Predicate<JsonObject> matching(Call call) {
        String keyword = call.param("keyword").trim();
        return template -> !keyword.isEmpty()
                && (template.get("name").getAsString().contains(keyword) || template.get("description").getAsString().contains(keyword));
    }

    /**
     * The video templates that pass filter, the most popular first, as the caller gets them: their
     * media's addresses and whether the caller collected them.
     */
    private static List<JsonObject> videos(Call call, Predicate<JsonObject> filter) {
        BackendState.User user = call.state.userByToken(call.headers.get("token"));
        List<JsonObject> videos = new ArrayList<>();
        for (JsonElement element : content().getAsJsonArray("video_templates")) {
            JsonObject template = element.getAsJsonObject();
            if (!filter.test(template)) {
                continue;
            }
            JsonObject bean = template.deepCopy();
            String media = media(call, bean.remove("media").getAsString());
            bean.addProperty("image_text", media + ".png");
            bean.addProperty("video_cover_file_text", media + ".png");
            bean.addProperty("video_file_text", media + ".mp4");
            bean.addProperty("template_file_text", "http://" + call.headers.get("host") + "/template/package/" + bean.get("id").getAsLong() + ".template");
            long id = bean.get("id").getAsLong();
            boolean collected = user != null && user.marks.contains("collect template " + id);
            bean.addProperty("collection", collected ? 1 : 0);
            bean.addProperty("collection_id", collected ? id : 0);
            videos.add(bean);
        }
        videos.sort((a, b) -> Long.compare(b.get("hot_weigh").getAsLong(), a.get("hot_weigh").getAsLong()));
        return videos;
    }

    private static List<JsonObject> collected(Call call) throws ApiError {
        BackendState.User user = call.user();
        return videos(call, template -> user.marks.contains("collect template " + template.get("id").getAsLong()));
    }

    private static JsonObject template(Call call) throws ApiError {
        long id = call.intParam("id", 0);
        for (JsonElement element : content().getAsJsonArray("video_templates")) {
            if (element.getAsJsonObject().get("id").getAsLong() == id) {
                return element.getAsJsonObject();
            }
        }
        throw new ApiError(BackendServer.FAILED, "模板不存在");
    }

    /** The package of the template named ID.template; null (not found) for another name. */
    private static byte[] templatePackage(String name) {
        for (JsonElement element : content().getAsJsonArray("video_templates")) {
            JsonObject template = element.getAsJsonObject();
            if (!name.equals(template.get("id").getAsLong() + ".template")) {
                continue;
            }
            int part = template.get("part").getAsInt();
            long clipLength = template.get("duration").getAsLong() * 1_000_000L / part;
            JsonArray footages = new JsonArray();
            for (int i = 0; i < part; i++) {
                JsonObject clip = new JsonObject();
                clip.addProperty("track", 0);
                clip.addProperty("clip", i);
                clip.addProperty("in", i * clipLength);
                clip.addProperty("out", (i + 1) * clipLength);
                clip.addProperty("replace", true);
                JsonArray clips = new JsonArray();
                clips.add(clip);
                JsonObject footage = new JsonObject();
                footage.addProperty("id", "footage_" + (i + 1));
                footage.addProperty("type", 0);
                footage.add("clips", clips);
                footages.add(footage);
            }
            JsonObject description = new JsonObject();
            description.addProperty("id", "template_" + template.get("id").getAsLong());
            description.addProperty("width", template.get("width").getAsInt());
            description.addProperty("height", template.get("height").getAsInt());
            description.add("footages", footages);
            return description.toString().getBytes(StandardCharsets.UTF_8);
        }
        return null;
    }

    /** One page (page, limit) of the items; nothing when it is the last. */
    private static JsonObject page(Call call, List<JsonObject> items) {
        int limit = Math.max(1, call.intParam("limit", 10));
        int from = Math.min(items.size(), (Math.max(1, call.intParam("page", 1)) - 1) * limit);
        int to = Math.min(items.size(), from + limit);
        JsonObject answer = new JsonObject();
        JsonArray data = new JsonArray();
        items.subList(from, to).forEach(data::add);
        answer.add("data", data);
        answer.addProperty("nothing", to >= items.size());
        return answer;
    }

    /**
     * The preview window of the items around the one whose key field has the value of the request's param: state
     * 1 the items around it, 2 those before it, 3 those after it; with whether more lie before and
     * after the returned ones.
     */
    static JsonObject window(Call call, List<JsonObject> items, String param, String key) {
        long id = Long.parseLong(call.param(param).isEmpty() ? "0" : call.param(param));
        int limit = Math.max(1, call.intParam("limit", 10));
        int at = 0;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).get(key).getAsLong() == id) {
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
                from = Math.min(items.size(), at + 1);
                to = Math.min(items.size(), from + limit);
                break;
            default:
                from = Math.max(0, Math.min(at - limit / 2, items.size() - limit));
                to = Math.min(items.size(), from + limit);
        }
        JsonObject answer = new JsonObject();
        JsonArray data = new JsonArray();
        items.subList(from, to).forEach(data::add);
        answer.add("data", data);
        answer.addProperty("hasprepage", from > 0);
        answer.addProperty("hasnextpage", to < items.size());
        return answer;
    }
}
