/*
 * Stand-in for the ERP's Calendar business object interface (BOI): the selection of attributes that a request asks for.
 */
package com.baan.basis.calendar.v1_0.Calendar;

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
