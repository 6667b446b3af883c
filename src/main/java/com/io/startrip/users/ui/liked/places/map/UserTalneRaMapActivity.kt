/*
 * Shows the places a user has liked as markers on a Google map, with a detail card for the tapped
 * marker. onCreate loads the place list from the view model into placeItemsById and only then
 * starts the map view. onMapReady draws one marker per place, fits the camera around them, and
 * wires marker taps; a tap sets selectedPlace and fills the card, its like button and the
 * copy-address button. A broadcast receiver keeps lastLocation and the card's like display
 * current. Like state is read from the PlaceLikeService cache first and falls back to the selected
 * item's own fields.
 */
package com.io.startrip.users.ui.liked.places.map

import android.Manifest
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.MyPinMapBinding
import app.util.BroadcastSender
import app.util.getPlatformIcon
import com.bumptech.glide.Glide
import com.celpin.io.Celpin.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.io.startrip.app.BaseActivity
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.service.LoginGuard
import com.io.startrip.service.PlaceLikeService
import com.io.startrip.ui.places.detail.PlaceDetailActivity
import com.io.startrip.ui.places.models.PlaceLike
import com.io.startrip.ui.places.models.PlaceMapItem
import javax.inject.Inject
import talnera.UserTalneRaMapViewModel
import place.toPlaceType

class UserTalneRaMapActivity : HiltUserTalneRaMapActivity(), OnMapReadyCallback {

    @Inject
    lateinit var signInActivityService: LoginGuard

    @Inject
    lateinit var eventSender: AnalyticsTracker

    // 장소 ID별 지도 아이템
    private val placeItemsById = mutableMapOf<Int, PlaceMapItem>()

    // 이전 선택했던 마커
    private var selectedPlace: PlaceMapItem? = null

    // 구글 맵 객체
    private var googleMap: GoogleMap? = null

    // 마지막 위치
    private var lastLocation: LatLng? = null

    // 브로드 캐스트 수신자
    private val likeLocationReceiver = LikeLocationReceiver()

    // 뷰 모델
    private lateinit var viewModel: UserTalneRaMapViewModel

    // 바인딩
    private lateinit var binding: MyPinMapBinding

    // 브로드 캐스트 수신자
    private inner class LikeLocationReceiver : BroadcastReceiver() {
        /**
         * Like broadcasts change the card only when they concern the currently selected place;
         * likes for any other place are ignored here.
         */
        override fun onReceive(context: Context, intent: Intent?) {
            when (intent?.action) {
                "com.startrip.io.broadcast.like" -> {
                    // A broadcast without a "like" extra is dropped without changing anything.
                    val like = intent.getParcelableExtra<PlaceLike>("like") ?: return
                    selectedPlace?.takeIf { like.placeId == it.id }?.run {
                        updateLikeState(
                            like.isLiked,
                            like.count
                        )
                    }
                }

                "com.startrip.io.broadcast.location" -> {
                    // Missing coordinates read as 0.0; the value is only used later by the
                    // my-location button.
                    val latitude = intent.getDoubleExtra("latitude", 0.0)
                    val longitude = intent.getDoubleExtra("longitude", 0.0)
                    lastLocation = LatLng(latitude, longitude)
                }
            }
        }
    }

    // 생성
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = MyPinMapBinding.inflate(layoutInflater)

        // 레이아웃 설정
        setContentView(binding.root)

        // 뷰 모델 설정
        viewModel = ViewModelProvider(
            this,
            defaultViewModelProviderFactory
        )[UserTalneRaMapViewModel::class.java]

        // 화면 이름 설정
        trackingId = "user_liked_places_map"

        // 검색 키워드 설정
        referrerName = viewModel.keyword

        // 소스 이름 설정
        sourceName = viewModel.country

        // 좋아요한 장소 목록 조회
        viewModel.getPlaceMapItems().observe(this) { resource ->
            resource.data?.body()?.forEach { item ->
                placeItemsById[item.id] = item
            }
            // GOOGLE MAP
            binding.userTalneRaMapView.onCreate(savedInstanceState)
            // The map view is created and resumed inside the observer, so onMapReady runs only
            // after placeItemsById has been filled. Every further emission repeats these calls.
            binding.userTalneRaMapView.onResume()
            // Triggers onMapReady with this activity as the callback.
            binding.userTalneRaMapView.getMapAsync(this)
        }

