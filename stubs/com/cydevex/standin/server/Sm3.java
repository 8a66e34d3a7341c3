/*
 * Stand-in for the hospital server's password check: the SM3 hash (GB/T 32905-2016) that the
 * job-number login sends as "password". Written from the published algorithm, so the server can
 * compare what the app sends with the plain password kept in hospital-data.json.
 */
package com.cydevex.standin.server;

import java.nio.charset.StandardCharsets;

final class Sm3 {

    private static final int[] IV = {
            0x7380166f, 0x4914b2b9, 0x172442d7, 0xda8a0600,
            0xa96f30bc, 0x163138aa, 0xe38dee4d, 0xb0fb0e4e
    };

    private Sm3() {
    }

    /** Lower-case hex SM3 digest of the UTF-8 bytes of {@code text}. */
    static String hex(String text) {
        byte[] digest = digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder(64);
        for (byte b : digest) {
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }

    static byte[] digest(byte[] message) {
        long bitLength = (long) message.length * 8;
        int zeros = (int) ((448 - (bitLength + 1) % 512 + 512) % 512);
        int total = message.length + 1 + zeros / 8 + 8;
        byte[] padded = new byte[total];
        System.arraycopy(message, 0, padded, 0, message.length);
        padded[message.length] = (byte) 0x80;
        for (int i = 0; i < 8; i++) {
            padded[total - 1 - i] = (byte) (bitLength >>> (8 * i));
        }
        int[] v = IV.clone();
        for (int offset = 0; offset < total; offset += 64) {
            compress(v, padded, offset);
        }
        byte[] out = new byte[32];
        for (int i = 0; i < 8; i++) {
            out[4 * i] = (byte) (v[i] >>> 24);
            out[4 * i + 1] = (byte) (v[i] >>> 16);
            out[4 * i + 2] = (byte) (v[i] >>> 8);
            out[4 * i + 3] = (byte) v[i];
        }
        return out;
    }

    private static void compress(int[] v, byte[] block, int offset) {
        int[] w = new int[68];
        int[] w1 = new int[64];
        for (int i = 0; i < 16; i++) {
            int p = offset + 4 * i;
            w[i] = ((block[p] & 0xFF) << 24) | ((block[p + 1] & 0xFF) << 16)
                    | ((block[p + 2] & 0xFF) << 8) | (block[p + 3] & 0xFF);
        }
        for (int i = 16; i < 68; i++) {
            w[i] = p1(w[i - 16] ^ w[i - 9] ^ Integer.rotateLeft(w[i - 3], 15))
                    ^ Integer.rotateLeft(w[i - 13], 7) ^ w[i - 6];
        }
        for (int i = 0; i < 64; i++) {
            w1[i] = w[i] ^ w[i + 4];
        }
        int a = v[0], b = v[1], c = v[2], d = v[3], e = v[4], f = v[5], g = v[6], h = v[7];
        for (int j = 0; j < 64; j++) {
            int t = j < 16 ? 0x79cc4519 : 0x7a879d8a;
            int ss1 = Integer.rotateLeft(Integer.rotateLeft(a, 12) + e + Integer.rotateLeft(t, j % 32), 7);
            int ss2 = ss1 ^ Integer.rotateLeft(a, 12);
            int ff = j < 16 ? (a ^ b ^ c) : ((a & b) | (a & c) | (b & c));
            int gg = j < 16 ? (e ^ f ^ g) : ((e & f) | (~e & g));
            int tt1 = ff + d + ss2 + w1[j];
            int tt2 = gg + h + ss1 + w[j];
            d = c;
            c = Integer.rotateLeft(b, 9);
            b = a;
            a = tt1;
            h = g;
            g = Integer.rotateLeft(f, 19);
            f = e;
            e = p0(tt2);
        }
        v[0] ^= a;
        v[1] ^= b;
        v[2] ^= c;
        v[3] ^= d;
        v[4] ^= e;
        v[5] ^= f;
        v[6] ^= g;
        v[7] ^= h;
    }

    private static int p0(int x) {
        return x ^ Integer.rotateLeft(x, 9) ^ Integer.rotateLeft(x, 17);
    }

    private static int p1(int x) {
        return x ^ Integer.rotateLeft(x, 15) ^ Integer.rotateLeft(x, 23);
    }
}
