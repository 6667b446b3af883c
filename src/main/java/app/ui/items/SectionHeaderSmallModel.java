/*
 * Describes a section header row that shows a title with a Carousel.Padding, using the
 * view_main_section_header_small layout and the holder type of SectionHeaderModel. The title and
 * padding setters call onMutation before writing and return this. addTo registers the row with an
 * EpoxyController. Before and after each bind, the model checks that its title, padding, parent
 * state and listener presence have not changed since it was added. The same values make up equals
 * and hashCode.
 */
package app.ui.items;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.celpin.io.Celpin.R;

public class SectionHeaderSmallModel extends SectionHeaderModel implements GeneratedModel<SectionHeaderModel.SectionHeaderHolder>, SectionHeaderSmallModelBuilder {
    /**
     * Optional callback run on each bind. It and the next three listener fields enter equality and
     * the hash only as present or absent.
     */
    private OnModelBoundListener<SectionHeaderSmallModel, SectionHeaderHolder> onBindListener;

    private OnModelUnboundListener<SectionHeaderSmallModel, SectionHeaderHolder> onUnbindListener;

    private OnModelVisibilityStateChangedListener<SectionHeaderSmallModel, SectionHeaderHolder> onVisibilityStateChangedListener;

    private OnModelVisibilityChangedListener<SectionHeaderSmallModel, SectionHeaderHolder> onVisibilityChangedListener;

    @Override
    public void handlePostBind(SectionHeaderHolder holder, int position) {
        if (onBindListener != null) {
            // Called before the check, so if the listener changes title or padding the change is
            // caught here.
            onBindListener.onModelBound(this, holder, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SectionHeaderHolder holder) {
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        // The listener sees the visibility values before the parent handles them.
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SectionHeaderHolder holder) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public SectionHeaderSmallModel padding(com.airbnb.epoxy.Carousel.Padding padding) {
        // onMutation comes first so that Epoxy can refuse changes to a model already added to a
        // controller.
        onMutation();
        this.padding = padding;
        return this;
    }

    @Override
    public SectionHeaderSmallModel title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    @Override
    public void addTo(EpoxyController modelController) {
        super.addTo(modelController);
        // Follows super.addTo so the recorded state belongs to the registered model.
        addWithDebugValidation(modelController);
    }

    @Override
    public void unbind(SectionHeaderHolder holder) {
        // The parent unbinds first, and the listener is told afterward.
        super.unbind(holder);

        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof SectionHeaderSmallModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SectionHeaderSmallModel that = (SectionHeaderSmallModel) o;
        if ((onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        if ((title != null) ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        // Padding uses Carousel.Padding's equals; two nulls match, but null and non-null do not.
        return (padding != null) ? padding.equals(that.padding) : that.padding == null;
    }

    @Override
    public int hashCode() {
        // Example: with a parent hash of 1, no listeners, no title and no padding, six
        // multiplications by 31 give 887503681.
        int result = super.hashCode();
        result = 31 * result + ((onBindListener != null) ? 1 : 0);
        result = 31 * result + ((onUnbindListener != null) ? 1 : 0);
        result = 31 * result + ((onVisibilityStateChangedListener != null) ? 1 : 0);
        result = 31 * result + ((onVisibilityChangedListener != null) ? 1 : 0);
        result = 31 * result + ((title != null) ? title.hashCode() : 0);
        result = 31 * result + ((padding != null) ? padding.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SectionHeaderSmallEpoxyModel_{"
                + "title="
                + title +
                ", padding="
                + padding +
                "}" + super.toString();
    }

    @Override
    protected SectionHeaderHolder createNewHolder(ViewParent parent) {
        return new SectionHeaderHolder();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, SectionHeaderHolder holder, int position) {
        // Fails if title, padding or listener presence changed after addTo and before this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public SectionHeaderSmallModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SectionHeaderSmallModel setTitle(CharSequence title) {
        // Sets the id from the given sequence; the displayed title comes from title(String).
        super.id(title);
        return this;
    }

    @Override
    public SectionHeaderSmallModel setTextStyle(EpoxyModel.SpanSizeOverrideCallback textStyle) {
        // Passes the callback to spanSizeOverride and returns this for chaining.
        super.spanSizeOverride(textStyle);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // Layout resource inflated for this header unless another is set.
        return R.layout.view_main_section_header_small;
    }
}
