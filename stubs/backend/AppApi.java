package backend;

import com.google.gson.JsonObject;

/** App-level endpoints of the backend replacement: remote config and the version check. */
final class AppApi {
    private AppApi() {
    }

    static void register(BackendServer backend) {
        backend.register("/index/Preloadads/appConfig", call -> BackendServer.data("config.json"));
        // The newest release (version.json) against the app's "versioncode" header.
        backend.register("/index/index/checkVersion", call -> {
            JsonObject latest = BackendServer.data("version.json").getAsJsonObject();
            int installed;
            try {
                installed = Integer.parseInt(String.valueOf(call.headers.get("versioncode")));
            } catch (NumberFormatException e) {
                installed = 0;
            }
            latest.addProperty("isNewVersion", installed >= latest.get("version_code").getAsInt());
            return latest;
        });
    }
}
