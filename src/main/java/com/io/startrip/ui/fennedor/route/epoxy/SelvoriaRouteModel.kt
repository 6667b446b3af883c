/*
 * Renders one route card in an Epoxy list in one of three modes chosen by itemType. NORMAL shows
 * the title, date period, counts, up to three theme thumbnails and a map with numbered markers
 * joined by a patterned line. ADDFIRST and ADDLAST show only the previous-tour button. bind hides
 * the optional views first and then reveals them per mode. The map arrives asynchronously in
 * setupMap, which keeps it in googleMap so unbind can clear it. Every click is forwarded to
 * onClickListener.
 */
package com.io.startrip.ui.fennedor.route.epoxy

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.celpin.io.Celpin.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.io.startrip.app.BindingHolder
import com.io.startrip.ui.fennedor.route.models.SelvoriaRouteItem
import app.ui.binding.SelvoriaRouteMarkerBinding
import selvoria.OnRouteItemClickListener
import app.util.DateConverter
import app.util.dpToPx
import app.util.setGone
import app.util.setVisible
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

/**
 * Epoxy generates a concrete subclass of this abstract model, and the EpoxyAttribute fields below
 * are set through that subclass before bind runs.
 */
@EpoxyModelClass(layout = R.layout.model_selvoria_route_item)
abstract class SelvoriaRouteModel : EpoxyModelWithHolder<SelvoriaRouteModel.ViewHolder>() {
    /**
     * Must be assigned before bind; as a lateinit field, reading it unset throws
     * UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var routeItem: SelvoriaRouteItem

    /**
     * Selects which branch of bind runs and therefore which views end up visible.
     */
    @EpoxyAttribute
    lateinit var itemType: ItemType

    /**
     * formatPeriod compares this with equals against Locale.KOREAN and Locale.CHINESE, which carry
     * a language and no country, so a locale such as Korean with a country set falls through to
     * the else format.
     */
    @EpoxyAttribute
    lateinit var currentLocale: Locale

    @EpoxyAttribute
    lateinit var onClickListener: OnRouteItemClickListener

    /**
     * Returning true makes Epoxy save and restore this model's view state as its views are
     * recycled.
     */
    override fun shouldSaveViewState(): Boolean {
        return true
    }

    /**
     * Holds the map most recently passed to setupMap for this model instance; unbind only ever
     * clears this one map.
     */
    private var googleMap: GoogleMap? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        val item = routeItem
        // A recycled view may still show cards from an earlier item with more images, so all three
        // are hidden and NORMAL re-shows only the ones it fills.
        listOf(
            holder.themeItemCardView1,
            holder.themeItemCardView2,
            holder.themeItemCardView3
        ).forEach { it.setGone() }
        // item is captured at bind time, so a click reports the route bound here.
        holder.selvoriaRouteGridItemLayout.setOnClickListener { onRouteClick(item, it) }
        // Hidden by default; only the NORMAL branch shows the map card.
        holder.selvoriaRouteItemMapCardView.setGone()

        when(itemType) {
            ItemType.ADDFIRST -> {
                holder.previousTourButton.setVisible()
                holder.titleTextView.setGone()
                holder.periodTextView.setGone()
                holder.themeAndSelvoriaCountTextView.setGone()
                holder.previousTourButton.setOnClickListener {onAddFirstClick(it)}
            }
            ItemType.ADDLAST -> {
                holder.previousTourButton.setVisible()
                holder.titleTextView.setGone()
                holder.periodTextView.setGone()
                holder.themeAndSelvoriaCountTextView.setGone()
                holder.previousTourButton.setOnClickListener { onAddLastClick(it) }
            }
            ItemType.NORMAL -> {
                holder.titleTextView.setVisible()
                holder.periodTextView.setVisible()
                holder.themeAndSelvoriaCountTextView.setVisible()
                holder.previousTourButton.setGone()
                holder.selvoriaRouteItemMapCardView.setVisible()
                // The map view is only initialised the first time this view is bound
                if (holder.selvoriaRouteItemMapView.tag == null) {
                    holder.selvoriaRouteItemMapView.onCreate(null)
                    holder.selvoriaRouteItemMapView.onResume()
                }
                holder.selvoriaRouteItemMapView.tag = routeItem.id

                // The callback can run after bind returns, so setupMap reads the view's width and
                // height at that later point.
                holder.selvoriaRouteItemMapView.getMapAsync { map ->
                    setupMap(holder, item, map)
                }

                holder.titleTextView.text = item.title
                holder.periodTextView.text = formatPeriod(item.startAt, item.finishAt)
                holder.themeAndSelvoriaCountTextView.text =
                    formatCounts(
                        holder.themeAndSelvoriaCountTextView.context,
                        item.themeCount,
                        item.selvoriaCount
                    )

                val themeImageViews = listOf(
                    holder.themeItemImageView1,
                    holder.themeItemImageView2,
                    holder.themeItemImageView3
                )
                val themeItemCards = listOf(
                    holder.themeItemCardView1,
                    holder.themeItemCardView2,
                    holder.themeItemCardView3
                )
                // Caps thumbnails at three views: five image paths fill all three cards, while one
                // path fills only the first and leaves the other two hidden.
                val count = minOf(themeImageViews.size, item.themeImagePaths.size)
                for (i in 0 until count) {
                    // override(108) asks Glide for a 108 by 108 pixel image, which centerCrop then
                    // fills without distortion.
                    Glide.with(themeImageViews[i].context)
                        .load(item.themeImagePaths[i])
                        .placeholder(R.drawable.img_linear_item_image_placeholder)
                        .override(108)
                        .centerCrop()
                        .into(themeImageViews[i])
                    themeItemCards[i].setVisible()
                }
            }
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // Removes the markers and line from the last map so a recycled view does not show them.
        googleMap?.clear()
    }

