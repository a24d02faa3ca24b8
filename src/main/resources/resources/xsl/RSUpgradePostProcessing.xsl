<?xml version="1.0" encoding="UTF-8"?>
<!--
  RSUpgradePostProcessing.xsl: 2.0 to 2.0, the last step of the 1.0 upgrade (Upgrade10to20.v5Postprocess).
  Removes the helper markup that RSUpgrade.xsl left for the Java steps and that none of them removes:
  the 1.0 querySet, and the originalRefQuery, originalRefLevel, shareResultSet and layoutRefQuery
  attributes.
  Everything else is copied as it is.
-->
<xsl:stylesheet version="1.0"
    xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
    xmlns:b="http://developer.norbevia.com/schemas/report/1/">

  <xsl:output method="xml" encoding="UTF-8" indent="no"/>

  <xsl:template match="@* | node()">
    <xsl:copy>
      <xsl:apply-templates select="@* | node()"/>
    </xsl:copy>
  </xsl:template>

  <xsl:template match="/*/b:querySet"/>

  <xsl:template match="@originalRefQuery | @originalRefLevel | @shareResultSet | @layoutRefQuery"/>

</xsl:stylesheet>
