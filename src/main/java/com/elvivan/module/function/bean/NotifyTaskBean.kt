package com.elvivan.module.function.bean

/** The extra of a task push (a JPush custom message): the id of the server task it is about. */
data class NotifyTaskBean(val task_id: String? = null)
