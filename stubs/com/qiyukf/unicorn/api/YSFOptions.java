package com.qiyukf.unicorn.api;

/**
 * Stand-in for the Qiyu (Unicorn) customer-service chat SDK (a service that is not rebuilt here):
 * the options passed to Unicorn.init. The stand-in opens no chat, so it has none.
 */
public class YSFOptions {
}
