/*
 * Shared contract for inquiry models: UUID id, text, image paths, reply and a read-only update
 * time.
 */
package com.io.startrip.users.ui.inquiry.models

import java.util.Date
import java.util.UUID

abstract class BaseInquiry {
    abstract var id: UUID
    abstract var title: String
    abstract var content: String
    abstract var imagePaths: List<String>
    abstract var reply: String
    abstract val updatedAt: Date
}
