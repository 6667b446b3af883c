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
import com.io.startrip.ui.places.detail.models.InstagramPost;

import java.util.List;

/**
 * Epoxy model for the Instagram posts section of a place detail screen. The setters and
 * equals/hashCode work on the InstagramModel fields. The four listener fields here only count by
 * whether they are null.
 */
public class PlaceDetailInstaPostsEpoxyModel extends InstagramModel implements y_2<InstagramModel.InstagramHolder>, PlaceDetailInstaPostsEpoxyModelBuilder {
    private m0_2<PlaceDetailInstaPostsEpoxyModel, InstagramModel.InstagramHolder> boundListener;
    private o0_2<PlaceDetailInstaPostsEpoxyModel, InstagramModel.InstagramHolder> unboundListener;
    private q0_2<PlaceDetailInstaPostsEpoxyModel, InstagramModel.InstagramHolder> visibilityChangedListener;
    private p0_2<PlaceDetailInstaPostsEpoxyModel, InstagramModel.InstagramHolder> visibilityStateChangedListener;

    /**
     * Builds a new holder on every call. The parent view is not used.
     */
    @Override
    protected InstagramHolder t1(ViewParent parent) {
        return new InstagramModel.InstagramHolder();
    }

    @Override
    protected int T0() {
        return R.layout.view_place_detail_instagram_posts;
    }

    /**
     * The bound listener, if set, runs before p1 gets the position. Anything the listener does
     * happens before that call.
     */
    @Override
    public void G(InstagramModel.InstagramHolder holder, int position) {
        if(boundListener != null) {
            boundListener.a(this, holder, position);
        }

        p1("The model was changed during the bind call.", position);

    }

    @Override
    public void I0(v_2 binding, InstagramModel.InstagramHolder holder, int position) {
        p1("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void N0(o_2 controller) {
        super.N0(controller);
        O0(controller);
    }

    /**
     * Every setter calls g1() before it writes its field. It returns this as the concrete model
     * type, so chained calls keep access to the subclass methods.
     */
    @Override
    public PlaceDetailInstaPostsEpoxyModel setOnClickListener14(InstagramModel.InstagramClickListener instagramClickListener) {
        g1();
        this.instagramClickListener = instagramClickListener;

        return this;
    }

    @Override
    public PlaceDetailInstaPostsEpoxyModel setTitle(String instagramPath) {
        g1();
        this.instagramPath = instagramPath;

        return this;
    }


    /**
     * The state listener gets the four values first, and the superclass gets the same values after
     * it.
     */
    @Override
    public void j1(float visibleHeightPercentage, float visibleWidthPercentage, int visibleHeight, int visibleWidth, InstagramModel.InstagramHolder object) {
        if(visibilityStateChangedListener != null) {
            visibilityStateChangedListener.a(this, object, visibleHeightPercentage, visibleWidthPercentage, visibleHeight, visibleWidth);
        }
        super.j1(visibleHeightPercentage, visibleWidthPercentage, visibleHeight, visibleWidth, object);
    }

    @Override
    public void k1(int visibilityPercentage, InstagramModel.InstagramHolder object) {
        if(visibilityChangedListener != null) {
            visibilityChangedListener.a(this, object, visibilityPercentage);
        }
        super.k1(visibilityPercentage, object);
    }

    @Override
    public PlaceDetailInstaPostsEpoxyModel setInstagramPosts(List<InstagramPost> posts) {
        g1();
        this.posts = posts;

        return this;
    }

    /**
     * Here the superclass runs before the unbound listener. Bind and the visibility callbacks use
     * the opposite order.
     */
    @Override
    public void o1(InstagramModel.InstagramHolder holder) {
        super.o1(holder);
        if(unboundListener != null) {
            unboundListener.a(this, holder);
        }

    }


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
            // Listeners only count by being present. Two models with different non-null bound
            // listeners still compare equal, and hashCode adds 1 or 0 to match.
            if((this.boundListener == null) != (that.boundListener == null)) {
                return false;
            } else if((this.unboundListener == null) != (that.unboundListener == null)) {
                return false;
            } else if((this.visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
                return false;
            } else if((this.visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
                return false;
            } else {
                // List.equals compares element by element, in order. A null list never equals an
                // empty one.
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

                // Compared with equals. If the listener class does not override it, a new listener
                // instance makes otherwise equal models differ.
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
     * Folds in the same fields, in the same order, as equals, so equal models get equal hashes.
     * Example: a super hash of 5 with only boundListener set gives 5*31+1 = 156 after the first
     * step.
     */
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.boundListener != null?1:0);
        result = 31 * result + (this.unboundListener != null?1:0);
        result = 31 * result + (this.visibilityChangedListener != null?1:0);
        result = 31 * result + (this.visibilityStateChangedListener != null?1:0);
        // A null list adds 0, and an empty list adds its List.hashCode of 1.
        result = 31 * result + (this.posts != null?this.posts.hashCode():0);
        result = 31 * result + (this.instagramPath != null?this.instagramPath.hashCode():0);
        result = 31 * result + (this.instagramClickListener != null?this.instagramClickListener.hashCode():0);
        return result;
    }

    public String toString() {
        return "PlaceDetailInstaPostsEpoxyModel_{posts=" + this.posts + ", instagramPath=" + this.instagramPath + ", instagramClickListener=" + this.instagramClickListener + "}" + super.toString();
    }

    /**
     * Overridden only to narrow the return type so chaining keeps the subclass.
     */
    @Override
    public PlaceDetailInstaPostsEpoxyModel a1(long id) {
        super.a1(id);
        return this;
    }

    @Override
    public PlaceDetailInstaPostsEpoxyModel id(CharSequence key) {
        super.b1(key);
        return this;
    }

}