        // place item click event
        binding.placeItemBinding.container.setOnClickListener { view ->
            // 탭한 핀의 아이디
            val placeId = view.tag as? Int ?: 0

            // 상세 화면 호출
            val intent = Intent(this, PlaceDetailActivity::class.java).apply {
                // placeId comes from the container tag written by the marker click handler, or 0
                // if no marker has set it yet.
                putExtra("placeId", placeId)
                putExtra("placeName", placeItemsById[placeId]?.titleKo)
            }
            // The analytics event below is sent after the detail screen has been started.
            startActivity(intent)

            // 이벤트 전송
            sendEvent(
                eventSender,
                action = "place_click",
                category = placeId.toString(),
                placement = selectedPlace?.titleKo
            )
        }

        // 뒤로 가기
        binding.backButtonLayout.setOnClickListener {
            // Goes through the override below, so the "back" event is sent here as well.
            onBackPressed()
        }

        // 주소 복사
        binding.copyAddressButton.setOnClickListener { view ->
            val address = view.tag as? String ?: ""
            // The address comes from the button tag written on marker click; it is an empty string
            // if none was set. It is used as both the clip label and the clip text.
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(address, address)
            clipboard.setPrimaryClip(clip)

            Toast.makeText(this, R.string.clipboard_copy_complete, Toast.LENGTH_SHORT).show()

            // -1 marks that no place is selected.
            val placeId = selectedPlace?.id ?: -1

            // 이벤트 전송
            sendEvent(
                eventSender,
                action = "address_copy_click",
                category = placeId.toString(),
                placement = selectedPlace?.titleKo
            )
        }

