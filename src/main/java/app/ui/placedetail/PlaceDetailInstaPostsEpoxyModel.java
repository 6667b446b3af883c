/*
 * Configures one posts row of a place detail list for Epoxy: it supplies the holder and layout,
 * stores a post list, a path string and a click listener through chained setters, and defines
 * equality over those fields. Epoxy calls addTo while the controller builds, then handlePreBind,
 * the parent's bind, handlePostBind, and later unbind. Setters call onMutation and both bind hooks
 * check against the state saved at addTo, so the fields are expected to stay fixed once the model
 * is added. equals and hashCode read the same fields, and Epoxy's diff uses them to decide whether
 * the row must be rebound.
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
import com.io.startrip.ui.places.detail.models.InstagramPost;

import java.util.List;

public class PlaceDetailInstaPostsEpoxyModel extends InstagramModel implements GeneratedModel<InstagramModel.InstagramHolder>, InstagramPostsBuilder {
    /**
     * Optional lifecycle callbacks. Each hook below calls its callback only when the field is
     * non-null, and equals and hashCode look only at whether each one is set, not at which object
     * it is.
     */
    private OnModelBoundListener<PlaceDetailInstaPostsEpoxyModel, InstagramModel.InstagramHolder> boundListener;
    private OnModelUnboundListener<PlaceDetailInstaPostsEpoxyModel, InstagramModel.InstagramHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<PlaceDetailInstaPostsEpoxyModel, InstagramModel.InstagramHolder> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<PlaceDetailInstaPostsEpoxyModel, InstagramModel.InstagramHolder> visibilityChangedListener;

    @Override
    protected InstagramHolder createNewHolder(ViewParent parent) {
        return new InstagramModel.InstagramHolder();
    }

    @Override
    protected int getDefaultLayout() {
        // By default Epoxy also uses this layout id as the view type, so a view is recycled only
        // between models that share this layout.
        return R.layout.view_place_detail_instagram_posts;
    }

    @Override
    public void handlePostBind(InstagramModel.InstagramHolder holder, int position) {
        // The callback runs before the check below, so a bound listener that changes the model's
        // fields is reported right away.
        if(boundListener != null) {
            boundListener.onModelBound(this, holder, position);
        }

        // When Epoxy's debug validation is on, this compares the current hash with the one
        // recorded at addTo and throws with this message if they differ.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

    }

    @Override
    public void handlePreBind(EpoxyViewHolder binding, InstagramModel.InstagramHolder holder, int position) {
        // Catches changes made after addTo but before binding, such as a setter called on a model
        // the controller already holds.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The parent addTo puts the model into the controller, and addWithDebugValidation then
        // records the hash that both bind checks compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Every setter calls onMutation() before it writes its field. It returns this as the concrete model
     * type, so chained calls keep access to the subclass methods.
     */
    @Override
    public PlaceDetailInstaPostsEpoxyModel setOnInstagramClickListener(InstagramModel.InstagramClickListener instagramClickListener) {
        onMutation();
        this.instagramClickListener = instagramClickListener;

        return this;
    }

    @Override
    public PlaceDetailInstaPostsEpoxyModel setTitle(String instagramPath) {
        onMutation();
        this.instagramPath = instagramPath;

        return this;
    }


    @Override
    public void onVisibilityChanged(float visibleHeightPercentage, float visibleWidthPercentage, int visibleHeight, int visibleWidth, InstagramModel.InstagramHolder object) {
        if(visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, object, visibleHeightPercentage, visibleWidthPercentage, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(visibleHeightPercentage, visibleWidthPercentage, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityPercentage, InstagramModel.InstagramHolder object) {
        if(visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityPercentage);
        }
        super.onVisibilityStateChanged(visibilityPercentage, object);
    }

    @Override
    public PlaceDetailInstaPostsEpoxyModel setInstagramPosts(List<InstagramPost> posts) {
        // Only the reference is stored, so later edits to the same list shift equals and hashCode
        // without passing through onMutation.
        onMutation();
        this.posts = posts;

        return this;
    }

    @Override
    public void unbind(InstagramModel.InstagramHolder holder) {
        // Unlike the bind path, the parent's work runs first here and the callback runs after it.
        super.unbind(holder);
        if(unboundListener != null) {
            unboundListener.onModelUnbound(this, holder);
        }

    }


    /**
     * The other object must be this class or a subclass and must pass the parent's equals. The
     * four lifecycle listeners only need to agree on being set or null, while posts, instagramPath
     * and the click listener must be equal or both null. A click listener without its own equals
     * compares by identity, so a new instance on every build makes the models unequal and causes a
     * rebind.
     */
    @Override
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else if(!(o instanceof PlaceDetailInstaPostsEpoxyModel)) {
            return false;
        } else if(!super.equals(o)) {
            return false;
        } else {
            PlaceDetailInstaPostsEpoxyModel that = (PlaceDetailInstaPostsEpoxyModel)o;
            if((this.boundListener == null) != (that.boundListener == null)) {
                return false;
            } else if((this.unboundListener == null) != (that.unboundListener == null)) {
                return false;
            } else if((this.visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
                return false;
            } else if((this.visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
                return false;
            } else {
                if(this.posts != null) {
                    if(!this.posts.equals(that.posts)) {
                        return false;
                    }
                } else if(that.posts != null) {
                    return false;
                }

                if(this.instagramPath != null) {
                    if(!this.instagramPath.equals(that.instagramPath)) {
                        return false;
                    }
                } else if(that.instagramPath != null) {
                    return false;
                }

                if(this.instagramClickListener != null) {
                    if(!this.instagramClickListener.equals(that.instagramClickListener)) {
                        return false;
                    }
                } else if(that.instagramClickListener != null) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Mixes the same fields as equals, multiplying by 31 at each step and letting int overflow
     * wrap. With a parent hash of 1 and all four listeners null, the result is 31^4 = 923521, and
     * a null posts then gives 28629151.
     */
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.boundListener != null?1:0);
        result = 31 * result + (this.unboundListener != null?1:0);
        result = 31 * result + (this.visibilityStateChangedListener != null?1:0);
        result = 31 * result + (this.visibilityChangedListener != null?1:0);
        result = 31 * result + (this.posts != null?this.posts.hashCode():0);
        result = 31 * result + (this.instagramPath != null?this.instagramPath.hashCode():0);
        result = 31 * result + (this.instagramClickListener != null?this.instagramClickListener.hashCode():0);
        return result;
    }

    /**
     * Prints the three content fields and appends the parent's string. The lifecycle listeners are
     * not printed.
     */
    public String toString() {
        return "PlaceDetailInstaPostsEpoxyModel_{posts=" + this.posts + ", instagramPath=" + this.instagramPath + ", instagramClickListener=" + this.instagramClickListener + "}" + super.toString();
    }

    /**
     * Both id overloads forward to the parent and return this class, so the chain can continue
     * with this model's own setters.
     */
    @Override
    public PlaceDetailInstaPostsEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public PlaceDetailInstaPostsEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

}
