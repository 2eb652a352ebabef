/*
 * Starts coroutines so that they can be cancelled. Each entry point takes or creates a
 * Continuation, wraps it with the context's interceptor, and resumes it with Unit through
 * resumeCancellableWith. Any throwable raised while starting goes to the completion continuation
 * as a failure and is then rethrown by a shared private helper.
 */
@file:OptIn(InternalCoroutinesApi::class)

package app.coroutines.intrinsics

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

/**
 * 以可取消的方式启动一个Continuation
 * @param block 要启动的Continuation
 * @param completion 分发出错时接收异常的Continuation，异常随后会被重新抛出
 */
internal fun startCancellable(block: Continuation<Unit>,completion:Continuation<*>){
    // Block is already a continuation, so only interception is needed before the cancellable
    // resume that starts it.
    try {
        //调用resumeCancellableWith
        block.intercepted().resumeCancellableWith(Result.success(Unit))
    }catch (e1:Throwable){
        resumeFailureAndRethrow(completion, e1)
    }
}
internal fun <R,T> (suspend R.() -> T).startCancellableWithReceiver(receiver:R, completion: Continuation<T>,
                                                onCancellation: ((cause: Throwable) -> Unit)? = null)
{
    // Creation also sits inside the try, so a failure while building the coroutine still reaches
    // completion.
    try {
        //创建未拦截的协程，再经拦截器包装
        val continuation =
            createCoroutineUnintercepted(receiver, completion).intercepted()
        //以可取消的方式恢复，取消时回调onCancellation
        continuation.resumeCancellableWith(Result.success(Unit), onCancellation)
    }catch (e:Throwable){
        resumeFailureAndRethrow(completion, e)
    }
}

//执行block，出错时把异常交给当前Continuation并重新抛出
private inline fun Continuation<*>.runSafely(block:()->Unit){
    try {
        block()
    }catch (e:Throwable){
        resumeFailureAndRethrow(this, e)
    }
}

/**
 * 启动一个挂起方法
 */
@InternalCoroutinesApi
internal fun <T> (suspend ()->T).startCoroutineCancellable(completion: Continuation<T>) {
    try {
        // Creates the coroutine with completion as its result target, wraps it with the
        // interceptor from completion's context, and resumes it with Unit to run the body.
        createCoroutineUnintercepted(completion).intercepted().resumeCancellableWith(Result.success(Unit))
    }catch (e:Throwable){
        resumeFailureAndRethrow(completion, e)
    }
}

//把异常作为失败结果交给completion，再重新抛出
private fun resumeFailureAndRethrow(completion: Continuation<*>, e: Throwable) {
    completion.resumeWith(Result.failure(e))
    // The rethrow means both completion and the caller that started the coroutine see the same
    // failure.
    throw e
}
