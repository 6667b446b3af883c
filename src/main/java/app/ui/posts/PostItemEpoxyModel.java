/*
 * Epoxy list model for one post row. It carries a PostItem and a PostClickListener, inflates the
 * post item layout, and wraps the bind, unbind and visibility callbacks of PostItemModel with
 * optional per-model listeners. Setters call onMutation before assigning, and the bind checks
 * compare the model's state with the state recorded when it was added to the controller. So fields
 * must be set before addTo and left alone afterwards. equals and hashCode cover both data fields,
 * but for the listeners they cover only whether each one is present.
 */
package app.ui.posts;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.celpin.io.Celpin.R;
import com.io.startrip.ui.posts.models.PostItem;
import dalvato.PostClickListener;

public class PostItemEpoxyModel extends PostItemModel implements GeneratedModel<PostItemModel.PostItemHolder> {
  /**
   * Optional callbacks, each null unless set; only whether each one is null counts toward equals
   * and hashCode.
   */
  private OnModelBoundListener<PostItemEpoxyModel, PostItemModel.PostItemHolder> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PostItemEpoxyModel, PostItemModel.PostItemHolder> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PostItemEpoxyModel, PostItemModel.PostItemHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PostItemEpoxyModel, PostItemModel.PostItemHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void unbind(final PostItemModel.PostItemHolder holder) {
    // The base unbind runs before the unbind listener is told, so the listener sees the holder
    // after that cleanup.
    super.unbind(holder);

    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(final PostItemModel.PostItemHolder object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // This check runs after the bind listener, so a listener that changes postItem or the click
    // listener during binding makes it fail with this message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the base add, this sets up the debug bookkeeping that the later
    // validateStateHasNotChangedSinceAdded calls compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final PostItemModel.PostItemHolder object) {
    // The listener gets the raw percentages and pixel sizes before the base class handles them.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null)     {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final PostItemModel.PostItemHolder object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null)     {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public PostItemEpoxyModel postItem(PostItem postItem) {
    // onMutation comes before the assignment so that changing a model already added to a
    // controller is caught rather than silently altering a bound row.
    onMutation();
    this.postItem = postItem;
    return this;
  }

  public PostItemEpoxyModel postItemClickListener(PostClickListener postItemClickListener) {
    onMutation();
    this.postItemClickListener = postItemClickListener;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PostItemEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    PostItemEpoxyModel that = (PostItemEpoxyModel) o;
    // Listeners compare by presence only: two models with different non-null bind listeners still
    // count as equal here.
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null))
      return false;

    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null))
      return false;

    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null))
      return false;

    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null))
      return false;
    // Data fields use their own equals, and null matches only null.
    if (postItem != null ? !postItem.equals(that.postItem) : that.postItem != null) return false;
    return postItemClickListener != null ? postItemClickListener.equals(that.postItemClickListener) : that.postItemClickListener == null;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching the presence test in equals, so equal models always get
    // equal hashes.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (postItem != null ? postItem.hashCode() : 0);
    result = 31 * result + (postItemClickListener != null ? postItemClickListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PostItemEpoxyModel_{" +
        "postItem=" + postItem +
        ", postItemClickListener=" + postItemClickListener +
        "}" + super.toString();
  }

  @Override
  protected PostItemModel.PostItemHolder createNewHolder(ViewParent parent) {
    // The parent is not used; each new view gets a fresh, empty holder.
    return new PostItemModel.PostItemHolder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final PostItemModel.PostItemHolder object, final int position) {
    // Runs before any binding and catches changes made between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public PostItemEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Sets the id from a string key instead of a long, and returns this model for chaining like the
   * other setters.
   */
  public PostItemEpoxyModel withId(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Layout inflated for every post row built from this model.
    return R.layout.item_post;
  }
}
