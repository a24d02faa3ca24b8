<?xml version="1.0" encoding="UTF-8"?>
<!--
  RSUpgradeChartLabel.xsl: 2.0 to 2.0 custom chart label removal (Upgrade10to20.customChartLabelRemoval).
  A chart node member shows the label of the data item it refers to; a chartLabel of such a
  member that holds only static text (a custom label) is removed. Everything else is copied as it is.
-->
<xsl:stylesheet version="1.0"
    xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
    xmlns:n="http://developer.norbevia.com/schemas/report/2.0/">

  <xsl:output method="xml" encoding="UTF-8" indent="no"/>

  <xsl:template match="@* | node()">
    <xsl:copy>
      <xsl:apply-templates select="@* | node()"/>
    </xsl:copy>
  </xsl:template>

  <xsl:template match="n:chartNodeMember[@refDataItem]/n:chartLabel[not(.//n:dataSource/*[not(self::n:staticValue)])]"/>

</xsl:stylesheet>
