package backend;

import backend.BackendServer.Call;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's own call shows in the backend replacement (the mine tab's call-show management): the
 * call shows the user collected ("collect ID" marks) and bought ("paid call_show ID"), and the
 * face-swap videos the user made ("made ID", set when a face-swap task is done), each paged, and the
 * entrance with the first few of each; the wallpapers the user bought ("paid wallpaper ID"), paged;
 * the busy popup's picture and the identity check (a plain stand-in) of the wallpaper remake.
 */
final class CallShowManageApi {
    /** Items of each kind the entrance shows. */
    private static final int ENTRANCE_ITEMS = 6;

    private CallShowManageApi() {
    }

    static void register(BackendServer backend) {
        backend.register("/index/callshow/manageEntrance", call -> {
            JsonObject answer = new JsonObject();
            answer.add("collection", array(first(collected(call))));
            answer.add("purchased", array(first(bought(call))));
            answer.add("face", array(first(made(call))));
            return answer;
        });
        backend.register("/index/callshow/myCollectionList", call -> page(call, collected(call)));
        backend.register("/index/callshow/myBuyList", call -> page(call, bought(call)));
        backend.register("/index/callshow/myFaceList", call -> page(call, made(call)));
        // The busy popup's picture, asked for after repeated failed makings.
        backend.register("/index/Index/qpsPopup", call -> "http://" + call.headers.get("host") + "/media/customface_banner.png");
        // The identity check of a face against the user's verification token: a plain stand-in that
        // passes any signed-in user's face picture.
        backend.register("/index/face/getKuangshiVerify", call -> {
            call.user();
            if (call.param("token").isEmpty() || call.param("image").isEmpty()) {
                throw new BackendServer.ApiError(BackendServer.FAILED, "验证失败，请重试");
            }
            return "验证通过";
        });
        backend.register("/index/callshow/myWallPagerList", call -> {
            BackendState.User user = call.user();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject show : CallShowApi.shows(show -> user.marks.contains("paid wallpaper " + show.get("customBusinessId").getAsLong()))) {
                list.add(CallShowApi.withMedia(call, show));
            }
            return page(call, list);
        });
    }

    /** The collected call shows, each with its collection's id (the call show's). */
    private static List<JsonObject> collected(Call call) throws BackendServer.ApiError {
        BackendState.User user = call.user();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject show : CallShowApi.shows(show -> user.marks.contains("collect " + show.get("customBusinessId").getAsLong()))) {
            JsonObject item = CallShowApi.withMedia(call, show);
            item.add("collection_id", show.get("customBusinessId"));
            list.add(item);
        }
        return list;
    }

    private static List<JsonObject> bought(Call call) throws BackendServer.ApiError {
        BackendState.User user = call.user();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject show : CallShowApi.shows(show -> user.marks.contains("paid call_show " + show.get("customBusinessId").getAsLong()))) {
            list.add(CallShowApi.withMedia(call, show));
        }
        return list;
    }

    /** The face-swap templates whose video the user made. */
    private static List<JsonObject> made(Call call) throws BackendServer.ApiError {
        BackendState.User user = call.user();
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : BackendServer.data("reloading_templates.json").getAsJsonArray()) {
            JsonObject template = element.getAsJsonObject();
            if (user.marks.contains("made " + template.get("id").getAsString())) {
                list.add(ReloadingApi.view(call, template));
            }
        }
        return list;
    }

    private static List<JsonObject> first(List<JsonObject> list) {
        return list.subList(0, Math.min(ENTRANCE_ITEMS, list.size()));
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray array = new JsonArray();
        list.forEach(array::add);
        return array;
    }

    /** One page (page, limit): its items, and nothing when it is the last. */
    private static JsonObject page(Call call, List<JsonObject> list) {
        int limit = Math.max(1, call.intParam("limit", 20));
        int from = Math.min(list.size(), (Math.max(1, call.intParam("page", 1)) - 1) * limit);
        int to = Math.min(list.size(), from + limit);
        JsonObject answer = new JsonObject();
        answer.add("data", array(list.subList(from, to)));
        answer.addProperty("nothing", to >= list.size());
        return answer;
    }
}
