/*
 * Wraps the location info row of the place detail screen as an Epoxy model. It creates a
 * PlaceInfoHolder, names the layout, and stores the place detail, a map click listener and a phone
 * call click listener through chained setters. Epoxy runs addTo, handlePreBind, the parent's bind,
 * handlePostBind and unbind in that order, and the two bind hooks check that the state saved at
 * addTo still holds. equals and hashCode cover the three fields plus whether each lifecycle
 * listener is set, and Epoxy's diff relies on them to decide whether to rebind.
 */
package app.ui.placedetail;

import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.celpin.io.Celpin.R;
import com.io.startrip.ui.places.detail.models.PlaceDetail;

public class PlaceDetailLocationInfoEpoxyModel extends PlaceInfoModel implements GeneratedModel<PlaceInfoModel.PlaceInfoHolder>, PlaceDetailLocationInfoModelBuilder {
    /**
     * Optional lifecycle callbacks. Each is invoked only when non-null, and only its presence
     * counts toward equals and hashCode.
     */
    private OnModelBoundListener<PlaceDetailLocationInfoEpoxyModel, PlaceInfoModel.PlaceInfoHolder> boundListener;
    private OnModelUnboundListener<PlaceDetailLocationInfoEpoxyModel, PlaceInfoModel.PlaceInfoHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<PlaceDetailLocationInfoEpoxyModel, PlaceInfoModel.PlaceInfoHolder> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<PlaceDetailLocationInfoEpoxyModel, PlaceInfoModel.PlaceInfoHolder> visibilityChangedListener;

    @Override
    protected PlaceInfoHolder createNewHolder(ViewParent parent) {
        return new PlaceInfoModel.PlaceInfoHolder();
    }

    @Override
    protected int getDefaultLayout() {
        // Epoxy uses this id both to inflate the view and, by default, as the view type for
        // recycling.
        return R.layout.view_place_detail_location_info;
    }

    @Override
    public void handlePostBind(PlaceInfoModel.PlaceInfoHolder holder, int position) {
        // The listener fires before validation, so any change it makes to placeDetail or the
        // listeners is detected in the same bind.
        if(boundListener != null) {
            boundListener.onModelBound(this, holder, position);
        }

        // With debug validation on, this throws if the hash now differs from the one saved when
        // the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

    }

    @Override
    public void handlePreBind(EpoxyViewHolder binding, PlaceInfoModel.PlaceInfoHolder holder, int position) {
        // Runs before the parent binds, so a setter called after addTo is reported before stale
        // data reaches the view.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The order matters: the model is first placed in the controller, and then its hash is
        // captured as the baseline for both bind checks.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }


    /**
     * Setters call onMutation() before assigning, then return this as the concrete type for chaining.
     */
    @Override
    public PlaceDetailLocationInfoEpoxyModel mapClickListener(com.google.android.gms.maps.GoogleMap.OnMapClickListener mapClickListener) {
        onMutation();
        this.mapClickListener = mapClickListener;

        return this;
    }



    @Override
    public PlaceDetailLocationInfoEpoxyModel phoneCallClickListener(PhoneCallClickListener phoneCallClickListener) {
        onMutation();
        this.phoneCallClickListener = phoneCallClickListener;

        return this;
    }

    @Override
    public PlaceDetailLocationInfoEpoxyModel placeDetail(PlaceDetail placeDetail) {
        onMutation();
        this.placeDetail = placeDetail;

        return this;
    }


    @Override
    public void onVisibilityChanged(float visibleHeightPercentage, float visibleWidthPercentage, int visibleHeight, int visibleWidth, PlaceInfoModel.PlaceInfoHolder object) {
        if(visibilityChangedListener != null) {
            // The callback gets the model, the holder and the raw measurements before the parent
            // class sees the event.
            visibilityChangedListener.onVisibilityChanged(this, object, visibleHeightPercentage, visibleWidthPercentage, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(visibleHeightPercentage, visibleWidthPercentage, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityPercentage, PlaceInfoModel.PlaceInfoHolder object) {
        if(visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityPercentage);
        }
        super.onVisibilityStateChanged(visibilityPercentage, object);
    }


    @Override
    public void unbind(PlaceInfoModel.PlaceInfoHolder holder) {
        // Parent unbind runs first and the callback runs second, the reverse of the bind hook's
        // order.
        super.unbind(holder);
        if(unboundListener != null) {
            unboundListener.onModelUnbound(this, holder);
        }

    }

    /**
     * The other object must be this class or a subclass, and the parent's equals must pass. After
     * that, the four lifecycle listeners are matched only on being null or not, and placeDetail,
     * mapClickListener and phoneCallClickListener must be equal or both null. Map and phone
     * listeners without their own equals compare by identity, so recreating them on each build
     * marks the model as changed.
     */
    @Override
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else if(!(o instanceof PlaceDetailLocationInfoEpoxyModel)) {
            return false;
        } else if(!super.equals(o)) {
            return false;
        } else {
            PlaceDetailLocationInfoEpoxyModel that = (PlaceDetailLocationInfoEpoxyModel)o;
            if((this.boundListener == null) != (that.boundListener == null)) {
                return false;
            } else if((this.unboundListener == null) != (that.unboundListener == null)) {
                return false;
            } else if((this.visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
                return false;
            } else if((this.visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
                return false;
            } else {
                if(this.placeDetail != null) {
                    if(!this.placeDetail.equals(that.placeDetail)) {
                        return false;
                    }
                } else if(that.placeDetail != null) {
                    return false;
                }

                if (this.mapClickListener != null) {
                    if (!this.mapClickListener.equals(that.mapClickListener)) {
                        return false;
                    }
                } else if (that.mapClickListener != null) {
                    return false;
                }

                if (this.phoneCallClickListener != null) {
                    if (!this.phoneCallClickListener.equals(that.phoneCallClickListener)) {
                        return false;
                    }
                } else if (that.phoneCallClickListener != null) {
                    return false;
                }
                return true;
            }
        }
    }

    /**
     * Follows the same fields as equals, multiplying by 31 per step with int wraparound. With a
     * parent hash of 0 and everything null, the result stays 0. If only boundListener is set, the
     * value is 1 after that step and 31^6 = 887503681 after the remaining six.
     */
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.boundListener != null?1:0);
        result = 31 * result + (this.unboundListener != null?1:0);
        result = 31 * result + (this.visibilityStateChangedListener != null?1:0);
        result = 31 * result + (this.visibilityChangedListener != null?1:0);
        result = 31 * result + (this.placeDetail != null?this.placeDetail.hashCode():0);
        result = 31 * result + (this.mapClickListener != null?this.mapClickListener.hashCode():0);
        result = 31 * result + (this.phoneCallClickListener != null?this.phoneCallClickListener.hashCode():0);
        return result;
    }

    /**
     * Shows the three content fields followed by the parent's string, and leaves out the lifecycle
     * listeners.
     */
    public String toString() {
        return "PlaceDetailLocationInfoEpoxyModel_{placeDetail=" + this.placeDetail + ", mapClickListener=" + this.mapClickListener + ", phoneCallClickListener=" + this.phoneCallClickListener + "}" + super.toString();
    }

    /**
     * The id overloads delegate to the parent and narrow the return type, so setters can still be
     * chained after id.
     */
    @Override
    public PlaceDetailLocationInfoEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public PlaceDetailLocationInfoEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }
}
