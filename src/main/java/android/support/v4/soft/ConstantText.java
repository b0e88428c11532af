/*
 * Produces a fixed six-byte string from shifted integer constants each time toString runs, decoded
 * with the platform default charset.
 */
package android.support.v4.soft;

class ConstantText {
    int cachedCode;

    ConstantText() {
    }

    @Override
    public String toString() {
        byte[] b = new byte[6];
        b[0] = (byte) (-881406174 >>> 12);
        b[1] = (byte) (1489890945 >>> 13);
        b[2] = (byte) (1617018421 >>> 16);
        b[3] = (byte) (-51459873 >>> 9);
        b[4] = (byte) (1659812651 >>> 3);
        // Set on every call before the last byte is read from it, so calling toString also leaves
        // this field holding that constant.
        cachedCode = -592093571;
        b[5] = (byte) (cachedCode >>> 22);
        return new String(b);
    }
}
