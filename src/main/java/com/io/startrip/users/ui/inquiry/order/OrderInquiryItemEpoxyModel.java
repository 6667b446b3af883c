/*
 * Epoxy model for one order-inquiry row, holding an inquiry, a locale and two listeners in
 * inherited fields. Setters call onMutation before writing. addTo then records the state, and
 * handlePreBind and handlePostBind check it against the current state, so changes made after
 * adding are reported. Four optional callbacks are invoked around bind, unbind and visibility
 * events. equals and hashCode drive Epoxy's diffing: they compare the data fields by value but the
 * callbacks only by presence.
 */
package com.io.startrip.users.ui.inquiry.order;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.celpin.io.Celpin.R;
import com.io.startrip.users.ui.inquiry.InquiryImagesAdapter;
import com.io.startrip.users.ui.inquiry.InquiryItemViewHolder;
import com.io.startrip.users.ui.inquiry.models.BaseInquiry;
import com.io.startrip.users.ui.inquiry.interfaces.OnInquiryOpenListener;

import java.util.Locale;

public class OrderInquiryItemEpoxyModel extends OrderInquiryEpoxyModel implements GeneratedModel<InquiryItemViewHolder> {
   /**
    * Optional lifecycle callbacks; each call site checks for null, and equality only looks at
    * whether each one is set.
    */
   private OnModelBoundListener<OrderInquiryItemEpoxyModel, InquiryItemViewHolder> onModelBoundListener;

   private OnModelUnboundListener<OrderInquiryItemEpoxyModel, InquiryItemViewHolder> onModelUnboundListener;

   private OnModelVisibilityStateChangedListener<OrderInquiryItemEpoxyModel, InquiryItemViewHolder> onModelVisibilityStateChangedListener;

   private OnModelVisibilityChangedListener<OrderInquiryItemEpoxyModel, InquiryItemViewHolder> onModelVisibilityChangedListener;

   /**
    * The bound listener is notified before validateStateHasNotChangedSinceAdded receives the position.
    */
   @Override
   public void handlePostBind(InquiryItemViewHolder object, int position) {
      if (this.onModelBoundListener != null) {
         this.onModelBoundListener.onModelBound(this, object, position);
      }

      // This is the second check after binding. The first runs in handlePreBind with its own
      // message, so the text tells which window saw the change.
      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   /**
    * Every setter calls onMutation() before writing and returns this so calls can be chained.
    */
   public OrderInquiryItemEpoxyModel setImageSelectListener(InquiryImagesAdapter.OnImageSelectListener imageSelectListener) {
      this.onMutation();
      this.imageSelectListener = imageSelectListener;
      return this;
   }

   public OrderInquiryItemEpoxyModel setInquiry(BaseInquiry inquiry) {
      this.onMutation();
      this.inquiry = inquiry;
      return this;
   }

   public OrderInquiryItemEpoxyModel setLocale(Locale locale) {
      this.onMutation();
      this.locale = locale;
      return this;
   }

   @Override
   public void addTo(EpoxyController controller) {
      // super.addTo runs first, then addWithDebugValidation, so later checks compare against the
      // model as it was when added.
      super.addTo(controller);
      this.addWithDebugValidation(controller);
   }

   /**
    * The listener is notified before the superclass; onVisibilityStateChanged uses the same order.
    */
   @Override
   public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, InquiryItemViewHolder holder) {
      if (this.onModelVisibilityChangedListener != null) {
         this.onModelVisibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
      }

      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
   }

   @Override
   public void onVisibilityStateChanged(int visibilityState, InquiryItemViewHolder holder) {
      if (this.onModelVisibilityStateChangedListener != null) {
         this.onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
      }

      super.onVisibilityStateChanged(visibilityState, holder);
   }

   public OrderInquiryItemEpoxyModel setOpenListener(OnInquiryOpenListener openListener) {
      this.onMutation();
      this.openListener = openListener;
      return this;
   }

