/*
 * Holds the fields of an AVC decoder configuration record and moves them between that byte layout
 * and this object. The ByteBuffer constructor reads the fields in order, write emits them in the
 * same order, and computeSize predicts how many bytes write produces. All three gate the extension
 * block on the same test of hasExts and the profiles 100, 110, 122 and 144, so a change to that
 * test has to be made in all three places.
 */
package media.avc;

import i8.e_2;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import ti.c_2;
import ti.d_2;

/**
 * AVC decoder configuration record.
 */
public class AvcConfigRecord {

    public int configurationVersion;
    public int avcProfileIndication;        // Profile
    public int profileCompatibility;        // Compatibility
    public int avcLevelIndication;          // Level
    public int lengthSizeMinusOne;          // Size of NALUnitLength
    /**
     * Each entry holds one parameter set's raw bytes; write passes the entry's length to e_2.e
     * before putting the bytes, and computeSize counts 2 bytes for that prefix.
     */
    public List<byte[]> sequenceParameterSets = new ArrayList<>();
    public List<byte[]> pictureParameterSets = new ArrayList<>();

    // The following fields are only present for the profiles 100, 110, 122 and 144
    public boolean hasExts = true;
    public int chromaFormat = 1;                // Chroma Format
    public int bitDepthLumaMinus8 = 0;           // Bit Depth Luma
    public int bitDepthChromaMinus8 = 0;         // Bit Depth Chroma
    public List<byte[]> sequenceParameterSetExts = new ArrayList<>();

    // Reserved bits stored in front of the fields they pad
    public int lengthSizeMinusOnePaddingBits = 63;
    /**
     * Written into the 3 bits ahead of the 5-bit set count, so the default 7 sets all three;
     * likewise 63 fills the 6 bits before lengthSizeMinusOne and 31 the 5 bits before each bit
     * depth.
     */
    public int sequenceParameterSetsPaddingBits = 7;
    public int chromaFormatPaddingBits = 31;
    public int bitDepthLumaPaddingBits = 31;
    public int bitDepthChromaPaddingBits = 31;

    public AvcConfigRecord() {
    }

    /**
     * Writes at the buffer's current position in the order the ByteBuffer constructor reads;
     * buffer.put throws BufferOverflowException when too little room is left, so computeSize gives
     * the space to reserve.
     */
    public void write(ByteBuffer buffer) {
        e_2.i(buffer, configurationVersion);
        e_2.i(buffer, avcProfileIndication);
        e_2.i(buffer, profileCompatibility);
        e_2.i(buffer, avcLevelIndication);
        // Each group of bit fields gets a fresh d_2 on the same buffer and sums to whole bytes: 6
        // + 2 and 3 + 5 bits here, then 6 + 2, 5 + 3 and 5 + 3 in the extension block.
        d_2 bw = new d_2(buffer);
        bw.a(lengthSizeMinusOnePaddingBits, 6);
        bw.a(lengthSizeMinusOne, 2);
        bw.a(sequenceParameterSetsPaddingBits, 3);
        bw.a(sequenceParameterSets.size(), 5);
        for (byte[] sequenceParameterSet : sequenceParameterSets) {
            e_2.e(buffer, sequenceParameterSet.length);
            buffer.put(sequenceParameterSet);
        }
        e_2.i(buffer, pictureParameterSets.size());
        for (byte[] pictureParameterSet : pictureParameterSets) {
            e_2.e(buffer, pictureParameterSet.length);
            buffer.put(pictureParameterSet);
        }
        // For any other profile, or with hasExts false, nothing follows the picture parameter sets
        // and the chroma and bit-depth values are not written.
        if (hasExts && (avcProfileIndication == 100 || avcProfileIndication == 110 || avcProfileIndication == 122 || avcProfileIndication== 144)) {
            bw = new d_2(buffer);
            bw.a(chromaFormatPaddingBits, 6);
            bw.a(chromaFormat, 2);
            bw.a(bitDepthLumaPaddingBits, 5);
            bw.a(bitDepthLumaMinus8, 3);
            bw.a(bitDepthChromaPaddingBits, 5);
            bw.a(bitDepthChromaMinus8, 3);
            e_2.i(buffer, sequenceParameterSetExts.size());
            for (byte[] spsExt : sequenceParameterSetExts) {
                e_2.e(buffer, spsExt.length);
                buffer.put(spsExt);
            }

        }
    }

