/*
 * Adapts a row of blog entries on the place detail screen to Epoxy. It creates the holder, names
 * the layout, and keeps a blog list and an item click listener set through chained setters. Epoxy
 * calls addTo while building, handlePreBind before the parent's bind and handlePostBind after it,
 * and unbind when the view is released. The bind hooks verify that the hash saved at addTo still
 * matches, and equals and hashCode over the same fields decide whether Epoxy rebinds the row.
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
import com.io.startrip.ui.common.FourLinedPagerCollectionView;
import com.io.startrip.ui.places.models.PlaceBlog;

import java.util.List;

public class PlaceDetailNaverBlogsEpoxyModel extends PlaceBlogsModel implements GeneratedModel<PlaceBlogsModel.ViewHolder>, PlaceDetailNaverBlogsModelBuilder {
    /**
     * Optional lifecycle callbacks, each triggered only when non-null. Equality and hashing
     * consider only whether each one is set.
     */
    private OnModelBoundListener<PlaceDetailNaverBlogsEpoxyModel, PlaceBlogsModel.ViewHolder> boundListener;
    private OnModelUnboundListener<PlaceDetailNaverBlogsEpoxyModel, PlaceBlogsModel.ViewHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<PlaceDetailNaverBlogsEpoxyModel, PlaceBlogsModel.ViewHolder> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<PlaceDetailNaverBlogsEpoxyModel, PlaceBlogsModel.ViewHolder> visibilityChangedListener;

    @Override
    protected ViewHolder createNewHolder(ViewParent parent) {
        // ViewHolder here resolves to PlaceBlogsModel.ViewHolder, which is inherited as a member
        // type, so each inflated view gets one of those holders.
        return new ViewHolder();
    }

    @Override
    protected int getDefaultLayout() {
        // Epoxy inflates this layout and by default uses its id as the view type for recycling.
        return R.layout.view_place_detail_naver_blogs;
    }

    @Override
    public void handlePostBind(PlaceBlogsModel.ViewHolder holder, int position) {
        // The listener runs before the check, so any field it changes during bind is reported
        // immediately.
        if(boundListener != null) {
            boundListener.onModelBound(this, holder, position);
        }

        // With debug validation on, this throws with this message if the current hash no longer
        // matches the one from addTo.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

    }

    @Override
    public void handlePreBind(EpoxyViewHolder binding, PlaceBlogsModel.ViewHolder holder, int position) {
        // Reports a setter called after addTo but before the parent binds the blogs into the
        // holder.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The model must be in the controller before addWithDebugValidation captures the hash used
        // by the bind checks.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }


    /**
     * Calls onMutation() before storing the list. Returns this as the concrete type so chaining keeps the
     * subclass methods.
     */
    @Override
    public PlaceDetailNaverBlogsEpoxyModel blogs(List<PlaceBlog> blogs) {
        onMutation();
        // The list reference is stored as is, so editing that list afterwards changes equals and
        // hashCode without going through onMutation.
        this.blogs = blogs;

        return this;
    }


    @Override
    public PlaceDetailNaverBlogsEpoxyModel blogItemClickListener(
            FourLinedPagerCollectionView.CollectionItemListener blogItemClickListener) {
        onMutation();
        this.blogItemClickListener = blogItemClickListener;

        return this;
    }


    @Override
    public void onVisibilityChanged(float visibleHeightPercentage, float visibleWidthPercentage, int visibleHeight, int visibleWidth, PlaceBlogsModel.ViewHolder object) {
        if(visibilityChangedListener != null) {
            // The callback sees the model, the holder and the four measurements before the parent
            // class handles them.
            visibilityChangedListener.onVisibilityChanged(this, object, visibleHeightPercentage, visibleWidthPercentage, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(visibleHeightPercentage, visibleWidthPercentage, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityPercentage, PlaceBlogsModel.ViewHolder object) {
        if(visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityPercentage);
        }
        super.onVisibilityStateChanged(visibilityPercentage, object);
    }


    @Override
    public void unbind(PlaceBlogsModel.ViewHolder holder) {
        // The parent's unbind runs before the callback, the reverse of the bound callback's
        // position.
        super.unbind(holder);
        if(unboundListener != null) {
            unboundListener.onModelUnbound(this, holder);
        }

    }

    /**
     * The other object must be this class or a subclass and must pass the parent's equals. The
     * lifecycle listeners are compared only on being null or not, while blogs and
     * blogItemClickListener must be equal or both null. An item listener without its own equals is
     * compared by identity, so recreating it on each build forces a rebind.
     */
    @Override
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else if(!(o instanceof PlaceDetailNaverBlogsEpoxyModel)) {
            return false;
        } else if(!super.equals(o)) {
            return false;
        } else {
            PlaceDetailNaverBlogsEpoxyModel that = (PlaceDetailNaverBlogsEpoxyModel)o;
            if((this.boundListener == null) != (that.boundListener == null)) {
                return false;
            } else if((this.unboundListener == null) != (that.unboundListener == null)) {
                return false;
            } else if((this.visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
                return false;
            } else if((this.visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
                return false;
            } else {
                if(this.blogs != null) {
                    if(!this.blogs.equals(that.blogs)) {
                        return false;
                    }
                } else if(that.blogs != null) {
                    return false;
                }

                if(this.blogItemClickListener != null) {
                    if(!this.blogItemClickListener.equals(that.blogItemClickListener)) {
                        return false;
                    }
                } else if(that.blogItemClickListener != null) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Combines the same fields as equals with a factor of 31 and int wraparound. With a parent
     * hash of 2, no lifecycle listeners and null blogs, the value is 2 × 31^5 = 57258302 before
     * the click listener step.
     */
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.boundListener != null?1:0);
        result = 31 * result + (this.unboundListener != null?1:0);
        result = 31 * result + (this.visibilityStateChangedListener != null?1:0);
        result = 31 * result + (this.visibilityChangedListener != null?1:0);
        result = 31 * result + (this.blogs != null?this.blogs.hashCode():0);
        result = 31 * result + (this.blogItemClickListener != null?this.blogItemClickListener.hashCode():0);
        return result;
    }

    /**
     * Prints blogs and the item listener followed by the parent's string. The lifecycle listeners
     * are not printed.
     */
    public String toString() {
        return "PlaceDetailNaverBlogsEpoxyModel_{blogs=" + this.blogs + ", blogItemClickListener=" + this.blogItemClickListener + "}" + super.toString();
    }

    /**
     * The id overloads pass through to the parent and return this class, so the chain can
     * continue.
     */
    @Override
    public PlaceDetailNaverBlogsEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public PlaceDetailNaverBlogsEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }
}
