/*
 * Stand-in for Alipay security's BugTrackMessageService (not served by any registry): an RPC
 * interface the app only asks mrpc.core.h for a proxy of; it calls none of its methods.
 */
package com.alipay.tscenter.biz.rpc.deviceFp;

public interface BugTrackMessageService {
}
