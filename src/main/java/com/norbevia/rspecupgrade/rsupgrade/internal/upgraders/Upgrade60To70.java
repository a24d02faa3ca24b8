/*
 * Builds the longest fixed pipeline among these upgraders, moving a specification from the 6.0
 * namespace to the 7.0 namespace. It appends twenty-five elements without any condition: the
 * namespace change first, then elements from the 6.0-to-7.0 package mixed with ones reused from
 * the 3.0-to-4.0 and 4.0-to-5.0 packages, and a crosstab element last. The session context is
 * never read, so every session gets the same list.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgraders;

import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification60;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification70;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._30to40.CrosstabIndentation;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._30to40.FactCellStyleToFactCell;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._30to40.MoveClassAttributeToStyle;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._30to40.QueryScopeRemoval;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._30to40.RemoveAllowIsMissingAttribute;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._30to40.XmlAttributeRenderToOutput;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._40to50.Norbevia8FillEffectsUpgrader;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._60to70.BackgroundImageFromCss;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._60to70.CrosstabColumnRepeatEveryPageRemover;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._60to70.CrosstabFactCellClassMovedToStyle;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._60to70.CssStyleVerifier;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._60to70.DataPointSize;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._60to70.GeneratedTextRemoval;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._60to70.LineWeight;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._60to70.MandatoryRefQuery;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._60to70.NamespaceChange60To70;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._60to70.OutputFormat;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._60to70.PieChartHoleSize;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._60to70.PointChartDataPointShape;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._60to70.PolynomialFitExponent;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._60to70.RemoveOnInaccessibleMemberAttribute;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._60to70.RemoveParetoCumulationAxisAttributes;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._60to70.SetModelBasedDrillThruToFalse;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._60to70.TocEntryHeadingLevel;

import java.util.LinkedList;

/**
 * Produces upgrade pipeline elements to support upgrading from version 6.x spec
 * to 7.0 spec.
 */
public class Upgrade60To70 implements Upgrader
{
	@Override
	public void appendPipelineElements(LinkedList<UpgradePipelineElement> pipeline, UpgradeSessionContext upgradeContext)
    {
		// The namespace change is appended first, so every element below follows it in the list.
		pipeline.addLast(new NamespaceChange60To70());
		pipeline.addLast(new CssStyleVerifier());
		pipeline.addLast(new BackgroundImageFromCss());
        // Reused from the 4.0-to-5.0 package rather than the 6.0-to-7.0 one.
        pipeline.addLast(new Norbevia8FillEffectsUpgrader());
		pipeline.addLast(new MandatoryRefQuery());
		pipeline.addLast(new GeneratedTextRemoval());
		// RemoveAllowIsMissingAttribute, QueryScopeRemoval, MoveClassAttributeToStyle,
		// FactCellStyleToFactCell, XmlAttributeRenderToOutput and CrosstabIndentation all come
		// from the 3.0-to-4.0 package and are appended again here for 6.x input.
		pipeline.addLast(new RemoveAllowIsMissingAttribute());
		pipeline.addLast(new RemoveParetoCumulationAxisAttributes());
		pipeline.addLast(new QueryScopeRemoval());
		pipeline.addLast(new RemoveOnInaccessibleMemberAttribute());
		// The crosstab fact-cell element is appended before MoveClassAttributeToStyle and
		// FactCellStyleToFactCell; swapping these three changes which element meets the document
		// first.
		pipeline.addLast(new CrosstabFactCellClassMovedToStyle());
		pipeline.addLast(new MoveClassAttributeToStyle());
		pipeline.addLast(new FactCellStyleToFactCell());
		pipeline.addLast(new XmlAttributeRenderToOutput());
		pipeline.addLast(new CrosstabIndentation());
		pipeline.addLast(new SetModelBasedDrillThruToFalse());
		pipeline.addLast(new PointChartDataPointShape());
		pipeline.addLast(new PolynomialFitExponent());
		pipeline.addLast(new TocEntryHeadingLevel());
		pipeline.addLast(new PieChartHoleSize());
		pipeline.addLast(new DataPointSize());
		pipeline.addLast(new LineWeight());
		// Two OutputFormat instances are appended. Both pass ReportSpecification70._XLWA as the
		// second argument, and only the first argument, a ReportSpecification60 constant, differs
		// between them.
		pipeline.addLast(new OutputFormat(ReportSpecification60._XLS, ReportSpecification70._XLWA));
		pipeline.addLast(new OutputFormat(ReportSpecification60._singleXLS, ReportSpecification70._XLWA));
		// Appended last, after both output format elements.
		pipeline.addLast(new CrosstabColumnRepeatEveryPageRemover());
}

	@Override
	public String getDestinationNameSpace()
	{
		// The registry compares this version with the requested destination. Reaching it, or
		// reaching the floored destination version, ends the path search at this upgrader.
		return ReportSpecification70.targetNamespace;
	}

	@Override
	public String getSourceNameSpace()
	{
		return ReportSpecification60.targetNamespace;
	}
}
