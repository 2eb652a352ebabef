package app.cache.policy;

/**
 * Reordering these constants changes their ordinal() values.
 */
public enum CachePolicy {
    //默认缓存模式
    DEFAULT,
    //不使用缓存
    NO_CACHE,
    //请求失败时读取缓存
    REQUEST_FAILED_READ_CACHE,
    //如果缓存不存在才请求网络
    IF_NONE_CACHE_REQUEST,
    //优先加载缓存再请求网络
    FIRST_CACHE_THEN_REQUEST,
}
