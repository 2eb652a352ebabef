package app.route

/**
 * Every route shares the '/alritia' first segment; keep new routes in that group.
 */
object AlriTiaRoutes {
    const val MUSIC_ZONE_ACTIVITY: String = "/alritia/MusicZoneActivity"

    const val MEMBER_CENTER_ACTIVITY: String = "/alritia/AlriTiaCenterActivity"

    const val CREATE_ORDER_ACTIVITY: String = "/alritia/ACTIVITY_CREATE_ORDER"

    const val OPEN_POP_ACTIVITY: String = "/alritia/AlriTiaOpenPopActivity"

    const val UNSUBSCRIBE_ACTIVITY: String = "/alritia/AlriTiaUnsubscribeActivity"
}
