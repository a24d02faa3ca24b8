package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.utils.ReplaceSubExpression;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;
import java.util.Vector;

/** Expressions that can contain subexpressions.
 * Contains utility methods for subclasses
 */
abstract class Expression extends ExpressionFragment implements IExpression {
	
	@Override
	public IExpression optimize() throws ParseTreeException {
		// Callers of this overload get the result but not whether anything changed.
		BooleanValue changed = new BooleanValue(false);
		return optimize(changed);
	}
	
	/** Determines whether two vectors of objects have equal contents (i.e. size and members match). */
	protected static boolean sameSetHelper(Vector<?> first, Vector<?> second) { 
		// same object, same vector !
		if (first == second)
			return true;

		// numbers of elements ?
		int size = first.size();
		// Equal sizes plus one-way containment is what makes the comparison hold in both
		// directions when there are no duplicates.
		if (size != second.size()) {
			return false;
		}

		// do all members of set1 belong to set2 ?
		for (int i=0; i<size; i++) {
			// The members must be IExpression; any other element type fails this cast.
			IExpression expr = (IExpression) first.get(i);
			if (! second.contains(expr)) {
				return false;
			}
		}

		// all members of set1 belong to set 2, and they´re of the same size.
		return true;
	}


	/** Throws an InvalidTypeException if any subexpression is of an invalid type. 
	* @param type Acceptable type for subexpressions.
	*	For instance, in an arithmetic expression (+, -, *, /),
	*	this parameter would be ExpressionType.NUMERIC.
	*/
	protected void checkSubexpressionType(ExpressionType type) throws InvalidTypeException {
		// check that children have the correct type
		Enumeration<IExpression> expressions = getSubExpressions();
		// Clauses are flattened by the enumeration, so list items are checked as well as direct
		// children.
		while (expressions.hasMoreElements()) {
			IExpression expr = expressions.nextElement();
			ExpressionType subType = expr.getType();
			if (! ExpressionTypeValidator.isConsistent(subType, type)) {
				throw new InvalidTypeException("Expression type must be: " + type);
			}
		}
	}

	/** Returns the expression type.
	* This default implementation returns ExpressionType.UNKNOWN;
	* subclasses should override it.
	*/
	@Override
	public ExpressionType getType() throws InvalidTypeException {
		return ExpressionType.UNKNOWN;
	}

	/** Tells whether an expression has the expected type.
	* Does nothing if possible type matches expected type,
	* otherwise throws an invalid type exception.
	*/
	protected static void checkExpressionType(IExpression expr, ExpressionType type) throws InvalidTypeException {
		ExpressionType exprType = expr.getType();
		if (! ExpressionTypeValidator.isConsistent(exprType, type)) {
			throw new InvalidTypeException("Expression type must be: " + type);
		}
	}

	/** Replaces expressions within this expression.
	* @param replacements The keys represent which expression will have to be replaced, and the 
	*	values the expressions replacing them.
	*/
	@Override
	public IExpression replace(final Hashtable<? extends IExpression, ? extends IExpression> replacements, final BooleanValue changed) throws ParseTreeException {
		// Matching uses the map's equals and hashCode, so any equal fragment is replaced, not just
		// the same instance.
		IExpression newExpression = (IExpression) ReplaceSubExpression.replace(this, new ReplaceSubExpression.Delegate() {
			public IExpressionFragment replace(IExpressionFragment oldExpression) {
				if (replacements.containsKey(oldExpression)) {
					// changed is set only when a replacement is found; it is never cleared here.
					changed.set(true);
					return replacements.get(oldExpression);
				}
				return oldExpression;
			}
		});
		return newExpression;
	}


	/** Enumerator for subexpressions. */
	private static class SubExpressionEnumeration implements Enumeration<IExpression> {
		/**
		 * Walk position inside one fragment. size is read once, so the fragment must not gain or
		 * lose children during the walk.
		 */
		private static class FragmentEntry {
			IExpressionFragment fragment;
			int size;
			int index;

			public FragmentEntry(IExpressionFragment fragment) {
				this.fragment = fragment;
				this.size = fragment.getNbSubExpressions();
				this.index = 0;
			}
		}
		/**
		 * Top entry's index points at the next child to return once fixStack has run.
		 */
		private Stack<FragmentEntry> subExpressionStack = new Stack<FragmentEntry>();

