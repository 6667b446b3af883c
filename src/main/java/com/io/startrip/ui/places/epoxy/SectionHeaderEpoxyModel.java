/*
 * Describes a section title row for an Epoxy list, built through the
 * SectionHeaderEpoxyModelBuilder setters on top of SectionHeaderModel, which holds the title,
 * support and padding fields. A controller sets a key, the text and optionally padding or a span
 * override, then calls addTo. The list calls handlePreBind, bind, handlePostBind and unbind in
 * turn. Setters call onMutation so that changes after adding are reported, and equals and hashCode
 * decide whether a rebuilt header counts as changed.
 */
package com.io.startrip.ui.places.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.celpin.io.Celpin.R;

public class SectionHeaderEpoxyModel extends SectionHeaderModel
        implements
        GeneratedModel<SectionHeaderModel.SectionHeaderHolder>,
        SectionHeaderEpoxyModelBuilder {
    /**
     * Listener slots fired from the hooks below. For equality, only whether each one is set
     * matters.
     */
    private OnModelBoundListener<SectionHeaderEpoxyModel, SectionHeaderModel.SectionHeaderHolder> boundListener;
    private OnModelUnboundListener<SectionHeaderEpoxyModel, SectionHeaderModel.SectionHeaderHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<SectionHeaderEpoxyModel, SectionHeaderModel.SectionHeaderHolder> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<SectionHeaderEpoxyModel, SectionHeaderModel.SectionHeaderHolder> visibilityChangedListener;

    @Override
    public void unbind(SectionHeaderModel.SectionHeaderHolder holder) {
        // The unbound listener is notified only after the base model's unbind has run.
        super.unbind(holder);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void handlePostBind(SectionHeaderModel.SectionHeaderHolder holder, int position) {
        if (boundListener != null) {
            // The listener runs before the check, so any field change it makes is caught for this
            // position.
            boundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SectionHeaderModel.SectionHeaderHolder holder) {
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SectionHeaderModel.SectionHeaderHolder holder) {
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public SectionHeaderEpoxyModel setPadding(Carousel.Padding padding) {
        // Marks the model as mutated before storing, so a padding change after addTo is reported
        // rather than left to alter an already recorded hashCode.
        onMutation();
        this.padding = padding;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // After registering, the current hashCode is recorded as the reference for the pre-bind
        // and post-bind checks.
        addWithDebugValidation(controller);
    }

    @Override
    public SectionHeaderEpoxyModel setSubtitle(String support) {
        // The subtitle text is stored in the inherited support field, which equals, hashCode and
        // toString read under that name.
        onMutation();
        this.support = support;
        return this;

    }

    @Override
    public SectionHeaderEpoxyModel setTitle(String title) {
        onMutation();
        this.title = title;
        return this;

    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SectionHeaderEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SectionHeaderEpoxyModel that = (SectionHeaderEpoxyModel) o;
        // Listener presence, not identity, is compared, so rebuilding with a different non-null
        // listener does not count as a change.
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        // Text fields are compared by String equals, so two headers with the same title but
        // different subtitles differ and the row is rebound.
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (support != null ? !support.equals(that.support) : that.support != null) {
            return false;
        }
        if (padding != null ? !padding.equals(that.padding) : that.padding != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each listener adds 1 when set and 0 when null. Example: with base hash h, no listeners,
        // title "A" and null support and padding, the result is (h·31⁴·31 + "A".hashCode())·31·31,
        // with int overflow.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (support != null ? support.hashCode() : 0);
        result = 31 * result + (padding != null ? padding.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SectionHeaderEpoxyModel_{"
                + "title=" + title
                + ", support=" + support
                + ", padding=" + padding
                + "}"
                + super.toString();
    }

    @Override
    protected SectionHeaderModel.SectionHeaderHolder createNewHolder(ViewParent parent) {
        // Returns an empty holder; Epoxy attaches the view inflated from item_section_header to it
        // before bind.
        return new SectionHeaderModel.SectionHeaderHolder();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, SectionHeaderModel.SectionHeaderHolder holder, int position) {
        // Fails if the hashCode differs from the one recorded in addTo, meaning a setter ran
        // between adding and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_section_header;
    }

    @Override
    public SectionHeaderEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SectionHeaderEpoxyModel setKey(CharSequence key) {
        // The text key becomes the numeric id, so the same key always maps to the same row
        // identity.
        super.id(key);
        return this;
    }

    @Override
    public SectionHeaderEpoxyModel setSpanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        // Lets the caller decide how many grid columns this header spans. The callback is passed
        // to the base model rather than stored here.
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }
}
