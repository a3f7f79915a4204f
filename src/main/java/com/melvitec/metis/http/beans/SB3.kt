/*
 * Data bean for an artwork record that implements Parcelable by hand. writeToParcel writes every
 * field in a fixed order, with tags written as a count followed by each tag's own parcel data.
 * Creator.createFromParcel reads them back in exactly that order, so both methods must be changed
 * together. The companion CREATOR exposes the Creator to Android's unparceling.
 */
package com.melvitec.metis.http.beans

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class SB3(
    val id: String?,
    val userId: String?,
    val childId: String,
    val coverPath: String?,
    val coverUrl: String?,
    val title: String?,
    val saveType: String?,
    val createTime: Long,
    val updateTime: Long,
    var tags: List<ArtworkTag>,
    var reviewStatus: String?,
    var artworkFileId: String,
    var artworkFileUrl: String,
    var artworkFilePath: String,
    var privateStatus: String,
    var watchCount: Int,
    var likeCount: Int,
    var collectCount: Int,
    var desc: String,
    var rankKey: String?
) : Parcelable {

    // 写入 Parcel
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order here must mirror the constructor argument order in createFromParcel, or
        // every later field is misread.
        parcel.writeString(id)
        parcel.writeString(userId)
        parcel.writeString(childId)
        parcel.writeString(coverPath)
        parcel.writeString(coverUrl)
        parcel.writeString(title)
        parcel.writeString(saveType)
        parcel.writeLong(createTime)
        parcel.writeLong(updateTime)
        // 先写入数量，再逐个写入标签
        parcel.writeInt(tags.size)
        for (tag in tags) {
            tag.writeToParcel(parcel, flags)
        }
        parcel.writeString(reviewStatus)
        parcel.writeString(artworkFileId)
        parcel.writeString(artworkFileUrl)
        parcel.writeString(artworkFilePath)
        parcel.writeString(privateStatus)
        parcel.writeInt(watchCount)
        parcel.writeInt(likeCount)
        parcel.writeInt(collectCount)
        parcel.writeString(desc)
        parcel.writeString(rankKey)
    }

    // 描述内容
    override fun describeContents(): Int {
        // Returning 0 flags no special contents, such as file descriptors.
        return 0
    }

    class Creator : Parcelable.Creator<SB3> {
        // 从 Parcel 中读取数据
        override fun createFromParcel(parcel: Parcel): SB3 {
            return SB3(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readLong(),
                List(parcel.readInt()) { parcelableCreator<ArtworkTag>().createFromParcel(parcel) },
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SB3?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        // 定义 CREATOR，用于反序列化
        @JvmField
        val CREATOR: Parcelable.Creator<SB3> = Creator()
    }
}
