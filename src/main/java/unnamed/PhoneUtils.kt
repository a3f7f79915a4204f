package unnamed

/** Phone number display helpers. */
object PhoneUtils {
    /** Hides the middle four digits of an 11-digit number: 13812345678 becomes 138****5678. */
    @JvmStatic
    fun maskPhone(phone: String): String = phone.substring(0, 3) + "****" + phone.substring(7)
}
