/*
 * Gives the noun BusinessPartner its own method names for the three publish requests; all the work
 * happens in ClsPublishRequest, which logs each request and its outcome.
 */
package com.ssa.crm.s3;

import com.ssa.crm.s3.log.Log;

/**
 * The publish requests of the business object BusinessPartner.
 */
public class ClsBusinessPartner extends ClsPublishRequest
{
	public ClsBusinessPartner(Log oLog)
	{
		super(oLog, "BusinessPartner");
	}

	public String businessPartnerPublishListRequest(String sBackendBC, String sClientBC, String sSelection, String sBatchSize)
	{
		return publishListRequest(sBackendBC, sClientBC, sSelection, sBatchSize);
	}

	public String businessPartnerPublishChangesRequest(String sBackendBC, String sClientBC, String sSelection)
	{
		return publishChangesRequest(sBackendBC, sClientBC, sSelection);
	}

	/**
	 * Yields "0" after a successful unpublish and after an exception alike; only the log shows
	 * which one happened.
	 */
	public String businessPartnerUnPublishChangesRequest(String sBackendBC)
	{
		return unPublishChangesRequest(sBackendBC);
	}
}
