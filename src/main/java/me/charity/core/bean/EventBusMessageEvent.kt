package me.charity.core.bean

/**
 * EventBus 消息，eventCode 区分事件
 */
class EventBusMessageEvent(val eventCode: Int, val data: Any? = null)
