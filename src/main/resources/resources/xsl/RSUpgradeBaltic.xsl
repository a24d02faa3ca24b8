<?xml version="1.0" encoding="UTF-8"?>
<!--
  RSUpgradeBaltic.xsl: 1.0 to 1.0 fix-ups run before the 1.0 report is upgraded
  (Upgrade10to20.v4Preprocess, after BalticValidation).
  - expression and condition texts lose the white space that surrounds them, so the expression
    steps and the query conversion read the expression alone;
  - a BIQuery without a selection gets an empty one, which the query finders look into;
  - a page without a name is named PageN after its position.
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

  <xsl:template match="b:expression[not(*)] | b:condition[not(*)]">
    <xsl:copy>
      <xsl:apply-templates select="@*"/>
      <xsl:call-template name="trim">
        <xsl:with-param name="text" select="string(.)"/>
      </xsl:call-template>
    </xsl:copy>
  </xsl:template>

  <xsl:template match="b:BIQuery[not(b:selection)]">
    <xsl:copy>
      <xsl:apply-templates select="@*"/>
      <b:selection/>
      <xsl:apply-templates select="node()"/>
    </xsl:copy>
  </xsl:template>

  <xsl:template match="b:page[not(@name) or @name = '']">
    <xsl:copy>
      <xsl:apply-templates select="@*"/>
      <xsl:attribute name="name">Page<xsl:value-of select="count(preceding::b:page) + 1"/></xsl:attribute>
      <xsl:apply-templates select="node()"/>
    </xsl:copy>
  </xsl:template>

  <!-- the text without leading and trailing white space (inner spacing is kept) -->
  <xsl:template name="trim">
    <xsl:param name="text"/>
    <xsl:variable name="first" select="substring(normalize-space($text), 1, 1)"/>
    <xsl:choose>
      <xsl:when test="$first = ''"/>
      <xsl:otherwise>
        <xsl:variable name="start" select="concat($first, substring-after($text, $first))"/>
        <xsl:call-template name="trimEnd">
          <xsl:with-param name="text" select="$start"/>
        </xsl:call-template>
      </xsl:otherwise>
    </xsl:choose>
  </xsl:template>

  <xsl:template name="trimEnd">
    <xsl:param name="text"/>
    <xsl:variable name="last" select="substring($text, string-length($text))"/>
    <xsl:choose>
      <xsl:when test="$last = ' ' or $last = '&#9;' or $last = '&#10;' or $last = '&#13;'">
        <xsl:call-template name="trimEnd">
          <xsl:with-param name="text" select="substring($text, 1, string-length($text) - 1)"/>
        </xsl:call-template>
      </xsl:when>
      <xsl:otherwise>
        <xsl:value-of select="$text"/>
      </xsl:otherwise>
    </xsl:choose>
  </xsl:template>

</xsl:stylesheet>
