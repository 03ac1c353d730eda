/*
 * Forwards the list, changes and unpublish requests for the noun ServiceKit unchanged to
 * ClsPublishRequest, which logs them and maps the count to "1" or "0".
 */
package com.ssa.crm.s3;

import com.ssa.crm.s3.log.Log;

/**
 * The publish requests of the business object ServiceKit.
 */
public class ClsServiceKit extends ClsPublishRequest
{
	public ClsServiceKit(Log oLog)
	{
		// The noun handed to the base class names this object in every Publisher call and log
		// line.
		super(oLog, "ServiceKit");
	}

	public String serviceKitPublishListRequest(String sBackendBC, String sClientBC, String sSelection, String sBatchSize)
	{
		return publishListRequest(sBackendBC, sClientBC, sSelection, sBatchSize);
	}

	public String serviceKitPublishChangesRequest(String sBackendBC, String sClientBC, String sSelection)
	{
		return publishChangesRequest(sBackendBC, sClientBC, sSelection);
	}

	public String serviceKitUnPublishChangesRequest(String sBackendBC)
	{
		return unPublishChangesRequest(sBackendBC);
	}
}
