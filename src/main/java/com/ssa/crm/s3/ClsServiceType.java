/*
 * Binds the noun ServiceType to the shared publish logic; arguments pass through unchanged to
 * ClsPublishRequest.
 */
package com.ssa.crm.s3;

import com.ssa.crm.s3.log.Log;

/**
 * The publish requests of the business object ServiceType.
 */
public class ClsServiceType extends ClsPublishRequest
{
	public ClsServiceType(Log oLog)
	{
		super(oLog, "ServiceType");
	}

	/**
	 * A batch size such as "25" is parsed to 25; anything that is not an integer ends with "0" and
	 * a logged error.
	 */
	public String serviceTypePublishListRequest(String sBackendBC, String sClientBC, String sSelection, String sBatchSize)
	{
		return publishListRequest(sBackendBC, sClientBC, sSelection, sBatchSize);
	}

	public String serviceTypePublishChangesRequest(String sBackendBC, String sClientBC, String sSelection)
	{
		return publishChangesRequest(sBackendBC, sClientBC, sSelection);
	}

	public String serviceTypeUnPublishChangesRequest(String sBackendBC)
	{
		return unPublishChangesRequest(sBackendBC);
	}
}
