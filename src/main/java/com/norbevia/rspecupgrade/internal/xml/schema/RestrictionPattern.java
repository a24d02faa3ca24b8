package com.norbevia.rspecupgrade.internal.xml.schema;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

class RestrictionPattern implements Restriction
{
	private Pattern restrictionPattern;
	
    public RestrictionPattern(String pattern) throws InvalidSchemaException
	{
    	//
    	// Validate and compile the pattern.
    	//
    	try
    	{
        	// Syntax errors are rethrown as InvalidSchemaException with the original as cause.
        	restrictionPattern = Pattern.compile(pattern);
    	}
    	catch (PatternSyntaxException e)
    	{
    		throw new InvalidSchemaException(e);
    	}
	}

    public boolean isValidValue(String lexicalValue)
    {
		if (restrictionPattern != null)
		{
			//
			// Synchronize the access to the matcher.
			//
			synchronized(this)
			{
				//
				// Start by creating a matcher and 
				// see if it matches.
				//
				Matcher matcher = restrictionPattern.matcher(lexicalValue);
				// matches() requires the whole value to match, not just a substring.
				if (matcher.matches())
				{
					//
					// If so, then we're done.
					//
					return true;
				}
			}
		}
		else
		{
			//
			// No pattern means that it is accepted.
			//
			return true;
		}
		
		return false;
    }
    
	public void assertIsValidValue(String lexicalValue, MessageGenerator message) throws InvalidSchemaException
	{
		if (!isValidValue(lexicalValue))
		{
			StringBuffer messageBuffer = new StringBuffer();
			messageBuffer.append("lexicalValue (");
			messageBuffer.append(lexicalValue);
			messageBuffer.append(") did not match pattern (");
			messageBuffer.append(restrictionPattern.pattern());
			messageBuffer.append(")\n");
			messageBuffer.append(message.getMessage());
			
			throw new InvalidSchemaException(messageBuffer.toString());
		}
	}

	/**
	 * <p>This method is easy for patterns. There is no valid
	 * value; strings are not built from patterns.</p>
	 * 
	 * @return null since there is no default value to return.
	 */
	public String getValidValue(String hint) throws SchemaException 
	{
		// Null means no value can be generated; callers must supply one some other way.
		return null;
	}
}
