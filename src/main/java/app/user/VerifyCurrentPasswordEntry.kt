package app.user

/**
 * 비밀번호 변경 엔트리
 * 현재 비밀번호 검증
 */

data class VerifyCurrentPasswordEntry(
    val userId: String = "",
    val password: String = "",
)
