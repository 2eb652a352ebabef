package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Call;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * The partner endpoints of the backend replacement: an application to become a partner (kept in the
 * user's marks as "partner apply NAME PHONE CONTENT"); the partner's team (data/partner.json: each
 * member's level, 1 direct and 2 indirect, and how many days ago they joined), by type (0 all, 1
 * direct, 2 indirect) and period (0 all, 1 today, 2 yesterday, 3 last 7 days, 4 last 30 days), page
 * by page with the total; the partner centre: the user with the rebate (what the team earned the
 * partner, until a withdrawal), the profit and the new members of a period, a withdrawal (status 0
 * while no WeChat is bound, "partner wechat" in the marks once the authorisation's code is given);
 * and the face-video authorisation (the video's link with the checked face, "face video URL IMAGE").
 */
final class PartnerApi {
    private PartnerApi() {
    }

    static void register(BackendServer backend) {
        backend.register("/index/partner/apply", PartnerApi::apply);
        backend.register("/index/partner/teamList", PartnerApi::team);
        backend.register("/index/face/uploadFaceVideo", call -> {
            BackendState.User user = call.user();
            if (call.param("video_url").isEmpty() || call.param("image").isEmpty()) {
                throw new ApiError(BackendServer.FAILED, "请上传视频和人脸");
            }
            user.marks.add("face video " + call.param("video_url") + " " + call.param("image"));
            return "";
        });
        backend.register("/index/partner/partnerInfo", call -> {
            BackendState.User user = call.user();
            JsonObject info = user.view();
            info.addProperty("rebate_money", user.marks.contains("partner withdrawn") ? "0.00" : String.format("%.2f", rebate(0, 0)));
            return info;
        });
        backend.register("/index/partner/profit", call -> {
            call.user();
            int period = call.intParam("time_type", 0);
            JsonObject profit = new JsonObject();
            profit.addProperty("total_rebate", String.format("%.2f", rebate(0, period)));
            profit.addProperty("my_rebate", String.format("%.2f", rebate(1, period)));
            profit.addProperty("team_rebate", String.format("%.2f", rebate(2, period)));
            return profit;
        });
        backend.register("/index/partner/person", call -> {
            call.user();
            int period = call.intParam("time_type", 0);
            JsonObject person = new JsonObject();
            person.addProperty("total_user", String.valueOf(members(0, period).size()));
            person.addProperty("my_sub", String.valueOf(members(1, period).size()));
            person.addProperty("my_sub_sub", String.valueOf(members(2, period).size()));
            return person;
        });
        backend.register("/index/partner/withdraw", call -> {
            BackendState.User user = call.user();
            JsonObject answer = new JsonObject();
            boolean bound = user.marks.contains("partner wechat");
            if (bound) {
                user.marks.add("partner withdrawn");
            }
            answer.addProperty("status", bound ? 1 : 0);
            return answer;
        });
        backend.register("/index/partner/bindWechat", call -> {
            BackendState.User user = call.user();
            if (call.param("code").isEmpty()) {
                throw new ApiError(BackendServer.FAILED, "微信授权失败");
            }
            user.marks.add("partner wechat");
            return "";
        });
    }

    /** Whether a day count (days ago) lies in the period. */
    static boolean inPeriod(int period, int daysAgo) {
        switch (period) {
            case 1: return daysAgo == 0;
            case 2: return daysAgo == 1;
            case 3: return daysAgo < 7;
            case 4: return daysAgo < 30;
            default: return true;
        }
    }

    /** The team members of a level (0 both) who joined in the period. */
    private static List<JsonObject> members(int level, int period) {
        List<JsonObject> members = new ArrayList<>();
        for (JsonElement element : BackendServer.data("partner.json").getAsJsonObject().getAsJsonArray("team")) {
            JsonObject member = element.getAsJsonObject();
            if ((level == 0 || member.get("level").getAsInt() == level) && inPeriod(period, member.get("days_ago").getAsInt())) {
                members.add(member);
            }
        }
        return members;
    }

    /** What the members of a level (0 both) who joined in the period earned the partner. */
    private static double rebate(int level, int period) {
        double sum = 0;
        for (JsonObject member : members(level, period)) {
            sum += member.get("count_rebate").getAsDouble();
        }
        return sum;
    }

    private static Object team(Call call) throws ApiError {
        call.user();
        List<JsonObject> members = new ArrayList<>();
        for (JsonObject member : members(call.intParam("type", 0), call.intParam("time_type", 0))) {
            JsonObject bean = member.deepCopy();
            int daysAgo = member.get("days_ago").getAsInt();
            bean.addProperty("createtime_text", LocalDate.now().minusDays(daysAgo).toString());
            bean.addProperty("is_partner_text", member.get("is_partner").getAsInt() == 1 ? "是" : "否");
            members.add(bean);
        }
        int limit = Math.max(1, call.intParam("limit", 20));
        int from = Math.min(members.size(), (Math.max(1, call.intParam("page", 1)) - 1) * limit);
        int to = Math.min(members.size(), from + limit);
        JsonArray page = new JsonArray();
        members.subList(from, to).forEach(page::add);
        JsonObject answer = new JsonObject();
        answer.add("data", page);
        answer.addProperty("nothing", to >= members.size());
        answer.addProperty("total", members.size());
        return answer;
    }

    private static Object apply(Call call) throws ApiError {
        BackendState.User user = call.user();
        if (call.param("name").isEmpty() || call.param("phone").isEmpty()) {
            throw new ApiError(BackendServer.FAILED, "请填写姓名和手机号");
        }
        user.marks.add("partner apply " + call.param("name") + " " + call.param("phone") + " " + call.param("content"));
        return "";
    }
}
