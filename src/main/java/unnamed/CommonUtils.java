package unnamed;

import com.melvitec.metis.util.DataStoreUtils;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/** dataStore is the DataStoreUtils that App installs; it stays null until then. */
public final class CommonUtils {
    public static DataStoreUtils dataStore;

    /** The selected child and the signed-in user are kept in the DataStore under these keys. */
    public static void setChildId(String childId) {
        DataStoreUtils.saveSyncString("childId", childId);
    }

    public static void setChildName(String childName) {
        DataStoreUtils.saveSyncString("childName", childName);
    }

    public static void setChildAvatar(String childAvatar) {
        DataStoreUtils.saveSyncString("childAvatar", childAvatar);
    }

    public static void setChildAvatarPath(String childAvatarPath) {
        DataStoreUtils.saveSyncString("childAvatarPath", childAvatarPath);
    }

    public static String getChildName() {
        return DataStoreUtils.readString("childName");
    }

    public static String getChildAvatar() {
        return DataStoreUtils.readString("childAvatar");
    }

    public static void setToken(String token) {
        DataStoreUtils.saveSyncString("token", token);
    }

    public static void saveUserInfo(String nickname, String id, String phone) {
        DataStoreUtils.saveSyncString("nickname", nickname);
        DataStoreUtils.saveSyncString("id", id);
        DataStoreUtils.saveSyncString("phone", phone);
    }

    /** DES-decrypts data (the server's safeResult) with the first 8 bytes of key; null if it fails. */
    public static byte[] decryptDes(byte[] data, byte[] key) {
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key)));
            return cipher.doFinal(data);
        } catch (Exception e) {
            return null;
        }
    }
}
