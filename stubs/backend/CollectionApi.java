package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Call;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * The user's collected face templates (My collection) in the backend replacement: a face template
 * (a request with its list's type) is collected and uncollected through the collection endpoints
 * it shares with the call shows, kept in the user's marks as "collect face ID"; the collection of
 * one type (1 video face, 3 picture face, 4 effect avatar) page by page, and its preview window,
 * encoded like the template lists, each with its collection id (the template's id).
 */
final class CollectionApi {
    private CollectionApi() {
    }

    static void register(BackendServer backend) {
        backend.register("/index/memberupgrade/collectionListnew", call -> {
            List<JsonObject> all = collected(call);
            int limit = Math.max(1, call.intParam("limit", 20));
            int from = Math.min(all.size(), (Math.max(1, call.intParam("page", 1)) - 1) * limit);
            int to = Math.min(all.size(), from + limit);
            JsonObject answer = encoded(all.subList(from, to));
            answer.addProperty("nothing", to >= all.size());
            return answer;
        });
    }

    /** Whether a collection request is for a face template (the call shows' carry no type). */
    static boolean isFace(Call call) {
        return !call.param("type").isEmpty();
    }

    /** Collects (or uncollects) the face template of the request's id. */
    static Object collect(Call call, boolean add) throws ApiError {
        String mark = "collect face " + template(call.param("id")).get("id").getAsLong();
        if (add) {
            call.user().marks.add(mark);
        } else {
            call.user().marks.remove(mark);
        }
        return "";
    }

    /** Whether the user of the request has collected the face template. */
    static boolean isCollected(Call call, JsonObject template) {
        BackendState.User user = call.state.userByToken(call.headers.get("token"));
        return user != null && user.marks.contains("collect face " + template.get("id").getAsLong());
    }

    /** The preview window of the collection of the request's type: all of it. */
    static Object window(Call call) throws ApiError {
        JsonObject answer = encoded(collected(call));
        answer.addProperty("hasprepage", false);
        answer.addProperty("hasnextpage", false);
        return answer;
    }

    private static JsonObject template(String id) throws ApiError {
        for (JsonElement element : BackendServer.data("reloading_templates.json").getAsJsonArray()) {
            if (element.getAsJsonObject().get("customBusinessId").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        throw new ApiError(BackendServer.FAILED, "模板不存在");
    }

    /** The user's collected templates of the request's type, as the app reads them. */
    private static List<JsonObject> collected(Call call) throws ApiError {
        BackendState.User user = call.user();
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : BackendServer.data("reloading_templates.json").getAsJsonArray()) {
            JsonObject template = element.getAsJsonObject();
            long id = template.get("id").getAsLong();
            if (template.get("type").getAsInt() == call.intParam("type", 0) && user.marks.contains("collect face " + id)) {
                JsonObject bean = ReloadingApi.view(call, template);
                bean.addProperty("collection", 1);
                bean.addProperty("collection_id", id);
                list.add(bean);
            }
        }
        return list;
    }

    private static JsonObject encoded(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        JsonObject answer = new JsonObject();
        answer.addProperty("data", Base64.getEncoder().encodeToString(array.toString().getBytes(StandardCharsets.UTF_8)));
        return answer;
    }
}