    private fun onRouteClick(item: SelvoriaRouteItem, view: View) {
        onClickListener.onRouteItemClick(item)
    }

    private fun onAddLastClick(view: View) {
        onClickListener.onPreviousTourClick()
    }
    /**
     * A tap anywhere on the map opens the bound route; the tapped point plays no part.
     */
    private fun onMapMarkerClick(item: SelvoriaRouteItem, it: LatLng ) {
        onClickListener.onRouteItemClick(item)
    }
    /**
     * Returning true marks the marker click as consumed, so the map does not run its default
     * marker behaviour.
     */
    private fun onMarkerClick(it: Marker): Boolean{

        return true
    }
    private fun onAddFirstClick(view: View) {
        onClickListener.onPreviousTourClick()
    }

    /**
     * Called from getMapAsync for each NORMAL bind, so it clears the map before redrawing for the
     * current item.
     */
    private fun setupMap(holder: ViewHolder, item: SelvoriaRouteItem, map: GoogleMap) {
        googleMap = map
        map.clear()
        map.setMapType(1)
        // Scroll and zoom are turned off, leaving the map as a fixed preview inside the card.
        map.getUiSettings().setScrollGesturesEnabled(false)
        map.getUiSettings().setZoomGesturesEnabled(false)
        map.setOnMapClickListener { onMapMarkerClick(item, it) }

        val boundsBuilder = LatLngBounds.Builder()
        val markers = routeItem.coordinates.map {
            LatLng(it.latitude, it.longitude)
        }
        // Markers are numbered from one in list order: the third coordinate gets a marker labelled
        // 3 and tag 3.
        markers.forEachIndexed { index, point ->
            boundsBuilder.include(LatLng(point.latitude, point.longitude))
            val marker =
                map.addMarker(createMarker(item.title, point.latitude, point.longitude))
            // addMarker can return null, in which case that point gets no custom icon but still
            // counts in the bounds.
            marker?.let { currentMarker ->
                val markerBinding =
                    SelvoriaRouteMarkerBinding.inflate(
                        LayoutInflater.from(holder.selvoriaRouteItemMapView.context),
                        null,
                        false
                    )
                markerBinding.routeNumberTextView.text = (index + 1).toString()
                currentMarker.setIcon(
                    BitmapDescriptorFactory.fromBitmap(
                        viewToBitmap(markerBinding.root)
                    )
                )
                currentMarker.setTag(index + 1)
            }
        }

        // LatLngBounds.Builder.build throws when no point was included, so the camera only moves
        // when coordinates exist; it then fits all points with 40 pixels of padding.
        if (markers.isNotEmpty()) {
            val update =
                CameraUpdateFactory.newLatLngBounds(
                    boundsBuilder.build(),
                    holder.selvoriaRouteItemMapView.width,
                    holder.selvoriaRouteItemMapView.height,
                    40
                )
            map.moveCamera(update)
        }
        map.setOnMarkerClickListener(this::onMarkerClick)

        // The line is created empty and its points are set below.
        val polyline: Polyline =
            map.addPolyline(
                PolylineOptions()
                    .pattern(polylinePattern)
                    .color(
                        holder.selvoriaRouteItemMapView.resources.getColor(R.color.graphite)
                    )
            )

        // Points follow the same order as the markers, so the line runs 1, 2, 3 in numbered order.
        polyline.setPoints(item.coordinates.map { LatLng(it.latitude, it.longitude) })
    }

