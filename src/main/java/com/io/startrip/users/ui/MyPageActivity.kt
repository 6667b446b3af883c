/*
 * Shows the user's "my page" screen: it inflates the layout, wires each menu item to open another
 * screen or a bottom sheet, and sends an analytics event for the screen and for every tap, each
 * tagged with trackingId. When the activity starts, it observes the user detail from
 * MyPageViewModel. Each loading, success or error state from that source then drives the loader,
 * the profile-edit button and a session-expired dialog. The profile-edit button is disabled while
 * loading and enabled again only after a detail is shown, so the ModifyUserActivity link stays off
 * until the data has arrived.
 */
package com.io.startrip.users.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.DialogBehavior
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.bumptech.glide.Glide
import com.celpin.io.Celpin.R
import com.io.startrip.app.Resource
import com.io.startrip.app.ResourceStatus
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.users.models.UserDetail
import com.io.startrip.users.ui.bookmarked.UserBookmarkedStoriesActivity
import com.io.startrip.users.ui.events.EventsActivity
import com.io.startrip.users.ui.inquiry.InquiriesActivity
import com.io.startrip.users.ui.liked.UserLikesActivity
import com.io.startrip.users.ui.modify.ModifyUserActivity
import com.io.startrip.users.ui.notices.NoticesActivity
import com.io.startrip.users.ui.posts.UserPostsActivity
import com.io.startrip.users.ui.reservations.UserReservationsActivity
import com.io.startrip.users.ui.reviews.UserReviewsActivity
import com.io.startrip.users.ui.themes.FavoriteThemesSelectActivity
import app.ui.binding.MyPageBinding
import javax.inject.Inject

class MyPageActivity : MyPageActivityBase() {

    /**
     * Every click handler, onCreate and onBackPressed send their events through this tracker,
     * passing trackingId as the screen tag.
     */
    @Inject
    lateinit var eventSender: AnalyticsTracker

    private lateinit var viewModel: MyPageViewModel
    private lateinit var binding: MyPageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MyPageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Set before the listeners can fire and before the "show" event, so every event from this
        // screen carries "my_page".
        trackingId = "my_page"

        // The ViewModel is scoped to this activity through ViewModelProvider, so it is kept across
        // configuration changes instead of being rebuilt with the activity.
        viewModel = ViewModelProvider(this, defaultViewModelProviderFactory)[MyPageViewModel::class.java]

        // 클릭 리스너 설정
        binding.userProfileChangeImageView.setOnClickListener { onProfileClick(it) }
        binding.myLikesLayout.setOnClickListener { onLikesClick(it) }
        binding.myBookmarksLayout.setOnClickListener { onBookmarksClick(it) }
        binding.serviceInquiryTextView.setOnClickListener { onInquiriesClick(it) }
        binding.noticesTextView.setOnClickListener { onNoticesClick(it) }
        binding.eventsTextView.setOnClickListener { onEventsClick(it) }
        binding.myFavoritesLayout.setOnClickListener { onFavoriteThemesClick(it) }
        binding.myReviewsLayout.setOnClickListener { onReviewsClick(it) }
        binding.myPostsLayout.setOnClickListener { onPostsClick(it) }
        binding.myBookingsTextView.setOnClickListener { onReservationsClick(it) }
        binding.affiliationInquiryTextView.setOnClickListener { onPartnershipClick(it) }
        binding.settingsButton.setOnClickListener { onSettingsClick(it) }

