package sdk

import android.app.Application
import android.content.Context
import com.iamport.sdk.domain.core.Iamport

/**
 * Sets up the payment SDK, which must be created with the application before a payment screen
 * calls Iamport.init.
 */
object PlatformSdk {
    fun initialize(context: Context) {
        Iamport.create(context as Application)
    }
}