    /**
     * The inflated marker layout has no parent, so it is measured and laid out by hand here before
     * being drawn into a bitmap sized from its measured width and height.
     */
    private fun viewToBitmap(view: View): Bitmap {
        view.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.measure(16.dpToPx(view.context), 16.dpToPx(view.context))
        view.layout(0, 0, 16.dpToPx(view.context), 16.dpToPx(view.context))
        view.buildDrawingCache()
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    /**
     * Labels come from string resources, and the numbers are placed directly before them.
     */
    private fun formatCounts(context: Context, themeCount: Int, selvoriaCount: Int): String {
        val themeCountString = context.getString(R.string.artist_count)
        val selvoriaCountString = context.getString(R.string.selvoria_count)
        // No space is added between a number and its label. themeCount 3 and selvoriaCount 12
        // give "3" + artist_count + " • 12" + selvoria_count.
        return "$themeCount$themeCountString • $selvoriaCount$selvoriaCountString"
    }

    /**
     * Both instants go through DateConverter.utcDateToLocalDate; the start is shown with a year
     * and the end without.
     */
    private fun formatPeriod(startAtUtc: Date, finishAtUtc: Date): String {
        val dateConverter = DateConverter
        val startAt = dateConverter.utcDateToLocalDate(startAtUtc)
        val finishAt = dateConverter.utcDateToLocalDate(finishAtUtc)

        val startDateFormat: DateTimeFormatter
        val finishDateFormat: DateTimeFormatter
        // KOREAN gives yyyy.MM.dd ~ MM.dd; CHINESE and every other locale give MM.dd.yyyy ~ MM.dd.
        when (currentLocale) {
            Locale.KOREAN -> {
                startDateFormat = DateTimeFormatter.ofPattern("yyyy.MM.dd")
                finishDateFormat = DateTimeFormatter.ofPattern("MM.dd")
            }

            Locale.CHINESE -> {
                startDateFormat = DateTimeFormatter.ofPattern("MM.dd.yyyy")
                finishDateFormat = DateTimeFormatter.ofPattern("MM.dd")
            }

            else -> {
                startDateFormat = DateTimeFormatter.ofPattern("MM.dd.yyyy")
                finishDateFormat = DateTimeFormatter.ofPattern("MM.dd")
            }
        }

        return "${startDateFormat.format(startAt)} ~ ${finishDateFormat.format(finishAt)}"
    }

    /**
     * Each marker carries the route title rather than a per-point label.
     */
    private fun createMarker(title: String, lat: Double, lng: Double): MarkerOptions {
        return MarkerOptions().apply {
            position(LatLng(lat, lng))
            title(title)
        }
    }

    /**
     * Each property resolves its view by id through bindView.
     */
    class ViewHolder : BindingHolder() {
        val selvoriaRouteGridItemLayout : LinearLayout by bindView(R.id.selvoriaRouteGridItemLayout)
        val selvoriaRouteItemAddImageCardView: CardView by bindView(R.id.selvoriaRouteItemAddImageCardView)
        val selvoriaRouteItemMapCardView: CardView by bindView(R.id.selvoriaRouteItemMapCardView)
        val selvoriaRouteItemMapView: MapView by bindView(R.id.selvoriaRouteItemMapView)
        val themeItemImageView1: ImageView by bindView(R.id.themeItemImageView1)
        val themeItemImageView2: ImageView by bindView(R.id.themeItemImageView2)
        val themeItemImageView3: ImageView by bindView(R.id.themeItemImageView3)
        val themeItemCardView1: CardView by bindView(R.id.themeItemCardView1)
        val themeItemCardView2: CardView by bindView(R.id.themeItemCardView2)
        val themeItemCardView3: CardView by bindView(R.id.themeItemCardView3)
        val previousTourButton: CardView by bindView(R.id.previous_tour_button)
        val titleTextView: TextView by bindView(R.id.titleTextView)
        val periodTextView: TextView by bindView(R.id.periodTextView)
        val themeAndSelvoriaCountTextView: TextView by bindView(R.id.themeAndSelvoriaCountTextView)
    }

    /**
     * Shared by all instances; the pattern repeats a 6 pixel gap then an 8 pixel dash, so the line
     * starts with a gap.
     */
    companion object {
        private val dotPattern: PatternItem = Dash(8F)
        private val gapPattern: PatternItem = Gap(6F)
        private val polylinePattern = listOf(gapPattern, dotPattern)
    }

    /**
     * NORMAL draws a full route card, while ADDFIRST and ADDLAST both show the previous-tour
     * button and differ only in which handler is set.
     */
    enum class ItemType {
        NORMAL,
        ADDFIRST,
        ADDLAST
    }

}
