/*
 * Turns a string into an Aztec symbol drawn at a requested size. a reads optional hints for
 * charset, error-correction percent and layer count. encodeAztec rejects every format but AZTEC
 * and passes the string's bytes to c_2.d. renderMatrix scales the result by a whole factor and
 * centers it.
 */
package barcode.aztec;

import ei.g_2;

import gi.c_2;

import hi.b_2;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class AztecWriter implements g_2 {

  @Override
  public b_2 a(String contents,
                           ei.a_2 format,
                           int width,
                           int height,
                           Map<ei.c_2,?> hints) {

    // Defaults, each of which a hint may override
    Charset charset = StandardCharsets.ISO_8859_1;
    int eccPercent = 33;
    int layers = 0;
    if (hints != null) {
      if (hints.containsKey(ei.c_2.CHARACTER_SET)) {
        // The hint's toString must be a name that Charset.forName accepts, or it throws.
        charset = Charset.forName(hints.get(ei.c_2.CHARACTER_SET).toString());
      }
      if (hints.containsKey(ei.c_2.ERROR_CORRECTION)) {
        // Integer.parseInt throws NumberFormatException if the hint's text is not a whole number.
        eccPercent = Integer.parseInt(hints.get(ei.c_2.ERROR_CORRECTION).toString());
      }
      if (hints.containsKey(ei.c_2.AZTEC_LAYERS)) {
        layers = Integer.parseInt(hints.get(ei.c_2.AZTEC_LAYERS).toString());
      }
    }
    return encodeAztec(contents, format, width, height, charset, eccPercent, layers);
  }

  private static b_2 encodeAztec(String contents,
                                          ei.a_2 format,
                                          int width,
                                          int height,
                                          Charset charset,
                                          int eccPercent,
                                          int layers) {

    if (format != ei.a_2.AZTEC) {
      throw new IllegalArgumentException("Can only encode AZTEC, but got " + format);
    }

    gi.a_2 aztec =
        c_2.d(contents.getBytes(charset), eccPercent, layers);

    return renderMatrix(aztec, width, height);
  }

  // Scales the encoded symbol by a whole factor and centers it in the requested size
  private static b_2 renderMatrix(gi.a_2 matrix, int width, int height) {

    b_2 input = matrix.a();
    if ( input == null) {
      throw new IllegalStateException();
    }

    int inputWidth = input.g();
    int inputHeight = input.f();
    // The output never shrinks below the symbol, so a request of 0 by 0 yields the symbol at
    // factor 1.
    int outputWidth = Math.max(width, inputWidth);
    int outputHeight = Math.max(height, inputHeight);

    // Example: a 15 by 15 symbol placed in 100 by 60 gives factor min(6, 4) = 4, left padding (100
    // - 60) / 2 = 20 and top padding 0.
    int multiple = Math.min(outputWidth / inputWidth, outputHeight / inputHeight);
    int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;
    int topPadding = (outputHeight - (inputHeight * multiple)) / 2;

    b_2 output = new b_2(outputWidth, outputHeight);

    for (int inputY = 0, outputY = topPadding; inputY < inputHeight; inputY++, outputY += multiple) {
      for (int inputX = 0, outputX = leftPadding; inputX < inputWidth; inputX++, outputX += multiple) {
        // Each set module is drawn as a multiple-by-multiple block at its scaled and padded
        // position; unset modules are left as created.
        if (input.e(inputX, inputY)) {
          output.i(outputX, outputY, multiple, multiple);
        }
      }
    }

    return output;
  }

}
