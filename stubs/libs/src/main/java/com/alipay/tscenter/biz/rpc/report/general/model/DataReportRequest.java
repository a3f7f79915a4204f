/*
 * Stand-in for Alipay security's DataReportRequest (not served by any registry): the body of a
 * device data report; the app only passes it on.
 */
package com.alipay.tscenter.biz.rpc.report.general.model;

public class DataReportRequest {
}
