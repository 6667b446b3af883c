/*
 * Connects the menu section of the place detail screen to Epoxy. It creates a MenuHolder, names
 * the layout, and holds a place detail and a menu image click listener set through chained
 * setters. Epoxy calls addTo while building, then handlePreBind, the parent's bind and
 * handlePostBind, and later unbind. The bind hooks check that the hash saved at addTo is
 * unchanged, and equals and hashCode over the same fields let Epoxy's diff skip rebinding when
 * nothing differs.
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

public class PlaceDetailMenuInfoEpoxyModel extends MenuModel implements GeneratedModel<MenuModel.MenuHolder>, PlaceDetailMenuInfoModelBuilder {
    /**
     * Optional lifecycle callbacks, each called only when non-null. equals and hashCode compare
     * only whether each is set.
     */
    private OnModelBoundListener<PlaceDetailMenuInfoEpoxyModel, MenuModel.MenuHolder> boundListener;
    private OnModelUnboundListener<PlaceDetailMenuInfoEpoxyModel, MenuModel.MenuHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<PlaceDetailMenuInfoEpoxyModel, MenuModel.MenuHolder> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<PlaceDetailMenuInfoEpoxyModel, MenuModel.MenuHolder> visibilityChangedListener;

    @Override
    protected MenuHolder createNewHolder(ViewParent parent) {
        return new MenuModel.MenuHolder();
    }

    @Override
    protected int getDefaultLayout() {
        // This layout id also acts as Epoxy's default view type, so only models using this layout
        // share recycled views.
        return R.layout.view_place_detail_menus;
    }

    @Override
    public void handlePostBind(MenuModel.MenuHolder holder, int position) {
        // Calling the listener before validation means a change made inside the callback is
        // detected in this same bind.
        if(this.boundListener != null) {
            this.boundListener.onModelBound(this, holder, position);
        }

        // When debug validation is on, this throws with this message if the hash differs from the
        // one taken at addTo.
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

    }

    @Override
    public void handlePreBind(EpoxyViewHolder binding, MenuModel.MenuHolder holder, int position) {
        // Detects a setter called between addTo and binding, before the parent binds stale values
        // into the holder.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        // Adding to the controller comes first, and then the current hash is stored as the
        // baseline for both bind checks.
        super.addTo(controller);
        this.addWithDebugValidation(controller);
    }


    /**
     * onMutation() is called before the field changes. Returning the concrete type keeps chained calls on
     * the subclass.
     */
    @Override
    public PlaceDetailMenuInfoEpoxyModel menuImageClickListener(MenuModel.MenuImageClickListener menuImageClickListener) {
        this.onMutation();
        this.menuImageClickListener = menuImageClickListener;

        return this;
    }


    @Override
    public PlaceDetailMenuInfoEpoxyModel placeDetail(PlaceDetail placeDetail) {
        onMutation();
        // Only the reference is kept, so equality later depends on placeDetail's own equals and on
        // it not being changed in place.
        this.placeDetail = placeDetail;

        return this;
    }


    @Override
    public void onVisibilityChanged(float visibleHeightPercentage, float visibleWidthPercentage, int visibleHeight, int visibleWidth, MenuModel.MenuHolder object) {
        if(this.visibilityChangedListener != null) {
            // The callback receives the measurements before the parent class processes the
            // visibility event.
            this.visibilityChangedListener.onVisibilityChanged(this, object, visibleHeightPercentage, visibleWidthPercentage, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(visibleHeightPercentage, visibleWidthPercentage, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityPercentage, MenuModel.MenuHolder object) {
        if(this.visibilityStateChangedListener != null) {
            this.visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityPercentage);
        }

        super.onVisibilityStateChanged(visibilityPercentage, object);
    }


    @Override
    public void unbind(MenuModel.MenuHolder holder) {
        // The parent unbinds first and the callback follows, which is the opposite order from the
        // bound callback.
        super.unbind(holder);
        if(this.unboundListener != null) {
            this.unboundListener.onModelUnbound(this, holder);
        }

    }

    /**
     * Requires the same class or a subclass and a passing parent equals. The lifecycle listeners
     * are matched only on null or not null, while placeDetail and menuImageClickListener must be
     * equal or both null. A menu listener without its own equals compares by identity, so a new
     * one on each build marks the model as changed.
     */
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
     * Hashes the same fields as equals with a factor of 31 and int wraparound. With a parent hash
     * of 1 and all four listeners set, the four steps give 32, 993, 30784 and then 954305.
     */
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.boundListener != null?1:0);
        result = 31 * result + (this.unboundListener != null?1:0);
        result = 31 * result + (this.visibilityStateChangedListener != null?1:0);
        result = 31 * result + (this.visibilityChangedListener != null?1:0);
        result = 31 * result + (this.placeDetail != null?this.placeDetail.hashCode():0);
        result = 31 * result + (this.menuImageClickListener != null?this.menuImageClickListener.hashCode():0);
        return result;
    }

    /**
     * Prints placeDetail and the menu listener, then the parent's string. The lifecycle listeners
     * are left out.
     */
    public String toString() {
        return "PlaceDetailMenuInfoEpoxyModel_{placeDetail=" + this.placeDetail + ", menuImageClickListener=" + this.menuImageClickListener + "}" + super.toString();
    }

    /**
     * Both overloads call the parent's id and return this class, so chained setters remain
     * available.
     */
    @Override
    public PlaceDetailMenuInfoEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public PlaceDetailMenuInfoEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }
}
