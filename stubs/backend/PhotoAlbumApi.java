package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * AI photo album endpoints of the backend replacement: the album's categories with their styles,
 * a category's styles page by page, the retention popup and the making of an album. Content comes
 * from data/photo_album.json, its pictures from data/media/ (served under /media/ by ReloadingApi).
 * The rendering is a plain stand-in: a made album answers "still making" (no pictures) to its first
 * query, then gives the style's own album pictures.
 */
final class PhotoAlbumApi {
    /** Queries an album answers without pictures before it is made. */
    private static final int POLLS_UNTIL_DONE = 1;

    private static final class Task {
        final JsonObject album;
        int polls;

        Task(JsonObject album) {
            this.album = album;
        }
    }

    private final Map<String, Task> tasks = new ConcurrentHashMap<>();

    private PhotoAlbumApi() {
    }

    static void register(BackendServer backend) {
        PhotoAlbumApi api = new PhotoAlbumApi();
        backend.register("/index/Photoalbum/index", PhotoAlbumApi::categories);
        backend.register("/index/Photoalbum/photoAlbumList", PhotoAlbumApi::albumList);
        backend.register("/index/Photoalbum/photoAlbumRetentionPopup", call -> {
            JsonObject popup = new JsonObject();
            popup.addProperty("photo_album_retention_popup", media(call, content().get("retention_popup").getAsString()));
            return popup;
        });
        backend.register("/index/Photoalbum/makePhotoAlbum", api::make);
    }

    private static JsonObject content() {
        return BackendServer.data("photo_album.json").getAsJsonObject();
    }

    private static String media(BackendServer.Call call, String name) {
        return "http://" + call.headers.get("host") + "/media/" + name + ".png";
    }

    /** A style as the app reads it (a CalleRixCollectionBean): its sample picture's address, no album yet. */
    private static JsonObject style(BackendServer.Call call, JsonObject style) {
        JsonObject bean = new JsonObject();
        bean.add("id", style.get("id"));
        bean.add("title", style.get("title"));
        bean.add("type", style.get("type"));
        bean.add("width", style.get("width"));
        bean.add("height", style.get("height"));
        bean.addProperty("image", media(call, style.get("media").getAsString()));
        return bean;
    }

    private static JsonArray styles(BackendServer.Call call, JsonObject category) {
        JsonArray list = new JsonArray();
        for (JsonElement style : category.getAsJsonArray("styles")) {
            list.add(style(call, style.getAsJsonObject()));
        }
        return list;
    }

    /** The categories: id, name, banner picture and their styles. */
    private static Object categories(BackendServer.Call call) {
        JsonArray list = new JsonArray();
        for (JsonElement element : content().getAsJsonArray("categories")) {
            JsonObject category = element.getAsJsonObject();
            JsonObject bean = new JsonObject();
            bean.add("id", category.get("id"));
            bean.add("name", category.get("name"));
            bean.addProperty("image", media(call, category.get("media").getAsString()));
            bean.add("list", styles(call, category));
            list.add(bean);
        }
        return list;
    }

    /** One page (page from 1, limit) of the styles of the category cid. */
    private static Object albumList(BackendServer.Call call) {
        List<JsonElement> all = new ArrayList<>();
        for (JsonElement element : content().getAsJsonArray("categories")) {
            JsonObject category = element.getAsJsonObject();
            if (category.get("id").getAsString().equals(call.param("cid"))) {
                styles(call, category).forEach(all::add);
            }
        }
        int limit = Math.max(1, call.intParam("limit", 30));
        int from = Math.min(all.size(), (Math.max(1, call.intParam("page", 1)) - 1) * limit);
        JsonArray page = new JsonArray();
        all.subList(from, Math.min(all.size(), from + limit)).forEach(page::add);
        return page;
    }

    /**
     * With a task_id: the album of that task (its list empty while making). Otherwise a new album of
     * the style id with the user's photo (image, and image2 for a two-person style): its task id.
     */
    private Object make(BackendServer.Call call) throws BackendServer.ApiError {
        call.user();
        if (!call.param("task_id").isEmpty()) {
            Task task = tasks.get(call.param("task_id"));
            if (task == null) {
                throw new BackendServer.ApiError(BackendServer.FAILED, "任务不存在");
            }
            JsonObject album = task.album.deepCopy();
            if (task.polls++ < POLLS_UNTIL_DONE) {
                album.addProperty("list", "");
            }
            return album;
        }
        for (JsonElement element : content().getAsJsonArray("categories")) {
            for (JsonElement item : element.getAsJsonObject().getAsJsonArray("styles")) {
                JsonObject style = item.getAsJsonObject();
                if (!style.get("id").getAsString().equals(call.param("id"))) {
                    continue;
                }
                if (call.param("image").isEmpty() || (style.get("type").getAsInt() == 1 && call.param("image2").isEmpty())) {
                    throw new BackendServer.ApiError(BackendServer.FAILED, "请上传照片");
                }
                List<String> pictures = new ArrayList<>();
                for (JsonElement name : style.getAsJsonArray("album")) {
                    pictures.add(media(call, name.getAsString()));
                }
                JsonObject album = style(call, style);
                album.addProperty("image", pictures.get(0));
                album.addProperty("list", String.join(",", pictures));
                String taskId = UUID.randomUUID().toString().replace("-", "");
                tasks.put(taskId, new Task(album));
                return taskId;
            }
        }
        throw new BackendServer.ApiError(BackendServer.FAILED, "风格不存在");
    }
}
