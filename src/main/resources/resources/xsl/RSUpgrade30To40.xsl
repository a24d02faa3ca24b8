<?xml version="1.0" encoding="UTF-8"?>
<!--
  Report specification 3.0 to 4.0: moves the report into the 4.0 namespace.
  Duplicate data items, the deprecated 3.0 items, list row spans and refQuery checks are then
  done by the Java steps of UpgradeStepsFor30To40.
-->
<xsl:stylesheet version="1.0"
	xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
	xmlns:src="http://developer.norbevia.com/schemas/report/3.0/"
	xmlns="http://developer.norbevia.com/schemas/report/4.0/"
	exclude-result-prefixes="src">

	<!-- The literal root declares the 4.0 namespace as the default one in the output. -->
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

</xsl:stylesheet>
