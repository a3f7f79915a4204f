/*
 * Loads wallet info into classList and sets isBindingPhone to true only when isVip equals 1 and
 * vipExpireTime, compared in milliseconds, is after now. Errors go to walletBalance.
 */
package com.melvitec.metis.ui.viewmodel

import com.melvitec.metis.http.beans.Wallet
import unnamed.ApiServices

/**
 * 获取钱包信息
 *
 */
suspend fun LoginViewModel.getWalletRequest() {
    val result = ApiServices.userApi().getWalletInfo()
    if (result.code == 1001) {
        // 获取钱包信息成功
        classList.postValue(result.result)
        if ((result.result as Wallet).isVip == 1 && (result.result as Wallet).vipExpireTime > System.currentTimeMillis()) {
            // isVip为1且vip到期时间晚于当前时间，说明会员有效
            isBindingPhone.postValue(true)
        }
    } else {
        walletBalance.postValue(result.msg)
    }
}
