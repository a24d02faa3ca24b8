<?xml version="1.0" encoding="UTF-8"?>
<!--
  RSUpgradeCleanupXMLAttributes.xsl: 1.0 to 1.0 clean-up of the XML attributes
  (BalticCleanupXmlAttributes, just before RSUpgrade.xsl).
  A 1.0 element holds its XMLAttribute children directly; the upgrade notes added since are held in
  XMLAttributes containers. Each element ends up with one XMLAttributes container holding all of
  its XMLAttribute entries, in document order, and none when it has no entry. Everything else is
  copied as it is.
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

  <xsl:template match="*[b:XMLAttribute or b:XMLAttributes]">
    <xsl:copy>
      <xsl:apply-templates select="@*"/>
      <xsl:variable name="entries" select="b:XMLAttribute | b:XMLAttributes/b:XMLAttribute"/>
      <xsl:if test="$entries">
        <b:XMLAttributes>
          <xsl:apply-templates select="$entries"/>
        </b:XMLAttributes>
      </xsl:if>
      <xsl:apply-templates select="node()[not(self::b:XMLAttribute) and not(self::b:XMLAttributes)]"/>
    </xsl:copy>
  </xsl:template>

</xsl:stylesheet>
