/*
 * Describes a header row that shows a title with a Carousel.Padding, using the
 * view_main_title_header layout and the holder type of HeaderModel. The title and padding setters
 * call onMutation before writing and return this for chaining. Once addTo has registered the row,
 * handlePreBind and handlePostBind check that nothing changed since then. The compared state is
 * the parent's values, whether each listener is present, the title and the padding, and these are
 * also the parts of equals and hashCode.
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

public class TitleHeaderModel extends HeaderModel implements GeneratedModel<HeaderModel.HeaderHolder>, TitleHeaderModelBuilder {
    /**
     * Optional callback run after each bind. With the three fields below, it enters equality and
     * the hash only by being present or absent.
     */
    private OnModelBoundListener<TitleHeaderModel, HeaderHolder> onBindListener;

    private OnModelUnboundListener<TitleHeaderModel, HeaderHolder> onUnbindListener;

    private OnModelVisibilityStateChangedListener<TitleHeaderModel, HeaderHolder> onVisibilityStateChangedListener;

    private OnModelVisibilityChangedListener<TitleHeaderModel, HeaderHolder> onVisibilityChangedListener;

    @Override
    public void handlePostBind(HeaderHolder holder, int position) {
        if (onBindListener != null) {
            // The listener fires before the check, so a change it makes to title or padding is
            // caught.
            onBindListener.onModelBound(this, holder, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, HeaderHolder holder) {
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, HeaderHolder holder) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public TitleHeaderModel padding(com.airbnb.epoxy.Carousel.Padding padding) {
        // onMutation runs before the write so that a change to a model already added to a
        // controller can be rejected.
        onMutation();
        this.padding = padding;
        return this;
    }

    @Override
    public TitleHeaderModel title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    @Override
    public void addTo(EpoxyController modelController) {
        super.addTo(modelController);
        // Runs after registration so the recorded state belongs to the added model.
        addWithDebugValidation(modelController);
    }

    @Override
    public void unbind(HeaderHolder holder) {
        // The parent unbinds first; the listener is told afterward.
        super.unbind(holder);

        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof TitleHeaderModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TitleHeaderModel that = (TitleHeaderModel) o;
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
        // Titles compare with String.equals. Two nulls match, but null and non-null do not, and
        // padding follows the same rule below.
        if ((title != null) ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        return (padding != null) ? padding.equals(that.padding) : that.padding == null;
    }

    @Override
    public int hashCode() {
        // Example: with a parent hash of 1, no listeners, title "a" (hash 97) and no padding, the
        // result is 887506688.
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
        return "TitleHeaderEpoxyModel_{"
                + "title="
                + title +
                ", padding="
                + padding +
                "}" + super.toString();
    }

    @Override
    protected HeaderHolder createNewHolder(ViewParent parent) {
        return new HeaderHolder();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, HeaderHolder holder, int position) {
        // Fails if the state changed after addTo and before this bind at the given position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public TitleHeaderModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TitleHeaderModel setTitle(CharSequence title) {
        // Sets the id from the given sequence; the shown title is set only by title(String).
        super.id(title);
        return this;
    }

    @Override
    public TitleHeaderModel setTextStyle(EpoxyModel.SpanSizeOverrideCallback textStyle) {
        // Installs the callback as the span size override and returns this.
        super.spanSizeOverride(textStyle);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // Layout resource this header inflates by default.
        return R.layout.view_main_title_header;
    }
}
