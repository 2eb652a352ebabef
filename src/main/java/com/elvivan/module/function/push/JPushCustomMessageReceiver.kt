/*
 * Handles JPush callbacks for alias results, pass-through messages and notification events. Alias
 * results drive a capped retry that re-sets the alias to the user id while a user is logged in.
 * Pass-through messages carry a JSON extra whose task id is handed to TaskManager and run. Opening
 * or dismissing a notification clears the launcher badge.
 */
package com.elvivan.module.function.push

import android.content.Context

import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.function.bean.NotifyTaskBean

import app.aspect2.SingleClick

import task.TaskManager

class JPushCustomMessageReceiver : JPushMessageReceiver() {
    companion object {
        private const val TAG = "JPushCustomMessageReceiver"
        /**
         * Held in the companion, so every receiver instance shares one count for the life of the
         * process.
         */
        private var aliasRetryCount = 0 // JPush alias重试次数
    }

    @SingleClick
    fun setPushAlias(jPushMessage: JPushMessage?) {
        jPushMessage?.apply {
            // An empty alias in the result counts as a failed set: retry with the user id (the alias
            // AppSettings.saveUserInfo sets), at most 5 times, until a success or logout resets the count.
            if (alias.isNullOrEmpty()) {
                // 设置别名
                if (aliasRetryCount < 5) {
                    aliasRetryCount += 1
                    JPushInterface.setAlias(Utils.getApp(), 0, AppSettings.userId.toString())
                }
            } else {
                // 清空别名计数
                aliasRetryCount = 0
                // Keeps the alias as reported back in the result.
                AppSettings.userPushAlias = alias
            }
        }
    }

    override fun onAliasOperatorResult(
        context: Context?,
        jPushMessage: JPushMessage?
    ) {
        LogUtils.d(TAG, "$jPushMessage")
        // Retries run only while logged in; a result that arrives after logout just zeroes the
        // count, so the next login starts with all 5 attempts.
        if (AppSettings.isLogin) {
            setPushAlias(jPushMessage)
        } else {
            // 清空别名计数
            aliasRetryCount = 0
        }
    }

    /**
     * 接收透传消息
     */
    override fun onMessage(
        context: Context?,
        customMessage: CustomMessage?
    ) {
        LogUtils.d(TAG, "$customMessage")
        val tempExtra = customMessage?.extra
        // A null or empty extra carries no task, so nothing is parsed.
        if (tempExtra.isNullOrEmpty()) {
            return
        }
        // Malformed JSON or a failing task is caught and logged, so the callback does not throw.
        try {
            LogUtils.d(TAG, "开始解析extra json字符串")
            val notificationExtraBean =
                GsonUtils.fromJson(
                    customMessage?.extra,
                    NotifyTaskBean::class.java
                )
            LogUtils.d(TAG, notificationExtraBean.toString())
            TaskManager.apply {
                // The id is set first because runTask receives only the context.
                setTaskId(notificationExtraBean.task_id)
                runTask(context)
            }
        } catch (e: Exception) {
            LogUtils.d(TAG, e.toString())
            e.printStackTrace()
        }
    }

    /**
     * 接收通知到达的函数
     */
    override fun onNotifyMessageArrived(
        context: Context?,
        notificationMessage: NotificationMessage?
    ) {
        LogUtils.d(TAG, "$notificationMessage")
    }

    /**
     * 接收通知点击的函数
     */
    override fun onNotifyMessageOpened(
        context: Context?,
        message: NotificationMessage?
    ) {
        LogUtils.d(TAG, "$message")
        // The badge goes back to 0 here, and the same happens when a notification is dismissed.
        JPushInterface.setBadgeNumber(context?.applicationContext, 0)
    }

    /**
     * 通知主动删除回调
     */
    override fun onNotifyMessageDismiss(
        context: Context?,
        message: NotificationMessage?
    ) {
        LogUtils.d(TAG, "$message")
        JPushInterface.setBadgeNumber(context?.applicationContext, 0)
    }
}
