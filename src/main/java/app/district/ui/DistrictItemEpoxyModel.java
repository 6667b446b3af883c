package app.district.ui;

import android.view.ViewParent;

import com.airbnb.epoxy.m0_2;
import com.airbnb.epoxy.o0_2;
import com.airbnb.epoxy.o_2;
import com.airbnb.epoxy.p0_2;
import com.airbnb.epoxy.q0_2;
import com.airbnb.epoxy.v_2;
import com.airbnb.epoxy.y_2;
import com.celpin.io.Celpin.R;
import com.io.startrip.ui.districts.models.DistrictItem;

public class DistrictItemEpoxyModel extends DistrictModel
        implements y_2<DistrictModel.DistrictHolder>,
        DistrictItemModelBuilder {
    private m0_2<DistrictItemEpoxyModel, DistrictHolder> onBindListener;
    private o0_2<DistrictItemEpoxyModel, DistrictHolder> onUnbindListener;
    private q0_2<DistrictItemEpoxyModel, DistrictHolder> onVisibilityStateChangedListener;
    private p0_2<DistrictItemEpoxyModel, DistrictHolder> onVisibilityChangedListener;

    @Override
    protected DistrictHolder t1(ViewParent parent) {
        return new DistrictHolder();
    }

    @Override
    protected int T0() {
        return R.layout.item_district;
    }

    @Override
    public void N0(o_2 controller) {
        super.N0(controller);
        O0(controller);
    }

    @Override
    public void I0(final v_2 holder, final DistrictHolder object,
                   final int position) {
        p1("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void G(DistrictHolder object, int position) {
        if (onBindListener != null) {
            onBindListener.a(this, object, position);
        }
        p1("The model was changed during the bind call.", position);
    }

    @Override
    public DistrictItemEpoxyModel a1(long id) {
        super.a1(id);
        return this;
    }

    @Override
    public DistrictItemEpoxyModel id(Number... hashKeyValues) {
        super.c1(hashKeyValues);
        return this;
    }

    @Override
    public DistrictItemEpoxyModel district(DistrictItem district) {
        g1();
        this.district = district;
        return this;
    }

    @Override
    public DistrictItemEpoxyModel districtClickListener(
            DistrictClickListener districtClickListener) {
        g1();
        this.districtClickListener = districtClickListener;
        return this;
    }


    @Override
    public void k1(int visibilityState, DistrictHolder object) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.a(this, object, visibilityState);
        }
        super.k1(visibilityState, object);
    }

    @Override
    public void j1(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DistrictHolder object) {
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.a(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.j1(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void o1(DistrictHolder object) {
        super.o1(object);
        if (onUnbindListener != null) {
            onUnbindListener.a(this, object);
        }
    }

    @Override
    public String toString() {
        return "DistrictItemEpoxyModel_{"
                + "district="
                + district
                + ", districtClickListener="
                + districtClickListener
                + "}"
                + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DistrictItemEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        DistrictItemEpoxyModel that = (DistrictItemEpoxyModel) o;
        if ((onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener == null)
                != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        if (district != null ? !district.equals(that.district) : that.district != null) {
            return false;
        }
        if (districtClickListener != null ? !districtClickListener.equals(that.districtClickListener) : that.districtClickListener != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (district != null ? district.hashCode() : 0);
        result = 31 * result + (districtClickListener != null ? districtClickListener.hashCode()
                : 0);
        return result;
    }
}
