/*
 * Defines the outgoing side of HTTP/2: the connection preface, header replies, DATA, settings,
 * PING, GOAWAY, WINDOW_UPDATE, RST_STREAM and PUSH_PROMISE frames, plus flush. Most methods may
 * throw IOException, but goAway, rstStream and flush declare no checked exception, so their
 * callers need no IOException handling.
 */
package http2;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

import bytes.ByteBuffer2;

/** Writer for HTTP/2 frames. */
public interface FrameWriter extends Closeable {
  void connectionPreface() throws IOException;

  int maxDataFrameSize();

  void synReply(boolean outFinished, boolean useCompression, int streamId,
      int associatedStreamId, List<HttpHeader> headerBlock) throws IOException;

  void ping(boolean ack, int payload1, int payload2) throws IOException;

  void goAway(int lastGoodStreamId, ErrorCode errorCode, byte[] debugData);

  void windowUpdate(int streamId, long windowSizeIncrement) throws IOException;

  void applySettings(Settings settings) throws IOException;

  /** Send a DATA frame to remote peer. */
  void data(boolean outFinished, int streamId, ByteBuffer2 source, int byteCount)
      throws IOException;

  /** Write RST_STREAM. */
  void rstStream(int streamId, ErrorCode errorCode);

  void sendSettings(Settings settings) throws IOException;

  void flush();

  void pushPromise(int streamId, int promisedStreamId, List<HttpHeader> requestHeaders)
      throws IOException;
}
