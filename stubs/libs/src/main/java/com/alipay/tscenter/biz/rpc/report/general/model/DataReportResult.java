/*
 * Stand-in for Alipay security's DataReportResult (not served by any registry): the answer to a
 * device data report, success flag and result code.
 */
package com.alipay.tscenter.biz.rpc.report.general.model;

public class DataReportResult {
    public boolean success;
    public String resultCode;
}
