package util.callback;

/**
 * 自定义回调监听器
 */
public interface Listener {
    /**
     * 初始化过程时回调
     */
    void onStart();

    /**
     * 结果回调
     */
    void onResult(ValueHolder holder);

    /**
     * 终止时回调
     */
    void onFinish();
}
