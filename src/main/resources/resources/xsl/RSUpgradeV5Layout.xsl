<?xml version="1.0" encoding="UTF-8"?>
<!--
  2.0 Nov RTM to 2.0 RTM, last step (Upgrade20NovRtmToRtm.upgradeLayout): the report's queries are
  now those of the query framework, and the queryResultDefinitions it made are the root's last
  child: one queryResultDefinition[@name = the container's _resultSet, @refQuery = its new query]
  per data container. Each container is bound to its new query, and the report expressions it
  holds that name an item as [old query].[item] name it as [new query].[item]; the
  queryResultDefinitions and the _resultSet marks of RSUpgradeAnnotateLayout.xsl are removed,
  leaving a 2.0 RTM report.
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

	<xsl:template match="r:layouts//r:reportExpression">
		<xsl:variable name="container" select="ancestor::*[@_resultSet][@refQuery][1]"/>
		<xsl:variable name="refQuery" select="key('definition', $container/@_resultSet)/@refQuery"/>
		<xsl:copy>
			<xsl:apply-templates select="@*"/>
			<xsl:choose>
				<xsl:when test="$refQuery and string($refQuery) != string($container/@refQuery)">
					<xsl:call-template name="rebind">
						<xsl:with-param name="text" select="string(.)"/>
						<xsl:with-param name="old" select="concat('[', $container/@refQuery, '].[')"/>
						<xsl:with-param name="new" select="concat('[', $refQuery, '].[')"/>
					</xsl:call-template>
				</xsl:when>
				<xsl:otherwise>
					<xsl:apply-templates select="node()"/>
				</xsl:otherwise>
			</xsl:choose>
		</xsl:copy>
	</xsl:template>

	<!-- $text with each $old that does not follow a dot (a part of a model path) replaced by $new -->
	<xsl:template name="rebind">
		<xsl:param name="text"/>
		<xsl:param name="old"/>
		<xsl:param name="new"/>
		<xsl:choose>
			<xsl:when test="contains($text, $old)">
				<xsl:variable name="before" select="substring-before($text, $old)"/>
				<xsl:value-of select="$before"/>
				<xsl:choose>
					<xsl:when test="substring($before, string-length($before)) = '.'">
						<xsl:value-of select="$old"/>
					</xsl:when>
					<xsl:otherwise>
						<xsl:value-of select="$new"/>
					</xsl:otherwise>
				</xsl:choose>
				<xsl:call-template name="rebind">
					<xsl:with-param name="text" select="substring-after($text, $old)"/>
					<xsl:with-param name="old" select="$old"/>
					<xsl:with-param name="new" select="$new"/>
				</xsl:call-template>
			</xsl:when>
			<xsl:otherwise>
				<xsl:value-of select="$text"/>
			</xsl:otherwise>
		</xsl:choose>
	</xsl:template>

</xsl:stylesheet>
