package com.qiyukf.unicorn.api;

import android.content.Context;
import android.view.ViewGroup;

import com.qiyukf.unicorn.ui.fragment.ServiceMessageFragment;

/**
 * Stand-in for the Qiyu (Unicorn) customer-service chat SDK (a service that is not rebuilt here):
 * init succeeds and logout works, but there is no chat service to reach, so newServiceFragment
 * gives no chat fragment (null) and the caller takes its "cannot contact customer service" path.
 */
public final class Unicorn {
    private Unicorn() {
    }

    public static boolean init(Context context, String appKey, YSFOptions options,
                               UnicornImageLoader imageLoader) {
        return true;
    }

    public static ServiceMessageFragment newServiceFragment(String title, ConsultSource source,
                                                            ViewGroup container) {
        return null;
    }

    public static void logout() {
    }
}