		SubExpressionEnumeration(IExpression expression) throws ParseTreeException {
			// 1st push. Expression is an ExpressionFragment, so we can assume
			// this object is valid.
			FragmentEntry entry = new FragmentEntry(expression);
			subExpressionStack.push(entry);
			// Without this call, a first child that is a clause, or a fragment with no children,
			// would break the first nextElement.
			fixStack();
		}

		/** Modifies stack contents until it is empty, or its top contains 
		 * next expression, which will be returned. */
		private void fixStack() throws ParseTreeException {
			// Repeats until the stack is empty or its top index names a non-clause child.
			// Completed entries are popped before any clause is expanded.
			boolean changed;
			do {
				changed = removeCompletedEntries();
				if (! changed) {
					changed = expandTopClause();
				}
			} while (changed);
		}

		/** Removes the top entry from stack if it is completed. */
		private boolean removeCompletedEntries() {
			boolean changed = false;
			if (! subExpressionStack.isEmpty()) {
				FragmentEntry top = subExpressionStack.peek();

				// Completed top expression ? => Pop.
				if (top.index >= top.size) {
					// An empty clause is pushed with size 0 and removed here on the next pass.
					subExpressionStack.pop();
					changed = true;
				}
			}
			return changed;
		}

		/** If the next fragment of the top entry is a clause, pushes its
		 * content on the stack.
		 * @return true if a clause expansion occured, false otherwise.
		 */
		private boolean expandTopClause() throws ParseTreeException {
			boolean changed = false;
			if (! subExpressionStack.isEmpty()) {
				FragmentEntry top = subExpressionStack.peek();
				// Safe index: this runs only when removeCompletedEntries found the top entry
				// unfinished.
				IExpressionFragment topFrag = top.fragment.getSubExpression(top.index);
				// top expression is a clause => Expands a new iterator.
				if (topFrag instanceof Clause) {
					FragmentEntry newEntry = new FragmentEntry(topFrag);
					// The parent moves past the clause before its contents are pushed, so the
					// clause itself is never returned.
					top.index++;
					subExpressionStack.push(newEntry);
					changed = true;
				}
			}
			return changed;
		}

		/** Tells whether there are still more subexpressions found. */
		@Override
		public boolean hasMoreElements() {
			boolean isEmpty = subExpressionStack.isEmpty();
			// Valid because fixStack only leaves a non-empty stack when its top holds a returnable
			// child.
			return (! isEmpty);
		}

		/** Returns next subexpression found, expanding contained clauses recursively. 
		*/
		@Override
		public IExpression nextElement() {
			try {
				// With no elements left, Stack.peek throws EmptyStackException.
				FragmentEntry top = subExpressionStack.peek();
				// This cast is ok, since top is non-clause, and ExpressionFragment objects
				// can either by Clause or IExpression objects.
				IExpression topExpression = (IExpression) top.fragment.getSubExpression(top.index);
				top.index ++;
				// Restores the invariant for the next hasMoreElements call.
				fixStack();
				return topExpression;
			} catch (ParseTreeException e) {
				// We can't handle exceptions here, since real
				// tree does not contain any non-ExpressionFragment => hence no Exception.
				throw new Error(e);	
			}
		}
	}

	@Override
	public final Enumeration<IExpression> getSubExpressions() {
		try {
			return new SubExpressionEnumeration(this);
		} catch (ParseTreeException e) {
			// We can't handle exceptions here, since real
			// tree does not contain any non-ExpressionFragment => hence no Exception.
			throw new Error(e);	
		}
	}
	
	/** Returns a string representation of this expression and all its subexpressions,
	*	prefixed with "EN: ".
	*/
	@Override
	public String toString() {
		// The prefix is added only here; toString(Locale) leaves it out.
		return "EN: " + toString(Locale.ENGLISH);
	}

	/** Returns a string representation of this expression and all its subexpressions. */
	@Override
	public String toString(Locale locale) {	
		StringBuffer buffer = new StringBuffer();
		appendTo(buffer, locale);
		return buffer.toString();
	}
}
