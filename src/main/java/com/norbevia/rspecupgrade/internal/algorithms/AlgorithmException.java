package com.norbevia.rspecupgrade.internal.algorithms;

/**
 * A checked exception that a Filter.ConditionTest may throw to stop a filter run; Filter passes it
 * on to its caller.
 */
public class AlgorithmException extends Exception {
    /**
     * Serial number.
     */
    private static final long serialVersionUID = -1L;
}
