// Stand-in for the posts board of the main REST API (ApiService posts/..., inquiries) and of the
// tours API (ActivityApi privivan time pages, post comments and user reports), and for the service
// inquiries. Shapes follow PostItem, PostDetail, PostCommentItem, PostReport, PostCommentReport,
// PostUserReport, TimePage and ServiceInquiry.
package backend

private fun Call.author(userId: String) = store.user(userId).let {
    mapOf("userID" to userId, "userName" to it?.name.orEmpty(), "userImagePath" to it?.imagePath)
}

private fun Call.postItem(p: Post) = mapOf(
    "id" to p.id, "isLocked" to p.isLocked, "title" to p.title, "imagePath" to p.imagePath, "viewCount" to p.viewCount,
    "commentCount" to store.postComments.count { it.postId == p.id }, "createdAt" to iso(p.createdAt)
) + author(p.userId)

private fun Call.postDetail(p: Post) = postItem(p) - "imagePath" + mapOf("content" to p.content)

private fun Call.comment(c: PostComment) = mapOf(
    "id" to c.id, "content" to c.content, "replyUserId" to c.replyUserId,
    "replyUserName" to c.replyUserId?.let { store.user(it)?.name }, "createdAt" to iso(c.createdAt)
) + author(c.userId)

private fun Call.ownPost(user: User) = store.post(path("id")).also { if (it.userId != user.id) throw HttpError(403, "not your post") }

private fun Call.ownComment(user: User) =
    (store.postComments.find { it.id.equals(path("id"), ignoreCase = true) } ?: throw HttpError(404, "no such comment"))
        .also { if (it.userId != user.id) throw HttpError(403, "not your comment") }

private fun Call.report(kind: String, targetId: String, user: User): Map<String, Any> {
    val report = Report(kind, targetId, user.id, json.str("content"), store.now())
    store.reports += report
    return mapOf("id" to store.uuid(), "content" to report.content, "createdAt" to iso(report.createdAt))
}

/** The board, newest last within a page of "time" paging (GET privivan with time and per). */
fun Call.postBoard() = timePage(store.posts, { it.createdAt }) { postItem(it) }

private fun Call.inquiryJson(i: Inquiry) = mapOf(
    "id" to i.id, "title" to i.title, "content" to i.content, "imagePaths" to i.imagePaths, "reply" to i.reply, "updatedAt" to iso(i.updatedAt)
)

fun Router.postRoutes() {
    get("api/v1/posts/others") { list("ids").mapNotNull { id -> store.posts.find { it.id.equals(id, ignoreCase = true) } }.map { postItem(it) } }
    get("api/v1/posts/user") {
        val user = user()
        page(store.posts.filter { it.userId == user.id }.sortedByDescending { it.createdAt }) { postItem(it) }
    }
    get("api/v1/posts/{id}") { postDetail(store.post(path("id"))) }
    get("api/v1/posts/{id}/read") {
        val post = store.post(path("id"))
        post.viewCount++
        mapOf("id" to post.id, "viewCount" to post.viewCount)
    }
    post("api/v1/posts") {
        val user = user()
        if (json.str("title").isBlank()) throw HttpError(400, "a title is required")
        val post = Post(store.uuid(), user.id, json.str("title"), json.str("content"), json.bool("isLocked"), createdAt = store.now())
        store.posts += post
        postDetail(post)
    }
    put("api/v1/posts/{id}") {
        val post = ownPost(user())
        if (json.has("title")) post.title = json.str("title")
        if (json.has("content")) post.content = json.str("content")
        if (json.has("isLocked")) post.isLocked = json.bool("isLocked")
        postDetail(post)
    }
    delete("api/v1/posts/{id}") {
        val post = ownPost(user())
        store.posts.remove(post)
        store.postComments.removeAll { it.postId == post.id }
        mapOf("id" to post.id)
    }
    post("api/v1/posts/{id}/report") { report("post", store.post(path("id")).id, user()) }

    post("api/v1/posts/{id}/comments") {
        val user = user()
        val post = store.post(path("id"))
        if (json.str("content").isBlank()) throw HttpError(400, "a comment needs content")
        val comment = PostComment(store.uuid(), post.id, user.id, json.str("content"), json.str("replyUserId").ifEmpty { null }, store.now())
        store.postComments += comment
        comment(comment)
    }
    put("api/v1/posts/comments/{id}") {
        val comment = ownComment(user())
        if (json.has("content")) comment.content = json.str("content")
        comment(comment)
    }
    delete("api/v1/posts/comments/{id}") {
        val comment = ownComment(user())
        store.postComments.remove(comment)
        mapOf("id" to comment.id)
    }
    post("api/v1/posts/comments/{id}/report") {
        val user = user()
        val comment = store.postComments.find { it.id.equals(path("id"), ignoreCase = true) } ?: throw HttpError(404, "no such comment")
        report("comment", comment.id, user)
    }

    // The tours API's side of the board
    get("api/v1/privivan/{id}/comments") {
        val post = store.post(path("id"))
        timePage(store.postComments.filter { it.postId == post.id }, { it.createdAt }) { comment(it) }
    }
    post("api/v1/privivan/users/report") {
        val user = user()
        val to = json.str("to_user_id")
        store.reports += Report("user", to, user.id, "", store.now())
        mapOf("fromUserId" to json.str("from_user_id", user.id), "toUserId" to to)
    }

    get("api/v2/users/{user}/inquiries") {
        val user = self()
        page(store.inquiries.filter { it.kind == "service" && it.userId == user.id }.sortedByDescending { it.updatedAt }) { inquiryJson(it) }
    }
    post("api/v1/inquiries") {
        val user = user()
        if (json.str("title").isBlank()) throw HttpError(400, "a title is required")
        val inquiry = Inquiry(store.uuid(), "service", user.id, 0, json.str("title"), json.str("content"), json.strs("imagePaths"), "", store.now())
        store.inquiries += inquiry
        inquiryJson(inquiry)
    }
}
