package com.elvivan.module.function.mine.activity

/** A WeChat mini-program page: the program's app id, its original id (userName) and the path. */
class BannerLink {
    var appId: String? = null
    var userName: String? = null
    var path: String? = null
}
