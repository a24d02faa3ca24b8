/*
 * Holds one log entry as text plus a severity, where a lower number means a more serious entry.
 * Equality and hashing use both values, which lets LogImpl's set reject an entry already logged
 * with the same text and severity.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.messages;

/**
 * 
 * Represents messages in the log
 * 
 */
public class Message
{
    public Message(String text, int severity)
    {
	if (text == null)
	{
	    throw new NullPointerException("text may not be null");
	}
	this.text = text;
	// Out-of-range severities are clamped rather than rejected. For example, 5 becomes 2 (info)
	// and -1 becomes 0 (error).
	if (severity < SEVERITY_MIN)
	{
	    this.severity = SEVERITY_MIN;
	}
	else if (severity > SEVERITY_MAX)
	{
	    this.severity = SEVERITY_MAX;
	}
	else
	{
	    this.severity = severity;
	}
    }

    public static final int SEVERITY_MIN = 0;

    public static final int SEVERITY_ERROR = 0;

    public static final int SEVERITY_WARNING = 1;

    public static final int SEVERITY_INFO = 2;

    public static final int SEVERITY_MAX = SEVERITY_INFO;

    public boolean equals(Object other)
    {
	if (!(other instanceof Message))
	{
	    return false;
	}
	Message o = (Message) other;
	if (severity != o.severity)
	{
	    return false;
	}
	if (!text.equals(o.text))
	{
	    return false;
	}
	return true;
    }

    /**
     * Equal messages share text and severity, so they always produce the same hash, as equals
     * requires.
     */
    public int hashCode()
    {
	int result = text.hashCode();
	result ^= severity;
	return result;
    }

    public int getSeverity()
    {
	return severity;
    }

    public String getText()
    {
	return text;
    }

    private String text;
    private int severity;
}
