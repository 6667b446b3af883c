/*
 * Declares a Retrofit call that asks Kakao's link API to validate a default template, which is
 * sent as the template_object query parameter.
 */
package kakao.link

import com.kakao.sdk.link.model.ValidationResult
import com.kakao.sdk.template.model.DefaultTemplate
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface KakaoLinkApi {
    @GET("/v2/api/kakaolink/talk/template/default?link_ver=4.0")
    fun validateDefaultTemplate(
        @Query("template_object") templateObject: DefaultTemplate
    ): Call<ValidationResult>
}
