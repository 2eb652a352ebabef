package backend;

/** App-level endpoints of the backend replacement: remote config and the version check. */
final class AppApi {
    private AppApi() {
    }

    static void register(BackendServer backend) {
        backend.register("/index/Preloadads/appConfig", call -> BackendServer.data("config.json"));
        backend.register("/index/index/checkVersion", call -> BackendServer.data("version.json"));
    }
}
