/*
 * A type-safe enumeration of the three answers a lookahead can give: no match, a match, or a match
 * that consumes nothing. The private constructor allows only the three constants, so comparing by
 * identity is enough.
 */
package com.norbevia.rspecupgrade.internal.xml.schema;

class LookaheadResult {
	static private final int No_VALUE = 1;
	static private final int Yes_VALUE = 2;
	static private final int NoTokensConsumed_VALUE = 3;

	public static final LookaheadResult No = new LookaheadResult(No_VALUE);
	public static final LookaheadResult Yes = new LookaheadResult(Yes_VALUE);
	public static final LookaheadResult NoTokensConsumed = new LookaheadResult(NoTokensConsumed_VALUE);


	public boolean equals(Object r) {
		return (this == r);
	}
	public String toString() {
		switch(value) {
		case No_VALUE: return "No";
		case Yes_VALUE: return "Yes";
		case NoTokensConsumed_VALUE: return "NoTokensConsumed";
		// Only reachable if a value other than the three constants were ever stored.
		default: throw new Error("Internal error. Unexpected value in enumeration: "+value);
		}
	}
	
	private int value;
	
	private LookaheadResult(int v) {
		value= v;
	}
}
