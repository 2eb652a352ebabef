package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

/**
 * AI anime video endpoints of the backend replacement (app.api.PaintingApi's paths): the styles, the
 * hot art, the user's make power, the making task and its result, the records, the filter templates
 * and the single-make orders. Content comes from data/anime.json. A member may make member_free_makes
 * videos (then each make is bought, unpaid here); a non-member is sent to the membership. The anime
 * rendering is a plain stand-in: a task answers "still making" to its first queries, then gives each
 * uploaded frame back as a PNG with its colours posterized (no model draws here).
 */
final class AnimeApi {
    /** Queries a task answers "still making" before it is done. */
    private static final int POLLS_UNTIL_DONE = 2;
    private static final String FRAMES = "/anime/frame/";
    /** The filter templates' packages, ID.template. */
    private static final String TEMPLATES = "/anime/template/";

    private final Map<String, JsonObject> tasks = new ConcurrentHashMap<>();
    private final Map<String, byte[]> frames = new ConcurrentHashMap<>();

    private AnimeApi() {
    }

    static void register(BackendServer backend) {
        AnimeApi api = new AnimeApi();
        backend.register("/index/painting_new/cartoon_list", call -> items(call, "styles"));
        backend.register("/index/painting_new/animation_top_list", call -> items(call, "hot_arts"));
        backend.register("/index/painting_new/get_animation_template_list", AnimeApi::templates);
        backend.registerFiles(TEMPLATES, call -> templatePackage(call.path));
        backend.register("/index/painting_new/get_common_info", AnimeApi::power);
        backend.register("/index/painting_new/checkUsedStatus", AnimeApi::power);
        backend.register("/index/painting_new/animation_painting", api::createTask);
        backend.register("/index/painting_new/get_image_reulst", api::result);
        backend.register("/index/painting_new/painting_animation_list", api::records);
        backend.register("/index/order/wxpay_ai", call -> VipApi.payOrder(call, "wxpay", goods(call)));
        backend.register("/index/order/alipay_ai", call -> VipApi.payOrder(call, "alipay", goods(call)));
        backend.registerFiles(FRAMES, call -> api.frames.get(call.path));
    }

    private static JsonObject content() {
        return BackendServer.data("anime.json").getAsJsonObject();
    }

    private static String host(BackendServer.Call call) {
        return "http://" + call.headers.get("host");
    }

    /** A list of the data file, each item's picture (media) under /media/. */
    private static JsonArray items(BackendServer.Call call, String name) {
        JsonArray items = new JsonArray();
        for (JsonElement element : content().getAsJsonArray(name)) {
            JsonObject item = element.getAsJsonObject();
            String media = host(call) + "/media/" + item.remove("media").getAsString();
            item.addProperty("image", media + ".png");
            if (item.has("package")) {
                item.addProperty("video", host(call) + "/media/" + item.remove("package").getAsString() + ".mp4");
            }
            items.add(item);
        }
        return items;
    }

    /**
     * The filter templates: each with its picture and its package's address. A package is the
     * template's description as the video engine's stand-in reads it (see stubs/com/meicam): two
     * clips, the made video and then the source video.
     */
    private static JsonArray templates(BackendServer.Call call) {
        JsonArray templates = new JsonArray();
        for (JsonElement element : content().getAsJsonArray("templates")) {
            JsonObject template = element.getAsJsonObject();
            template.remove("package");
            template.addProperty("image_text", host(call) + "/media/" + template.remove("media").getAsString() + ".png");
            template.addProperty("video_template_file_text", host(call) + TEMPLATES + template.get("id").getAsInt() + ".template");
            templates.add(template);
        }
        return templates;
    }

