package app.user

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.core.StringResources
import app.network.SessionService
import app.network.UserService
import app.user.interactors.SignInInteractor
import app.zenlelor.result.Alert
import app.zenlelor.result.ViewState
import com.celpin.io.Celpin.R
import com.io.startrip.testing.TestBackend
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import zenlelor.retrieveServerErrorMessageId

@RunWith(RobolectricTestRunner::class)
class SignInInteractorTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val session = SessionService.create(context)

    @Before
    fun startBackend() {
        TestBackend.backend
    }

    private fun signIn(password: String) = runBlocking {
        SignInInteractor(UserService.build(), session, StringResources(context, R.string.kakao_native_app_key))
            .execute(SignInEntry(TestBackend.EMAIL, password, "email"), "Sign in", ::retrieveServerErrorMessageId)
            .toList()
    }

    @Test
    fun signingInStoresTheSessionThatTheServerIssued() {
        val response = (signIn(TestBackend.PASSWORD).last() as ViewState.Data).data!!
        val stored = runBlocking { session.getCurrentUser() }
        assertEquals(TestBackend.EMAIL, stored.email)
        assertEquals(response.userToken, stored.token)
        assertTrue(stored.token.isNotBlank())
    }

    @Test
    fun aWrongPasswordShowsAnAlertAndStoresNoSession() {
        val last = signIn("wrong-password").last()
        assertTrue((last as ViewState.Ui).uiComponent is Alert.Dialog2)
        assertEquals("", runBlocking { session.getCurrentUser() }.token)
    }
}
