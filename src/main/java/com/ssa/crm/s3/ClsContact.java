/*
 * Routes publish requests for the noun Contact to ClsPublishRequest, passing every argument
 * through untouched and returning its "1" or "0" result.
 */
package com.ssa.crm.s3;

import com.ssa.crm.s3.log.Log;

/**
 * The publish requests of the business object Contact.
 */
public class ClsContact extends ClsPublishRequest
{
	public ClsContact(Log oLog)
	{
		// This noun goes with each Publisher call and into every log line written for this object.
		super(oLog, "Contact");
	}

	public String contactPublishListRequest(String sBackendBC, String sClientBC, String sSelection, String sBatchSize)
	{
		return publishListRequest(sBackendBC, sClientBC, sSelection, sBatchSize);
	}

	public String contactPublishChangesRequest(String sBackendBC, String sClientBC, String sSelection)
	{
		return publishChangesRequest(sBackendBC, sClientBC, sSelection);
	}

	public String contactUnPublishChangesRequest(String sBackendBC)
	{
		return unPublishChangesRequest(sBackendBC);
	}
}
