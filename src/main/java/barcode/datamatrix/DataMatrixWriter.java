/*
 * Turns a string into a DATA_MATRIX bit matrix fitted to a requested width and height. a checks
 * the input and reads shape and size hints. It then passes the contents through j_2.b, k_2.l,
 * i_2.c and an e_2 placement, in that order. encodeMatrix copies the placement into a qi.b_2 grid,
 * inserting extra rows and columns around blocks of data. scaleMatrix then works out a
 * whole-number factor and centring offsets for the output.
 */
package barcode.datamatrix;

import ei.c_2;
import ei.g_2;

import hi.b_2;

import java.util.Map;

import ki.e_2;
import ki.i_2;
import ki.j_2;
import ki.k_2;
import ki.l_2;

public final class DataMatrixWriter implements g_2 {

    /**
     * Scales matrix to target size.
     */
    private static b_2 scaleMatrix(qi.b_2 matrix, int width, int height) {
        int srcWidth = matrix.e();
        int srcHeight = matrix.d();
        // scaleX and scaleY are never below the source size, so each quotient on the next line is
        // at least 1 for a source with nonzero sides.
        int scaleX = Math.max(width, srcWidth);
        int scaleY = Math.max(height, srcHeight);
        // The smaller quotient keeps the aspect ratio. For example, a 10x10 source asked for 35x25
        // gives scale = min(35/10, 25/10) = min(3, 2) = 2. The offsets are then xOffset = (35 -
        // 20)/2 = 7 and yOffset = (25 - 20)/2 = 2.
        int scale = Math.min(scaleX / srcWidth, scaleY / srcHeight);
        int xOffset = (scaleX - srcWidth * scale) / 2;
        int yOffset = (scaleY - srcHeight * scale) / 2;

        b_2 result;
        // Both requested sides must be at least the source's. Otherwise even a large other side is
        // ignored: a 10x10 source asked for 5x30 gets scale = min(10/10, 30/10) = 1, a 10x10
        // output and zero offsets.
        if (height >= srcHeight && width >= srcWidth) {
            result = new b_2(width, height);
        } else {
            // Requested size is smaller than matrix, just use natural size
            result = new b_2(srcWidth, srcHeight);
            xOffset = 0;
            yOffset = 0;
        }
        result.b();
        // Source cell (srcX, srcY) maps to target corner (xOffset + srcX*scale, yOffset +
        // srcY*scale) with a scale-by-scale size. Only cells whose value is 1 are passed to
        // result.i.
        for (int srcY = 0, tgtOffsetY = yOffset; srcY < srcHeight; srcY++, tgtOffsetY += scale) {
            for (int srcX = 0, tgtOffsetX = xOffset; srcX < srcWidth; srcX++, tgtOffsetX += scale) {
                if (matrix.b(srcX, srcY) == 1) {
                    result.i(tgtOffsetX, tgtOffsetY, scale, scale);
                }
            }
        }
        return result;
    }

    /**
     * Encodes the placement into BitMatrix.
     */
    private static b_2 encodeMatrix(e_2 placement, k_2 symbolInfo, int width, int height) {
        int dataWidth = symbolInfo.h();
        int dataHeight = symbolInfo.g();
        qi.b_2 matrix = new qi.b_2(symbolInfo.j(), symbolInfo.i());
        // row and col track the grid position separately from rowOffset and x, because extra rows
        // and columns are written between the data cells.
        int row = 0;
        for (int rowOffset = 0; rowOffset < dataHeight; rowOffset++) {
            // Before every run of symbolInfo.e data rows, a full symbolInfo.j()-wide row is
            // written that is true at even x and false at odd x.
            if (rowOffset % symbolInfo.e == 0) {
                int col = 0;
                for (int x = 0; x < symbolInfo.j(); x++) {
                    matrix.g(col++, row, x % 2 == 0);
                }
                row++;
            }
            int col = 0;
            for (int x = 0; x < dataWidth; x++) {
                // Each run of symbolInfo.d data cells is preceded by a true module and followed by
                // one that is true on even rowOffset. So every such run takes symbolInfo.d + 2
                // grid columns.
                if (x % symbolInfo.d == 0) {
                    matrix.g(col++, row, true);
                }
                matrix.g(col++, row, placement.e(x, rowOffset));
                if (x % symbolInfo.d == symbolInfo.d - 1) {
                    matrix.g(col++, row, rowOffset % 2 == 0);
                }
            }
            row++;
            // After the last data row of each run, a full-width row of true modules is added. With
            // symbolInfo.e = 2, data rows 0 and 1 sit between an alternating row and a solid row.
            if (rowOffset % symbolInfo.e == symbolInfo.e - 1) {
                int x = 0;
                for (int y = 0; y < symbolInfo.j(); y++) {
                    matrix.g(x++, row, true);
                }
                row++;
            }
        }

        return scaleMatrix(matrix, width, height);
    }

    @Override
    public b_2 a(String contents, ei.a_2 format, int width, int height, Map<c_2, ?> hints) {
        // contents.isEmpty() throws NullPointerException for null contents, before the format is
        // checked.
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }

        if (format != ei.a_2.DATA_MATRIX) {
            throw new IllegalArgumentException("Can only encode DATA_MATRIX, but got " + format);
        }

        if (width < 0 || height < 0) {
            throw new IllegalArgumentException(
                    "Requested dimensions can't be negative: " + width + 'x' + height);
        }

        // Try to get force shape & min / max size
        l_2 shape = l_2.FORCE_NONE;
        ei.b_2 minSize = null; // => calculate
        ei.b_2 maxSize = null; // => calculate
        // Hint values are cast without checks, so a DATA_MATRIX_SHAPE, MIN_SIZE or MAX_SIZE hint
        // of another type throws ClassCastException. Absent hints leave FORCE_NONE and null
        // bounds.
        if (hints != null) {
            l_2 requestedShape = (l_2) hints.get(c_2.DATA_MATRIX_SHAPE);
            if (requestedShape != null) {
                shape = requestedShape;
            }
            minSize = (ei.b_2) hints.get(c_2.MIN_SIZE);
            if (minSize == null) {
                minSize = null; // => calculate
            }
            maxSize = (ei.b_2) hints.get(c_2.MAX_SIZE);
            if (maxSize == null) {
                maxSize = null; // => calculate
            }
        }

        // 1. step: High level encoding
        String codewords = j_2.b(contents, shape, minSize, maxSize);

        /*
         2. step: Construct data region according to chosen size by padding the data
            to the required size and possibly adding error codes.

         3. step: Distort rest of symbol and add finder pattern.
         */
        k_2 symbolInfo = k_2.l(codewords.length(), shape, minSize, maxSize, true);
        // i_2.c gets the codeword string together with the chosen symbolInfo, and its result
        // replaces codewords before placement.
        codewords = i_2.c(codewords, symbolInfo);

        // The placement is sized by symbolInfo.h() and symbolInfo.g(), the same values
        // encodeMatrix uses as dataWidth and dataHeight. h() is called on it before encodeMatrix
        // reads it through e(x, rowOffset).
        e_2 placement = new e_2(codewords, symbolInfo.h(), symbolInfo.g());
        placement.h();

        return encodeMatrix(placement, symbolInfo, width, height);
    }
}
