/*
 * Forwards the three publish requests for the noun Solution unchanged to ClsPublishRequest, which
 * logs each request and its result.
 */
package com.ssa.crm.s3;

import com.ssa.crm.s3.log.Log;

/**
 * The publish requests of the business object Solution.
 */
public class ClsSolution extends ClsPublishRequest
{
	public ClsSolution(Log oLog)
	{
		// This noun is passed with each Publisher call and written into every log line of this
		// object.
		super(oLog, "Solution");
	}

	public String solutionPublishListRequest(String sBackendBC, String sClientBC, String sSelection, String sBatchSize)
	{
		return publishListRequest(sBackendBC, sClientBC, sSelection, sBatchSize);
	}

	public String solutionPublishChangesRequest(String sBackendBC, String sClientBC, String sSelection)
	{
		return publishChangesRequest(sBackendBC, sClientBC, sSelection);
	}

	public String solutionUnPublishChangesRequest(String sBackendBC)
	{
		return unPublishChangesRequest(sBackendBC);
	}
}
