/*
 * Keeps all chat state in memory in the one ChatApi made by register: conversations by number,
 * each user's open number per role, and each user's answered-question count; it is lost when that
 * instance goes. send runs its checks in a fixed order (token, ownership, sensitive words, free
 * quota) and stops at the first that fails. Only after all pass does it count the question and
 * store it, then stream the reply in six-character pieces 30 ms apart. The reply is stored only
 * after the closing code-0 event, so an interrupted stream leaves the question without its reply.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The AI chat's endpoints in the backend replacement: the roles by category, conversations (one
 * open conversation per user and role; reload starts a new one), their messages, the question
 * templates, the suggested questions, reports and the use tutorial (its rows and its pages).
 * Content comes from data/chat_content.json.
 * <p>
 * The replies are a plain stand-in: there is no language model here. /index/chatgpt/send streams
 * (server-sent events, each the app's envelope) a reply built from the question it got: code 2 with
 * the first words, code 1 for each further piece, code 0 at the end. It answers -9 for an unknown
 * token, -2 for a conversation that is not the user's, -4 for a question with a sensitive word and
 * -1 once a user who is not a member has used the free questions.
 */
final class ChatApi {
    private static final int CHUNK = 6;
    private static final long CHUNK_DELAY_MS = 30;

    private static final class Conversation {
        final String number;
        final long userId;
        final JsonObject role;
        final List<JsonObject> messages = new CopyOnWriteArrayList<>();
        final List<JsonObject> reports = new CopyOnWriteArrayList<>();

        Conversation(String number, long userId, JsonObject role) {
            this.number = number;
            this.userId = userId;
            this.role = role;
        }
    }

    private final Map<String, Conversation> conversations = new ConcurrentHashMap<>();
    /** The open conversation of a user with a role: "userId/roleId" to its number. */
    private final Map<String, String> open = new ConcurrentHashMap<>();
    /** Questions answered per user, counted against the free questions of non-members. */
    private final Map<Long, AtomicInteger> used = new ConcurrentHashMap<>();
    private final AtomicLong nextNumber = new AtomicLong(1);

    private ChatApi() {
    }

    static void register(BackendServer backend) {
        ChatApi chat = new ChatApi();
        backend.register("/index/chatgpt/rolelist", ChatApi::roles);
        backend.register("/index/chatgpt/create", call -> chat.conversation(call, false));
        backend.register("/index/chatgpt/reload", call -> chat.conversation(call, true));
        backend.register("/index/chatgpt/message", chat::messages);
        backend.register("/index/chatgpt/template", call -> content().get("templates"));
        backend.register("/index/chatgpt/tips", call -> content().get("tips"));
        backend.register("/index/chatgpt/reportContent", chat::report);
        backend.register("/index/chatgpt/tutorial", call -> {
            JsonArray rows = new JsonArray();
            for (JsonElement element : content().getAsJsonArray("tutorials")) {
                JsonObject row = element.getAsJsonObject().deepCopy();
                row.remove("content");
                rows.add(row);
            }
            return rows;
        });
        backend.registerStream("/index/chatgpt/send", chat::send);
        // The agreement page of type 6 opens <domain>/chatnovicetutorial?channel=..&id=<row id>
        backend.registerPage("/chatnovicetutorial", ChatApi::tutorialPage);
    }

    private static JsonObject content() {
        return BackendServer.data("chat_content.json").getAsJsonObject();
    }

    /** The categories of a scene (scene_id 0: all) with their roles. */
    private static Object roles(BackendServer.Call call) {
        int scene = call.intParam("scene_id", 0);
        JsonArray categories = new JsonArray();
        for (JsonElement element : content().getAsJsonArray("categories")) {
            JsonObject category = element.getAsJsonObject();
            if (scene == 0 || category.get("scene_id").getAsInt() == scene) {
                categories.add(category);
            }
        }
        return categories;
    }

