package com.norbevia.rspecupgrade.internal.algorithms;

import java.util.AbstractCollection;
import java.util.Iterator;

/**
 * Filters objects returned from an iterator and returns the results in a collection.
 *
 * Returns objects that meet specded conition.
 *
 */
public class Filter<T>
{
    public interface ConditionTest<T>
    {
        boolean evaluate( T object ) throws AlgorithmException;
    }

    public Filter() {}

    /**
     * Adds to output, in iteration order, each element for which filterCondition is true, and uses
     * up the iterator. If evaluate throws, elements already added stay in output.
     */
    public void filter( Iterator<T> input, ConditionTest<T> filterCondition, AbstractCollection<T> output ) throws AlgorithmException
    {
        while ( input.hasNext() )
        {
            T anObject = input.next();
            if ( filterCondition.evaluate( anObject ) )
            {
                output.add( anObject );
            }
        }
    }

    /**
     * Same as the iterator overload, run over input's own iterator.
     */
    public void filter( AbstractCollection<T> input, ConditionTest<T> filterCondition, AbstractCollection<T> output ) throws AlgorithmException
    {
        Iterator<T> iter = input.iterator();
        filter( iter, filterCondition, output );
    }

}
