package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._10to20.textboxrangeparser;

/**
 * One range of a text box default selection. An open end is the empty string, never null.
 */
public class Range
{
	private String min;
	private String max;

	public Range(String min, String max)
	{
		this.min = min;
		this.max = max;
	}

	public String getMin()
	{
		return min;
	}

	public String getMax()
	{
		return max;
	}
}