        // 화면 진입 로그 기록
        eventSender.logEvent("show", trackingId)
    }

    override fun onStart() {
        super.onStart()
        // 유저 정보 로드
        viewModel.getUserDetail().observe(this) {
            onUserStateChanged(it)
        }
    }

    /**
     * 프로필 수정 이동
     */
    private fun onProfileClick(view: View) {
        // With no user token (null or empty), the tap does nothing: no screen opens and no event
        // is logged.
        if (viewModel.sharedService.userToken.isNullOrEmpty()) return

        // Launched for a result with request code 1001.
        startActivityForResult(
            Intent(this, ModifyUserActivity::class.java),
            1001
        )
        eventSender.logEvent("profile_click", trackingId)
    }

    /**
     * 좋아요 목록 이동
     */
    private fun onLikesClick(view: View) {
        // Uses request code 1002, the same code onBookmarksClick passes.
        startActivityForResult(
            Intent(this, UserLikesActivity::class.java),
            1002
        )
        eventSender.logEvent("likes_click", trackingId)
    }

    /**
     * 파트너십 제휴 문의 시트
     */
    private fun onPartnershipClick(view: View) {
        // WRAP_CONTENT makes the sheet only as tall as the partnership layout needs.
        showBottomSheet(
            R.layout.view_partnership_sheet,
            dialogBehavior = BottomSheet(LayoutMode.WRAP_CONTENT)
        )
        eventSender.logEvent("partnership_inquiry_click", trackingId)
    }

    /**
     * 설정 화면 이동
     */
    private fun onSettingsClick(view: View) {
        startActivity(Intent(this, NewSettingsActivity::class.java))
        eventSender.logEvent("setting_click", trackingId)
    }

    /**
     * 찜한 스토리 목록 이동
     */
    private fun onBookmarksClick(view: View) {
        startActivityForResult(
            Intent(this, UserBookmarkedStoriesActivity::class.java),
            1002
        )
        eventSender.logEvent("bookmarks_click", trackingId)
    }

    /**
     * 서비스 문의 목록 이동
     */
    private fun onInquiriesClick(view: View) {
        startActivity(Intent(this, InquiriesActivity::class.java))
        eventSender.logEvent("service_inquiries_click", trackingId)
    }

    /**
     * 공지사항 목록 이동
     */
    private fun onNoticesClick(view: View) {
        startActivity(Intent(this, NoticesActivity::class.java))
        eventSender.logEvent("notices_click", trackingId)
    }

    /**
     * 이벤트 목록 이동
     */
    private fun onEventsClick(view: View) {
        startActivity(Intent(this, EventsActivity::class.java))
        eventSender.logEvent("events_click", trackingId)
    }

    /**
     * 관심 테마 설정 이동
     */
    private fun onFavoriteThemesClick(view: View) {
        startActivity(Intent(this, FavoriteThemesSelectActivity::class.java))
        eventSender.logEvent("favorite_themes_click", trackingId)
    }

    /**
     * 내 리뷰 목록 이동
     */
    private fun onReviewsClick(view: View) {
        startActivity(Intent(this, UserReviewsActivity::class.java))
        eventSender.logEvent("reviews_click", trackingId)
    }

    /**
     * 내 게시글 목록 이동
     */
    private fun onPostsClick(view: View) {
        startActivity(Intent(this, UserPostsActivity::class.java))
        eventSender.logEvent("posts_click", trackingId)
    }

    /**
     * 내 예약 내역 이동
     */
    private fun onReservationsClick(view: View) {
        startActivity(Intent(this, UserReservationsActivity::class.java))
        eventSender.logEvent("reservations_click", trackingId)
    }

    /**
     * 유저 데이터 상태 변경 처리
     */
    private fun onUserStateChanged(it: Resource<UserDetail>) {
        // Any status other than LOADING, SUCCESS or ERROR is ignored, so the loader and the button
        // keep their current state.
        when (it.status) {
            ResourceStatus.LOADING -> {
                loader.show()
                // Blocks opening the profile editor while the detail is being fetched;
                // showUserDetail turns it back on.
                binding.userProfileChangeImageView.isEnabled = false
            }
            ResourceStatus.SUCCESS -> {
                loader.dismiss()
                // If SUCCESS carries no data, the old name and email stay on screen and the
                // profile button stays disabled.
                it.data?.let { detail -> showUserDetail(detail) }
            }
            ResourceStatus.ERROR -> {
                loader.dismiss()
                // Any ERROR is shown as an expired session, and pressing confirm closes this
                // screen. The button is not re-enabled on this path.
                MaterialDialog(this).show {
                    title(R.string.user_session_expired_title)
                    message(R.string.user_session_expired_message)
                    positiveButton(R.string.text_confirm) { finish() }
                }
            }
            else -> Unit
        }
    }

    /**
     * 유저 상세 정보 UI 업데이트
     */
    private fun showUserDetail(userDetail: UserDetail) {
        binding.nameTextView.text = userDetail.name
        binding.emailTextView.text = userDetail.email

        // Glide.with(this) ties the request to this activity's lifecycle, and the placeholder
        // shows until the image loads.
        Glide.with(this)
            .load(userDetail.imagePath)
            .placeholder(R.drawable.ic_placeholder_profile)
            .into(binding.userImageView)

        // This is the only place that re-enables the button after LOADING disabled it.
        binding.userProfileChangeImageView.isEnabled = true
    }

    /**
     * 바텀 시트 다이얼로그 표시
     */
    private fun showBottomSheet(layout: Int, dialogBehavior: DialogBehavior) {
        MaterialDialog(this, dialogBehavior).apply {
            // The layout is wrapped in a scrolling container, so a sheet taller than the screen
            // can still be scrolled.
            customView(layout, scrollable = true, horizontalPadding = true)
            cornerRadius(16f)
            show()
        }
    }

    /**
     * 뒤로가기 시 이벤트 기록
     */
    override fun onBackPressed() {
        // The "back" event is sent after the default back handling has run.
        super.onBackPressed()
        eventSender.logEvent("back", trackingId)
    }
}
