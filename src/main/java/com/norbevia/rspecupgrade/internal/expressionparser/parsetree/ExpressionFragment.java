package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

import java.util.Locale;
import java.util.Stack;
import java.util.Vector;

/**
 * Fragment of expressions: can be an expression, a subexpression list, but NOT a "select" tag.
 */
abstract class ExpressionFragment implements IExpressionFragment {
    /** Context for appending subexpressions. */
    protected static class AppendContext {
        /**
         * The locale is fixed for the context; the ancestor stack changes as the tree is written.
         */
        public AppendContext( Locale expressionLocale) {
            this.locale = expressionLocale;
        }
        
        class Ancestor {
            /**
             * wrapped records whether this ancestor was written inside parentheses.
             */
            Ancestor(IExpressionFragment ancestor, boolean wrapped) {
                this.ancestor = ancestor;
                this.wrapped = wrapped;
                }
            
            IExpressionFragment ancestor;
            boolean wrapped;
        }
        
        public void pushAncestor( IExpressionFragment ancestor, boolean wrapped) {
        	Ancestor ancestorInfo = new Ancestor(ancestor, wrapped);
            ancestors.push( ancestorInfo);
            }
            
        public void popAncestor() {
            ancestors.pop();
            }
            
        public int getDepth() {
            return ancestors.size();
            }
            
        public Locale getLocale() {
            return locale;
            }

        private Stack<Ancestor> ancestors = new Stack<Ancestor>();
        private Locale locale;
        }

    // Standard way to convert to string.
	@Override
    public String toString() {
        Locale locale = Locale.ENGLISH;
        return toString( locale);
 	    }
    
    /** Returns a string representation of this expression and all its subexpressions. 
     * <p>Calls AppendTo() in turn.
     * @param locale locale
     */
    public String toString( Locale locale) {	
        // Delegates to appendTo(buffer, locale), which makes this fragment the root ancestor.
        StringBuffer buffer = new StringBuffer();
        appendTo( buffer, locale);
        return buffer.toString();
    	}

	/** Tells whether this object is equal to another expression.
	 * 
	 * <P>equals() and hashCode() should be consistent (i.e. if X.equals(Y) == true, X.hashCode() == Y.hashCode()).</P>
	 */
	@Override
	abstract public boolean equals(Object other);
    /** Returns a hashcode calculated from member expressions. */
	@Override
	abstract public int hashCode();
    
    /** Appends a string representation of this expression and all its subexpressions,
     * using the supplied locale, with this fragment as the root ancestor. */
    public final void appendTo(StringBuffer buffer, Locale locale) {
        // A fresh context per call, so nesting depth starts from this fragment.
        AppendContext context = new AppendContext(locale);
        // Because the root is pushed first, depth is at least 1 for every child written through
        // appendHelper.
        context.pushAncestor(this, true);
        appendTo(buffer, context);
    }
    
    /** Appends a string representation of this expression and all its subexpressions.
     * @param buffer Buffer the representation is appended to.
     * @param context Append context, containing the locale and the ancestors.
     */
    abstract public void appendTo(StringBuffer buffer, ExpressionFragment.AppendContext context);

    /** Appends a subexpression to string building buffer. This adds wrapping parentheses if necessary. */
    protected final void appendHelper(StringBuffer buffer, IExpressionFragment fragment, AppendContext context) {

        // needWrapping is called on the parent, so a parent's override decides how its children
        // are wrapped.
        boolean wrap = needWrapping( fragment, context);

        // The expression it self must do its own checking 
        // if it must wrap each sub expression with parens.
        context.pushAncestor( fragment, wrap );

        if( wrap ) {
            buffer.append("(");
        	}

        // The we append the expression it self
        ((ExpressionFragment) fragment).appendTo( buffer, context );

        if( wrap ) {
            buffer.append(")");
        	}
            
        // Must match the push above, or later siblings would see the wrong depth.
        context.popAncestor();
	    }
		
    /** Reteurns true if the expression fragment requires to be wrapped in parentheses.
     * @param fragment The fragment that is appended.
     * @param context Contains the ancestors of the context fragment.
     */
    protected boolean needWrapping( IExpressionFragment fragment, AppendContext context) {
		// Depth 0 means no ancestor. appendTo(buffer, locale) pushes a root, so this branch
		// applies only to other callers.
		if( context.getDepth() == 0 ) {
			return false;
        }
        else if( fragment instanceof Clause ) {
            return false;
        }
        else if( fragment instanceof ISimpleExpression ) {
            return false;
        }
        else if( fragment instanceof SetExpression ) {
            return false;
        }
        else if( fragment instanceof AnyExpression
               ||fragment instanceof AllExpression
               ) {
            return false;
        }
        else {
            // Any other compound expression is parenthesized, e.g. a sum inside a product is
            // written as "(a+b)".
            return true;
        }
    }

	
	/** Optimizes each expression of the vector.
	 *  Optimized subexpressions are changed in place; expressions optimized to null are removed.
     * @param changed  Tells if any of the subexpressions have changed. 
	 */
	protected static void optimizeExpressionSubtree(Vector<IExpression> expressions, BooleanValue changed) throws ParseTreeException
	{
		// A null vector is allowed and left untouched.
		if (expressions != null) {
			for (int i = 0; i < expressions.size(); ) {
				IExpression ex = expressions.get(i);

				// Query sub expressions
				ex = ex.optimize( changed);

				// i is not advanced after a removal, because the next element has moved into slot
				// i.
				if (ex == null) {
					expressions.removeElementAt(i);
				}
				else {
					expressions.set(i, ex);
					i++;
				}
			}
		}
	}

	
	/** Appends the expression list item separator (taking locale into account) */
	protected final void appendListSeparator(StringBuffer buffer, AppendContext context) {
		Locale locale = context.getLocale();
		String listSeparator = ExpressionLocale.getListSeparator(locale);
		buffer.append(listSeparator);
		// The separator is always followed by one space, e.g. ", " for a comma separator.
		buffer.append(' ');
	}

	
	/** Returns true if both items contain equivalent objects. */
	protected static boolean equalsHelper(Object a, Object b) {
		// Two nulls are equal; one null and one non-null are not.
		if (a == null && b == null)
		{
			return true;
		}
		else if (a == null) {
			return false;
		}
		if (b == null) {
			return false;
		}

		return a.equals(b);
	}
}
