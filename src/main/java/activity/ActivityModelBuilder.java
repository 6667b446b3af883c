/*
 * Declares chainable setters for a model's click callback, sort order and id, each returning the
 * builder so calls can be strung together.
 */
package activity;

import sort.SortOrder;

/**
 * Builder interface that SortActivityModel implements.
 */
public interface ActivityModelBuilder {

  ActivityModelBuilder setClickCallback(SortSelectModel.SortClickListener listener);

  ActivityModelBuilder setSort(SortOrder sort);

  ActivityModelBuilder id(long id);

  ActivityModelBuilder setId(CharSequence key);
}
