/*
 * Delegates the publish requests for the noun InstallationCluster to ClsPublishRequest unchanged;
 * logging, the Publisher call and the "1"/"0" result all come from there.
 */
package com.ssa.crm.s3;

import com.ssa.crm.s3.log.Log;

/**
 * The publish requests of the business object InstallationCluster.
 */
public class ClsInstallationCluster extends ClsPublishRequest
{
	public ClsInstallationCluster(Log oLog)
	{
		// Every Publisher call and log line of this object carries this noun, so the three methods
		// need no noun argument of their own.
		super(oLog, "InstallationCluster");
	}

	public String InstallationClusterPublishListRequest(String sBackendBC, String sClientBC, String sSelection, String sBatchSize)
	{
		return publishListRequest(sBackendBC, sClientBC, sSelection, sBatchSize);
	}

	public String InstallationClusterPublishChangesRequest(String sBackendBC, String sClientBC, String sSelection)
	{
		return publishChangesRequest(sBackendBC, sClientBC, sSelection);
	}

	public String InstallationClusterUnPublishChangesRequest(String sBackendBC)
	{
		return unPublishChangesRequest(sBackendBC);
	}
}