    /** The package of the template named ID.template; null (not found) for another name. */
    private static byte[] templatePackage(String name) {
        for (JsonElement element : content().getAsJsonArray("templates")) {
            JsonObject template = element.getAsJsonObject();
            if (name.equals(template.get("id").getAsInt() + ".template")) {
                return template.get("package").toString().getBytes(StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static boolean isMember(BackendState.User user) {
        return user.info.get("isMember").getAsInt() == 1;
    }

    private static int makesLeft(BackendState.User user) {
        return user.info.has("anime_makes") ? user.info.get("anime_makes").getAsInt() : content().get("member_free_makes").getAsInt();
    }

    /** 1: may make; 2: not a member; 3: a member with no makes left, who may buy one (goodsId, price). */
    private static Object power(BackendServer.Call call) throws BackendServer.ApiError {
        BackendState.User user = call.user();
        JsonObject goods = content().getAsJsonObject("goods");
        JsonObject answer = new JsonObject();
        answer.addProperty("status", !isMember(user) ? 2 : makesLeft(user) > 0 ? 1 : 3);
        answer.addProperty("goodsId", goods.get("id").getAsLong());
        answer.addProperty("price", goods.get("price").getAsString());
        return answer;
    }

    private static JsonObject goods(BackendServer.Call call) throws BackendServer.ApiError {
        JsonObject goods = content().getAsJsonObject("goods");
        if (!goods.get("id").getAsString().equals(call.param("goodsId"))) {
            throw new BackendServer.ApiError(BackendServer.FAILED, "商品不存在");
        }
        return goods;
    }

    /** A making of the uploaded frames (images, comma-separated) in a style; it takes one make. */
    private Object createTask(BackendServer.Call call) throws BackendServer.ApiError {
        BackendState.User user = call.user();
        if (!isMember(user) || makesLeft(user) <= 0) {
            throw new BackendServer.ApiError(BackendServer.FAILED, "生成次数不足");
        }
        if (call.param("images").isEmpty() || call.param("style_id").isEmpty()) {
            throw new BackendServer.ApiError(BackendServer.FAILED, "参数错误");
        }
        user.info.addProperty("anime_makes", makesLeft(user) - 1);
        String taskId = UUID.randomUUID().toString().replace("-", "");
        JsonObject task = new JsonObject();
        task.addProperty("id", tasks.size() + 1);
        task.addProperty("user", user.id);
        task.addProperty("images", call.param("images"));
        task.addProperty("polls", 0);
        task.addProperty("status", 0);
        tasks.put(taskId, task);
        JsonObject answer = new JsonObject();
        answer.addProperty("task_id", taskId);
        return answer;
    }

    /** The task's state: still making (estimated_time), failed (-1), or the made frames (result_video_image). */
    private Object result(BackendServer.Call call) throws BackendServer.ApiError {
        JsonObject task = tasks.get(call.param("task_id"));
        if (task == null) {
            throw new BackendServer.ApiError(BackendServer.FAILED, "任务不存在");
        }
        int polls = task.get("polls").getAsInt() + 1;
        task.addProperty("polls", polls);
        if (polls > POLLS_UNTIL_DONE && task.get("status").getAsInt() == 0) {
            make(call, task);
        }
        JsonObject answer = new JsonObject();
        answer.add("status", task.get("status"));
        answer.addProperty("estimated_time", Math.max(0, POLLS_UNTIL_DONE - polls) * 5);
        answer.addProperty("result_video_image", task.has("result") ? task.get("result").getAsString() : "");
        return answer;
    }

    private void make(BackendServer.Call call, JsonObject task) {
        List<String> made = new ArrayList<>();
        int width = 0;
        int height = 0;
        for (String url : task.get("images").getAsString().split(",")) {
            BufferedImage frame;
            try (InputStream in = new URL(url).openStream()) {
                frame = ImageIO.read(in);
            } catch (IOException e) {
                frame = null;
            }
            if (frame == null) {
                task.addProperty("status", -1);
                return;
            }
            width = frame.getWidth();
            height = frame.getHeight();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(posterize(frame), "png", out);
            } catch (IOException e) {
                task.addProperty("status", -1);
                return;
            }
            String name = UUID.randomUUID().toString().replace("-", "") + ".png";
            frames.put(name, out.toByteArray());
            made.add(host(call) + FRAMES + name);
        }
        JsonObject info = new JsonObject();
        info.addProperty("width", width);
        info.addProperty("height", height);
        info.addProperty("frame_number", made.size());
        task.add("task_info", info);
        task.addProperty("result", String.join(",", made));
        task.addProperty("status", 1);
    }

    /** Four levels per colour channel: the flat colours of a drawing. */
    private static BufferedImage posterize(BufferedImage frame) {
        BufferedImage out = new BufferedImage(frame.getWidth(), frame.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < frame.getHeight(); y++) {
            for (int x = 0; x < frame.getWidth(); x++) {
                int rgb = frame.getRGB(x, y);
                int r = ((rgb >> 16) & 0xff) / 64 * 85;
                int g = ((rgb >> 8) & 0xff) / 64 * 85;
                int b = (rgb & 0xff) / 64 * 85;
                out.setRGB(x, y, (r << 16) | (g << 8) | b);
            }
        }
        return out;
    }

    /** One page (page, limit) of the user's makings, newest first: id (the task's), status, image_array, task_info. */
    private Object records(BackendServer.Call call) throws BackendServer.ApiError {
        BackendState.User user = call.user();
        List<JsonObject> all = new ArrayList<>();
        tasks.forEach((taskId, task) -> {
            if (task.get("user").getAsLong() == user.id) {
                JsonObject record = new JsonObject();
                record.addProperty("id", taskId);
                record.add("order", task.get("id"));
                record.add("status", task.get("status"));
                JsonArray images = new JsonArray();
                if (task.has("result")) {
                    for (String url : task.get("result").getAsString().split(",")) {
                        images.add(url);
                    }
                }
                record.add("image_array", images);
                record.add("task_info", task.has("task_info") ? task.get("task_info") : new JsonObject());
                all.add(record);
            }
        });
        all.sort((a, b) -> b.get("order").getAsInt() - a.get("order").getAsInt());
        int limit = Math.max(1, call.intParam("limit", 20));
        int from = Math.min(all.size(), (Math.max(1, call.intParam("page", 1)) - 1) * limit);
        int to = Math.min(all.size(), from + limit);
        JsonArray data = new JsonArray();
        all.subList(from, to).forEach(data::add);
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        answer.addProperty("nothing", to >= all.size());
        return answer;
    }
}
