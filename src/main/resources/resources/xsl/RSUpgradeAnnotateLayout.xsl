<?xml version="1.0" encoding="UTF-8"?>
<!--
  2.0 Nov RTM to 2.0 RTM, first step (Upgrade20NovRtmToRtm.annotateLayout): marks every result set
  of the layout. Input and output are in the 2.0 namespace.
  Each data container (a layout element with refQuery) gets _resultSet="rsN", N its place in
  document order. Each element with refDataItem gets the _resultSet of the container whose query
  holds that data item: its nearest container, or, inside a masterContext, the container that
  holds the detail one. RSUpgradeResultSetSqueleton.xsl builds the query skeleton from these marks
  and RSUpgradeV5Layout.xsl rebinds the containers through them and removes them.
-->
<xsl:stylesheet version="1.0"
	xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
	xmlns:r="http://developer.norbevia.com/schemas/report/2.0/"
	exclude-result-prefixes="r">

	<xsl:template match="@* | node()">
		<xsl:copy>
			<xsl:apply-templates select="@* | node()"/>
		</xsl:copy>
	</xsl:template>

	<xsl:template match="r:layouts//*[@refQuery or @refDataItem]">
		<xsl:variable name="resultSet">
			<xsl:choose>
				<xsl:when test="@refQuery">
					<xsl:apply-templates select="." mode="resultSetName"/>
				</xsl:when>
				<!-- a master item: the masterContext belongs to this element's container -->
				<xsl:when test="ancestor::r:masterContext
						and count(ancestor::r:masterContext[1]/ancestor::*[@refQuery][1] | ancestor::*[@refQuery][1]) = 1">
					<xsl:apply-templates select="ancestor::*[@refQuery][2]" mode="resultSetName"/>
				</xsl:when>
				<xsl:otherwise>
					<xsl:apply-templates select="ancestor::*[@refQuery][1]" mode="resultSetName"/>
				</xsl:otherwise>
			</xsl:choose>
		</xsl:variable>
		<xsl:copy>
			<xsl:apply-templates select="@*"/>
			<xsl:if test="string($resultSet) != ''">
				<xsl:attribute name="_resultSet">
					<xsl:value-of select="$resultSet"/>
				</xsl:attribute>
			</xsl:if>
			<xsl:apply-templates select="node()"/>
		</xsl:copy>
	</xsl:template>

	<xsl:template match="*" mode="resultSetName">
		<xsl:value-of select="concat('rs', count(preceding::*[@refQuery][ancestor::r:layouts] | ancestor::*[@refQuery]) + 1)"/>
	</xsl:template>

</xsl:stylesheet>
