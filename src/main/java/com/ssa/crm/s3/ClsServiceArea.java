/*
 * Binds the noun ServiceArea to the shared publish logic; each method forwards its arguments
 * unchanged to ClsPublishRequest.
 */
package com.ssa.crm.s3;

import com.ssa.crm.s3.log.Log;

/**
 * The publish requests of the business object ServiceArea.
 */
public class ClsServiceArea extends ClsPublishRequest
{
	public ClsServiceArea(Log oLog)
	{
		super(oLog, "ServiceArea");
	}

	public String serviceAreaPublishListRequest(String sBackendBC, String sClientBC, String sSelection, String sBatchSize)
	{
		return publishListRequest(sBackendBC, sClientBC, sSelection, sBatchSize);
	}

	/**
	 * A failing Publisher call never throws out of here; the base class logs the exception message
	 * and returns "0".
	 */
	public String serviceAreaPublishChangesRequest(String sBackendBC, String sClientBC, String sSelection)
	{
		return publishChangesRequest(sBackendBC, sClientBC, sSelection);
	}

	public String serviceAreaUnPublishChangesRequest(String sBackendBC)
	{
		return unPublishChangesRequest(sBackendBC);
	}
}
