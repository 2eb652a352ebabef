/*
 * Each effect request reads the picture at its image URL, filters it into a PNG, and keeps the
 * bytes in results under a generated file name, which the /effect/ route serves. It also stores a
 * Task under a random id, holding that file's URL on the caller's host. A query with that id
 * answers status 1 when it finds polls at 0 and status 2 with the URL from then on, since polls
 * goes up on every query. Both maps belong to the one instance made in register, and home_web.json
 * is read again on each web() call.
 */
package backend;

import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

/**
 * Endpoints of the home functions in the backend replacement: the photo effects (time camera, the
 * other gender, colouring, repair) and the reward videos a trial member watched for one; the
 * share-user page and its info, the diversion (partner app) page and the partner's APK
 * (data/home_web.json). The effect itself is a plain stand-in: the task reads the uploaded picture
 * and makes its result with one simple filter per effect (sepia for an age, a mirror image for the
 * other gender, warmer colours, more contrast), answering "still making" to its first query.
 */
final class FunctionHomeApi {
    /** Queries an effect task answers "still making" before it is done. */
    private static final int POLLS_UNTIL_DONE = 1;
    private static final String EFFECT_FILES = "/effect/";
    private static final String DOWNLOADS = "/download/";

    private static final class Task {
        final String result;
        int polls;

        Task(String result) {
            this.result = result;
        }
    }

    private final Map<String, byte[]> results = new ConcurrentHashMap<>();
    private final Map<String, Task> tasks = new ConcurrentHashMap<>();

    private FunctionHomeApi() {
    }

    static void register(BackendServer backend) {
        FunctionHomeApi api = new FunctionHomeApi();
        backend.register("/index/effect/timeCamera", call -> api.submit(call, "change"));
        backend.register("/index/effect/transgender", call -> api.submit(call, "opposite_sex"));
        backend.register("/index/effect/photoColoring", call -> api.submit(call, "photo_coloring"));
        backend.register("/index/effect/photoRepair", call -> api.submit(call, "clear"));
        backend.register("/index/effect/queryTaskResult", api::query);
        backend.registerFiles(EFFECT_FILES, call -> api.results.get(call.path));
        backend.register("/index/experiencemember/escalationAdvNum", call -> {
            JsonObject info = call.user().info;
            info.addProperty("experience_adv_num", info.has("experience_adv_num") ? info.get("experience_adv_num").getAsInt() + 1 : 1);
            return "";
        });

        backend.register("/index/member/getShareUserInfo", call -> {
            call.user();
            JsonObject info = new JsonObject();
            info.addProperty("title", web().getAsJsonObject("share_user").get("title").getAsString());
            info.addProperty("url", base(call) + "/h5/shareUser");
            return info;
        });
        backend.registerPage("/h5/shareUser", FunctionHomeApi::shareUserPage);
        backend.registerPage("/h5/diversion", FunctionHomeApi::diversionPage);
        byte[] apk = Base64.getDecoder().decode(web().get("apk").getAsString());
        String apkName = web().getAsJsonObject("diversion").get("apk_name").getAsString();
        backend.registerFiles(DOWNLOADS, call -> call.path.equals(apkName) ? apk : null);
    }

    private static JsonObject web() {
        return BackendServer.data("home_web.json").getAsJsonObject();
    }

    private static String base(BackendServer.Call call) {
        return "http://" + call.headers.get("host");
    }

    /** An effect of the uploaded picture (image) for the signed-in user; a picture that can't be read is refused. */
    private Object submit(BackendServer.Call call, String effect) throws BackendServer.ApiError {
        call.user();
        BufferedImage picture = null;
        try (InputStream in = new URL(call.param("image")).openStream()) {
            picture = ImageIO.read(in);
        } catch (IOException | IllegalArgumentException ignored) {
            // no picture at that address: refused below
        }
        if (picture == null) {
            throw new BackendServer.ApiError(BackendServer.FAILED, "图片无法识别，请重新上传");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(applyEffect(picture, effect), "png", out);
        } catch (IOException e) {
            throw new BackendServer.ApiError(BackendServer.FAILED, "制作失败，请稍后再试");
        }
        String taskId = UUID.randomUUID().toString().replace("-", "");
        String name = "effect_" + taskId + ".png";
        results.put(name, out.toByteArray());
        tasks.put(taskId, new Task(base(call) + EFFECT_FILES + name));
        JsonObject task = new JsonObject();
        task.addProperty("task_id", taskId);
        return task;
    }

