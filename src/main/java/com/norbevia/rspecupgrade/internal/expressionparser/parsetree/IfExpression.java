/*
 * Models IF condition THEN value with an optional ELSE; an ELSE that is itself an IfExpression
 * forms an else-if chain. optimize rewrites all children first and then collapses the node when
 * the condition is a constant. Otherwise it replaces copies of this condition inside later else-if
 * conditions with FALSE, since those conditions are reached only after this one has failed.
 * Children are exposed by index to generic tree walkers, and the else branch counts only when it
 * is non-null. Type checking requires a boolean condition and merges the branch types.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.utils.ReplaceSubExpression;

public abstract class IfExpression extends Expression
{
   private IExpression condition;
   private IExpression thenValue;
   private IExpression elseValue;

   public IfExpression(
      IExpression condition,
      IExpression thenValue,
      IExpression elseValue)
   {
      this.condition = condition;
      this.thenValue = thenValue;
      this.elseValue = elseValue;
   }

   public IExpression getCondition()
   {
      return condition;
   }
   public IExpression getThenValue()
   {
      return thenValue;
   }
   public IExpression getElseValue()
   {
      return elseValue;
   }

   /**
    * Two children without an else branch and three with one, so index 2 is valid only when
    * elseValue is set.
    */
   public int getNbSubExpressions()
   {
      if (elseValue == null)
      {
         return 2;
      }
      else
      {
         return 3;
      }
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
         return condition;
      }
      else if (fragmentNb == 1)
      {
         return thenValue;
      }
      else
      {
         return elseValue;
      }
   }

   public void setSubExpression(
      int fragmentNb,
      IExpressionFragment fragment)
      throws ParseTreeException
   {

      if (fragmentNb < 0 || fragmentNb >= getNbSubExpressions())
      {
         throw new ParseTreeException("fragmentNb out of bounds.");
      }
      if (fragmentNb == 0)
      {
         condition = (IExpression) fragment;
      }
      else if (fragmentNb == 1)
      {
         thenValue = (IExpression) fragment;
      }
      else
      {
    	 elseValue = (IExpression) fragment;
      }

   }

   public void callVisitor(ParseTreeVisitor visitor)
      throws ParseTreeException
   {
      visitor.accept(this);
   }

   /**
    * Replacement callback that swaps any fragment equal to src for dest and records each swap in
    * changed.
    */
   private static class ReplaceDelegate
      implements ReplaceSubExpression.Delegate
   {
      private IExpression src;
      private IExpression dest;
      private BooleanValue changed;

      ReplaceDelegate(
         IExpression src,
         IExpression dest,
         BooleanValue changed)
      {
         this.src = src;
         this.dest = dest;
         this.changed = changed;
      }

      public IExpressionFragment replace(IExpressionFragment oldExpression)
      {
         // The second test keeps a fragment that already equals dest from counting as a change, so
         // changed stays unset when src equals dest.
         if (oldExpression.equals(src) && !(oldExpression.equals(dest)))
         {
            changed.set(true);
            return dest;
         }
         else
         {
            return oldExpression;
         }
      }
   }
   
   /**
    * Runs ReplaceSubExpression over srcExpression with FALSE as the replacement for
    * subExpressionToChange, and returns the possibly new root.
    */
   private static IExpression replaceWithFalseInSubExpressions(
		    IExpression subExpressionToChange, 
		    IExpression srcExpression, BooleanValue changed)
		throws ParseTreeException {
		    ReplaceDelegate delegate = new ReplaceDelegate(
		      subExpressionToChange, 
		      FalseExpression.getInstance(),
		      changed);
		    return (IExpression)ReplaceSubExpression.replace(srcExpression, delegate);
		  }
   
   
   private void optimizeRepeatingCondition(BooleanValue changed) throws ParseTreeException
   {
	   //In a chain of else-if blocks, this condition is known to be false,
	   //so occurrences of it in the following conditions are replaced with FALSE.
   	   IExpression elseBlock = elseValue;
   	   // Walks each nested else and stops at the first else value that is not an IfExpression;
   	   // only conditions are rewritten, never branch values. For example, IF a THEN x ELSE IF a
   	   // AND b THEN y ELSE z rewrites the inner condition to FALSE AND b and sets changed.
   	   while((elseBlock!= null) && (elseBlock instanceof IfExpression))
       {
   		IfExpression elseIf = (IfExpression)elseBlock;
   		elseIf.condition = replaceWithFalseInSubExpressions(
   			     condition, elseIf.condition, changed);
   		elseBlock = elseIf.elseValue;
       }
   }
   
   
   

   public IExpression optimize(BooleanValue changed)
      throws ParseTreeException
   {
      // Children are optimized before the tests below, so a condition that becomes TRUE or FALSE
      // only after optimization still collapses the node.
      condition = condition.optimize(changed);
      thenValue = thenValue.optimize(changed);
      if (elseValue != null)
      {
         elseValue = elseValue.optimize(changed);
      }
      // A TRUE condition yields the then branch. A FALSE condition yields the else branch only
      // when one exists; otherwise the node is kept, because nothing can replace it.
      if (condition instanceof TrueExpression)
      {
         changed.set(true);
         return thenValue;
      }
      else if ((condition instanceof FalseExpression) && elseValue != null)
      {
         changed.set(true);
         return elseValue;
      }
      else
      {
    	 // Reached only when the node is not collapsed, so it survives and the conditions of its
    	 // else-if chain are pruned.
    	 optimizeRepeatingCondition(changed);  
    	 return this;
      }
   }

   public void appendTo(StringBuffer buffer, AppendContext context)
   {
      buffer.append("IF ");
      appendHelper(buffer, condition, context);
      buffer.append(" THEN ");
      appendHelper(buffer, thenValue, context);
      if (elseValue != null)
      {
         buffer.append(" ELSE ");
         appendHelper(buffer, elseValue, context);
      }
   }

   public boolean equals(Object other)
   {
      if (!(other instanceof IfExpression))
      {
         return false;
      }
      IfExpression o = (IfExpression) other;

      // Identical references match without a call to equals, which lets two null else branches
      // count as equal.
      if (condition != o.condition && !condition.equals(o.condition))
      {
         return false;
      }

      if (thenValue != o.thenValue && !thenValue.equals(o.thenValue))
      {
         return false;
      }

      if (elseValue != o.elseValue && (elseValue == null || !elseValue.equals(o.elseValue)))
      {
         return false;
      }

      return true;
   }

   public int hashCode()
   {
      int result;
      // Seeds from IfExpression.class rather than getClass(), so subclasses with equal children
      // hash alike, consistent with equals accepting any IfExpression.
      result = IfExpression.class.hashCode();
      if (condition != null)
      {
         result = result ^ condition.hashCode();
      }
      if (thenValue != null)
      {
         result = result ^ thenValue.hashCode();
      }
      if (elseValue != null)
      {
         result = result ^ elseValue.hashCode();
      }
      return result;
   }

   /**
    * A condition inconsistent with BOOLEAN yields ERROR without the branches being inspected.
    * Otherwise the then type is returned when there is no else branch, and mostConcreteType of
    * both branch types when there is one.
    */
   public ExpressionType getType() throws InvalidTypeException {
	   ExpressionType conditionType = condition.getType();
	   ExpressionType type;
	    
	    if (!ExpressionTypeValidator.isConsistent(conditionType, ExpressionType.BOOLEAN)) {
	      type = ExpressionType.ERROR;
	    } else {
	      ExpressionType thenType = thenValue.getType();
	      if (elseValue == null) {
	        type = thenType;
	      } else {
	        ExpressionType elseType = elseValue.getType();
	        type = ExpressionTypeValidator.mostConcreteType(thenType, elseType);
	      }
	    }
	    
	    return type;
	  }

}