   @Override
   public void unbind(InquiryItemViewHolder object) {
      // Unlike the bind and visibility paths, the superclass runs first and the listener is told
      // afterwards.
      super.unbind(object);
      if (this.onModelUnboundListener != null) {
         this.onModelUnboundListener.onModelUnbound(this, object);
      }

   }

   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof OrderInquiryItemEpoxyModel)) {
         return false;
      } else if (!super.equals(o)) {
         return false;
      } else {
         OrderInquiryItemEpoxyModel that = (OrderInquiryItemEpoxyModel)o;
         // Listeners compare by presence only: two models holding different bound-listener
         // instances are still equal, while one with a listener and one without are not.
         if (this.onModelBoundListener == null != (that.onModelBoundListener == null)) {
            return false;
         } else if (this.onModelUnboundListener == null != (that.onModelUnboundListener == null)) {
            return false;
         } else if (this.onModelVisibilityStateChangedListener == null != (that.onModelVisibilityStateChangedListener == null)) {
            return false;
         } else if (this.onModelVisibilityChangedListener == null != (that.onModelVisibilityChangedListener == null)) {
            return false;
         } else {
            // Null-safe value comparison for each data field; both null counts as equal, and
            // exactly one null counts as different.
            if (this.inquiry != null) {
               if (!this.inquiry.equals(that.inquiry)) {
                  return false;
               }
            } else if (that.inquiry != null) {
               return false;
            }

            if (this.imageSelectListener != null) {
               if (!this.imageSelectListener.equals(that.imageSelectListener)) {
                  return false;
               }
            } else if (that.imageSelectListener != null) {
               return false;
            }

            if (this.locale != null) {
               if (!this.locale.equals(that.locale)) {
                  return false;
               }
            } else if (that.locale != null) {
               return false;
            }

            // The last field's result is returned directly instead of falling through to a final
            // true.
            if (this.openListener != null) {
               return this.openListener.equals(that.openListener);
            } else {
               return that.openListener == null;
            }
         }
      }
   }

   @Override
   public int hashCode() {
      // Mirrors equals: each listener adds 1 or 0 by presence, and each data field adds its own
      // hash or 0. Example with super hash h and only inquiry set, with hash q: h*31^8 + q*31^3,
      // with int overflow wrapping.
      int result = super.hashCode();
      result = 31 * result + (this.onModelBoundListener != null ? 1 : 0);
      result = 31 * result + (this.onModelUnboundListener != null ? 1 : 0);
      result = 31 * result + (this.onModelVisibilityStateChangedListener != null ? 1 : 0);
      result = 31 * result + (this.onModelVisibilityChangedListener != null ? 1 : 0);
      result = 31 * result + (this.inquiry != null ? this.inquiry.hashCode() : 0);
      result = 31 * result + (this.imageSelectListener != null ? this.imageSelectListener.hashCode() : 0);
      result = 31 * result + (this.locale != null ? this.locale.hashCode() : 0);
      result = 31 * result + (this.openListener != null ? this.openListener.hashCode() : 0);
      return result;
   }

   @Override
   public String toString() {
      // Lists the four data fields but none of the four callbacks, then appends the superclass
      // string.
      return "OrderInquiryItemEpoxyModel_{inquiry=" + this.inquiry + ", imageSelectListener=" + this.imageSelectListener + ", locale=" + this.locale + ", openListener=" + this.openListener + "}" + super.toString();
   }

   @Override
   protected InquiryItemViewHolder createNewHolder(ViewParent parent) {
      // The parent is ignored; the holder is built without it.
      return new InquiryItemViewHolder();
   }

   @Override
   public void handlePreBind(EpoxyViewHolder epoxyViewHolder, InquiryItemViewHolder holder, int position) {
      // No holder state is touched here; the only pre-bind work is the state check.
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public OrderInquiryItemEpoxyModel id(long id) {
      // Only narrows the return type so chained calls keep this class.
      super.id(id);
      return this;
   }

   /**
    * Delegates to super.id and returns this for chaining.
    */
   public OrderInquiryItemEpoxyModel setId(CharSequence text) {
      super.id(text);
      return this;
   }

   @Override
   protected int getDefaultLayout() {
      // Row layout used unless a different layout is set on the model.
      return R.layout.item_inquiry_order;
   }
}
