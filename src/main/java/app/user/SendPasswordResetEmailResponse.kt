package app.user

/**
 * 비밀번호 변경 이메일 보냄
 */

data class SendPasswordResetEmailResponse (
    val email: String,
    val hasSent: Boolean,
)
