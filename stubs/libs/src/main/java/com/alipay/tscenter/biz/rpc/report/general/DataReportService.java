/*
 * Stand-in for Alipay security's DataReportService (not served by any registry): the RPC interface
 * for device data reports, as proxied by mrpc.core.h.
 */
package com.alipay.tscenter.biz.rpc.report.general;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public interface DataReportService {
    DataReportResult reportData(DataReportRequest request);
}