        // Both actions are handled by likeLocationReceiver; registration here is paired with
        // unregisterReceiver in onDestroy.
        IntentFilter().apply {
            addAction("com.startrip.io.broadcast.location")
            addAction("com.startrip.io.broadcast.like")
        }.let {
            // RECEIVER_NOT_EXPORTED keeps other apps from delivering these actions to the
            // receiver.
            ContextCompat.registerReceiver(this, likeLocationReceiver, it, ContextCompat.RECEIVER_NOT_EXPORTED)
        }
    }

    override fun onResume() {
        super.onResume()
        // Forwards the lifecycle to the MapView, which cannot follow the activity lifecycle by
        // itself.
        binding.userTalneRaMapView.onResume()
    }

    override fun onPause() {
        // The map view is paused before the activity's own pause.
        binding.userTalneRaMapView.onPause()
        super.onPause()
    }

    override fun onStart() {
        // onStart also runs on return from the detail screen, so "show" is sent on every return
        // too.
        super.onStart()

        // 이벤트 전송
        sendEvent(
            eventSender,
            action = "show"
        )
    }

    // GOOGLE MAP 준비 완료
    override fun onMapReady(map: GoogleMap) {

        // map 객체 멤버 변수로 이동
        googleMap = map

        // zoom controls
        map.uiSettings.isZoomControlsEnabled = false
        // The built-in button is hidden; the custom myLocationButton below uses lastLocation from
        // the broadcast instead.
        map.uiSettings.isMyLocationButtonEnabled = false

        // 위치 서비스
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // The blue location dot appears only if fine location was already granted; permission
            // is not requested here.
            map.isMyLocationEnabled = true
        }

        // map click listener
        map.setOnMapClickListener {
            // Tapping empty map hides the card and the copy button, but selectedPlace stays set.
            binding.copyAddressButton.visibility = View.GONE
            binding.placeItemBinding.container.visibility = View.GONE
        }

        // 로케이션 버튼
        binding.myLocationButton.setOnClickListener {
            // If no location broadcast has arrived yet, the camera stays put, but the event is
            // still sent.
            lastLocation?.let {
                val latLng = LatLng(it.latitude, it.longitude)
                // Zoom level 16 is a street-level view centred on the last known location.
                googleMap?.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        latLng,
                        16f
                    )
                )
            }
            // 이벤트 전송
            sendEvent(
                eventSender,
                action = "current_location_click"
            )
        }

        // 지도의 모든 마커를 포함하는 LatLngBounds를 생성합니다.
        val builder = LatLngBounds.Builder()
        // Counts the included points, because LatLngBounds.Builder.build throws when no point has
        // been included.
        var markerCount = 0

        // 세계지도에 마커 표시
        placeItemsById.forEach { (_, place) ->
            val latitude = place.latitude
            // Each place is added to the bounds and gets a marker.
            val longitude = place.longitude
            val latLng = LatLng(latitude, longitude)
            builder.include(latLng)
            markerCount++
            createMarkerOptions(
                place.title,
                place.shortAddress,
                latitude,
                longitude
            ).let {
                // 마커 생성
                addPlaceMarker(place, it)
            }
        }

        // 마커가 추가된 경우에만 실행
        if (markerCount > 0) {
            // Yields the smallest box holding every marker.
            val bounds = builder.build()
            // 화면 너비의 12%를 여백으로 사용합니다.
            val padding =
                (resources.displayMetrics.widthPixels * 0.12).toInt()
            // Uses the full display size rather than the map view's measured size, which lets the
            // bounds update run before the map is laid out. For example, a 1080 px wide screen
            // gives (1080 * 0.12).toInt() = 129 px of padding.
            val cameraUpdate = CameraUpdateFactory.newLatLngBounds(
                bounds,
                resources.displayMetrics.widthPixels,
                resources.displayMetrics.heightPixels,
                padding
            )
            // Jumps without animation so the first frame already shows all markers.
            map.moveCamera(cameraUpdate)
        }

        // 마커 클릭 이벤트
        googleMap?.setOnMarkerClickListener { marker ->

            // 선택한 장소 아이디
            val placeId = marker.tag as? Int ?: return@setOnMarkerClickListener true

            // 선택한 장소 정보
            val place = placeItemsById[placeId]

            // 선택한 장소
            selectedPlace = place

            // selectedPlace is assigned before this check, so an unknown id clears the selection.
            // Returning true consumes the tap, so no info window opens and the camera does not
            // move.
            place ?: return@setOnMarkerClickListener true

            // 장소 아이템
            val item = binding.placeItemBinding

            // 좋아요
            updateLikeState(
                isPlaceLiked(placeId),
                getPinNumber(placeId)
            )

            // 주소
            item.shortAddressTextView.text = place.shortAddress
            // 제목
            item.titleTextView.text = place.title
            // 부제목
            item.subtitleTextView.text = place.subtitle

            // 좋아요 개수
            item.likesNumberTextView.text = "${getString(R.string.my_page_likes)} ${getPinNumber(placeId)}"

            // 출처
            item.thumbnailSourceTextView.text = place.image.source

            // 썸네일 이미지
            Glide.with(this)
                .load(place.image.path)
                .override(600)
                .into(item.thumbnailImageView)

            // 로고 이미지
            val icon = getPlatformIcon(place.image.platform)

            // 플랫폼 로고
            Glide.with(this)
                .load(icon)
                .into(item.thumbnailPlatformImageView)

            // 이벤트 전송
            sendEvent(
                eventSender,
                action = "marker_click",
                category = placeId.toString(),
                placement = place.titleKo
            )

            // 좋아요 설정
            binding.placeItemBinding.likeButton.setOnClickListener {

                // The like request is sent only when requireLogin returns false. The listener is
                // replaced on every marker tap, so it always acts on the place tapped last.
                if (!signInActivityService.requireLogin(
                        trackingId,
                        eventSender
                    )
                ) {

                    // 현재 좋아요 상태를 반전하여 요청
                    viewModel.loadPlaceLike(place.id, !isPlaceLiked(placeId)).observe(this) {
                        // 좋아요 설정
                        it.data?.run {
                            // 브로드 캐스트 좋아요 변경
                            BroadcastSender.broadcastPlaceLike(this@UserTalneRaMapActivity,
                                this
                            )
                        }
                    }
                }
            }

            // 복사 클릭 이벤트 설정
            binding.copyAddressButton.tag = place.address

            // 이동 클릭 이벤트 설정
            binding.placeItemBinding.container.tag = placeId

            binding.copyAddressButton.visibility = View.VISIBLE
            binding.placeItemBinding.container.visibility = View.VISIBLE

            // Returning false keeps the map's default behaviour: it centres on the marker and
            // opens its info window with the title and snippet.
            return@setOnMarkerClickListener false
        }
    }

    override fun onBackPressed() {
        // The event is sent after super, while the activity is already finishing.
        super.onBackPressed()

        // 이벤트 전송
        sendEvent(
            eventSender,
            action = "back"
        )
    }

    // 마커 옵션 생성자
    private fun createMarkerOptions(
        name: String,
        address: String,
        latitude: Double,
        longitude: Double
    ): MarkerOptions {

        // 마커 옵션 생성
        return MarkerOptions().apply {
            // Title and snippet become the info window text shown on marker tap.
            val latLng = LatLng(latitude, longitude)
            position(latLng)
            title(name)
            snippet(address)
        }
    }

    // 마커를 추가하는 함수
    private fun addPlaceMarker(
        place: PlaceMapItem,
        markerOptions: MarkerOptions
    ) {
        // 마커 추가
        googleMap?.addMarker(markerOptions)?.apply {

            // 핀 아이콘
            setIcon(
                BitmapDescriptorFactory.fromBitmap(
                    // 장소 유형별 마커 뷰를 비트맵으로 변환
                    captureViewBitmap(
                        place.placeType.toPlaceType().createMarkerView(
                            this@UserTalneRaMapActivity
                        )
                    )
                )
            )

            // 핀 ID 저장
            tag = place.id
        }
    }

    // 핀 번호
    private fun getPinNumber(placeId: Int): Int {
        // The cached count is preferred because like broadcasts can change it after the list was
        // loaded. The fallback reads selectedPlace rather than the item for placeId, so
        // selectedPlace must already be set, as the marker click handler does.
        return if (PlaceLikeService.hasCachedPlace(placeId)) {
            PlaceLikeService.getLikeCount(placeId)
        } else {
            selectedPlace?.pinNumber ?: 0
        }
    }

    // 좋아요
    private fun isPlaceLiked(placeId: Int): Boolean {
        // Same order as getPinNumber: the cached state wins, then selectedPlace, then false when
        // nothing is selected.
        return if (PlaceLikeService.hasCachedPlace(placeId)) {
            PlaceLikeService.isLiked(placeId)
        } else {
            selectedPlace?.isLiked ?: false
        }
    }

    // 좋아요 상태 변경
    private fun updateLikeState(like: Boolean, likeNumber: Int) {

        // 좋아요 개수
        binding.placeItemBinding.likesNumberTextView.text =
            "${getString(R.string.my_page_likes)} $likeNumber"
        // A filled pink heart marks a liked place; a white outline marks one that is not liked.
        val icon =
            binding.placeItemBinding.likeButton.resources.getDrawable(if (like) R.drawable.ic_heart_filled_pink else R.drawable.ic_heart_line_white)
        // Both the count text and the icon are rewritten together, whether the caller is a marker
        // tap or a like broadcast.
        binding.placeItemBinding.likeButton.setImageDrawable(icon)
    }

    // 마커 아이콘 생성 및 크기 조절
    private fun captureViewBitmap(view: View): Bitmap {
        // 화면 크기 가져오기
        val displayMetrics = DisplayMetrics()
        // Screen size is used only as the measure and layout bounds for the offscreen marker view.
        windowManager.defaultDisplay.getMetrics(displayMetrics)

        // View를 측정하고 배치하기
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // 변경된 크기로 View를 측정하고 배치
        // Raw pixel counts are passed as measure specs; their mode bits are zero, so they read as
        // UNSPECIFIED and the view takes its wrap-content size.
        view.measure(displayMetrics.widthPixels, displayMetrics.heightPixels)
        // Lays the view out at full screen size, but the bitmap below takes only its measured
        // size, so the drawing is cropped to the wrap-content area.
        view.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)

        view.buildDrawingCache()
        // ARGB_8888 keeps transparency, so the marker's background stays see-through on the map.
        val bitmap = Bitmap.createBitmap(
            view.measuredWidth,
            view.measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // Draws the view into the bitmap directly, without attaching it to a window.
        view.draw(canvas)
        return bitmap
    }

    override fun onDestroy() {
        // The map view is destroyed before super; the receiver registered in onCreate is removed
        // afterwards.
        binding.userTalneRaMapView.onDestroy()
        super.onDestroy()
        // 브로드 캐스트 삭제
        unregisterReceiver(likeLocationReceiver)
    }
}
