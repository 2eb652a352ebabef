package com.elvivan.module.alritia;

public final class R {
    public static final class color {
        public static final int c_0579ee = 2131099719;
        public static final int c_1fe9ca = 2131099742;

        private color() {
        }
    }

    public static final class drawable {
        public static final int web_view_waiting_progress_bar = 2131232105;

        private drawable() {
        }
    }

    public static final class id {
        public static final int bridge_web_view;
        public static final int page_finish;
        public static final int ring_member_open_image;
        public static final int status_image;
        public static final int waiting_progress;
        public static final int xpopup_close;

        private id() {
        }

        static {
            bridge_web_view = 2131296478;
            page_finish = 2131297926;
            ring_member_open_image = 2131298139;
            status_image = 2131298381;
            waiting_progress = 2131299324;
            xpopup_close = 2131299352;
        }
    }

    public static final class layout {
        public static final int activity_create_order;
        public static final int activity_musice_zone;
        public static final int activity_ring_member_open;
        public static final int activity_ring_member_subscribe;
        public static final int activity_ring_member_unsubscribe;
        public static final int xpopup_ring_member_open;

        private layout() {
        }

        static {
            activity_create_order = 2131492938;
            activity_musice_zone = 2131492965;
            activity_ring_member_open = 2131492990;
            activity_ring_member_subscribe = 2131492991;
            activity_ring_member_unsubscribe = 2131492992;
            xpopup_ring_member_open = 2131493576;
        }
    }

    public static final class mipmap {
        public static final int ic_ring_member_mask = 2131689718;
        public static final int ic_ring_member_open_xpopup_close = 2131689719;

        private mipmap() {
        }
    }

    public static final class style {
        public static final int ActivityTranslucentTheme = 2131951619;

        private style() {
        }
    }
}
