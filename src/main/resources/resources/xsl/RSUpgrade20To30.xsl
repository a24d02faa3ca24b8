<?xml version="1.0" encoding="UTF-8"?>
<!--
  Report specification 2.0 to 3.0: moves the report into the 3.0 namespace.
  MUNs, the page break option and the 3D chart axes are then done by the Java steps of Upgrade20To30.
-->
<xsl:stylesheet version="1.0"
	xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
	xmlns:src="http://developer.norbevia.com/schemas/report/2.0/"
	xmlns="http://developer.norbevia.com/schemas/report/3.0/"
	exclude-result-prefixes="src">

	<!-- The literal root declares the 3.0 namespace as the default one in the output. -->
	<xsl:template match="/src:report">
		<report>
			<xsl:apply-templates select="@* | node()"/>
		</report>
	</xsl:template>

	<!-- Report elements (and any left without a namespace) go to that default namespace, unprefixed. -->
	<xsl:template match="src:* | *[namespace-uri() = '']">
		<xsl:element name="{local-name()}">
			<xsl:apply-templates select="@* | node()"/>
		</xsl:element>
	</xsl:template>

	<!-- Elements of other namespaces keep theirs, without the old namespace declarations. -->
	<xsl:template match="*">
		<xsl:element name="{name()}" namespace="{namespace-uri()}">
			<xsl:apply-templates select="@* | node()"/>
		</xsl:element>
	</xsl:template>

	<xsl:template match="@* | text() | comment() | processing-instruction()">
		<xsl:copy/>
	</xsl:template>

	<!-- 2.0 only: no later version has this attribute. -->
	<xsl:template match="@forceSelectionAtLowestLevel"/>

</xsl:stylesheet>
