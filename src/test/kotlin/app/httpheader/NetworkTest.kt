/*
 * Sends real requests through the app's RxHttp setup to the backend that AppTest provides. await
 * subscribes and blocks in waitUntilNotNull until the observable reports, wrapping either outcome
 * in a Result. The tests cover three answers: a request by a signed-in user, an error answer from
 * the server, and an expired token, which also starts LoginActivity.
 */
package app.httpheader

import app.test.AppTest
import com.bralevex.action.entrance.activity.LoginActivity
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.util.AppSettings
import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/** Requests through the app's HTTP stack (NetworkManager, ResponseParser) to the backend replacement. */
class NetworkTest : AppTest() {

    /**
     * The callbacks may run on another thread, so the result is polled until one of them has set
     * it.
     */
    private fun <T : Any> await(observable: Observable<T>): Result<T> {
        var result: Result<T>? = null
        observable.subscribe({ result = Result.success(it) }, { result = Result.failure(it) })
        return waitUntilNotNull { result }
    }

    @Test
    fun aRequestCarriesTheAppsHeaders_andComesBackParsedIntoItsBean() {
        // signIn leaves this user's token in HttpHeaderStore, and that token is the header the
        // next request carries.
        val user = signIn("13700000001")

        val info = await(RxHttp.get("/index/member/getUserInfo").toObservableResponse<UserInfoBean>()).getOrThrow()

        // The user comes back for the token header the app sends from its header store.
        assertEquals(user.token, HttpHeaderStore.userToken)
        assertEquals(user.id, info.id)
        assertEquals("13700000001", info.mobile)
    }

    @Test
    fun anErrorAnswer_failsWithTheServersCodeAndMessage() {
        val failed = await(
            RxHttp.postForm("/index/login/login").add("mobile", "13700000002").add("code", "123456")
                .toObservableResponse<UserInfoBean>()
        ).exceptionOrNull()!!

        // The server's code and message reach ErrorHandler through the failure. An ordinary error
        // like this one starts no activity.
        assertEquals(400, ErrorHandler.getErrorCode(failed))
        assertEquals("验证码错误或已过期", ErrorHandler.getErrorMessage(failed))
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aTokenInvalidAnswer_failsAndOpensTheLoginScreen() {
        // A saved user whose token the backend no longer accepts makes the next request come back
        // with 401.
        AppSettings.saveUserInfo(UserInfoBean(id = 9L, token = "expired-token"))

        val failed = await(RxHttp.get("/index/member/getUserInfo").toObservableResponse<UserInfoBean>()).exceptionOrNull()!!

        assertEquals(401, ErrorHandler.getErrorCode(failed))
        // The login screen can start after the failure has been delivered, so the test waits for
        // it too.
        val login = waitUntilNotNull { shadowOf(app).nextStartedActivity }
        assertEquals(LoginActivity::class.java.name, login.component?.className)
    }
}
