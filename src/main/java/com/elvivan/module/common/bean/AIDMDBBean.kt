package com.elvivan.module.common.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * An AI anime task and its result, a row of aidm_art_table (ElviVanRoomModule's migration 1 to 2):
 * the server's task id, its result frames (comma-separated URLs), the source video and the made one.
 */
@Entity(tableName = "aidm_art_table")
class AIDMDBBean : Serializable {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0L

    @ColumnInfo(name = "task_id")
    var taskId: String? = null

    @ColumnInfo(name = "image_urls")
    var imageUrls: String? = null

    @ColumnInfo(name = "source_video_path")
    var sourceVideoPath: String? = null

    @ColumnInfo(name = "video_path")
    var videoPath: String? = null

    var status: Int = 0

    @ColumnInfo(name = "is_show")
    var isShow: Int = 0
}
