package backend;

import backend.BackendServer.ApiError;

/** Sign-in endpoints of the backend replacement: SMS code, SMS login, one-key login, user info. */
final class AccountApi {
    private AccountApi() {
    }

    static void register(BackendServer backend) {
        backend.register("/index/login/get_captcha_v2", call -> {
            String mobile = mobile(call);
            String code = call.state.newCode(mobile);
            SmsGateway.send(mobile, "您的验证码是" + code + "，5分钟内有效。");
            return "";
        });
        backend.register("/index/login/login", call -> {
            String mobile = mobile(call);
            if (!call.state.useCode(mobile, call.param("code"))) {
                throw new ApiError(BackendServer.FAILED, "验证码错误或已过期");
            }
            return call.state.signIn(mobile).view();
        });
        // The carrier would turn the one-key token into the phone number; there is no carrier
        // here, so no token is ever accepted.
        backend.register("/index/login/oneClickLogin", call -> {
            throw new ApiError(BackendServer.FAILED, "一键登录暂不可用，请使用验证码登录");
        });
        backend.register("/index/member/getUserInfo", call -> call.user().view());
        backend.register("/index/member/logLoginTime", call -> {
            call.user().info.addProperty("last_login_time", System.currentTimeMillis() / 1000);
            return "";
        });
    }

    private static String mobile(BackendServer.Call call) throws ApiError {
        String mobile = call.param("mobile");
        if (!mobile.matches("1\\d{10}")) {
            throw new ApiError(BackendServer.FAILED, "请输入正确的手机号");
        }
        return mobile;
    }
}
