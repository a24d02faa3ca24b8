/*
 * Stand-in for the query framework's member unique name conversion (com.qfw.V4toV5), which no
 * registry serves. Its conversion rules can't be derived from this project, so it hands back the
 * member unique name it is given; ChangeMuns then leaves the defaultTreeSelection as it is.
 */
package com.qfw.V4toV5;

public class IntraBeringMunConversion {

	public String doMUNConversion(String mun) {
		return mun;
	}
}
