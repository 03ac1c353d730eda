/*
 * Sends GeneralTask publish requests through ClsPublishRequest: each method passes its arguments
 * straight on and returns the base class's "1" or "0".
 */
package com.ssa.crm.s3;

import com.ssa.crm.s3.log.Log;

/**
 * The publish requests of the business object GeneralTask.
 */
public class ClsGeneralTask extends ClsPublishRequest
{
	public ClsGeneralTask(Log oLog)
	{
		super(oLog, "GeneralTask");
	}

	/**
	 * The request line is logged before sBatchSize is parsed, so a bad batch size still shows up
	 * in the log, followed by the parse error.
	 */
	public String generalTaskPublishListRequest(String sBackendBC, String sClientBC, String sSelection, String sBatchSize)
	{
		return publishListRequest(sBackendBC, sClientBC, sSelection, sBatchSize);
	}

	public String generalTaskPublishChangesRequest(String sBackendBC, String sClientBC, String sSelection)
	{
		return publishChangesRequest(sBackendBC, sClientBC, sSelection);
	}

	public String generalTaskUnPublishChangesRequest(String sBackendBC)
	{
		return unPublishChangesRequest(sBackendBC);
	}
}