    public long computeSize() {
        // 6 covers the four header values plus the two bit-packed bytes. Example: one 10-byte SPS
        // and one 4-byte PPS at profile 66 give 6 + 12 + 1 + 6 = 25; at profile 100 with hasExts
        // true and no extensions the total is 29.
        long size = 6;
        for (byte[] sequenceParameterSet : sequenceParameterSets) {
            size += 2 + sequenceParameterSet.length;
        }
        size += 1;
        for (byte[] pictureParameterSet : pictureParameterSets) {
            size += 2 + pictureParameterSet.length;
        }
        if (hasExts && (avcProfileIndication == 100 || avcProfileIndication == 110 || avcProfileIndication == 122 || avcProfileIndication== 144)) {
            // 4 bytes are the three bit-packed bytes for chroma format and the two bit depths,
            // plus the extension count.
            size += 4;
            for (byte[] spsExt : sequenceParameterSetExts) {
                size += 2 + spsExt.length;
            }

        }
        return size;
    }

    @Override
    public String toString() {
        // Only scalar fields are printed; the parameter set lists are left out, and some padding
        // labels differ from the field names.
        final StringBuilder sb = new StringBuilder("AvcDecoderConfigurationRecord{");
        sb.append("configurationVersion=").append(configurationVersion);
        sb.append(", avcProfileIndication=").append(avcProfileIndication);
        sb.append(", profileCompatibility=").append(profileCompatibility);
        sb.append(", avcLevelIndication=").append(avcLevelIndication);
        sb.append(", lengthSizeMinusOne=").append(lengthSizeMinusOne);
        sb.append(", hasExts=").append(hasExts);
        sb.append(", chromaFormat=").append(chromaFormat);
        sb.append(", bitDepthLumaMinus8=").append(bitDepthLumaMinus8);
        sb.append(", bitDepthChromaMinus8=").append(bitDepthChromaMinus8);
        sb.append(", lengthSizeMinusOnePaddingBits=").append(lengthSizeMinusOnePaddingBits);
        sb.append(", numberOfSequenceParameterSetsPaddingBits=").append(sequenceParameterSetsPaddingBits);
        sb.append(", chromaFormatPaddingBits=").append(chromaFormatPaddingBits);
        sb.append(", bitDepthLumaMinus8PaddingBits=").append(bitDepthLumaPaddingBits);
        sb.append(", bitDepthChromaMinus8PaddingBits=").append(bitDepthChromaPaddingBits);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Reads from the buffer's current position and leaves it after the last field read; if the
     * buffer ends inside a parameter set, data.get throws BufferUnderflowException.
     */
    public AvcConfigRecord(ByteBuffer data) {
        configurationVersion = i8.d_2.l(data);
        avcProfileIndication = i8.d_2.l(data);
        profileCompatibility = i8.d_2.l(data);
        avcLevelIndication = i8.d_2.l(data);
        c_2 br = new c_2(data);
        lengthSizeMinusOnePaddingBits = br.a(6);
        lengthSizeMinusOne = br.a(2);
        sequenceParameterSetsPaddingBits = br.a(3);
        int numOfSequenceParameterSets= br.a(5);
        for (int i = 0; i < numOfSequenceParameterSets; i++) {
            byte[] nal = new byte[i8.d_2.h(data)];
            data.get(nal);
            sequenceParameterSets.add(nal);
        }
        long numOfPictureParameterSets = i8.d_2.l(data);
        for (int i = 0; i < numOfPictureParameterSets; i++) {
            byte[] nal = new byte[i8.d_2.h(data)];
            data.get(nal);
            pictureParameterSets.add(nal);
        }
        // hasExts starts true from its initializer, so this is the only place parsing clears it;
        // with fewer than 4 bytes left the extension block is skipped even for profiles 100, 110,
        // 122 and 144.
        if(data.remaining() < 4){
            hasExts = false;
        }
        if (hasExts && (avcProfileIndication == 100 || avcProfileIndication == 110 || avcProfileIndication == 122 || avcProfileIndication== 144)) {
            br = new c_2(data);
            chromaFormatPaddingBits = br.a(6);
            chromaFormat = br.a(2);
            bitDepthLumaPaddingBits = br.a(5);
            bitDepthLumaMinus8 = br.a(3);
            bitDepthChromaPaddingBits = br.a(5);
            bitDepthChromaMinus8 = br.a(3);
            long numOfSequenceParameterSetExt = i8.d_2.l(data);
            for (int i = 0; i < numOfSequenceParameterSetExt; i++) {
                byte[] nal = new byte[i8.d_2.h(data)];
                data.get(nal);
                sequenceParameterSetExts.add(nal);
            }
        }
        else{
            //no extension fields were read, mark them as unknown
            chromaFormat = -1;
            // These -1 markers lie outside the 2- and 3-bit ranges write uses; while hasExts and
            // the profile stay as parsed, write's gate skips them.
            bitDepthLumaMinus8 = -1;
            bitDepthChromaMinus8 = -1;
        }
    }

}
