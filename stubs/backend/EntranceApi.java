package backend;

/** Entrance endpoints of the backend replacement: the new-user guide pages the splash asks for. */
final class EntranceApi {
    private EntranceApi() {
    }

    static void register(BackendServer backend) {
        backend.register("/index/Preloadads/guidePage", call -> BackendServer.data("entrance_guide_pages.json"));
    }
}
