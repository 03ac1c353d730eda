/*
 * Wraps the shared publish logic for the noun Address: each method hands its arguments unchanged
 * to ClsPublishRequest and returns that class's "1" or "0" answer.
 */
package com.ssa.crm.s3;

import com.ssa.crm.s3.log.Log;

/**
 * The publish requests of the business object Address.
 */
public class ClsAddress extends ClsPublishRequest
{
	public ClsAddress(Log oLog)
	{
		super(oLog, "Address");
	}

	/**
	 * sBatchSize must hold an integer text such as "100"; any other text makes the parse fail, and
	 * the result is "0".
	 */
	public String addressPublishListRequest(String sBackendBC, String sClientBC, String sSelection, String sBatchSize)
	{
		return publishListRequest(sBackendBC, sClientBC, sSelection, sBatchSize);
	}

	public String addressPublishChangesRequest(String sBackendBC, String sClientBC, String sSelection)
	{
		return publishChangesRequest(sBackendBC, sClientBC, sSelection);
	}

	public String addressUnPublishChangesRequest(String sBackendBC)
	{
		return unPublishChangesRequest(sBackendBC);
	}
}
