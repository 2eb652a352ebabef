/*
 * Holds the user, order and device values plus a status listener that the unsubscribe page turns
 * into URL parameters. destroy puts the scalars back to 1 and -1 and nulls the other fields, but
 * currentPageName and useFunction keep their values.
 */
package com.elvivan.module.alritia.bean

import app.solderen.AlriTiaSubscribeStatusListener

class AlriTiaConfigBean {
    var userLoginType: Int = 1
    var userMobile: String? = null
    var appName: String? = null
    var orderNo: String? = null
    var hostNum: String? = null
    var encryptionField: String? = null
    var currentPageName: String? = null
    var useFunction: String? = null
    var alriTiaPopStyle: Int = -1
    var alriTiaSubscribeStatusListener: AlriTiaSubscribeStatusListener? = null

    fun destroy() {
        userLoginType = 1
        userMobile = null
        appName = null
        orderNo = null
        hostNum = null
        encryptionField = null
        alriTiaPopStyle = -1
        alriTiaSubscribeStatusListener = null
    }
}
