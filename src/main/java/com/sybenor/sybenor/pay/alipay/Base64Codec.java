/*
 * Standard Base64 encoding and decoding with the A-Z, a-z, 0-9, +, / alphabet and = padding,
 * driven by two lookup tables filled once in the static block. encode turns each 3 bytes into 4
 * characters and pads the last partial group; decode first strips spaces, tabs, CR and LF in
 * place, then reverses the mapping. decode returns null for null input, a length not a multiple of
 * 4, any character outside the alphabet, misplaced padding, or padding whose dropped bits are not
 * zero.
 */
package com.sybenor.sybenor.pay.alipay;

public final class Base64Codec {

    // BASE64数组大小
    private static final int BASE64_SIZE = 64;

    // ASCII 最大数量
    private static final int ASCII_LIMIT = 128;

    // 符号掩码
    private static final int SIGN_MASK = -128;

    private static final int SHIFT_24 = 24;
    private static final int SHIFT_16 = 16;
    private static final int SHIFT_8 = 8;
    private static final int SHIFT_4 = 4;

    private static char PAD_CHAR = '=';

    /**
     * Indexed by ASCII code; entries left at (byte) 0xff read back as -1, the marker isBase64Char
     * tests for.
     */
    private static byte[] DECODE_TABLE = new byte[ASCII_LIMIT];

    /**
     * Indexed by a 6-bit value 0..63, giving its alphabet character.
     */
    private static char[] ENCODE_TABLE = new char[BASE64_SIZE];

    static {
        for (int i = 0; i < ASCII_LIMIT; i++) {
            DECODE_TABLE[i] = (byte) 0xff;
        }

        // Example: 'A' maps to 0 and 'Z' to 25; lowercase continues at 26 and digits at 52.
        for (int i = 'Z'; i >= 'A'; i--) {
            DECODE_TABLE[i] = (byte) (i - 'A');
        }

        for (int i = 'z'; i >= 'a'; i--) {
            DECODE_TABLE[i] = (byte) (i - 'a' + 26);
        }

        for (int i = '9'; i >= '0'; i--) {
            DECODE_TABLE[i] = (byte) (i - '0' + 52);
        }

        DECODE_TABLE['+'] = 62;
        DECODE_TABLE['/'] = 63;

        for (int i = 0; i <= 25; i++) {
            ENCODE_TABLE[i] = (char) ('A' + i);
        }

        for (int i = 26, j = 0; i <= 51; i++, j++) {
            ENCODE_TABLE[i] = (char) ('a' + j);
        }

        for (int i = 52, j = 0; i <= 61; i++, j++) {
            ENCODE_TABLE[i] = (char) ('0' + j);
        }

        ENCODE_TABLE[62] = '+';
        ENCODE_TABLE[63] = '/';
    }

    /**
     * Only these four count as whitespace; any other control character makes decode return null.
     */
    private static boolean isWhitespace(char octect) {
        return (octect == 0x20 || octect == 0xd || octect == 0xa || octect == 0x9);
    }

    private static boolean isPad(char octect) {
        return (octect == PAD_CHAR);
    }

    /**
     * The range check runs first, so characters at or above 128 never index the table; '=' is not
     * in the table, so padding fails this test.
     */
    private static boolean isBase64Char(char octect) {
        return (octect < ASCII_LIMIT && DECODE_TABLE[octect] != -1);
    }

