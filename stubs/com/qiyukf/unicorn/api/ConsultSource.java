package com.qiyukf.unicorn.api;

/**
 * Stand-in for the Qiyu (Unicorn) customer-service chat SDK (a service that is not rebuilt here):
 * where a chat request comes from (source page uri, title, custom text) and the service group to
 * route it to.
 */
public class ConsultSource {
    public final String uri;
    public final String title;
    public final String custom;
    public long groupTmpId;

    public ConsultSource(String uri, String title, String custom) {
        this.uri = uri;
        this.title = title;
        this.custom = custom;
    }
}
