/*
 * List view that fills a backing list lazily from an iterator and caches each element, so later
 * reads skip the iterator. get and the iterators returned here fetch only as far as they need to,
 * while size first drains the whole source. Every iterator shares the backing list and source, so
 * a read on any path advances the same source.
 */
package core.util;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public class ChildrenView<E> extends AbstractList<E> {
	private static final LoggerFactory LOG = LoggerFactory.create(ChildrenView.class);

	List<E> list;
	Iterator<E> iterator;

	public ChildrenView(List<E> list, Iterator<E> iterator) {
		this.list = list;
		this.iterator = iterator;
	}

	private void drainIterator() {
		LOG.log("blowup running");
		while (iterator.hasNext()) {
			list.add(iterator.next());
		}
	}

	@Override
	public E get(int index) {
		// Example: with 2 elements cached and index 3, each call fetches one element and recurses
		// until 4 are cached, or throws once the source runs out.
		if (list.size() > index) {
			return list.get(index);
		} else {
			if (iterator.hasNext()) {
				list.add(iterator.next()); // order is important
				return get(index);
			} else {
				throw new NoSuchElementException();
			}
		}
	}

	@Override
	public int size() {
		LOG.log("potentially expensive size() call");
		drainIterator();
		return list.size();
	}

	@Override
	public Iterator<E> iterator() {
		Iterator<E> iter = new Iterator<E>() {

			int index = 0;

			@Override
			public E next() {
				if (index < list.size()) {
					return list.get(index++);
				} else {
					list.add(iterator.next());
					return next();
				}
			}

			@Override
			public boolean hasNext() {
				return (index < list.size()) || iterator.hasNext();
			}

			@Override
			public void remove() {
				throw new UnsupportedOperationException();
			}
		};

		return iter;
	}
}
