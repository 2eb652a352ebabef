package backend;

/** App-level endpoints of the backend replacement: remote config. */
final class AppApi {
    private AppApi() {
    }

    static void register(BackendServer backend) {
        backend.register("/index/Preloadads/appConfig", call -> ReloadingApi.withWatermark(AlriTiaApi.withPageUrls(BackendServer.data("config.json"), call), call));
    }
}
