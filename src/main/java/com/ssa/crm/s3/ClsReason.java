/*
 * Binds the noun Reason to ClsPublishRequest: arguments pass through unchanged and the base
 * class's "1" or "0" comes back.
 */
package com.ssa.crm.s3;

import com.ssa.crm.s3.log.Log;

/**
 * The publish requests of the business object Reason.
 */
public class ClsReason extends ClsPublishRequest
{
	public ClsReason(Log oLog)
	{
		super(oLog, "Reason");
	}

	public String reasonPublishListRequest(String sBackendBC, String sClientBC, String sSelection, String sBatchSize)
	{
		return publishListRequest(sBackendBC, sClientBC, sSelection, sBatchSize);
	}

	/**
	 * "1" means Publisher reported more than zero elements; zero elements or an exception both
	 * give "0".
	 */
	public String reasonPublishChangesRequest(String sBackendBC, String sClientBC, String sSelection)
	{
		return publishChangesRequest(sBackendBC, sClientBC, sSelection);
	}

	public String reasonUnPublishChangesRequest(String sBackendBC)
	{
		return unPublishChangesRequest(sBackendBC);
	}
}
