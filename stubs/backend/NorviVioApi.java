package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

/**
 * Hair style (NorviVio) endpoints of the backend replacement: the style categories, a category's
 * styles page by page, the start page's recommended styles, a style's colours, the key points of the
 * face in an uploaded picture, and the reward videos a trial member has watched. Content comes from
 * data/norvivio.json, the hair materials from data/media/ (served under /media/ by ReloadingApi); every
 * material is drawn over the one reference face of the data file, whose key points each style carries.
 * The face detection is a plain stand-in: it puts the key points at fixed proportions of the picture
 * and reads the yaw from how much the picture's left and right halves differ (a frontal face is about
 * mirror-symmetric), towards the brighter half; roll and pitch are 0.
 */
final class NorviVioApi {
    /** The yaw of a picture whose mirrored halves differ by white against black. */
    private static final double MAX_YAW = 90;

    private NorviVioApi() {
    }

    static void register(BackendServer backend) {
        backend.register("/index/hairdo/getCateList", call -> content().get("categories"));
        backend.register("/index/hairdo/getRecommendList", call ->
                styles(call, style -> style.get("recommend").getAsInt() == 1));
        backend.register("/index/hairdo/getList", NorviVioApi::list);
        backend.register("/index/hairdo/getColorList", NorviVioApi::colors);
        backend.register("/index/face/faceKeypoints", NorviVioApi::keyPoints);
        backend.register("/index/experiencemember/escalationAdvNum", call -> {
            BackendState.User user = call.user();
            int watched = user.info.has("adv_num") ? user.info.get("adv_num").getAsInt() + 1 : 1;
            user.info.addProperty("adv_num", watched);
            return watched;
        });
    }

    private static JsonObject content() {
        return BackendServer.data("norvivio.json").getAsJsonObject();
    }

    /** A style or colour as the app reads it (a HairStyleBean): its material's address and the reference face. */
    private static JsonObject bean(BackendServer.Call call, JsonObject item) {
        JsonObject bean = content().getAsJsonObject("reference_face").deepCopy();
        bean.add("id", item.get("id"));
        bean.add("name", item.get("name"));
        bean.addProperty("material_image", "http://" + call.headers.get("host") + "/media/" + item.get("media").getAsString() + ".png");
        return bean;
    }

    private static JsonArray styles(BackendServer.Call call, Predicate<JsonObject> filter) {
        JsonArray list = new JsonArray();
        for (JsonElement element : content().getAsJsonArray("styles")) {
            if (filter.test(element.getAsJsonObject())) {
                list.add(bean(call, element.getAsJsonObject()));
            }
        }
        return list;
    }

    /** One page (page from 1, limit) of the styles of the category cid: {data, nothing}. */
    private static Object list(BackendServer.Call call) {
        List<JsonElement> all = new ArrayList<>();
        styles(call, style -> style.get("cid").getAsString().equals(call.param("cid"))).forEach(all::add);
        int limit = Math.max(1, call.intParam("limit", 30));
        int from = Math.min(all.size(), (Math.max(1, call.intParam("page", 1)) - 1) * limit);
        int to = Math.min(all.size(), from + limit);
        JsonArray data = new JsonArray();
        all.subList(from, to).forEach(data::add);
        JsonObject page = new JsonObject();
        page.add("data", data);
        page.addProperty("nothing", to >= all.size());
        return page;
    }

    /** The colours of the style id, drawn over the same reference face as the style. */
    private static Object colors(BackendServer.Call call) {
        JsonArray list = new JsonArray();
        for (JsonElement element : content().getAsJsonArray("styles")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(call.param("id"))) {
                for (JsonElement color : element.getAsJsonObject().getAsJsonArray("colors")) {
                    list.add(bean(call, color.getAsJsonObject()));
                }
            }
        }
        return list;
    }

    /** The face's key points in the picture at the address image (pixels of the picture) and its pose. */
    private static Object keyPoints(BackendServer.Call call) throws BackendServer.ApiError {
        call.user();
        BufferedImage image = null;
        try (InputStream in = new URL(call.param("image")).openStream()) {
            image = ImageIO.read(in);
        } catch (IOException ignored) {
            // no picture there: refused below
        }
        if (image == null) {
            throw new BackendServer.ApiError(BackendServer.FAILED, "未检测到人脸，请上传人脸正面照");
        }
        int width = image.getWidth();
        int height = image.getHeight();
        double difference = 0;
        double balance = 0;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width / 2; x++) {
                double left = luminance(image.getRGB(x, y));
                double right = luminance(image.getRGB(width - 1 - x, y));
                difference += Math.abs(left - right);
                balance += left - right;
            }
        }
        long pixels = (long) (width / 2) * height;
        JsonObject points = new JsonObject();
        points.addProperty("cheek_left_x", width * 0.3f);
        points.addProperty("cheek_left_y", height * 0.6f);
        points.addProperty("cheek_right_x", width * 0.7f);
        points.addProperty("cheek_right_y", height * 0.6f);
        points.addProperty("forehead_center_x", width * 0.5f);
        points.addProperty("forehead_center_y", height * 0.3f);
        points.addProperty("yaw", pixels == 0 ? 0 : Math.signum(balance) * difference / pixels / 255 * MAX_YAW);
        points.addProperty("roll", 0);
        points.addProperty("pitch", 0);
        return points;
    }

    private static double luminance(int rgb) {
        return 0.299 * (rgb >> 16 & 0xff) + 0.587 * (rgb >> 8 & 0xff) + 0.114 * (rgb & 0xff);
    }
}
