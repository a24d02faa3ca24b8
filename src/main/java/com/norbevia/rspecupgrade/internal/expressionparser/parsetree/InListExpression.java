/*
 * Models lhs IN (list), holding the left operand apart from the ExpressionList of candidates.
 * Indexed child access puts the left operand at index 0 and shifts the list entries up by one, so
 * generic tree walkers see a single flat sequence of children. Both fields may start null and be
 * set later through setLhs and setRhs, but optimize, printing and child access dereference them,
 * so both must be set first.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

import java.util.Enumeration;

public class InListExpression extends Expression implements InExpression
{
   private IExpression m_lhs;
   private ExpressionList expressionList;

   public InListExpression()
   {
   }

   public InListExpression(IExpression lhs, ExpressionList rhs)
   {
      this.m_lhs = lhs;
      this.expressionList = rhs;
   }

   public void callVisitor(ParseTreeVisitor visitor)
      throws ParseTreeException
   {
      visitor.accept(this);
   }

   /**
    * Starts a fresh flag set to false and then discards it, for callers that want only the
    * optimized tree.
    */
   public IExpression optimize() throws ParseTreeException
   {
    BooleanValue changed = new BooleanValue(false);
    return optimize(changed);
   }
       
  public IExpression optimize(BooleanValue changed) throws ParseTreeException
  {
	  // Only the left operand is replaced by its optimized form. The list's optimize result is
	  // ignored, and this node is always returned.
	  m_lhs = m_lhs.optimize(changed);
	  expressionList.optimize(changed);
	 return this;
  }

   public void appendTo(StringBuffer buffer, AppendContext context)
   {
      appendHelper(buffer, m_lhs, context);
      buffer.append(" IN (");
      appendHelper(buffer, expressionList, context);
      buffer.append(")");
   }

   /**
    * For example, x IN (1, 2, 3) has four children: x followed by the three list entries.
    */
   public int getNbSubExpressions()
   {
      return expressionList.getNbSubExpressions() + 1;
   }

   public IExpressionFragment getSubExpression(int fragmentNb)
      throws ParseTreeException
   {

      if (fragmentNb < 0 || fragmentNb >= getNbSubExpressions())
      {
         throw new ParseTreeException("fragmentNb out of bounds.");
      }

      if (fragmentNb == 0)
      {
         return m_lhs;
      }
      else
      {
         // Continuing the example, index 2 maps to list index 1, which is the value 2.
         return expressionList.getSubExpression(fragmentNb - 1);
      }
   }

   public void setSubExpression(int fragmentNb, IExpressionFragment fragment)
      throws ParseTreeException
   {

      if (fragmentNb < 0 || fragmentNb >= getNbSubExpressions())
      {
         throw new ParseTreeException("fragmentNb out of bounds.");
      }
      if (fragmentNb == 0)
      {
         this.m_lhs = (IExpression) fragment;
      }
      else
      {
         expressionList.setSubExpression(fragmentNb - 1, fragment);
      }

   }

   /**
    * Fulfils ILeftSetable by overwriting the left operand without any check.
    */
   public void setLhs(IExpression lhs) throws ParseTreeException
   {
      this.m_lhs = lhs;
   }

   public void setRhs(ExpressionList rhs)
   {
      this.expressionList = rhs;
   }

   /**
    * Folds mostConcreteType over the direct subexpressions, starting from UNKNOWN: operands
    * that clash give ERROR, else the predicate is BOOLEAN.
    */
   public ExpressionType getType() throws InvalidTypeException {
      ExpressionType type = ExpressionType.UNKNOWN;
      
      Enumeration<IExpression> subEnumeration = getSubExpressions();
      while (subEnumeration.hasMoreElements()) {
        IExpression sub = subEnumeration.nextElement();
        ExpressionType subType = sub.getType();
        
        type = ExpressionTypeValidator.mostConcreteType(type, subType);
      }
      
      return (type == ExpressionType.ERROR) ? ExpressionType.ERROR : ExpressionType.BOOLEAN;
    }

	@Override
	public int hashCode() {
		// Combines the list and the left operand with the usual multiplier of 31, treating a null
		// field as 0 to match the null-tolerant equals below.
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((expressionList == null) ? 0 : expressionList.hashCode());
		result = prime * result + ((m_lhs == null) ? 0 : m_lhs.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Requires an exact class match, so an instance of a subclass never equals an
		// InListExpression.
		if (getClass() != obj.getClass()) {
			return false;
		}
		InListExpression other = (InListExpression) obj;
		if (expressionList == null) {
			if (other.expressionList != null) {
				return false;
			}
		} else if (!expressionList.equals(other.expressionList)) {
			return false;
		}
		if (m_lhs == null) {
			if (other.m_lhs != null) {
				return false;
			}
		} else if (!m_lhs.equals(other.m_lhs)) {
			return false;
		}
		return true;
	}   
   
	public IExpression getLhs()
	{
		return m_lhs;
	}
	
	/**
	 * Gets the associated ExpressionList of the InListExpression;
	 * @return the ExpressionList of the InListExpression. 
	 */
	public ExpressionList getExpressionList()
	{
	  return this.expressionList;
	}
}
