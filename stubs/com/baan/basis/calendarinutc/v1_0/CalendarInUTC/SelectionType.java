/*
 * Stand-in for the ERP's CalendarInUTC business object interface (BOI):
 * the selection of attributes that a request asks for.
 */
package com.baan.basis.calendarinutc.v1_0.CalendarInUTC;

import java.util.ArrayList;
import java.util.List;

public class SelectionType
{
	List<String> oAttributes = new ArrayList<String>();

	public void addSelectionAttribute(String sAttribute)
	{
		oAttributes.add(sAttribute);
	}
}
