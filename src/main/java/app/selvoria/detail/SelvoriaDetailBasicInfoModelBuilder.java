/*
 * Fluent setter contract for the basic-info row. Each call returns the builder, so a controller
 * can chain id, selvoriaDetail, onBasicInfoClickListener and likeState in any order before adding
 * the model.
 */
package app.selvoria.detail;

import androidx.lifecycle.LiveData;

import com.io.startrip.ui.fennedor.models.SelvoriaLike;

public interface SelvoriaDetailBasicInfoModelBuilder
{
    SelvoriaDetailBasicInfoModelBuilder id(java.lang.CharSequence s);
    SelvoriaDetailBasicInfoModelBuilder selvoriaDetail(com.io.startrip.ui.fennedor.detail.models.SelvoriaDetail selvoriaDetail);
    SelvoriaDetailBasicInfoModelBuilder onBasicInfoClickListener(SelvoriaDetailModel.OnBasicInfoClickListener onBasicInfoClickListener);
    SelvoriaDetailBasicInfoModelBuilder likeState(LiveData<SelvoriaLike> selvoriaLike);
}
