package unnamed

/** The payment ways of the VIP and coin purchases, with the payWay value the server takes. */
enum class PayMethod(val payWay: String) {
    WECHAT("wechat_pay"),
    ALIPAY("ali_pay")
}
