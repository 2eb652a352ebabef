package task

import android.content.Context
import android.content.Intent
import com.elvivan.module.common.util.AppSettings

/**
 * Runs the task a push names (JPushCustomMessageReceiver): when it is the face-swap task being made,
 * the making service (common.service.ReloadingVideoMakingService, started by name) queries its result
 * again, also after the app's process was restarted. Any other task id is left alone.
 */
object TaskManager {
    private const val MAKING_SERVICE = "com.elvivan.module.common.service.ReloadingVideoMakingService"

    private var taskId: String? = null

    @JvmStatic
    fun setTaskId(taskId: String?) {
        this.taskId = taskId
    }

    @JvmStatic
    fun runTask(context: Context?) {
        val id = taskId
        // State 2 is "making"; a finished or failed task has nothing left to query.
        if (context == null || id.isNullOrEmpty() || AppSettings.currentReloadingMakeState != 2 ||
            AppSettings.currentReloadingTaskBean?.task_id != id
        ) {
            return
        }
        try {
            context.startService(Intent().setClassName(context, MAKING_SERVICE))
        } catch (e: Exception) {
            // A background start may be refused (Android 8+); the running service still polls.
            e.printStackTrace()
        }
    }
}
