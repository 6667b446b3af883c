package app.ui.placedetail;

import android.view.ViewParent;

import com.airbnb.epoxy.m0_2;
import com.airbnb.epoxy.o0_2;
import com.airbnb.epoxy.o_2;
import com.airbnb.epoxy.p0_2;
import com.airbnb.epoxy.q0_2;
import com.airbnb.epoxy.v_2;
import com.airbnb.epoxy.y_2;
import com.celpin.io.Celpin.R;
import com.io.startrip.ui.places.detail.models.PlaceDetail;

/**
 * Epoxy model for the location info section of a place detail screen. The setters and
 * equals/hashCode use the PlaceInfoModel fields. The four listener fields here only count by
 * whether they are null.
 */
public class PlaceDetailLocationInfoEpoxyModel extends PlaceInfoModel implements y_2<PlaceInfoModel.PlaceInfoHolder>, PlaceDetailLocationInfoModelBuilder {
    private m0_2<PlaceDetailLocationInfoEpoxyModel, PlaceInfoModel.PlaceInfoHolder> boundListener;
    private o0_2<PlaceDetailLocationInfoEpoxyModel, PlaceInfoModel.PlaceInfoHolder> unboundListener;
    private q0_2<PlaceDetailLocationInfoEpoxyModel, PlaceInfoModel.PlaceInfoHolder> visibilityChangedListener;
    private p0_2<PlaceDetailLocationInfoEpoxyModel, PlaceInfoModel.PlaceInfoHolder> visibilityStateChangedListener;

    /**
     * Builds a new holder on every call and ignores the parent view.
     */
    @Override
    protected PlaceInfoHolder t1(ViewParent parent) {
        return new PlaceInfoModel.PlaceInfoHolder();
    }

    @Override
    protected int T0() {
        return R.layout.view_place_detail_location_info;
    }

    /**
     * The bound listener goes first. p1 is called with the position only after the listener
     * returns.
     */
    @Override
    public void G(PlaceInfoModel.PlaceInfoHolder holder, int position) {
        if(boundListener != null) {
            boundListener.a(this, holder, position);
        }

        p1("The model was changed during the bind call.", position);

    }

    @Override
    public void I0(v_2 binding, PlaceInfoModel.PlaceInfoHolder holder, int position) {
        p1("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void N0(o_2 controller) {
        super.N0(controller);
        O0(controller);
    }


    /**
     * Setters call g1() before assigning, then return this as the concrete type for chaining.
     */
    @Override
    public PlaceDetailLocationInfoEpoxyModel setMapClickListener(ld.c_2.l_2 mapClickListener) {
        g1();
        this.mapClickListener = mapClickListener;

        return this;
    }



    @Override
    public PlaceDetailLocationInfoEpoxyModel setPhoneCallClickListener(PhoneCallClickListener phoneCallClickListener) {
        g1();
        this.phoneCallClickListener = phoneCallClickListener;

        return this;
    }

    @Override
    public PlaceDetailLocationInfoEpoxyModel setPlaceDetail(PlaceDetail placeDetail) {
        g1();
        this.placeDetail = placeDetail;

        return this;
    }


    /**
     * The state listener is notified before the superclass, with identical arguments.
     */
    @Override
    public void j1(float visibleHeightPercentage, float visibleWidthPercentage, int visibleHeight, int visibleWidth, PlaceInfoModel.PlaceInfoHolder object) {
        if(visibilityStateChangedListener != null) {
            visibilityStateChangedListener.a(this, object, visibleHeightPercentage, visibleWidthPercentage, visibleHeight, visibleWidth);
        }
        super.j1(visibleHeightPercentage, visibleWidthPercentage, visibleHeight, visibleWidth, object);
    }

    @Override
    public void k1(int visibilityPercentage, PlaceInfoModel.PlaceInfoHolder object) {
        if(visibilityChangedListener != null) {
            visibilityChangedListener.a(this, object, visibilityPercentage);
        }
        super.k1(visibilityPercentage, object);
    }


    /**
     * Cleanup order is reversed here: the superclass first, then the unbound listener.
     */
    @Override
    public void o1(PlaceInfoModel.PlaceInfoHolder holder) {
        super.o1(holder);
        if(unboundListener != null) {
            unboundListener.a(this, holder);
        }

    }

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
            // Listeners are compared only by presence. Swapping one non-null listener for another
            // leaves the models equal. hashCode mirrors this with 1 or 0.
            if((this.boundListener == null) != (that.boundListener == null)) {
                return false;
            } else if((this.unboundListener == null) != (that.unboundListener == null)) {
                return false;
            } else if((this.visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
                return false;
            } else if((this.visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
                return false;
            } else {
                // Depends on PlaceDetail.equals. If that class does not override it, a new
                // instance with the same data makes the models unequal.
                if(this.placeDetail != null) {
                    if(!this.placeDetail.equals(that.placeDetail)) {
                        return false;
                    }
                } else if(that.placeDetail != null) {
                    return false;
                }

                // Map and phone listeners go through equals, so a fresh instance of a class
                // without its own equals counts as a change.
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
     * Must take the same fields in the same order as equals so that equal models hash alike.
     * Example: a super hash of 2 with no listeners gives 2*31+0 = 62 after the first step.
     */
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.boundListener != null?1:0);
        result = 31 * result + (this.unboundListener != null?1:0);
        result = 31 * result + (this.visibilityChangedListener != null?1:0);
        result = 31 * result + (this.visibilityStateChangedListener != null?1:0);
        result = 31 * result + (this.placeDetail != null?this.placeDetail.hashCode():0);
        result = 31 * result + (this.mapClickListener != null?this.mapClickListener.hashCode():0);
        result = 31 * result + (this.phoneCallClickListener != null?this.phoneCallClickListener.hashCode():0);
        return result;
    }

    public String toString() {
        return "PlaceDetailLocationInfoEpoxyModel_{placeDetail=" + this.placeDetail + ", mapClickListener=" + this.mapClickListener + ", phoneCallClickListener=" + this.phoneCallClickListener + "}" + super.toString();
    }

    /**
     * Only narrows the return type for chaining.
     */
    @Override
    public PlaceDetailLocationInfoEpoxyModel a1(long id) {
        super.a1(id);
        return this;
    }

    @Override
    public PlaceDetailLocationInfoEpoxyModel id(CharSequence key) {
        super.b1(key);
        return this;
    }
}
