/*
 * Computes a 256-bit SM3 hash of a string and returns it as 64 lowercase hex characters. sm3
 * encodes the text as UTF-8 and hands the bytes to digest. digest pads the bytes to a multiple of
 * 64 bytes, then runs compress over each 64-byte block in order. Each compress call updates one
 * shared eight-word chaining array in place, so every block depends on the blocks before it. The
 * final eight words are written out big-endian as the 32-byte result, and the private helpers
 * supply the rotation, permutation, boolean-function and round-constant steps.
 */
package com.cydevex.framework.utils

import java.nio.charset.StandardCharsets

/**
 * @Description 国密算法 SM3 实现
 */
object PasswordUtils {

    // 初始向量 IV（16 进制转 10 进制）
    private val IV = intArrayOf(
        1937774191, 1226093241, 388252375, -628488704,
        -1452330820, 372324522, -477237683, -1325724082
    )

    // 主方法：输入字符串，输出 SM3 哈希值（16 进制字符串）
    fun sm3(password: String): String {
        // Non-ASCII characters are hashed as their multibyte UTF-8 encodings, so the same text
        // always yields the same bytes whatever the platform's default charset.
        val data = password.toByteArray(StandardCharsets.UTF_8)
        val digest = digest(data)
        // 将字节数组转换为 16 进制字符串
        val hexString = StringBuilder(digest.size * 2)
        for (b in digest) {
            // Masking with 0xFF keeps negative bytes from formatting as eight digits, for example
            // -128 would otherwise print as ffffff80 instead of 80.
            hexString.append(String.format("%02x", b.toInt() and 0xFF))
        }
        return hexString.toString()
    }

    // 核心流程：填充 → 分组处理 → 输出
    private fun digest(data: ByteArray): ByteArray {
        // 1. 数据填充
        val paddedData = padding(data)
        // 2. 初始化中间向量
        val intermediate = IV.copyOf()
        // 3. 按 64 字节（512 位）分组处理
        for (i in paddedData.indices step 64) {
            // compress changes intermediate in place, so blocks must be processed in ascending
            // order.
            compress(intermediate, paddedData, i)
        }
        // 4. 将中间向量转换为最终哈希值（32 字节）
        val result = ByteArray(32)
        for (i in 0..7) {
            val value = intermediate[i]
            // Each word is written most-significant byte first into four consecutive result bytes.
            result[i * 4] = (value ushr 24).toByte()
            result[i * 4 + 1] = (value ushr 16).toByte()
            result[i * 4 + 2] = (value ushr 8).toByte()
            result[i * 4 + 3] = value.toByte()
        }
        return result
    }

    // 数据填充（符合 SM3 规则：1 个 0x80 字节 + 补零 + 64 位长度）
    private fun padding(data: ByteArray): ByteArray {
        val originalLenBits = data.size.toLong() * 8
        // 计算需要填充的字节数（确保总长度是 512 的倍数）
        // 需要填充的位 = (960 - (原始长度 + 1) % 512) % 512
        val padLenBits = (960 - (originalLenBits + 1) % 512).toInt() % 512
        // The bit count of zero padding is always 7 mod 8, so integer division drops seven bits,
        // and the extra byte holds the 0x80 marker plus those seven zero bits. For empty input,
        // 447 bits gives 1 + 55 = 56 bytes and 64 in total. For 3 bytes (24 bits), 423 bits gives
        // 53 bytes and again 64 in total.
        val padLenBytes = 1 + padLenBits / 8 // 至少 1 个字节的 0x80
        // 填充后的总字节数 = 原始字节 + 填充字节 + 8 字节长度
        val paddedSize = data.size + padLenBytes + 8
        // A new ByteArray starts as all zeros, so the zero padding between the 0x80 byte and the
        // length needs no explicit writes.
        val padded = ByteArray(paddedSize)

        // 复制原始数据
        System.arraycopy(data, 0, padded, 0, data.size)

        // 添加 1 个 0x80 字节（二进制 10000000）
        padded[data.size] = 0x80.toByte()

        // 填充原始长度（大端字节序，64 位）
        for (i in 0..7) {
            // i = 0 puts the least significant length byte in the last position, which stores the
            // bit length big-endian in the final 8 bytes.
            padded[paddedSize - 1 - i] = (originalLenBits ushr (i * 8)).toByte()
        }

        return padded
    }

