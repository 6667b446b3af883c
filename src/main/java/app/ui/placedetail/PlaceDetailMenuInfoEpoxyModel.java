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
 * Epoxy model for the menu section of a place detail screen. The setters and equals/hashCode use
 * the MenuModel fields. The listener fields here only matter as null or non-null.
 */
public class PlaceDetailMenuInfoEpoxyModel extends MenuModel implements y_2<MenuModel.MenuHolder>, PlaceDetailMenuInfoModelBuilder {
    private m0_2<PlaceDetailMenuInfoEpoxyModel, MenuModel.MenuHolder> boundListener;
    private o0_2<PlaceDetailMenuInfoEpoxyModel, MenuModel.MenuHolder> unboundListener;
    private q0_2<PlaceDetailMenuInfoEpoxyModel, MenuModel.MenuHolder> visibilityChangedListener;
    private p0_2<PlaceDetailMenuInfoEpoxyModel, MenuModel.MenuHolder> visibilityStateChangedListener;

    /**
     * A new holder for each call. The parent is not read.
     */
    @Override
    protected MenuHolder t1(ViewParent parent) {
        return new MenuModel.MenuHolder();
    }

    @Override
    protected int T0() {
        return R.layout.view_place_detail_menus;
    }

    /**
     * The bound listener runs before p1 receives the position.
     */
    @Override
    public void G(MenuModel.MenuHolder holder, int position) {
        if(this.boundListener != null) {
            this.boundListener.a(this, holder, position);
        }

        this.p1("The model was changed during the bind call.", position);

    }

    @Override
    public void I0(v_2 binding, MenuModel.MenuHolder holder, int position) {
        this.p1("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void N0(o_2 controller) {
        super.N0(controller);
        this.O0(controller);
    }


    /**
     * g1() is called before the field changes. Returning the concrete type keeps chained calls on
     * the subclass.
     */
    @Override
    public PlaceDetailMenuInfoEpoxyModel setMenuImageClickListener(MenuModel.MenuImageClickListener menuImageClickListener) {
        this.g1();
        this.menuImageClickListener = menuImageClickListener;

        return this;
    }


    @Override
    public PlaceDetailMenuInfoEpoxyModel setPlaceDetail(PlaceDetail placeDetail) {
        g1();
        this.placeDetail = placeDetail;

        return this;
    }


    /**
     * The state listener first, then the superclass, with unchanged values.
     */
    @Override
    public void j1(float visibleHeightPercentage, float visibleWidthPercentage, int visibleHeight, int visibleWidth, MenuModel.MenuHolder object) {
        if(this.visibilityStateChangedListener != null) {
            this.visibilityStateChangedListener.a(this, object, visibleHeightPercentage, visibleWidthPercentage, visibleHeight, visibleWidth);
        }

        super.j1(visibleHeightPercentage, visibleWidthPercentage, visibleHeight, visibleWidth, object);
    }

    @Override
    public void k1(int visibilityPercentage, MenuModel.MenuHolder object) {
        if(this.visibilityChangedListener != null) {
            this.visibilityChangedListener.a(this, object, visibilityPercentage);
        }

        super.k1(visibilityPercentage, object);
    }


    /**
     * The superclass unbinds before the unbound listener is called, which is the reverse of the
     * bind order.
     */
    @Override
    public void o1(MenuModel.MenuHolder holder) {
        super.o1(holder);
        if(this.unboundListener != null) {
            this.unboundListener.a(this, holder);
        }

    }

    @Override
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else if(!(o instanceof PlaceDetailMenuInfoEpoxyModel)) {
            return false;
        } else if(!super.equals(o)) {
            return false;
        } else {
            PlaceDetailMenuInfoEpoxyModel that = (PlaceDetailMenuInfoEpoxyModel)o;
            // Only the presence of each listener matters. Different non-null instances still
            // compare equal, and hashCode adds just 1 or 0.
            if((this.boundListener == null) != (that.boundListener == null)) {
                return false;
            } else if((this.unboundListener == null) != (that.unboundListener == null)) {
                return false;
            } else if((this.visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
                return false;
            } else if((this.visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
                return false;
            } else {

                // Relies on PlaceDetail.equals. Without an override there, equal data in separate
                // objects compares unequal.
                if(this.placeDetail != null) {
                    if(!this.placeDetail.equals(that.placeDetail)) {
                        return false;
                    }
                } else if(that.placeDetail != null) {
                    return false;
                }

                // A click listener class that lacks its own equals makes every new instance count
                // as different.
                if (this.menuImageClickListener != null) {
                    if (!this.menuImageClickListener.equals(that.menuImageClickListener)) {
                        return false;
                    }
                } else if (that.menuImageClickListener != null) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Same fields and order as equals, so equal models hash alike. Example: a super hash of 1 with
     * every listener set gives 1*31+1 = 32, then 32*31+1 = 993.
     */
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.boundListener != null?1:0);
        result = 31 * result + (this.unboundListener != null?1:0);
        result = 31 * result + (this.visibilityChangedListener != null?1:0);
        result = 31 * result + (this.visibilityStateChangedListener != null?1:0);
        result = 31 * result + (this.placeDetail != null?this.placeDetail.hashCode():0);
        result = 31 * result + (this.menuImageClickListener != null?this.menuImageClickListener.hashCode():0);
        return result;
    }

    public String toString() {
        return "PlaceDetailMenuInfoEpoxyModel_{placeDetail=" + this.placeDetail + ", menuImageClickListener=" + this.menuImageClickListener + "}" + super.toString();
    }

    /**
     * Overridden to return the concrete type.
     */
    @Override
    public PlaceDetailMenuInfoEpoxyModel a1(long id) {
        super.a1(id);
        return this;
    }

    @Override
    public PlaceDetailMenuInfoEpoxyModel id(CharSequence key) {
        super.b1(key);
        return this;
    }
}
