/*
 * Exposes list, changes and unpublish requests for the noun AvailabilityType, each passing its
 * arguments unchanged to ClsPublishRequest, which logs the request, calls Publisher on the backend
 * component and maps the count to a string.
 */
package com.ssa.crm.s3;

import com.ssa.crm.s3.log.Log;

/**
 * The publish requests of the business object AvailabilityType.
 */
public class ClsAvailabilityType extends ClsPublishRequest
{
	public ClsAvailabilityType(Log oLog)
	{
		super(oLog, "AvailabilityType");
	}

	public String availabilityTypePublishListRequest(String sBackendBC, String sClientBC, String sSelection, String sBatchSize)
	{
		return publishListRequest(sBackendBC, sClientBC, sSelection, sBatchSize);
	}

	/**
	 * Returns "1" only when Publisher reports more than zero elements published, so a count of 0
	 * also gives "0".
	 */
	public String availabilityTypePublishChangesRequest(String sBackendBC, String sClientBC, String sSelection)
	{
		return publishChangesRequest(sBackendBC, sClientBC, sSelection);
	}

	public String availabilityTypeUnPublishChangesRequest(String sBackendBC)
	{
		return unPublishChangesRequest(sBackendBC);
	}
}
