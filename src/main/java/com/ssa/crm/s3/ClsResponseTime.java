/*
 * Exposes ResponseTime publish requests that delegate without change to ClsPublishRequest, which
 * logs each request and reduces the published count to "1" or "0".
 */
package com.ssa.crm.s3;

import com.ssa.crm.s3.log.Log;

/**
 * The publish requests of the business object ResponseTime.
 */
public class ClsResponseTime extends ClsPublishRequest
{
	public ClsResponseTime(Log oLog)
	{
		// This noun is stored once here and used in every Publisher call and log line that
		// follows.
		super(oLog, "ResponseTime");
	}

	public String responseTimePublishListRequest(String sBackendBC, String sClientBC, String sSelection, String sBatchSize)
	{
		return publishListRequest(sBackendBC, sClientBC, sSelection, sBatchSize);
	}

	public String responseTimePublishChangesRequest(String sBackendBC, String sClientBC, String sSelection)
	{
		return publishChangesRequest(sBackendBC, sClientBC, sSelection);
	}

	public String responseTimeUnPublishChangesRequest(String sBackendBC)
	{
		return unPublishChangesRequest(sBackendBC);
	}
}
