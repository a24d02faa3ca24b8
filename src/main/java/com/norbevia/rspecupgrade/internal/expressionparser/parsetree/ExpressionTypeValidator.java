package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

import java.util.Iterator;
import java.util.Set;

/** Expression type validator.
This class has rules for knowing if two expressions have compatible types, and can
return a type which is equal to both if they are.
 */
public class ExpressionTypeValidator {
	/** Tells whether these two expression types are compatible. */
	static boolean isConsistent(ExpressionType first, ExpressionType second) {
		// Same is consistent.
		if (first == second) {
			// Identical types are consistent, including ERROR with ERROR.
			return true;
		}
		// If either is unknown, they are consistent.
		else if (first == ExpressionType.UNKNOWN) {
			// UNKNOWN is checked before NULL, so ERROR paired with UNKNOWN or NULL is still
			// consistent.
			return true;
		}
		else if (second == ExpressionType.UNKNOWN) {
			return true;
		}
		// If one is null, they are always consistent.
		else if (first == ExpressionType.NULL) {
			return true;
		}
		else if (second == ExpressionType.NULL) {
			return true;
		}

		// Default to inconsistent
		return false;
	}

	/** Tells whether these two expression types, given by their ordinal codes, are compatible. */
	static boolean isConsistent(Integer first, Integer second) {
		return isConsistent(ExpressionType.values()[first.intValue()], ExpressionType.values()[second.intValue()]);
	}

	/** Tells whether these two sets of types have compatible members.
	 * For instance, {Numeric, String} and {String, Boolean} are compatible. */
	static boolean isConsistent(Set<Integer> first, Set<Integer> second) {
		// Stays false for an empty set, since no pair is ever tested.
		boolean compatible = false;

		// Enum1: run on first set.
		for (Iterator<Integer> firstIter = first.iterator(); firstIter.hasNext() && !compatible;) {
			Integer firstType = firstIter.next();

			// Enum2: run on second set until we get compatibility or end.
			for (Iterator<Integer> secondIter = second.iterator(); secondIter.hasNext() && !compatible;) {
				Integer secondType = secondIter.next();
				compatible = isConsistent(firstType, secondType);
			}
		}

		return compatible;
	}

	/** If two expression types are consistent, then returns a type that represents both (i.e. most concrete of both). */
	public static ExpressionType mostConcreteType(ExpressionType aType, ExpressionType bType) throws InvalidTypeException {
		// Error has a priority !
		if (aType == ExpressionType.ERROR) {
			// ERROR wins over everything, so (UNKNOWN, ERROR) gives ERROR.
			return aType;
		}
		else if (bType == ExpressionType.ERROR) {
			return bType;
		}

		// We assume that "UNKNOWN" is less "precise" than any other type.
		if (aType == ExpressionType.UNKNOWN) {
			// UNKNOWN is checked before NULL, so (UNKNOWN, NULL) gives NULL.
			return bType;
		}
		else if (bType == ExpressionType.UNKNOWN) {
			return aType;
		}

		// We assume that NULL is less "precise" than any other type.
		if (aType == ExpressionType.NULL) {
			return bType;
		}
		else if (bType == ExpressionType.NULL) {
			return aType;
		}

		// Not the same: ERROR
		if (aType != bType) {
			// Two concrete types that differ give ERROR, e.g. (STRING, NUMERIC).
			return ExpressionType.ERROR;
		}
		else {
			return aType;
		}
	}
}