    private static JsonObject role(String roleId) {
        for (JsonElement category : content().getAsJsonArray("categories")) {
            for (JsonElement role : category.getAsJsonObject().getAsJsonArray("rolelist")) {
                if (role.getAsJsonObject().get("role_id").getAsString().equals(roleId)) {
                    return role.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The user's open conversation with the role (category_id), or a new one for reload. */
    private Object conversation(BackendServer.Call call, boolean reload) throws BackendServer.ApiError {
        BackendState.User user = call.user();
        String roleId = call.param("category_id");
        JsonObject role = role(roleId);
        if (role == null) {
            throw new BackendServer.ApiError(BackendServer.FAILED, "该角色已下线");
        }
        String key = user.id + "/" + roleId;
        String number = reload ? null : open.get(key);
        if (number == null) {
            number = "C" + user.id + "-" + nextNumber.getAndIncrement();
            conversations.put(number, new Conversation(number, user.id, role));
            open.put(key, number);
        }
        JsonObject config = new JsonObject();
        config.addProperty("conversation_number", number);
        config.add("avatar", content().get("role_avatar"));
        JsonArray examples = new JsonArray();
        for (JsonElement example : content().getAsJsonArray("examples")) {
            examples.add(message(number, example.getAsString(), 1));
        }
        config.add("examples", examples);
        config.add("vip_remind_image", content().get("vip_remind_image"));
        return config;
    }

    private Conversation owned(BackendServer.Call call, BackendState.User user) {
        Conversation conversation = conversations.get(call.param("conversation_number"));
        return conversation != null && conversation.userId == user.id ? conversation : null;
    }

    /** The conversation's questions and replies, oldest first. */
    private Object messages(BackendServer.Call call) throws BackendServer.ApiError {
        Conversation conversation = owned(call, call.user());
        return conversation == null ? new JsonArray() : conversation.messages;
    }

    private Object report(BackendServer.Call call) throws BackendServer.ApiError {
        Conversation conversation = owned(call, call.user());
        if (conversation == null) {
            throw new BackendServer.ApiError(BackendServer.FAILED, "会话不存在");
        }
        JsonObject report = new JsonObject();
        report.addProperty("content", call.param("content"));
        report.addProperty("place", call.param("place"));
        conversation.reports.add(report);
        return "";
    }

    private static JsonObject message(String number, String text, int place) {
        JsonObject message = new JsonObject();
        message.addProperty("conversation_number", number);
        message.addProperty("content", text);
        message.addProperty("content_type", 1);
        message.addProperty("place", place);
        message.addProperty("createtime", System.currentTimeMillis());
        message.addProperty("status", 1);
        return message;
    }

    private static void event(BackendServer.EventSink events, int code, String data) throws IOException {
        JsonObject event = new JsonObject();
        event.addProperty("code", code);
        event.addProperty("msg", "");
        event.addProperty("data", data);
        events.send(event.toString());
    }

    private void send(BackendServer.Call call, BackendServer.EventSink events) throws IOException {
        BackendState.User user = call.state.userByToken(call.headers.get("token"));
        if (user == null) {
            event(events, -9, "登录已失效，请重新登录");
            return;
        }
        Conversation conversation = owned(call, user);
        if (conversation == null) {
            event(events, -2, "会话已失效，请重新发起会话");
            return;
        }
        JsonObject content = content();
        String question = call.param("content");
        for (JsonElement word : content.getAsJsonArray("sensitive_words")) {
            if (question.contains(word.getAsString())) {
                event(events, -4, "内容包含敏感词");
                return;
            }
        }
        boolean member = user.info.get("isMember").getAsInt() == 1;
        AtomicInteger count = used.computeIfAbsent(user.id, id -> new AtomicInteger());
        if (!member && count.get() >= content.get("free_times").getAsInt()) {
            event(events, -1, content.get("quota_message").getAsString());
            return;
        }
        count.incrementAndGet();
        conversation.messages.add(message(conversation.number, question, 1));
        String reply = reply(conversation.role, question, call.param("template_content"));
        for (int at = 0; at < reply.length(); at += CHUNK) {
            event(events, at == 0 ? 2 : 1, reply.substring(at, Math.min(reply.length(), at + CHUNK)));
            try {
                Thread.sleep(CHUNK_DELAY_MS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        event(events, 0, "");
        conversation.messages.add(message(conversation.number, reply, 2));
    }

    /** The stand-in's reply: the role's name and the question (or the template's filled-in fields). */
    static String reply(JsonObject role, String question, String templateContent) {
        String title = role.get("title").getAsString();
        if (!templateContent.isEmpty()) {
            StringBuilder fields = new StringBuilder();
            for (String pair : templateContent.split(",")) {
                int colon = pair.indexOf(':');
                if (fields.length() > 0) {
                    fields.append("；");
                }
                fields.append(colon < 0 ? pair : pair.substring(0, colon) + "=" + pair.substring(colon + 1));
            }
            return "【" + title + "】按模板收到：" + fields + "。（本地回答：这里没有大模型，回答由你填写的内容拼成）";
        }
        return "【" + title + "】你的问题是：“" + question + "”。（本地回答：这里没有大模型，回答由你的问题拼成）";
    }

    private static String tutorialPage(BackendServer.Call call) {
        String title = "新手教程";
        String body = "<p>没有找到这篇教程</p>";
        for (JsonElement element : content().getAsJsonArray("tutorials")) {
            JsonObject tutorial = element.getAsJsonObject();
            if (tutorial.get("id").getAsString().equals(call.param("id"))) {
                title = tutorial.get("title").getAsString();
                body = "<p>" + escape(tutorial.get("content").getAsString()) + "</p>";
            }
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + escape(title) + "</title></head><body><h3>" + escape(title) + "</h3>" + body + "</body></html>";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