    // 分组压缩函数（核心算法）
    private fun compress(intermediate: IntArray, block: ByteArray, start: Int) {
        val w = IntArray(68)
        val w1 = IntArray(64)

        // 1. 将原始数据转换为 16 个 32 位字（大端字节序）
        for (i in 0..15) {
            val offset = start + i * 4
            w[i] = ((block[offset].toInt() and 0xFF) shl 24) or
                    ((block[offset + 1].toInt() and 0xFF) shl 16) or
                    ((block[offset + 2].toInt() and 0xFF) shl 8) or
                    (block[offset + 3].toInt() and 0xFF)
        }

        // 2. 扩展生成 68 个消息字 w[0..67]
        for (i in 16..67) {
            val p1 = permuteP1(w[i - 16] xor w[i - 9] xor rotateLeft(w[i - 3], 15))
            w[i] = p1 xor rotateLeft(w[i - 13], 7) xor w[i - 6]
        }

        // 3. 生成 64 个扩展字 w1[0..63]
        for (i in 0..63) {
            // w[i + 4] reaches index 67 when i is 63, which is why w needs 68 entries.
            w1[i] = w[i] xor w[i + 4]
        }

        // 4. 初始化工作变量 A-H
        var a = intermediate[0]
        var b = intermediate[1]
        var c = intermediate[2]
        var d = intermediate[3]
        var e = intermediate[4]
        var f = intermediate[5]
        var g = intermediate[6]
        var h = intermediate[7]

        // 5. 循环压缩（64 轮）
        for (j in 0..63) {
            // For rounds 32 to 63, rotateLeft masks the shift, so the constant is rotated by j mod
            // 32.
            val ss1 = rotateLeft(
                rotateLeft(a, 12) + e + rotateLeft(constant(j), j),
                7
            )
            val ss2 = ss1 xor rotateLeft(a, 12)

            val tt1 = booleanFuncFF(a, b, c, j) + d + ss2 + w1[j]
            val tt2 = booleanFuncGG(e, f, g, j) + h + ss1 + w[j]

            // Each register is assigned before its old value is overwritten, so c and b are read
            // before they are replaced.
            d = c
            c = rotateLeft(b, 9)
            b = a
            a = tt1

            h = g
            g = rotateLeft(f, 19)
            f = e
            e = permuteP0(tt2)
        }

        // 6. 更新中间向量
        intermediate[0] = a xor intermediate[0]
        intermediate[1] = b xor intermediate[1]
        intermediate[2] = c xor intermediate[2]
        intermediate[3] = d xor intermediate[3]
        intermediate[4] = e xor intermediate[4]
        intermediate[5] = f xor intermediate[5]
        intermediate[6] = g xor intermediate[6]
        intermediate[7] = h xor intermediate[7]
    }

    // 置换函数 P0（用于压缩函数）
    private fun permuteP0(x: Int): Int {
        return x xor rotateLeft(x, 9) xor rotateLeft(x, 17)
    }

    // 置换函数 P1（用于消息扩展）
    private fun permuteP1(x: Int): Int {
        return x xor rotateLeft(x, 15) xor rotateLeft(x, 23)
    }

    // 常量 T（根据轮数变化）
    private fun constant(i: Int): Int {
        // The first 16 rounds use one constant and the remaining 48 use the other.
        return if (i < 16) 0x79CC4519 else 0x7A879D8A
    }

    // 布尔函数 FF（用于压缩函数）
    private fun booleanFuncFF(x: Int, y: Int, z: Int, i: Int): Int {
        // Rounds 0 to 15 use plain XOR, and later rounds use the bitwise majority of the three
        // inputs.
        return if (i < 16) {
            x xor y xor z
        } else {
            (x and y) or (x and z) or (y and z)
        }
    }

    // 布尔函数 GG（用于压缩函数）
    private fun booleanFuncGG(x: Int, y: Int, z: Int, i: Int): Int {
        // After round 15, each result bit comes from y where x has a 1 and from z where x has a 0.
        return if (i < 16) {
            x xor y xor z
        } else {
            (x and y) or (x.inv() and z)
        }
    }

    // 32 位循环左移
    private fun rotateLeft(x: Int, n: Int): Int {
        // When shift is 0, JVM shift masking turns ushr 32 into ushr 0, so the result is x
        // unchanged.
        val shift = n and 0x1F
        return (x shl shift) or (x ushr (32 - shift))
    }
}