    public static String encode(byte[] binary) {
        if (binary == null) {
            return null;
        }

        int numberBits = binary.length * 8;
        if (numberBits == 0) {
            return "";
        }

        // number of complete 24-bit groups
        int charCount = numberBits / 24;
        // remainder is 0, 8 or 16 because the bit count is a multiple of 8: 8 means one leftover
        // byte, 16 means two.
        int remainder = numberBits % 24;

        // Four characters per started 3-byte group: 4 bytes are 32 bits, one full group plus
        // remainder 8, so 8 characters.
        char base64[] = new char[(remainder != 0 ? charCount + 1 : charCount) * 4];

        int c1, c2;
        int a1, a2;
        int a, b1, b2, b3, b4, c;
        int base64Index = 0;
        int charIndex = 0;
        // Example: "Man" (0x4D 0x61 0x6E) gives values 19, 22, 5, 46, written as "TWFu".
        for (int i = 0; i < charCount; i++) {
            a1 = binary[charIndex++];
            a2 = binary[charIndex++];
            a = binary[charIndex++];

            b1 = (byte) (a1 & 0x03);
            b2 = (byte) (a2 & 0x0F);
            // Bytes are signed, so >> copies the sign into the high bits; XOR with 0xC0 (0xF0,
            // 0xFC below) clears the copied bits within the low byte and the byte cast drops the
            // rest. Example: 0xF0 is -16, -16 >> 2 ends in 0xFC, ^ 0xC0 gives 0x3C, which is 60 =
            // 0xF0 >>> 2.
            b3 = (byte) ((a1 & SIGN_MASK) == 0 ? a1 >> 2 : (a1 >> 2) ^ 0xC0);
            b4 = (byte) ((a2 & SIGN_MASK) == 0 ? a2 >> 4 : (a2 >> 4) ^ 0xF0);
            c1 = (byte) ((a & SIGN_MASK) == 0 ? a >> 6 : (a >> 6) ^ 0xFC);
            c2 = (byte) (a & 0x3f);
            c = base64Index++;
            base64[c] = ENCODE_TABLE[b3];
            c = base64Index++;
            base64[c] = ENCODE_TABLE[(b1 << 4) | b4];
            c = base64Index++;
            base64[c] = ENCODE_TABLE[(b2 << 2) | c1];
            c = base64Index++;
            base64[c] = ENCODE_TABLE[c2];
        }

        // One leftover byte gives two characters and two pads, e.g. 0x4D: 19 is 'T', (0x4D & 3) <<
        // 4 = 16 is 'Q', so "TQ==".
        if (remainder == 8) {
            a1 = binary[charIndex];
            b1 = (byte) (a1 & 0x03);
            b3 = (byte) ((a1 & SIGN_MASK) == 0 ? a1 >> 2 : (a1 >> 2) ^ 0xC0);

            c = base64Index++;
            base64[c] = ENCODE_TABLE[b3];

            c = base64Index++;
            base64[c] = ENCODE_TABLE[(b1 << 4)];
            c = base64Index++;
            base64[c] = PAD_CHAR;
            c = base64Index++;
            base64[c] = PAD_CHAR;
        } else if (remainder == 16) {
            a1 = binary[charIndex++];
            a2 = binary[charIndex];

            b1 = (byte) (a1 & 0x03);
            b2 = (byte) (a2 & 0x0F);
            b3 = (byte) ((a1 & SIGN_MASK) == 0 ? a1 >> 2 : (a1 >> 2) ^ 0xC0);
            b4 = (byte) ((a2 & SIGN_MASK) == 0 ? a2 >> 4 : (a2 >> 4) ^ 0xF0);

            c = base64Index++;
            base64[c] = ENCODE_TABLE[b3];
            c = base64Index++;
            base64[c] = ENCODE_TABLE[(b1 << 4) | b4];
            c = base64Index++;
            base64[c] = ENCODE_TABLE[(b2 << 2)];
            c = base64Index++;
            base64[c] = PAD_CHAR;
        }

        return new String(base64);
    }

