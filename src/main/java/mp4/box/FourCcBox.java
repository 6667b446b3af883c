/*
 * A box with a four-character type whose content is its child boxes. It computes its size from the
 * children, writes a header with either a 32-bit size or a 64-bit large size, and then writes each
 * child. type must yield at least four bytes, since the header copies its first four.
 */
package mp4.box;

import iso.SizeWriter;
import boxes.Box;
import boxes.Container;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

public class FourCcBox extends ContainerBox implements Box {
    Container parent;
    protected String type;
    protected boolean useLargeSize;

    public FourCcBox(String type) {
        this.type = type;
    }

    protected ByteBuffer getHeader() {
        ByteBuffer header;
        // The large form is used when it is requested or when the size no longer fits in 32 bits.
        if (!this.useLargeSize && getSize() < 4294967296L) {
            header = ByteBuffer.wrap(new byte[]{0, 0, 0, 0, type.getBytes()[0], type.getBytes()[1], type.getBytes()[2], type.getBytes()[3]});
            SizeWriter.writeSize(header, getSize());
        } else {
            // a 32-bit size of 1 marks a 64-bit size written after the type
            header = ByteBuffer.wrap(new byte[]{0, 0, 0, 1, type.getBytes()[0], type.getBytes()[1], type.getBytes()[2], type.getBytes()[3], 0, 0, 0, 0, 0, 0, 0, 0});
            ((Buffer) header).position(8);
            SizeWriter.writeLargeSize(header, getSize());
        }
        ((Buffer) header).rewind();
        return header;
    }

    @Override
    public long getSize() {
        long contentSize = getContentSize();
        long t = 8 + contentSize;
        // The header is 8 bytes, or 16 with a large size; for example, 100 bytes of children give
        // 108, or 116 with useLargeSize.
        return (this.useLargeSize || t >= 4294967296L) ? 16 + contentSize : 8 + contentSize;
    }

    @Override
    public void writeTo(WritableByteChannel writableByteChannel) throws IOException {
        writableByteChannel.write(getHeader());
        writeChildren(writableByteChannel);
    }

    @Override
    public void setParent(Container parent) {
        this.parent = parent;
    }
}
