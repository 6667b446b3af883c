/*
 * Describes one list row that shows a title and a drawable using the
 * view_content_empty_placeholder layout, with its state held in fields inherited from
 * ImageTitleModel. Each setter calls onMutation before writing and returns this, so calls can be
 * chained. addTo registers the row with an EpoxyController, and handlePreBind and handlePostBind
 * then check that its state has not changed since then. Equality and the hash combine the parent's
 * values, whether each listener is present, and the title and drawable, and these are what the
 * bind-time checks compare.
 */
package app.ui.items;

import android.graphics.drawable.Drawable;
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

public class ContentEmptyPlaceholderModel extends ImageTitleModel implements GeneratedModel<ImageTitleModel.ImageTitleHolder>, ContentEmptyPlaceholderModelBuilder {
    /**
     * Optional callback run on each bind. In equals and hashCode, this field and the three below
     * count only as present or absent, so two different non-null listeners still compare equal.
     */
    private OnModelBoundListener<ContentEmptyPlaceholderModel, ImageTitleHolder> onBindListener;

    private OnModelUnboundListener<ContentEmptyPlaceholderModel, ImageTitleHolder> onUnbindListener;

    private OnModelVisibilityStateChangedListener<ContentEmptyPlaceholderModel, ImageTitleHolder> onVisibilityStateChangedListener;

    private OnModelVisibilityChangedListener<ContentEmptyPlaceholderModel, ImageTitleHolder> onVisibilityChangedListener;

    @Override
    public ContentEmptyPlaceholderModel drawable(Drawable drawable) {
        // onMutation runs before the write so that Epoxy can reject a change to a model already
        // added to a controller; title uses the same step.
        onMutation();
        this.drawable = drawable;
        return this;
    }

    @Override
    public void handlePostBind(ImageTitleModel.ImageTitleHolder holder, int position) {
        if (onBindListener != null) {
            // The listener runs before the check below, so if it changes title or drawable the
            // check fails and reports this position.
            onBindListener.onModelBound(this, holder, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ImageTitleModel.ImageTitleHolder holder) {
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ImageTitleModel.ImageTitleHolder holder) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public ContentEmptyPlaceholderModel title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    @Override
    public void addTo(EpoxyController modelController) {
        super.addTo(modelController);
        // Runs after super.addTo, so the model is already registered when its state is recorded
        // for the later bind-time checks.
        addWithDebugValidation(modelController);
    }

    @Override
    public void unbind(ImageTitleModel.ImageTitleHolder holder) {
        super.unbind(holder);

        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof ContentEmptyPlaceholderModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ContentEmptyPlaceholderModel that = (ContentEmptyPlaceholderModel) o;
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
        // Two null titles match, but a null and a non-null title do not; drawable follows the same
        // rule below using Drawable.equals.
        if ((title != null) ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        return (drawable != null) ? drawable.equals(that.drawable) : that.drawable == null;
    }

    @Override
    public int hashCode() {
        // Example: with a parent hash of 1, no listeners, title "a" (hash 97) and no drawable, the
        // four listener steps give 923521, the title step gives 28629248 and the drawable step
        // gives 887506688.
        int result = super.hashCode();
        result = 31 * result + ((onBindListener != null) ? 1 : 0);
        result = 31 * result + ((onUnbindListener != null) ? 1 : 0);
        result = 31 * result + ((onVisibilityStateChangedListener != null) ? 1 : 0);
        result = 31 * result + ((onVisibilityChangedListener != null) ? 1 : 0);
        result = 31 * result + ((title != null) ? title.hashCode() : 0);
        result = 31 * result + ((drawable != null) ? drawable.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ContentEmptyPlaceholderEpoxyModel_{"
                + "title="
                + title +
                ", drawable="
                + drawable +
                "}" + super.toString();
    }

    @Override
    protected ImageTitleModel.ImageTitleHolder createNewHolder(ViewParent parent) {
        return new ImageTitleModel.ImageTitleHolder();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, ImageTitleHolder holder, int position) {
        // Fails if the state changed between addTo and this bind at the given position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ContentEmptyPlaceholderModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ContentEmptyPlaceholderModel setTitle(CharSequence title) {
        // Sets the model's id from the given sequence; the title field is left alone, and
        // title(String) is what sets it.
        super.id(title);
        return this;
    }

    @Override
    public ContentEmptyPlaceholderModel setTextStyle(EpoxyModel.SpanSizeOverrideCallback textStyle) {
        super.spanSizeOverride(textStyle);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // Layout resource the row inflates unless the model is given another layout.
        return R.layout.view_content_empty_placeholder;
    }
}