    public static byte[] decode(String base64) {
        if (base64 == null) {
            return null;
        }

        char[] base64Data = base64.toCharArray();
        // base64Data is compacted in place; characters past the returned length are stale and
        // never read.
        int dataLength = stripWhitespace(base64Data);
        if ((dataLength % 4) != 0) {
            return null;
        }

        int numberBlocks = dataLength / 4;
        // Empty or whitespace-only input yields an empty array rather than null.
        if (numberBlocks == 0) {
            return new byte[0];
        }

        // Sized for full blocks; the padded cases below copy into a shorter array.
        byte decodedData[] = new byte[(numberBlocks * 3)];

        char b1, b2, b3, b4;
        byte c1, c2, c3, c4;
        int byteIndex = 0;
        int base64DataIndex = 0;
        // Every block but the last must be four alphabet characters, so '=' before the final block
        // returns null.
        for (int i = 0; i < numberBlocks - 1; i++) {
            b1 = base64Data[base64DataIndex++];
            if (!isBase64Char(b1)) {
                return null;
            }
            b2 = base64Data[base64DataIndex++];
            if (!isBase64Char(b2)) {
                return null;
            }
            b3 = base64Data[base64DataIndex++];
            if (!isBase64Char(b3)) {
                return null;
            }
            b4 = base64Data[base64DataIndex++];
            if (!isBase64Char(b4)) {
                return null;
            }

            c1 = DECODE_TABLE[b1];
            c2 = DECODE_TABLE[b2];
            c3 = DECODE_TABLE[b3];
            c4 = DECODE_TABLE[b4];
            // Decoded values are 0..63, so >> brings in no sign bits and the byte cast keeps the
            // low 8 bits. Example: 19, 22, 5, 46 give (19 << 2) | (22 >> 4) = 77, (6 << 4) | 1 =
            // 97, and (5 << 6) | 46 = 366, cast to 110: "Man".
            decodedData[byteIndex++] = (byte) ((c1 << 2) | (c2 >> 4));
            decodedData[byteIndex++] = (byte) (((c2 & 0xf) << 4) | ((c3 >> 2) & 0xf));
            decodedData[byteIndex++] = (byte) ((c3 << 6) | c4);
        }

        b1 = base64Data[base64DataIndex++];
        if (!isBase64Char(b1)) {
            return null;
        }
        b2 = base64Data[base64DataIndex++];
        if (!isBase64Char(b2)) {
            return null;
        }
        b3 = base64Data[base64DataIndex++];
        b4 = base64Data[base64DataIndex++];
        // Only "xx==" and "xxx=" may end the input; "xx=y" or other characters here return null.
        if (!isBase64Char(b3) || !isBase64Char(b4)) {
            if (isPad(b3) && isPad(b4)) {
                // With two pads only the top 2 bits of the second value are used, so its low 4
                // bits must be zero; "TQ==" has 16, low bits 0, and decodes to 0x4D.
                if ((DECODE_TABLE[b2] & 0xf) != 0) {
                    return null;
                }
                byte[] tmp = new byte[(numberBlocks - 1) * 3 + 1];
                // Copies the (numberBlocks - 1) * 3 bytes already decoded; byteIndex equals that
                // count.
                System.arraycopy(decodedData, 0, tmp, 0, tmp.length - 1);
                tmp[byteIndex] = (byte) ((DECODE_TABLE[b1] << 2) | (DECODE_TABLE[b2] >> SHIFT_4));
                return tmp;
            } else if (!isPad(b3) && isPad(b4)) {
                c3 = DECODE_TABLE[b3];
                // With one pad the third value contributes only its top 4 bits, so its low 2 bits
                // must be zero.
                if ((c3 & 0x3) != 0) {
                    return null;
                }
                byte[] tmp = new byte[(numberBlocks - 1) * 3 + 2];
                System.arraycopy(decodedData, 0, tmp, 0, tmp.length - 2);
                tmp[byteIndex++] = (byte) ((DECODE_TABLE[b1] << 2) | (DECODE_TABLE[b2] >> 4));
                tmp[byteIndex] = (byte) (((c3 >> 2) & 0xf) | ((DECODE_TABLE[b2] & 0xf) << 4));
                return tmp;
            } else {
                return null;
            }
        } else {
            // No padding: the last block decodes like the others and the full-size array is
            // returned.
            c1 = DECODE_TABLE[b1];
            c2 = DECODE_TABLE[b2];
            c3 = DECODE_TABLE[b3];
            c4 = DECODE_TABLE[b4];
            decodedData[byteIndex++] = (byte) ((c1 << 2) | (c2 >> 4));
            decodedData[byteIndex++] = (byte) (((c2 & 0xf) << 4) | ((c3 >> 2) & 0xf));
            decodedData[byteIndex++] = (byte) ((c3 << 6) | c4);
        }

        return decodedData;
    }

    /**
     * Returns 0 for null; otherwise shifts each kept character left over the removed ones, keeping
     * their order.
     */
    private static int stripWhitespace(char[] data) {
        if (data == null) {
            return 0;
        }

        int size = data.length;
        int bytesCopied = 0;
        for (int i = 0; i < size; i++) {
            if (!isWhitespace(data[i])) {
                data[bytesCopied++] = data[i];
            }
        }

        return bytesCopied;
    }
}
