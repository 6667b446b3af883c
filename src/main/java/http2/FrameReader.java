/*
 * Defines how incoming HTTP/2 frames are read. readConnectionPreface handles the preface, and
 * nextFrame takes a Handler2 whose callbacks cover the frame kinds: DATA, HEADERS, RST_STREAM,
 * SETTINGS and their ack, PUSH_PROMISE, PRIORITY, PING, GOAWAY and WINDOW_UPDATE. Because the
 * reader is Closeable, it is released through close.
 */
package http2;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

import bytes.ByteSource;
import bytes.ByteString;

/**
 * Reads transport frames for HTTP/2.
 */
public interface FrameReader extends Closeable {
  void readConnectionPreface() throws IOException;

  boolean nextFrame(Handler2 handler) throws IOException;

  interface Handler2 {
    void data(boolean inFinished, int streamId, ByteSource source, int length) throws IOException;

    void headers(boolean inFinished, boolean hasTrailers, int streamId, int associatedStreamId,
        List<HttpHeader> headerBlock, HeadersMode headersMode);

    void rstStream(int streamId, ErrorCode errorCode);

    void settings(boolean clearPrevious, Settings settings);

    void ackSettings();

    void pushPromise(int streamId, int promisedStreamId, List<HttpHeader> requestHeaders);

    void priority(int streamId, int streamDependency, int weight, boolean exclusive);

    void ping(boolean ack, int payload1, int payload2);

    void goAway(int lastGoodStreamId, ErrorCode errorCode, ByteString debugData);

    void windowUpdate(int streamId, long increment);
  }
}
