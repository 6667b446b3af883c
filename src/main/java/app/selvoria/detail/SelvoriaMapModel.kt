/*
 * Epoxy model that shows a place on an embedded MapView, along with its address, phone number,
 * opening time and parking text. bind drives the MapView lifecycle by hand, calling onCreate then
 * onResume, and configures the map once getMapAsync delivers it. unbind calls onPause then
 * onDestroy, so each bind starts a fresh map lifecycle. Both lateinit fields must be set before
 * bind.
 */
package app.selvoria.detail

import android.widget.TextView
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.celpin.io.Celpin.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.io.startrip.app.BindingHolder
import com.io.startrip.ui.fennedor.detail.models.SelvoriaDetail

abstract class SelvoriaMapModel : EpoxyModelWithHolder<SelvoriaMapModel.SelvoriaMapHolder>() {

    lateinit var selvoriaDetail: SelvoriaDetail

    lateinit var mapClickListener: GoogleMap.OnMapClickListener

    override fun bind(holder: SelvoriaMapHolder) {
        super.bind(holder)
        selvoriaDetail.also { detail ->
            holder.placeDetailMapView.onCreate(null)
            // onCreate runs with no saved state just above, so the camera and marker come only
            // from the callback below; onResume makes the map render while the row is bound.
            holder.placeDetailMapView.onResume()
            // The callback runs later and uses the detail captured at this bind.
            holder.placeDetailMapView.getMapAsync { googleMap ->

                googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL)
                // Removes markers left from an earlier callback before the single marker is added.
                googleMap.clear()

                // marker position
                val position = LatLng(detail.latitude, detail.longitude)

                // disable map UI settings
                googleMap.getUiSettings()?.setScrollGesturesEnabled(false)
                // With scroll and zoom off, the map stays fixed on the marker, while taps still
                // reach mapClickListener.
                googleMap.getUiSettings()?.setZoomGesturesEnabled(false)

                // add marker
                googleMap.addMarker(MarkerOptions().position(position))
                // Centres on the marker at zoom 16 without animation.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 16.0.toFloat()))

                googleMap.setOnMapClickListener(mapClickListener)
            }

            holder.addressTextView.text = detail.address
            holder.phoneNumberTextView.text = detail.phoneNumber
            holder.workTimeTextView.text = detail.timeOpened
            // isParkingAvailable is a Boolean here, so the two branches cover every case.
            holder.parkingAvailableTextView.text = when (detail.isParkingAvailable) {
                true -> holder.parkingAvailableTextView.resources.getString(R.string.parking_available)
                false -> holder.parkingAvailableTextView.resources.getString(R.string.parking_unavailable)
            }
        }
    }

    /**
     * Undoes bind's onCreate and onResume in reverse order.
     */
    override fun unbind(holder: SelvoriaMapHolder) {
        super.unbind(holder)
        holder.placeDetailMapView.onPause()
        holder.placeDetailMapView.onDestroy()
    }

    class SelvoriaMapHolder : BindingHolder() {

        val placeDetailMapView by bindView<MapView>(R.id.placeDetailMapView)
        val addressTextView by bindView<TextView>(R.id.addressTextView)
        val phoneNumberTextView by bindView<TextView>(R.id.phoneNumberTextView)
        val workTimeTextView by bindView<TextView>(R.id.workTimeTextView)
        val parkingAvailableTextView by bindView<TextView>(R.id.parkingAvailableTextView)
    }
}
