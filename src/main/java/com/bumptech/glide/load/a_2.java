/*
 * Asks a list of image header parsers, in order, for an image's orientation or type, and returns
 * the first definite answer. The orientation loop treats -1 as unknown, and the type loop treats
 * UNKNOWN as unknown. Stream sources are marked once, and wrapped in a RewindingStream when they
 * can't mark, then reset after every parser so each parser reads from the same start.
 * File-descriptor sources are rewound through the rewinder and reopened as a new stream for each
 * parser. The private interfaces f_2 and g_2 adapt each kind of source into a per-parser call that
 * the shared loops c and g drive.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import pool.ArrayPool;

import stream.RewindingStream;

/** Proxies through to a list of {@link ImageHeaderParser}s. */
public final class a_2 {

  /**
   * A null stream returns -1 straight away and no parser is asked.
   */
  public static int b(final List<ImageHeaderParser> parsers,
      final InputStream is, final ArrayPool byteArrayPool) throws IOException {
    if (is == null) {
      return -1;
    }
    final InputStream markedStream;
    // Streams that already support mark are used as they are. Others are wrapped so that mark and
    // reset work, with buffers from byteArrayPool.
    if (is.markSupported()) {
      markedStream = is;
    } else {
      markedStream = new RewindingStream(is, byteArrayPool);
    }
    // 5 MB mark limit
    markedStream.mark(5242880);
    // The reset in finally returns the stream to its mark even when a parser throws. Under the
    // InputStream contract, reading past the mark limit can make reset fail with an IOException.
    return c(parsers, new f_2() {
      @Override
      public int a(ImageHeaderParser parser) throws IOException {
        try {
          return parser.getOrientation(markedStream, byteArrayPool);
        } finally {
          markedStream.reset();
        }
      }
    });
  }

  private static int c(List<ImageHeaderParser> parsers,
      f_2 orientationParser) throws IOException {
    // Returns the first value other than -1. If parsers give -1, then 6, then 3, the result is 6
    // and the third parser is never called. An empty list gives -1.
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      int orientation = orientationParser.a(parser);
      // -1 means the parser could not determine the orientation
      if (orientation != -1) {
        return orientation;
      }
    }

    return -1;
  }

  public static ImageHeaderParser.ImageType e(List<ImageHeaderParser> parsers,
      InputStream is, final ArrayPool byteArrayPool) throws IOException {
    // A null stream gives UNKNOWN without consulting any parser.
    if (is == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }
    final InputStream markedStream;
    if (is.markSupported()) {
      markedStream = is;
    } else {
      markedStream = new RewindingStream(is, byteArrayPool);
    }
    // 5 MB mark limit
    markedStream.mark(5242880);
    return g(parsers, new g_2() {
      @Override
      public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
        try {
          return parser.getType(markedStream);
        } finally {
          markedStream.reset();
        }
      }
    });
  }

  public static ImageHeaderParser.ImageType f(List<ImageHeaderParser> parsers,
      final ByteBuffer byteBuffer) throws IOException {
    // No mark or reset is used here: every parser gets the same ByteBuffer object.
    if (byteBuffer == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }
    return g(parsers, new g_2() {
      @Override
      public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
        return parser.getType(byteBuffer);
      }
    });
  }

  private static ImageHeaderParser.ImageType g(List<ImageHeaderParser> parsers,
      g_2 typeParser) throws IOException {
    // Returns the first type other than UNKNOWN. An empty list, or one where every parser answers
    // UNKNOWN, gives UNKNOWN.
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      ImageHeaderParser.ImageType type = typeParser.a(parser);
      if (type != ImageHeaderParser.ImageType.UNKNOWN) {
        return type;
      }
    }

    return ImageHeaderParser.ImageType.UNKNOWN;
  }

  public static int a(List<ImageHeaderParser> parsers,
      final ParcelFileDescriptorRewinder rewinder, final ArrayPool byteArrayPool)
      throws IOException {
    return c(parsers, new f_2() {
      @Override
      public int a(ImageHeaderParser parser) throws IOException {
        // For each parser, the descriptor is rewound, then a new FileInputStream over its file
        // descriptor is wrapped in a RewindingStream.
        InputStream is = null;
        try {
          is = new RewindingStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()),
                  byteArrayPool);
          return parser.getOrientation(is, byteArrayPool);
        } finally {
          if (is != null) {
            try {
              // Close errors are ignored, so a failed close never hides the parser's result or
              // exception.
              is.close();
            } catch (final IOException e) {
              // Do nothing.
            }
          }
          // The descriptor is rewound again so the next parser, or the caller, starts from the
          // beginning.
          rewinder.rewindAndGet();
        }
      }
    });
  }

  public static ImageHeaderParser.ImageType d(List<ImageHeaderParser> parsers,
      final ParcelFileDescriptorRewinder rewinder, final ArrayPool byteArrayPool)
      throws IOException {
    return g(parsers, new g_2() {
      @Override
      public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
        // This follows the same per-parser open, close and rewind steps as the orientation lookup
        // above, but asks for the image type.
        InputStream is = null;
        try {
          is = new RewindingStream(
              new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
          return parser.getType(is);
        } finally {
          if (is != null) {
            try {
              is.close();
            } catch (final IOException e) {
              // Do nothing.
            }
          }
          rewinder.rewindAndGet();
        }
      }
    });
  }

  /**
   * One orientation lookup for one parser. A return of -1 means that parser could not tell.
   */
  private interface f_2 {
    int a(ImageHeaderParser parser) throws IOException;
  }

  /**
   * One type lookup for one parser. UNKNOWN lets the loop move on to the next parser.
   */
  private interface g_2 {
    ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException;
  }
}
