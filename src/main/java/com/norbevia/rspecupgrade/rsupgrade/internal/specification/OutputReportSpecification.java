/*
 * Keeps process-wide static state for output: the current target namespace and a list of report
 * namespaces, newest first. The static block calls init on first use of the class, so both fields
 * are set before any method runs. setTargetNamespace switches the target and prepends the new
 * namespace to the list, which getRecentReportSchema reads by position.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.specification;

import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.tools.SchemaVersionUtils;

import java.util.ArrayList;

public class OutputReportSpecification {

	public static String targetNamespace = null;
	
	private static ArrayList<String> namespacesToLoadAtStartup = null;
	
	static
	{
		// Force initial setup to be the latest schema by default
		init();
	}
	
	/**
	 * Can be called again from within the package; it then replaces both fields, dropping any
	 * namespaces added by setTargetNamespace. Afterwards the list has 16 entries, with
	 * ReportSpecification150's namespace at index 0 and ReportSpecification20's at index 15.
	 */
	static void init()
	{		
		targetNamespace = ReportSpecification150.targetNamespace;		
		// Any new schema should be added to the head of the list
		namespacesToLoadAtStartup = new ArrayList<String>();
		namespacesToLoadAtStartup.add(ReportSpecification150.targetNamespace);
		namespacesToLoadAtStartup.add(ReportSpecification140.targetNamespace);
		namespacesToLoadAtStartup.add(ReportSpecification131.targetNamespace);
		namespacesToLoadAtStartup.add(ReportSpecification130.targetNamespace);
		namespacesToLoadAtStartup.add(ReportSpecification120.targetNamespace);
		namespacesToLoadAtStartup.add(ReportSpecification110.targetNamespace);
		namespacesToLoadAtStartup.add(ReportSpecification100.targetNamespace);
		namespacesToLoadAtStartup.add(ReportSpecification90.targetNamespace);
		namespacesToLoadAtStartup.add(ReportSpecification80.targetNamespace);
		namespacesToLoadAtStartup.add(ReportSpecification70.targetNamespace);
		namespacesToLoadAtStartup.add(ReportSpecification60.targetNamespace);
		namespacesToLoadAtStartup.add(ReportSpecification50.targetNamespace);
		namespacesToLoadAtStartup.add(ReportSpecification40.targetNamespace);
		namespacesToLoadAtStartup.add(ReportSpecification30.targetNamespace);
		namespacesToLoadAtStartup.add(ReportSpecification20NovRtm.targetNamespace);
		// Should always be the last item
		namespacesToLoadAtStartup.add(ReportSpecification20.targetNamespace);		
	}
	
	/**
	 * Returns false and changes nothing for null, an empty string, the current target, or a
	 * namespace that SchemaVersionUtils.isCompatibleNamespace rejects; on success every existing
	 * index shifts up by one.
	 */
	public static boolean setTargetNamespace(String newTargetNamespace)
	{
		boolean goodNamespace = false;
		
		if( newTargetNamespace != null
		    && !newTargetNamespace.isEmpty()
			&& !(newTargetNamespace.equals(targetNamespace)) // Only change
		    && SchemaVersionUtils.isCompatibleNamespace(targetNamespace, newTargetNamespace)
			)
		{
			targetNamespace = newTargetNamespace;
			namespacesToLoadAtStartup.add(0, newTargetNamespace);
			goodNamespace = true;
		}
		return goodNamespace;
	}	

	public static String getRecentReportSchema(int index)
	{
		String target = null;
		// Out-of-range indexes give null, for example index 16 just after init.
		if( index >= 0 && index <namespacesToLoadAtStartup.size() )
	    {
			target = namespacesToLoadAtStartup.get(index);
	    }
		return target;
	}
	
}
