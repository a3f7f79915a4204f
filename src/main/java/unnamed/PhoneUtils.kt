package unnamed

import android.content.ContentResolver
import android.net.Uri
import android.provider.MediaStore

/**
 * Phone number display helpers; R8 also merged Matisse's PhotoMetadataUtils.getPath in here (the
 * preview page reads an image's file path through it).
 */
object PhoneUtils {
    /** Hides the middle four digits of an 11-digit number: 13812345678 becomes 138****5678. */
    @JvmStatic
    fun maskPhone(phone: String): String = phone.substring(0, 3) + "****" + phone.substring(7)

    /**
     * Matisse's PhotoMetadataUtils.getPath: a content Uri's file path from the media store's DATA
     * column (null when the store has no row for it); any other Uri's own path.
     */
    @JvmStatic
    fun getPath(resolver: ContentResolver, uri: Uri?): String? {
        if (uri == null) return null
        if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
            resolver.query(uri, arrayOf(MediaStore.Images.ImageColumns.DATA), null, null, null).use { cursor ->
                if (cursor == null || !cursor.moveToFirst()) return null
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA))
            }
        }
        return uri.path
    }
}
