/*
 * Holds the three-key state of the traditional ZIP stream cipher. setPassword resets the keys and
 * feeds each password byte through updateKeys. decryptByte then derives a keystream byte from the
 * third key.
 */
package zip.crypto;

public class ZipCryptoKeys {

    private static final int[] crcTable = new int[256];
    private final int[] keys = new int[3];

    // CRC-32 lookup table for the reversed polynomial 0xEDB88320
    static {
        int c;
        for (int i = 0; i < crcTable.length; i++) {
            c = i;
            for (int j = 0; j < 8; j++) {
                if ((c & 1) == 1) {
                    c = 0xedb88320 ^ (c >>> 1);
                } else {
                    c >>>= 1;
                }
            }
            crcTable[i] = c;
        }
    }

    private int crc32Update(int key, byte b) {
        // Indexes the table with the low byte of key XOR b and XORs in the other 24 bits of key
        // shifted down.
        return (crcTable[((key ^ b) & 0xFF)] ^ (key >>> 8));
    }

    public byte decryptByte() {
        int temp = (keys[2] | 2);

        return (byte)((temp * (temp ^ 1)) >>> 8);
    }

    public void setPassword(char[] password) {
        keys[0] = 0x12345678;
        keys[1] = 0x23456789;
        keys[2] = 0x34567890;

        for (int i = 0; i < password.length; i++) {
            // Only the low 8 bits of each char are used, so a char above 255 acts like its low
            // byte.
            updateKeys((byte) (password[i] & 0xFF));
        }
    }

    public void updateKeys(byte abyte) {
        keys[0] = crc32Update(keys[0], abyte);
        keys[1] += keys[0] & 0xFF;
        keys[1] = keys[1] * 134775813 + 1;
        keys[2] = crc32Update(keys[2], (byte) (keys[1] >> 24));
    }
}
