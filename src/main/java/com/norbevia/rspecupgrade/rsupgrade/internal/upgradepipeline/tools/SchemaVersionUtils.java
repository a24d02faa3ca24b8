/*
 * Converts between schema version strings and report namespace URIs, which are a fixed prefix, a
 * version, a slash and an optional suffix. getVersionFromNamespace reverses
 * getNamespaceFromVersion, and isCompatibleNamespace uses it to compare two namespaces
 * numerically.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.tools;

import com.norbevia.rspecupgrade.tools.Utils;

public class SchemaVersionUtils
{
	private static final String namespacePrefix = "http://developer.norbevia.com/schemas/report/";

	public static String getNamespaceFromVersion(String version)
	{
		return getNamespaceFromVersion(version, null);
	}
	
	/**
	 * Returns an empty string, not null, when version is null, empty or not of the
	 * digits-dot-digits form; the regex accepts 5, 5.0 and .5 but rejects 5. and v5. For version
	 * 5.0 and suffix x the result is the prefix followed by 5.0/x.
	 */
	public static String getNamespaceFromVersion(String version, String suffix)
	{
		StringBuilder sb = new StringBuilder();
		if (version != null && !version.isEmpty() && version.matches("\\d*\\.?\\d+"))
		{
			sb.append(namespacePrefix);
			sb.append(version);
			sb.append("/");			
			if ( (suffix != null) && (!suffix.isEmpty()) )
			{
				sb.append(suffix);
			}
		}
		return sb.toString();
	}
	
	/**
	 * Returns the text between the prefix and the next slash, but only if it passes the same
	 * version regex; otherwise, and when the prefix or slash is missing, returns an empty string.
	 * namespace must be non-null.
	 */
	public static String getVersionFromNamespace(String namespace)
	{
		String result = "";
		if (namespace.startsWith(namespacePrefix))
		{
			String nameSpacePrefixRemoved = namespace.replaceAll(namespacePrefix, "");
			if (nameSpacePrefixRemoved.indexOf("/") != -1)
			{
				result = nameSpacePrefixRemoved.substring(0, nameSpacePrefixRemoved.indexOf("/"));
				if(!result.matches("\\d*\\.?\\d+"))
				{
					//Reset to the empty string as the substring did not represent a version number
					result = "";
				}
			}
		}
		return result;
	}
	
	/**
	 * A missing namespace or one without a readable version gives false. For last compatible 5.0,
	 * source 5.5 differs by 0.5 and is accepted, while source 6.0 differs by exactly 1.0 and is
	 * rejected.
	 */
	public static boolean isCompatibleNamespace(String lastCompatibleNamespace, String sourceNamespace)
	{
    	boolean bRet = false;
    	if (Utils.hasString(lastCompatibleNamespace) && Utils.hasString(sourceNamespace))
    	{
    		//Compare the versions to determine compatibility
    		String sLastCompatibleVersion = SchemaVersionUtils.getVersionFromNamespace(lastCompatibleNamespace);
    		String sSourceVersion = SchemaVersionUtils.getVersionFromNamespace(sourceNamespace);
    		if (sLastCompatibleVersion.isEmpty() || sSourceVersion.isEmpty())
    		{
    			return false;
    		}
    		float fLastCompatibleSchemaVersion = Float.valueOf(sLastCompatibleVersion);
    		float fSourceVersion = Float.valueOf(sSourceVersion);
    		if (fSourceVersion <= fLastCompatibleSchemaVersion )
    		{
    			bRet = true;
    		}
    		else if ((fSourceVersion - fLastCompatibleSchemaVersion) < 1.0)
    		{
    			//A source version less than one major version above the latest compatible
    			//schema version is still considered compatible.
    			bRet = true;
    		}
    	}
    	return bRet;
    }
	
	/**
	 * The version is inserted unchecked, so an empty version yields a path with an empty folder
	 * segment.
	 */
	public static String getSchemaRelativePathfromVersion(String version)
	{
		//Convert a version number to a schema file
		return "rspec/"+ version +"/V5_report_one.xsd";
	}
}
