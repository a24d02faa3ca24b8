<?xml version="1.0" encoding="UTF-8"?>
<!--
  2.0 Nov RTM to 2.0 RTM, last step (Upgrade20NovRtmToRtm.upgradeLayout): the report's queries are
  now those of the query framework, and the queryResultDefinitions it made are the root's last
  child: one queryResultDefinition[@name = the container's _resultSet, @refQuery = its new query]
  per data container. Each container is bound to its new query; the queryResultDefinitions and
  the _resultSet marks of RSUpgradeAnnotateLayout.xsl are removed, leaving a 2.0 RTM report.
-->
<xsl:stylesheet version="1.0"
	xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
	xmlns:r="http://developer.norbevia.com/schemas/report/2.0/"
	exclude-result-prefixes="r">

	<xsl:key name="definition" match="r:report/r:queryResultDefinitions/r:queryResultDefinition" use="@name"/>

	<xsl:template match="@* | node()">
		<xsl:copy>
			<xsl:apply-templates select="@* | node()"/>
		</xsl:copy>
	</xsl:template>

	<xsl:template match="r:report/r:queryResultDefinitions"/>

	<xsl:template match="@_resultSet"/>

	<xsl:template match="*[@_resultSet]/@refQuery">
		<xsl:variable name="definition" select="key('definition', ../@_resultSet)"/>
		<xsl:attribute name="refQuery">
			<xsl:choose>
				<xsl:when test="$definition/@refQuery">
					<xsl:value-of select="$definition/@refQuery"/>
				</xsl:when>
				<xsl:otherwise>
					<xsl:value-of select="."/>
				</xsl:otherwise>
			</xsl:choose>
		</xsl:attribute>
	</xsl:template>

</xsl:stylesheet>
