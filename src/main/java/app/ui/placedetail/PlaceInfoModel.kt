/*
 * Shows a place's address, phone number, opening hours and parking status next to a small Google
 * map centred on its coordinates. bind drives the MapView lifecycle by hand, calling onCreate and
 * onResume before getMapAsync, and unbind undoes this with onPause and onDestroy. The map itself
 * is set up in initializeMap once the GoogleMap is ready. Map taps and the phone button go to
 * caller-supplied listeners.
 */
package app.ui.placedetail

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.celpin.io.Celpin.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.io.startrip.app.BindingHolder
import com.io.startrip.ui.places.detail.models.PlaceDetail

abstract class PlaceInfoModel : EpoxyModelWithHolder<PlaceInfoModel.PlaceInfoHolder>() {
    /**
     * Runs in the getMapAsync callback; it drops one marker at the place and moves the camera
     * there at zoom level 16, with scroll gestures turned off so drags do not pan the map.
     */
    private fun initializeMap(placeDetail: PlaceDetail, epoxyModel: PlaceInfoModel, map: GoogleMap) {
        map.mapType = GoogleMap.MAP_TYPE_NORMAL

        val location = LatLng(placeDetail.latitude, placeDetail.longitude)
        map.uiSettings?.isScrollGesturesEnabled = false
        map.uiSettings?.isMapToolbarEnabled = false
        map.addMarker(MarkerOptions().position(location))
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 16f))
        map.setOnMapClickListener(epoxyModel.mapClickListener)
    }

    @EpoxyAttribute
    lateinit var placeDetail: PlaceDetail

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var mapClickListener: GoogleMap.OnMapClickListener

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var phoneCallClickListener: PhoneCallClickListener

    override fun bind(holder: PlaceInfoHolder) {
        super.bind(holder)

        val placeDetail = this.placeDetail

        // A MapView has to receive onCreate before it can load a map; null means there is no saved
        // map state to restore.
        holder.placeDetailMapView.onCreate(null)
        holder.placeDetailMapView.onResume()
        val epoxyModel = this
        holder.placeDetailMapView.getMapAsync { googleMap -> initializeMap(placeDetail, epoxyModel, googleMap) }
        
        holder.addressTextView.text = placeDetail.address
        holder.phoneNumberTextView.text = placeDetail.phoneNumber
        holder.workTimeTextView.text = placeDetail.timeOpened
        // Picks one of two string resources from the boolean flag.
        holder.parkingAvailableTextView.text = if (placeDetail.isParkingAvailable) holder.parkingAvailableTextView.resources.getString(R.string.parking_available) else holder.parkingAvailableTextView.resources.getString(R.string.parking_unavailable)
        
        // Dashes are removed only to decide visibility, so 02-123-4567 keeps the button, while a
        // number made only of dashes or blanks hides it.
        val phoneNumber = placeDetail.phoneNumber.replace("-", "")
        holder.phoneCallButton.visibility = if (!phoneNumber.isBlank()) View.VISIBLE else View.GONE
        // The listener gets the original number with its dashes, read from placeDetail when the
        // tap happens.
        holder.phoneCallButton.setOnClickListener { dialPhoneNumber(epoxyModel, it) }
    }

    override fun unbind(holder: PlaceInfoHolder) {
        // Pausing before destroying mirrors the onCreate and onResume calls made in bind.
        holder.placeDetailMapView.onPause()
        holder.placeDetailMapView.onDestroy()
        super.unbind(holder)
    }

    private fun dialPhoneNumber(epoxyModel: PlaceInfoModel, it: View) {
        epoxyModel.phoneCallClickListener.onPhoneCall(epoxyModel.placeDetail.phoneNumber)
    }

    interface PhoneCallClickListener {
        fun onPhoneCall(phoneNumber: String)
    }

    class PlaceInfoHolder : BindingHolder() {
        val placeDetailMapView by bindView<MapView>(R.id.placeDetailMapView)
        val addressTextView by bindView<TextView>(R.id.addressTextView)
        val phoneNumberTextView by bindView<TextView>(R.id.phoneNumberTextView)
        val workTimeTextView by bindView<TextView>(R.id.workTimeTextView)
        val parkingAvailableTextView by bindView<TextView>(R.id.parkingAvailableTextView)
        val phoneCallButton by bindView<TextView>(R.id.phoneCallButton)
    }
}
