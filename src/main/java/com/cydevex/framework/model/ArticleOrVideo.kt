/*
 * Holds one article or video record and makes it Parcelable so it can be passed between Android
 * components. writeToParcel flattens all sixteen properties in declaration order, and
 * Creator.createFromParcel reads them back in that same order. The companion CREATOR is the entry
 * point Android uses to rebuild instances.
 */
package com.cydevex.framework.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Description:视频和文章的页面的
 */
data class ArticleOrVideo(
    val videoUrl: String?,//视频路径
    val videoSize: String?,//视频大小
    val content: String?,//文章内容
    val readNum: Int,//阅读次数
    val sort: Int,//排序
    val specialColumnId: String,//所属专题
    val title: String,//标题
    val coverImg: String?,//封面图片
    val type: Int,
    val status: Int,
    val likeNum: Int,//点赞数
    val price: Double,
    val id: String,
    val createTime: Long,
    val doctorName: String?, //作者
    val tag: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in Creator.createFromParcel exactly. Swapping two
     * writes of the same type, such as readNum and sort, would silently swap their values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(videoUrl)
            writeString(videoSize)
            writeString(content)
            writeInt(readNum)
            writeInt(sort)
            writeString(specialColumnId)
            writeString(title)
            writeString(coverImg)
            writeInt(type)
            writeInt(status)
            writeInt(likeNum)
            writeDouble(price)
            writeString(id)
            writeLong(createTime)
            writeString(doctorName)
            writeInt(tag)
        }
    }

    class Creator : Parcelable.Creator<ArticleOrVideo> {
        /**
         * Only specialColumnId, title and id are asserted non-null, matching the non-null
         * properties; the other strings stay nullable.
         */
        override fun createFromParcel(source: Parcel): ArticleOrVideo = ArticleOrVideo(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt(),
            source.readInt(),
            source.readString()!!,
            source.readString()!!,
            source.readString(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readDouble(),
            source.readString()!!,
            source.readLong(),
            source.readString(),
            source.readInt()
        )

        override fun newArray(size: Int): Array<ArticleOrVideo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArticleOrVideo> = Creator()
    }
}
