/*
 * Routes InstallationGroup list, changes and unpublish requests to ClsPublishRequest without
 * altering any argument, returning its "1" or "0".
 */
package com.ssa.crm.s3;

import com.ssa.crm.s3.log.Log;

/**
 * The publish requests of the business object InstallationGroup.
 */
public class ClsInstallationGroup extends ClsPublishRequest
{
	public ClsInstallationGroup(Log oLog)
	{
		super(oLog, "InstallationGroup");
	}

	public String installationGroupPublishListRequest(String sBackendBC, String sClientBC, String sSelection, String sBatchSize)
	{
		return publishListRequest(sBackendBC, sClientBC, sSelection, sBatchSize);
	}

	public String installationGroupPublishChangesRequest(String sBackendBC, String sClientBC, String sSelection)
	{
		return publishChangesRequest(sBackendBC, sClientBC, sSelection);
	}

	/**
	 * Returns "0" after success and after failure alike, so callers learn the outcome only from
	 * the log.
	 */
	public String installationGroupUnPublishChangesRequest(String sBackendBC)
	{
		return unPublishChangesRequest(sBackendBC);
	}
}
