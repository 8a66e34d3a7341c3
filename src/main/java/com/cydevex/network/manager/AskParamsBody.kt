/*
 * Turns files, strings, string lists and parameter maps into OkHttp request bodies and multipart
 * parts for Retrofit upload calls. The typed body builders are reused by the part builders. Every
 * createFormDataPartMap overload funnels into the one taking params and a file list, which packs
 * plain-text fields and file parts into a single map.
 */
package com.cydevex.network.manager

import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.GsonUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

open class AskParamsBody : ViewModel() {

    /**
     * 获取图像资源
     */
    fun createFileImageRequestBody(file: File): RequestBody {
        return file.asRequestBody("image/*".toMediaTypeOrNull())
    }

    /**
     * 获取视频资源
     */
    fun createFileVideoRequestBody(file: File): RequestBody {
        return file.asRequestBody("video/mp4".toMediaTypeOrNull())
    }

    /**
     * 获取二进制流资源
     */
    fun createIORequestBody(file: File): RequestBody {
        return file.asRequestBody("application/octet-stream".toMediaTypeOrNull())
    }

    /**
     * 获取普通资源
     */
    fun createForDataRequestBody(file: File): RequestBody {
        return file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
    }

    /**
     * 发送json字符串的body
     */
    fun createJsonRequestBody(source: String): RequestBody {
        return source.toRequestBody("application/json".toMediaTypeOrNull())
    }

    /**
     * 发送String的body
     */
    fun createTextRequestBody(source: String): RequestBody {
        return source.toRequestBody("text/plain".toMediaTypeOrNull())
    }

    /**
     * 发送String的List数据
     */
    fun createTextListRequestBody(text: List<String>): RequestBody {
        // Gson writes the list as a JSON array, so listOf("a", "b") becomes ["a","b"], but it is
        // sent with the text/plain type.
        val json = GsonUtils.toJson(text)
        return json.toRequestBody("text/plain".toMediaTypeOrNull())
    }

    /**
     * 发送map转化Json参数
     */
    fun createJsonRequestBody(params: HashMap<String, Any>): RequestBody {
        val json = GsonUtils.toJson(params)
        return json.toRequestBody("application/json".toMediaTypeOrNull())
    }

    /**
     * @param requestKey 接口定义的上传文件key
     */
    fun createPartWithAllImageFormats(requestKey: String, file: File): MultipartBody.Part {
        val body: RequestBody = createFileImageRequestBody(file)
        // requestKey becomes the form field name, and file.name is sent as the part's filename.
        return MultipartBody.Part.createFormData(requestKey, file.name, body)
    }

    /**
     * @param requestKey 接口定义的上传文件key
     */
    fun createPartWithAllVideoFormats(requestKey: String, file: File): MultipartBody.Part {
        val body: RequestBody = createFileVideoRequestBody(file)
        return MultipartBody.Part.createFormData(requestKey, file.name, body)
    }

    /**
     * 上传单文件
     * @param keyParams 文件的key值
     */
    fun createFormDataPartMap(file: File, keyParams: String): HashMap<String, RequestBody> {
        return createFormDataPartMap(params = HashMap(), file = file, keyParams = keyParams)
    }

    /**
     * 上传多文件
     * @param keyParams 文件的key值
     */
    fun createFormDataPartMap(
        files: List<File>,
        keyParams: String
    ): HashMap<String, RequestBody> {
        return createFormDataPartMap(params = HashMap(), files = files, keyParams = keyParams)
    }

    /**
     * 上传单文件 携带参数
     * @param keyParams 文件的key值
     */
    fun createFormDataPartMap(
        params: HashMap<String, Any>,
        file: File,
        keyParams: String
    ): HashMap<String, RequestBody> {
        // Wraps the single file in a list so the multi-file overload does all the work.
        return createFormDataPartMap(params = params, files = mutableListOf(file), keyParams = keyParams)
    }

    /**
     * 上传多文件 携带参数
     * @param keyParams 文件的key值
     */
    fun createFormDataPartMap(
        params: HashMap<String, Any>,
        files: List<File>,
        keyParams: String
    ): HashMap<String, RequestBody> {
        // A new map is returned and params is left untouched; with an empty files list, only the
        // text fields are produced.
        val mapDataPart = HashMap<String, RequestBody>()
        // Each value is sent as its toString() text, so numbers and booleans arrive as plain
        // strings, for example 12 becomes "12".
        params.forEach { (k, v) -> mapDataPart[k] = createTextRequestBody(v.toString()) }
        // Retrofit's @PartMap writes each key into name="<key>", so appending the filename
        // produces name="file";filename="a.jpg" for keyParams "file" and file a.jpg. Two files
        // with the same name share one key, and only the last is kept.
        files.forEach { mapDataPart[keyParams + "\";filename=\"" + it.name] = createForDataRequestBody(it) }
        return mapDataPart
    }

    /**
     * 文字提交
     */
    fun createTextParMap(params: HashMap<String, String>): HashMap<String, RequestBody> {
        val mapDataPart = HashMap<String, RequestBody>()
        params.forEach { (k, v) -> mapDataPart[k] = createTextRequestBody(v) }
        return mapDataPart
    }

}
