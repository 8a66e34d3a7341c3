package com.cydevex.framework.utils

import android.content.Context
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log

import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel

/**
 * 数据存储工具类
 */
object SpMMKVUtils {

    val mMMKV: MMKV by lazy { MMKV.defaultMMKV() }

    fun initMmkv(context: Context, path: String = "") {
        val rootDir = if (path.isEmpty()) MMKV.initialize(context) else MMKV.initialize(context, path)
        MMKV.setLogLevel(MMKVLogLevel.LevelError)
        Log.d(javaClass.simpleName, "mmkv dir---->$rootDir")
    }

    fun put(key: String, content: Any?): Boolean {
        if (TextUtils.isEmpty(key) || content == null) {
            Log.d(javaClass.simpleName, "mmkv put fail,key or default is null----")
            return false
        }
        return try {
            when (content) {
                is String -> mMMKV.encode(key, content)
                is Double -> mMMKV.encode(key, content)
                is Float -> mMMKV.encode(key, content)
                is Int    -> mMMKV.encode(key, content)
                is Parcelable -> mMMKV.encode(key, content)
                is ByteArray -> mMMKV.encode(key, content)
                is Long -> mMMKV.encode(key, content)
                is Boolean -> mMMKV.encode(key, content)
                else -> {
                    return false
                }
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 存储字符串集合到MMKV中
     */
    fun putSet(key: String, content: Set<String>): Boolean {
         return mMMKV.encode(key, content)
    }

    /**
     * 获取字符串集合
     */
    fun getSet(key: String): Set<String> {
        return mMMKV.decodeStringSet(key, emptySet()) ?: emptySet()
    }

    /**
     * 获取String型SP内容
     *
     * @param key   key
     * @param defult 默认值
     * @return String
     */
    fun getString(key: String, defult: String = ""): String {
        return mMMKV.decodeString(key, defult) ?: defult
    }

    /**
     * 获取Double型SP内容
     *
     * @param key   key
     * @param defult 默认值
     * @return Double
     */
    fun getDouble(key: String, defult: Double = 0.0): Double {
        return mMMKV.decodeDouble(key, defult)
    }

    /**
     * 获取Float型SP内容
     *
     * @param key   key
     * @param defult 默认值
     * @return Float
     */
    fun getFloat(key: String, defult: Float = 0f): Float {
        return mMMKV.decodeFloat(key, defult)
    }

    /**
     * 获取Int型SP内容
     *
     * @param key   key
     * @param defult 默认值
     * @return Int
     */
    fun getInt(key: String, defult: Int = 0): Int {
        return mMMKV.decodeInt(key, defult)
    }

    /**
     * 获取Boolean型SP内容
     *
     * @param key   key
     * @param defult 默认值
     * @return Boolean
     */
    fun getBoolean(key: String, defult: Boolean = false): Boolean {
        return mMMKV.decodeBool(key, defult)
    }

    /**
     * 获取ByteArray型SP内容
     *
     * @param key   key
     * @param defult 默认值
     * @return ByteArray
     */
    fun getByteArray(key: String, defult: ByteArray = byteArrayOf()): ByteArray {
        return mMMKV.decodeBytes(key, defult) ?: defult
    }

    /**
     * Parcelable反序列化
     *
     * @param key   key
     * @param clazz clazz
     * @return Parcelable
     */
    fun getParcelable(key: String, clazz: Class<Parcelable>): Parcelable? {
        return mMMKV.decodeParcelable(key, clazz)
    }

    fun remove(key: String) {
        mMMKV.removeValueForKey(key)
    }

    fun remove(vararg keys: String) {
        mMMKV.removeValuesForKeys(keys)
    }

    fun clearAll() {
        mMMKV.clearAll()
    }

    // 以 key 作为加密密钥打开单进程模式（1）的 MMKV 实例
    fun encodeMMKV(key: String) {
        MMKV.mmkvWithID("MyID", 1, key)
    }

}
