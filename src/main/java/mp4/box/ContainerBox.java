/*
 * Holds the child boxes of a container and can read them lazily from a SeekableDataSource, one box
 * per next call, until position reaches endPosition. nextBox is a one-box lookahead that hasNext
 * fills, and the shared EOF_BOX sentinel marks that reading has ended. Once reading has ended, or
 * when there is no data source, getBoxes returns the plain children list instead of a
 * ChildrenView. Size totals and writing both go through getBoxes, and close releases the data
 * source.
 */
package mp4.box;

import iso.BoxParser;
import boxes.Box;
import boxes.Container;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import util.ChildrenView;
import util.LoggerFactory;

public class ContainerBox implements Container, Iterator<Box>, Closeable {
    /**
     * End marker compared by identity, with zero content size; next never returns it.
     */
    private static final Box EOF_BOX;
    private static LoggerFactory logger;
    protected BoxParser boxParser;
    protected SeekableDataSource dataSource;
    private List<Box> children = new ArrayList<>();
    long startPosition = 0;
    long endPosition = 0;
    /**
     * Lookahead slot: null means nothing has been read ahead, and EOF_BOX means the source is
     * exhausted.
     */
    Box nextBox = null;
    /**
     * Offset in the data source where the next box will be parsed; it advances after each parse.
     */
    long position = 0;

    static {
        EOF_BOX = new AbstractBox("eof ") {
            @Override
            protected long getContentSize() {
                return 0;
            }

            @Override
            protected void parseContent(ByteBuffer content) {
            }

            @Override
            protected void writeContent(ByteBuffer byteBuffer) {
            }
        };
        logger = LoggerFactory.getLogger(ContainerBox.class);
    }

    public final void writeChildren(WritableByteChannel writableByteChannel) throws IOException {
        // Children are written in getBoxes order, and each box writes its own header and content.
        for (Box box : getBoxes()) {
            box.writeTo(writableByteChannel);
        }
    }

    @Override
    public boolean hasNext() {
        // Three states: the sentinel ends iteration, a cached box is pending, or else one box is
        // read ahead and kept for next.
        if (this.nextBox == EOF_BOX) {
            return false;
        }
        if (this.nextBox != null) {
            return true;
        }
        try {
            this.nextBox = next();
            return true;
        } catch (NoSuchElementException e) {
            // A failed read is remembered, so later calls return false without touching the data
            // source.
            this.nextBox = EOF_BOX;
            return false;
        }
    }

    public void addBox(Box box) {
        if (box != null) {
            // Copies the current children into a new list before appending; a null box is ignored.
            this.children = new ArrayList<>(getBoxes());
            box.setParent(this);
            this.children.add(box);
        }
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(getClass().getSimpleName());
        stringBuilder.append("[");
        // Prints only boxes already held in children and does not read from the data source.
        for (int i = 0; i < this.children.size(); i++) {
            if (i > 0) {
                stringBuilder.append(";");
            }
            stringBuilder.append(this.children.get(i).toString());
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    public List<Box> getBoxes() {
        if (this.dataSource == null || this.nextBox == EOF_BOX) {
            return this.children;
        }
        return new ChildrenView<>(this.children, this);
    }

    protected long getContentSize() {
        long contentSize = 0;
        // Sums each child's getSize; for example, children of 8 and 24 bytes give 32.
        for (int i = 0; i < getBoxes().size(); i++) {
            contentSize += this.children.get(i).getSize();
        }
        return contentSize;
    }

    @Override
    public Box next() {
        Box b;
        // A box cached by hasNext is handed out first and the slot cleared; otherwise a new box is
        // parsed.
        Box box = this.nextBox;
        if (box == null || box == EOF_BOX) {
            SeekableDataSource seekableDataSource = this.dataSource;
            if (seekableDataSource != null && this.position < this.endPosition) {
                try {
                    // Locking the data source keeps another reader from moving its position
                    // between setPosition and the parse. Saving position from the source
                    // afterwards makes the next call resume right after this box.
                    synchronized (seekableDataSource) {
                        this.dataSource.setPosition(this.position);
                        b = this.boxParser.parseBox(this.dataSource, this);
                        this.position = this.dataSource.getPosition();
                    }
                    return b;
                } catch (EOFException e) {
                    // Read failures end iteration the same way as running out of data, and hasNext
                    // turns this into false.
                    throw new NoSuchElementException();
                } catch (IOException e2) {
                    throw new NoSuchElementException();
                }
            } else {
                // With no source, or once position has reached endPosition, the end is marked so
                // getBoxes switches to the plain list.
                this.nextBox = EOF_BOX;
                throw new NoSuchElementException();
            }
        } else {
            this.nextBox = null;
            return box;
        }
    }

    @Override
    public void remove() {
        // Children cannot be removed through the iterator.
        throw new UnsupportedOperationException();
    }

    @Override
    public void close() {
        if (this.dataSource != null) {
            this.dataSource.close();
        }
    }
}