    /** An effect task: status 1 while making, 2 with the made picture (image_path). */
    private Object query(BackendServer.Call call) throws BackendServer.ApiError {
        call.user();
        Task task = tasks.get(call.param("task_id"));
        if (task == null) {
            throw new BackendServer.ApiError(BackendServer.FAILED, "任务不存在");
        }
        boolean done = task.polls++ >= POLLS_UNTIL_DONE;
        JsonObject result = new JsonObject();
        result.addProperty("status", done ? 2 : 1);
        result.addProperty("image_path", done ? task.result : "");
        return result;
    }

    private static BufferedImage applyEffect(BufferedImage picture, String effect) {
        int width = picture.getWidth();
        int height = picture.getHeight();
        BufferedImage made = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int rgb = picture.getRGB("opposite_sex".equals(effect) ? width - 1 - x : x, y);
                int r = (rgb >> 16) & 0xFF;
                int g = (rgb >> 8) & 0xFF;
                int b = rgb & 0xFF;
                switch (effect) {
                    case "change":
                        made.setRGB(x, y, rgb(0.393 * r + 0.769 * g + 0.189 * b, 0.349 * r + 0.686 * g + 0.168 * b,
                                0.272 * r + 0.534 * g + 0.131 * b));
                        break;
                    case "photo_coloring":
                        made.setRGB(x, y, rgb(r * 1.1 + 20, g * 1.05 + 10, b * 0.9));
                        break;
                    case "clear":
                        made.setRGB(x, y, rgb((r - 128) * 1.3 + 128, (g - 128) * 1.3 + 128, (b - 128) * 1.3 + 128));
                        break;
                    default:
                        made.setRGB(x, y, rgb & 0xFFFFFF);
                }
            }
        }
        return made;
    }

    private static int rgb(double r, double g, double b) {
        return (clamp(r) << 16) | (clamp(g) << 8) | clamp(b);
    }

    private static int clamp(double value) {
        return (int) Math.max(0, Math.min(255, Math.round(value)));
    }

    /** The share-user page: share the app (pullSharePopup) or save the share video (shareVideo). */
    private static String shareUserPage(BackendServer.Call call) {
        BackendState.User user = call.state.userByToken(call.param("token"));
        JsonObject page = web().getAsJsonObject("share_user");
        if (user == null) {
            return page(page.get("title").getAsString(), "<p>登录已失效，请重新登录</p>");
        }
        JsonObject share = new JsonObject();
        share.addProperty("title", page.get("share_title").getAsString());
        share.addProperty("content", page.get("share_content").getAsString());
        share.addProperty("url", base(call) + "/share/?invite_code=" + user.info.get("invite_code").getAsString());
        share.addProperty("img", "");
        return page(page.get("title").getAsString(), "<p>邀请码：" + escape(user.info.get("invite_code").getAsString()) + "</p>"
                + button("分享给好友", "pullSharePopup", share.toString())
                + button("保存视频去分享", "shareVideo", share.toString()));
    }

    /** The diversion page of a partner app: its APK (startDownload, progress back in handleDownloadProgress). */
    private static String diversionPage(BackendServer.Call call) {
        JsonObject page = web().getAsJsonObject("diversion");
        if (call.state.userByToken(call.param("token")) == null) {
            return page(page.get("title").getAsString(), "<p>登录已失效，请重新登录</p>");
        }
        return page(page.get("title").getAsString(), "<h3>" + escape(page.get("app_name").getAsString()) + "</h3>"
                + "<p id=\"progress\"></p>"
                + button("下载安装", "startDownload", base(call) + DOWNLOADS + page.get("apk_name").getAsString())
                + "<script>function showProgress(p){document.getElementById('progress').innerText=p+'%';}"
                + "document.addEventListener('WebViewJavascriptBridgeReady',function(e){"
                + "e.bridge.registerHandler('handleDownloadProgress',function(p){showProgress(p);});},false);</script>");
    }

    /** A button calling the app's bridge handler with data (a text; JSON is sent as its text). */
    private static String button(String text, String handler, String data) {
        return "<button onclick=\"bridge('" + handler + "'," + escape(quote(data)) + ")\">" + escape(text) + "</button>";
    }

    private static String quote(String text) {
        return "'" + text.replace("\\", "\\\\").replace("'", "\\'") + "'";
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                + "content=\"width=device-width\"><title>" + escape(title) + "</title><script>"
                + "function bridge(name,data){var call=function(){window.WebViewJavascriptBridge.callHandler(name,data);};"
                + "if(window.WebViewJavascriptBridge){call();}"
                + "else{document.addEventListener('WebViewJavascriptBridgeReady',call,false);}}"
                + "</script></head><body>" + body + "</body></html>";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
