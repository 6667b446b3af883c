/*
 * Random-access byte source with a movable read position that can map a range into a buffer or
 * copy it straight to a channel.
 */
package mp4.box;

import java.io.Closeable;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

public interface SeekableDataSource extends Closeable {

    /**
     * Overrides close without IOException, so callers such as ContainerBox.close need not catch
     * it.
     */
    @Override
    void close();

    ByteBuffer map(long offset, long length);

    long transferTo(long offset, long length, WritableByteChannel writableByteChannel);

    long getPosition();
    void setPosition(long position);
}
