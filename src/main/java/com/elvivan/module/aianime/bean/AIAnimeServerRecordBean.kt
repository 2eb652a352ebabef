package com.elvivan.module.aianime.bean

/**
 * A making on the server: its task id, status (0 making, 1 made, -1 failed), the made frames'
 * addresses and the frames' size and count.
 */
class AIAnimeServerRecordBean {
    var id: String? = null
    var status: Int = 0
    var image_array: List<String>? = null
    var task_info: TaskInfo? = null

    class TaskInfo {
        var width: Int = 0
        var height: Int = 0
        var frame_number: Int = 0
    }
}
