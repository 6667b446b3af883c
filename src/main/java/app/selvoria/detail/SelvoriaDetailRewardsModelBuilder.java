/*
 * Chainable setters for the rewards row. The clickListener parameter is named editRewardsListener
 * here, which does not affect the override in the model.
 */
package app.selvoria.detail;

import app.util.BinaryFlag;

public interface SelvoriaDetailRewardsModelBuilder
{
    SelvoriaDetailRewardsModelBuilder id(java.lang.CharSequence s);
    SelvoriaDetailRewardsModelBuilder selvoriaDetail(com.io.startrip.ui.fennedor.detail.models.SelvoriaDetail selvoriaDetail);
    SelvoriaDetailRewardsModelBuilder whetherHost(BinaryFlag whetherHost);
    SelvoriaDetailRewardsModelBuilder clickListener(SelvoriaRewardsModel.EditRewardsListener editRewardsListener);
}
