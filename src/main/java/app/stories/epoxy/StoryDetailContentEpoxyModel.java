/*
 * Epoxy model that shows one story's web content from a single contentURL field. The value is set
 * through the StoryDetailContentModelBuilder contract, and onMutation() runs before the field is
 * written. addTo records the model's hashCode, and the pre- and post-bind hooks check that it has
 * not changed. Optional bind, unbind and visibility listeners are called around the superclass
 * handlers. equals and hashCode cover the listeners' presence and contentURL.
 */
package app.stories.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.celpin.io.Celpin.R;

/**
 * Implementing the builder interface lets callers chain setIds and setContentURL through that
 * interface type while getting this class back.
 */
public class StoryDetailContentEpoxyModel extends WebStoryModel implements GeneratedModel<WebStoryModel.WebStoryHolder>, StoryDetailContentModelBuilder {
    /**
     * Each listener stays null unless assigned; only its null-ness takes part in equals and
     * hashCode.
     */
    private OnModelBoundListener<StoryDetailContentEpoxyModel, WebStoryHolder> onBind;
    private OnModelUnboundListener<StoryDetailContentEpoxyModel, WebStoryHolder> onUnbind;
    private OnModelVisibilityStateChangedListener<StoryDetailContentEpoxyModel, WebStoryHolder> onVisibilityStateChanged;
    private OnModelVisibilityChangedListener<StoryDetailContentEpoxyModel, WebStoryHolder> onVisibilityChanged;

    /**
     * contentURL is the only data field in equality, so changing it is what makes the controller
     * treat the item as changed.
     */
    @Override
    public StoryDetailContentEpoxyModel setContentURL(String contentURL) {
        onMutation();
        this.contentURL = contentURL;
        return this;
    }

    /**
     * Listener first, then the check, so a listener that edits this model during bind fails debug
     * validation.
     */
    @Override
    public void handlePostBind(WebStoryHolder holder, int position) {
        OnModelBoundListener<StoryDetailContentEpoxyModel, WebStoryHolder> cl = this.onBind;
        if (cl != null) {
            cl.onModelBound(this, holder, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Forwards the visibility figures to the listener before the superclass sees them.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, WebStoryHolder holder) {
        OnModelVisibilityChangedListener<StoryDetailContentEpoxyModel, WebStoryHolder> cl = this.onVisibilityChanged;
        if (cl != null) {
            cl.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, WebStoryHolder holder) {
        OnModelVisibilityStateChangedListener<StoryDetailContentEpoxyModel, WebStoryHolder> cl = this.onVisibilityStateChanged;
        if (cl != null) {
            cl.onVisibilityStateChanged(this, holder, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * The superclass unbinds before the listener is told.
     */
    @Override
    public void unbind(WebStoryHolder holder) {
        super.unbind(holder);
        OnModelUnboundListener<StoryDetailContentEpoxyModel, WebStoryHolder> cl = this.onUnbind;
        if (cl != null) {
            cl.onModelUnbound(this, holder);
        }

    }

    /**
     * The hashCode recorded here is the reference value for handlePreBind and handlePostBind.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        this.addWithDebugValidation(controller);
    }

    /**
     * Besides class, superclass equality and listener presence, only contentURL is compared, with
     * null equal only to null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof StoryDetailContentEpoxyModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            StoryDetailContentEpoxyModel that = (StoryDetailContentEpoxyModel)o;
            if ((this.onBind == null) != (that.onBind == null)) {
                return false;
            } else if ((this.onUnbind == null) != (that.onUnbind == null)) {
                return false;
            } else if ((this.onVisibilityStateChanged == null) != (that.onVisibilityStateChanged == null)) {
                return false;
            } else if ((this.onVisibilityChanged == null) != (that.onVisibilityChanged == null)) {
                return false;
            } else {
                String contentURL = this.contentURL;
                String otherContentURL = that.contentURL;
                if (contentURL != null) {
                    if (!contentURL.equals(otherContentURL)) {
                        return false;
                    }
                } else if (otherContentURL != null) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Example: super gives 1, no listeners and a null contentURL, so the result is 1 × 31^5 =
     * 28629151.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.onBind != null ? 1 : 0);
        result = 31 * result + (this.onUnbind != null ? 1 : 0);
        result = 31 * result + (this.onVisibilityStateChanged != null ? 1 : 0);
        result = 31 * result + (this.onVisibilityChanged != null ? 1 : 0);
        result = 31 * result + (this.contentURL != null ? this.contentURL.hashCode() : 0);
        return result;
    }

    /**
     * Shows contentURL followed by the superclass text.
     */
    @Override
    public String toString() {
        return "StoryDetailContentEpoxyModel_{contentURL=" + this.contentURL + "}" + super.toString();
    }

    /**
     * The parent view is not used.
     */
    @Override
    protected WebStoryHolder createNewHolder(ViewParent parent) {
        return new WebStoryHolder();
    }

    /**
     * Fails under debug validation if a setter ran after addTo.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, WebStoryHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public StoryDetailContentEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Satisfies the builder contract and forwards to the superclass id(Number...).
     */
    @Override
    public StoryDetailContentEpoxyModel setIds(Number... ids) {
        // An empty call passes id a zero-length array.
        super.id(ids);
        return this;
    }

    /**
     * Default layout for this content item.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.story_detail_web_content;
    }
}
