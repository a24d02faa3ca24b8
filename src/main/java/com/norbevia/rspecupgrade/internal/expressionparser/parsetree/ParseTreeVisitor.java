/*
 * Declares one accept overload per parse-tree node type, covering clauses as well as expressions.
 * Nodes dispatch through callVisitor, which calls visitor.accept(this), so the overload is chosen
 * at compile time from the static type of this inside the class that defines callVisitor, and a
 * subclass that inherits callVisitor reaches its parent's overload. The callVisitor methods here
 * call accept only on the node itself, so an implementation that needs the whole tree walks
 * children through getNbSubExpressions and getSubExpression. Every implementation must supply all
 * of these methods.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

/**
 * Use the visitor pattern to create simple calls to different node types within the parse tree.
 */
public interface ParseTreeVisitor {
	public void accept(IfExpression arg) throws ParseTreeException;
	public void accept(BinaryExpression arg) throws ParseTreeException;
	/**
	 * The terms of an OrExpression are read by index from 0 to getNbSubExpressions() - 1; any
	 * other index throws ParseTreeException.
	 */
	public void accept(OrExpression arg) throws ParseTreeException;
	public void accept(XorExpression arg) throws ParseTreeException;
	public void accept(AndExpression arg) throws ParseTreeException;
	/**
	 * NotLeftSetableExpression also arrives here, because it inherits callVisitor from
	 * NotExpression.
	 */
	public void accept(NotExpression arg) throws ParseTreeException;
	public void accept(BetweenExpression betweenExpression) throws ParseTreeException;
	public void accept(RangeExpression rangeExpression) throws ParseTreeException;
	public void accept(AdditiveExpression additiveExpression) throws ParseTreeException;
	public void accept(TrueExpression trueExpression) throws ParseTreeException;
	public void accept(FalseExpression falseExpression) throws ParseTreeException;
	/**
	 * NullExpression is a single shared object, so the same instance can reach this method from
	 * many places in one tree.
	 */
	public void accept(NullExpression nullExpression) throws ParseTreeException;
	/**
	 * Negated integer literals folded by NegateExpression.optimize also arrive here, so after
	 * optimization a -(5) node shows up as a literal -5.
	 */
	public void accept(IntegerLiteralExpression integerLiteralExpression) throws ParseTreeException;
	/**
	 * The operand is private to NegateExpression, so a visitor reaches it only through
	 * getSubExpression(0).
	 */
	public void accept(NegateExpression negateExpression) throws ParseTreeException;
	public void accept(ConcatenateExpression concatenateExpression) throws ParseTreeException;
	public void accept(FunctionExpression functionExpression) throws ParseTreeException;
	public void accept(NameExpression nameExpression) throws ParseTreeException;
	public void accept(MultiplicativeExpression multiplicativeExpression) throws ParseTreeException;
	public void accept(MemberLiteralExpression memberLiteralExpression) throws ParseTreeException;
	public void accept(TextualLiteralExpression textualLiteralExpression) throws ParseTreeException;
	public void accept(ExpressionList expressionList) throws ParseTreeException;
	public void accept(LikeExpression likeExpression) throws ParseTreeException;
	public void accept(IsNullExpression isNullExpression) throws ParseTreeException;
	public void accept(PositionFunctionExpression positionExpression) throws ParseTreeException;
	public void accept(SubstringFunctionExpression substringExpression) throws ParseTreeException;
	public void accept(TrimFunctionExpression trimExpression) throws ParseTreeException;
	public void accept(ExtractFunctionExpression extractExpression) throws ParseTreeException;
	public void accept(CastFunctionExpression cast) throws ParseTreeException;
	public void accept(TypeLen typeExpression) throws ParseTreeException;
	public void accept(TypeInterval typeInterval) throws ParseTreeException;
	public void accept(TypeInterval.Amount typeIntervalAmount) throws ParseTreeException;
	public void accept(TypeIntervalSecond typeIntervalSecond) throws ParseTreeException;
	public void accept(TypeTimeWith typeTimeWith) throws ParseTreeException;
	public void accept(CaseExpression caseExpression) throws ParseTreeException;
	public void accept(SimpleCaseExpression simpleCaseExpression) throws ParseTreeException;
	public void accept(SearchCaseExpression searchCaseExpression) throws ParseTreeException;
	public void accept(WhenThenClause whenThenClause) throws ParseTreeException;
	public void accept(WhenClauses whenClausesExpression) throws ParseTreeException;
	public void accept(AggregateExprExpression aggregateExprExpression) throws ParseTreeException;
	public void accept(IsMissingExpression isMissingExpression) throws ParseTreeException;
	/**
	 * NamedExpression is a clause with exactly one sub-expression, index 0; any other index throws
	 * ParseTreeException.
	 */
	public void accept(NamedExpression namedExpression) throws ParseTreeException;
	public void accept(AggregateListExpression aggregateListExpression) throws ParseTreeException;
	public void accept(BreakClauses breakClausesExpression) throws ParseTreeException;
	/**
	 * A NamedExpressionList forwards its count and index lookups to its ExpressionList, so
	 * visiting it does not by itself call the ExpressionList overload.
	 */
	public void accept(NamedExpressionList namedExpressionList) throws ParseTreeException;
	public void accept(ScopedReferenceToQueryItemExpression scopedReferenceExpression) throws ParseTreeException;
	public void accept(LookupExpression lookupExpression) throws ParseTreeException;
	public void accept(MapList mapListExpression) throws ParseTreeException;
	public void accept(MapItem mapItemExpression) throws ParseTreeException;
	public void accept(AdditiveExpressionSort additiveExpressionSort) throws ParseTreeException;
	public void accept(AdditiveExpressionSortList sortList) throws ParseTreeException;
	public void accept(InvertExpression invertExpression) throws ParseTreeException;
	public void accept(CurrentMeasureExpr currentMeasureExpr) throws ParseTreeException;
	public void accept(FormatExpression formatExpression) throws ParseTreeException;
	public void accept(AddMemberToSetExpr addMemberToSetExpr) throws ParseTreeException;
	public void accept(SetExpression setExpression) throws ParseTreeException;
	public void accept(MovingAggregateExpression movingAggregateExpression) throws ParseTreeException;
	public void accept(LocalTimeExpr localTimeExpr) throws ParseTreeException;;
	public void accept(LocalTimeStampExpr localTimeStampExpr) throws ParseTreeException;

	/**
	 * These overloads belong to the same contract as the ones above, and every implementation must
	 * provide them as well.
	 */
	public void accept(InSetExpression inSetExpression) throws ParseTreeException;
	public void accept(InListExpression inListExpression) throws ParseTreeException;
	public void accept(AnyExpression anyExpression) throws ParseTreeException;
	public void accept(AllExpression allExpression) throws ParseTreeException;
}
