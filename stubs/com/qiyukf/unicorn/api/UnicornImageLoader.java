package com.qiyukf.unicorn.api;

/**
 * Stand-in for the Qiyu (Unicorn) customer-service chat SDK (a service that is not rebuilt here):
 * the image loader passed to Unicorn.init. The stand-in shows no chat and loads no image, so it
 * declares none of the loader's methods; an initializer passes null.
 */
public interface UnicornImageLoader {
}
