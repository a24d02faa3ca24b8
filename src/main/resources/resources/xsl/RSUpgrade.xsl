<?xml version="1.0" encoding="UTF-8"?>
<!--
  RSUpgrade.xsl: 1.0 report specification to 2.0 (Upgrade10to20.generateV5, through BalticToBeringXsl).

  Input: the 1.0 report after the Java fix-ups, holding
    report/ret                      the converted queries (ret/queries/query, 2.0 namespace),
                                    ret/theMap/queryMap[@ignored,@equiv] for the duplicates dropped
    report/masterDetailInfo         masterDetailData[@masterQueryName,@detailQueryName] with
                                    masterDetailLink and detailFilter children (no namespace)
    report/logIdentifier            (not used: no extension calls here)
  Output: the 2.0 report. The layouts are rebuilt on the converted queries: a frame refers to the
  2.0 query (the kept one for a dropped duplicate) and keeps its 1.0 query in originalRefQuery;
  crosstab node members keep their 1.0 level in originalRefLevel; frames of a shared query keep
  shareResultSet. The 1.0 querySet is carried as is for SetSortOrder and PropertyListAdjuster.
  These helpers are removed by RSUpgradePostProcessing.xsl. Upgrade notes are carried: the
  upgradeInfo messages and the XMLAttributes markers of the elements converted.
-->
<xsl:stylesheet version="1.0"
    xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
    xmlns:b="http://developer.norbevia.com/schemas/report/1/"
    xmlns:n="http://developer.norbevia.com/schemas/report/2.0/"
    xmlns="http://developer.norbevia.com/schemas/report/2.0/"
    exclude-result-prefixes="b n">

  <xsl:output method="xml" encoding="UTF-8" indent="no"/>
  <xsl:strip-space elements="*"/>

  <xsl:key name="biQuery" match="b:querySet/b:BIQuery" use="@name"/>
  <xsl:key name="queryMap" match="*[local-name() = 'ret']//*[local-name() = 'queryMap']" use="@ignored"/>
  <xsl:key name="mdByDetail" match="*[local-name() = 'masterDetailInfo']/*[local-name() = 'masterDetailData']" use="@detailQueryName"/>

  <!-- ================================================================ report -->

  <xsl:template match="/">
    <xsl:apply-templates select="b:report"/>
  </xsl:template>

  <xsl:template match="b:report">
    <!-- ret, masterDetailInfo and their content are matched by local name: they are made without a
         namespace, but a transform in between may have put them in the 1.0 namespace -->
    <xsl:variable name="mdInfo" select="*[local-name() = 'masterDetailInfo']"/>
    <report>
      <xsl:attribute name="expressionLocale">
        <xsl:choose>
          <xsl:when test="@xml:lang != ''"><xsl:value-of select="@xml:lang"/></xsl:when>
          <xsl:otherwise>en</xsl:otherwise>
        </xsl:choose>
      </xsl:attribute>
      <xsl:if test="b:modelConnection/@name">
        <modelPath><xsl:value-of select="b:modelConnection/@name"/></modelPath>
      </xsl:if>
      <queries>
        <xsl:apply-templates select="*[local-name() = 'ret']/n:queries/n:query" mode="query"/>
      </queries>
      <layouts>
        <xsl:apply-templates select="b:layoutList/b:layout"/>
      </layouts>
      <xsl:apply-templates select="b:variableList"/>
      <xsl:apply-templates select="b:XMLAttributes" mode="copy"/>
      <xsl:if test="b:upgradeInfo or $mdInfo//*[local-name() = 'upgradeMessage']">
        <upgradeInfo>
          <upgradeMessages>
            <xsl:apply-templates select="b:upgradeInfo/b:upgradeMessages/b:upgradeMessage" mode="copy"/>
            <xsl:apply-templates select="$mdInfo/*[local-name() = 'upgradeInfo']/*[local-name() = 'upgradeMessages']/*[local-name() = 'upgradeMessage']" mode="copy"/>
          </upgradeMessages>
        </upgradeInfo>
      </xsl:if>
      <!-- helper: the 1.0 queries, read by the Java steps that follow -->
      <xsl:copy-of select="b:querySet"/>
    </report>
  </xsl:template>

  <!-- ================================================================ queries -->

  <!-- A converted query, with the detail filters of the master-detail relations it is the detail
       of, and the notes of its BIQuery. -->
  <xsl:template match="n:query" mode="query">
    <xsl:variable name="mdFilters" select="key('mdByDetail', @name)/*[local-name() = 'detailFilter']"/>
    <query>
      <xsl:copy-of select="@*"/>
      <xsl:copy-of select="n:*[not(self::n:detailFilters) and not(self::n:summaryFilters) and not(self::n:XMLAttributes)]"/>
      <xsl:if test="n:detailFilters or $mdFilters">
        <detailFilters>
          <xsl:copy-of select="n:detailFilters/n:*"/>
          <xsl:apply-templates select="$mdFilters" mode="copy"/>
        </detailFilters>
      </xsl:if>
      <xsl:copy-of select="n:summaryFilters"/>
      <xsl:call-template name="notes">
        <xsl:with-param name="markers" select="n:XMLAttributes/n:XMLAttribute | key('biQuery', @name)/b:XMLAttributes/b:XMLAttribute"/>
      </xsl:call-template>
    </query>
  </xsl:template>

  <!-- ================================================================ layouts -->

  <xsl:template match="b:layout">
    <layout>
      <xsl:copy-of select="@name"/>
      <reportPages>
        <xsl:apply-templates select="b:pageSet/b:page | b:page"/>
      </reportPages>
      <xsl:call-template name="notes">
        <xsl:with-param name="markers" select="b:XMLAttributes/b:XMLAttribute | b:pageSet/b:XMLAttributes/b:XMLAttribute"/>
      </xsl:call-template>
    </layout>
  </xsl:template>

  <xsl:template match="b:page">
    <page>
      <xsl:copy-of select="@name"/>
      <xsl:call-template name="queryReference"/>
      <xsl:for-each select="b:pageHeader | b:pageBody | b:pageFooter">
        <xsl:element name="{local-name()}">
          <contents>
            <xsl:apply-templates select="*[not(self::b:XMLAttributes)]"/>
          </contents>
          <xsl:call-template name="notes"/>
        </xsl:element>
      </xsl:for-each>
      <xsl:apply-templates select="b:style" mode="copy"/>
      <xsl:if test="@refQuery">
        <propertyList/>
      </xsl:if>
      <xsl:call-template name="notes"/>
    </page>
  </xsl:template>

  <!-- refQuery of a frame: the 2.0 query it runs on, its 1.0 query and its result set sharing -->
  <xsl:template name="queryReference">
    <xsl:if test="@refQuery">
      <xsl:attribute name="refQuery">
        <xsl:call-template name="v5QueryName">
          <xsl:with-param name="name" select="@refQuery"/>
        </xsl:call-template>
      </xsl:attribute>
      <xsl:attribute name="originalRefQuery"><xsl:value-of select="@refQuery"/></xsl:attribute>
      <xsl:if test="@shareResultSet = 'true'">
        <xsl:attribute name="shareResultSet">true</xsl:attribute>
      </xsl:if>
    </xsl:if>
  </xsl:template>

  <xsl:template name="v5QueryName">
    <xsl:param name="name"/>
    <xsl:variable name="mapping" select="key('queryMap', $name)"/>
    <xsl:choose>
      <xsl:when test="$mapping"><xsl:value-of select="$mapping[1]/@equiv"/></xsl:when>
      <xsl:otherwise><xsl:value-of select="$name"/></xsl:otherwise>
    </xsl:choose>
  </xsl:template>

  <!-- the masterDetailLinks of a frame that is the detail of its enclosing frame -->
  <xsl:template name="masterDetailLinks">
    <xsl:variable name="master" select="ancestor::*[@refQuery][1]/@refQuery"/>
    <xsl:variable name="data" select="key('mdByDetail', @refQuery)[@masterQueryName = $master]"/>
    <xsl:if test="$master and $data">
      <masterDetailLinks>
        <xsl:apply-templates select="$data/*[local-name() = 'masterDetailLink']" mode="copy"/>
        <xsl:call-template name="notes">
          <xsl:with-param name="markers" select="$data/*[local-name() = 'XMLAttributes']/*[local-name() = 'XMLAttribute']"/>
        </xsl:call-template>
      </masterDetailLinks>
    </xsl:if>
  </xsl:template>

  <!-- the cube of a 1.0 query, its own or the one its cubeReference names -->
  <xsl:template name="cubeItems">
    <xsl:param name="biQuery"/>
    <xsl:variable name="cube" select="$biQuery/b:cube | key('biQuery', $biQuery/b:cubeReference/@refQuery)/b:cube"/>
    <xsl:for-each select="$cube/b:factList/b:item | $cube/b:factList/b:dataItem
                          | $cube/b:dimension/b:level/b:item | $cube/b:dimension/b:level/b:dataItem">
      <sortItem>
        <xsl:attribute name="refDataItem">
          <xsl:call-template name="itemName"/>
        </xsl:attribute>
      </sortItem>
    </xsl:for-each>
  </xsl:template>

  <!-- name of the 2.0 data item made from a 1.0 cube item -->
  <xsl:template name="itemName">
    <xsl:choose>
      <xsl:when test="self::b:dataItem"><xsl:value-of select="@name"/></xsl:when>
      <xsl:when test="@alias"><xsl:value-of select="@alias"/></xsl:when>
      <xsl:otherwise><xsl:value-of select="@refItem"/></xsl:otherwise>
    </xsl:choose>
  </xsl:template>

  <!-- ======================================================== list -->

  <!-- The list sorts on the items of its query's cube; SetSortOrder gives each its order from the
       1.0 query and drops those that were not sorted. -->
  <xsl:template match="b:list">
    <list>
      <xsl:copy-of select="@name"/>
      <xsl:call-template name="queryReference"/>
      <listColumns>
        <xsl:apply-templates select="b:listColumn"/>
      </listColumns>
      <xsl:variable name="biQuery" select="key('biQuery', @refQuery)"/>
      <xsl:variable name="cube" select="$biQuery/b:cube | key('biQuery', $biQuery/b:cubeReference/@refQuery)/b:cube"/>
      <xsl:if test="$cube/b:factList/* or $cube/b:dimension/b:level/*">
        <sortList>
          <xsl:call-template name="cubeItems">
            <xsl:with-param name="biQuery" select="$biQuery"/>
          </xsl:call-template>
        </sortList>
      </xsl:if>
      <xsl:apply-templates select="b:style" mode="copy"/>
      <propertyList/>
      <xsl:call-template name="masterDetailLinks"/>
      <xsl:call-template name="notes"/>
    </list>
  </xsl:template>

  <xsl:template match="b:listColumn">
    <listColumn>
      <listColumnTitle>
        <contents>
          <xsl:choose>
            <xsl:when test="b:listColumnTitle">
              <xsl:apply-templates select="b:listColumnTitle/*[not(self::b:XMLAttributes)]"/>
            </xsl:when>
            <xsl:otherwise>
              <!-- no title: the label of the data item the body shows -->
              <xsl:for-each select="b:listColumnBody/b:textItem[1]">
                <xsl:variable name="name">
                  <xsl:call-template name="simpleName">
                    <xsl:with-param name="expression" select="normalize-space(b:expression)"/>
                  </xsl:call-template>
                </xsl:variable>
                <xsl:if test="$name != ''">
                  <textItem><dataSource><dataItemLabel refDataItem="{$name}"/></dataSource></textItem>
                </xsl:if>
              </xsl:for-each>
            </xsl:otherwise>
          </xsl:choose>
        </contents>
        <xsl:for-each select="b:listColumnTitle">
          <xsl:call-template name="notes"/>
        </xsl:for-each>
      </listColumnTitle>
      <listColumnBody>
        <contents>
          <xsl:apply-templates select="b:listColumnBody/*[not(self::b:XMLAttributes)]"/>
        </contents>
        <xsl:for-each select="b:listColumnBody">
          <xsl:call-template name="notes"/>
        </xsl:for-each>
      </listColumnBody>
      <xsl:call-template name="notes"/>
    </listColumn>
  </xsl:template>

  <!-- ======================================================== crosstab -->

  <!-- The crosstab is built on its query: the levels of the summary's row and column edges (else
       of the cube's first and second dimensions) become nested nodes, the first fact the default
       measure. -->
  <xsl:template match="b:crosstab">
    <xsl:variable name="biQuery" select="key('biQuery', @refQuery)"/>
    <xsl:variable name="cube" select="$biQuery/b:cube | key('biQuery', $biQuery/b:cubeReference/@refQuery)/b:cube"/>
    <crosstab>
      <xsl:copy-of select="@name"/>
      <xsl:call-template name="queryReference"/>
      <crosstabCorner><contents/></crosstabCorner>
      <crosstabFactCell>
        <contents><textItem><dataSource><cellValue/></dataSource></textItem></contents>
      </crosstabFactCell>
      <crosstabRows>
        <xsl:choose>
          <xsl:when test="$biQuery/b:summary/b:rowEdge/b:level">
            <xsl:apply-templates select="$biQuery/b:summary/b:rowEdge/b:level[1]" mode="node"/>
          </xsl:when>
          <xsl:otherwise>
            <xsl:apply-templates select="$cube/b:dimension[1]/b:level[1]" mode="node"/>
          </xsl:otherwise>
        </xsl:choose>
      </crosstabRows>
      <crosstabColumns>
        <xsl:choose>
          <xsl:when test="$biQuery/b:summary/b:columnEdge/b:level">
            <xsl:apply-templates select="$biQuery/b:summary/b:columnEdge/b:level[1]" mode="node"/>
          </xsl:when>
          <xsl:otherwise>
            <xsl:apply-templates select="$cube/b:dimension[2]/b:level[1]" mode="node"/>
          </xsl:otherwise>
        </xsl:choose>
      </crosstabColumns>
      <xsl:for-each select="($cube/b:factList/b:item | $cube/b:factList/b:dataItem)[1]">
        <defaultMeasure>
          <xsl:attribute name="refDataItem"><xsl:call-template name="itemName"/></xsl:attribute>
        </defaultMeasure>
      </xsl:for-each>
      <xsl:apply-templates select="b:style" mode="copy"/>
      <xsl:call-template name="masterDetailLinks"/>
      <xsl:call-template name="notes">
        <xsl:with-param name="markers" select=".//b:XMLAttributes/b:XMLAttribute"/>
      </xsl:call-template>
    </crosstab>
  </xsl:template>

  <!-- one crosstab node per level; the next level of the edge is nested in it -->
  <xsl:template match="b:level" mode="node">
    <xsl:variable name="item" select="(b:item | b:dataItem)[1]"/>
    <crosstabNode>
      <crosstabNodeMembers>
        <crosstabNodeMember>
          <xsl:attribute name="refDataItem">
            <xsl:choose>
              <xsl:when test="$item/self::b:dataItem"><xsl:value-of select="$item/@name"/></xsl:when>
              <xsl:when test="parent::b:dimension and $item/@alias"><xsl:value-of select="$item/@alias"/></xsl:when>
              <xsl:otherwise><xsl:value-of select="$item/@refItem"/></xsl:otherwise>
            </xsl:choose>
          </xsl:attribute>
          <xsl:if test="@refLevel">
            <xsl:attribute name="originalRefLevel"><xsl:value-of select="@refLevel"/></xsl:attribute>
          </xsl:if>
          <contents><textItem><dataSource><memberCaption/></dataSource></textItem></contents>
          <propertyList/>
        </crosstabNodeMember>
      </crosstabNodeMembers>
      <xsl:if test="following-sibling::b:level">
        <crosstabNestedNodes>
          <xsl:apply-templates select="following-sibling::b:level[1]" mode="node"/>
        </crosstabNestedNodes>
      </xsl:if>
    </crosstabNode>
  </xsl:template>

  <!-- ======================================================== text, blocks -->

  <xsl:template match="b:textItem">
    <textItem>
      <dataSource>
        <xsl:choose>
          <xsl:when test="b:expression">
            <xsl:variable name="expression" select="normalize-space(b:expression)"/>
            <xsl:variable name="name">
              <xsl:call-template name="simpleName">
                <xsl:with-param name="expression" select="$expression"/>
              </xsl:call-template>
            </xsl:variable>
            <xsl:choose>
              <xsl:when test="$name != ''">
                <dataItemValue refDataItem="{$name}"/>
              </xsl:when>
              <xsl:otherwise>
                <reportExpression><xsl:value-of select="b:expression"/></reportExpression>
              </xsl:otherwise>
            </xsl:choose>
          </xsl:when>
          <xsl:otherwise>
            <staticValue><xsl:value-of select="b:text"/></staticValue>
          </xsl:otherwise>
        </xsl:choose>
      </dataSource>
      <xsl:apply-templates select="b:style" mode="copy"/>
      <xsl:call-template name="notes">
        <xsl:with-param name="markers" select=".//b:XMLAttributes/b:XMLAttribute"/>
      </xsl:call-template>
    </textItem>
  </xsl:template>

  <!-- "[name]", or "[query].[name]" with the 1.0 or 2.0 query of the enclosing frame, gives name;
       anything else (other queries, calculations) gives '' -->
  <xsl:template name="simpleName">
    <xsl:param name="expression"/>
    <xsl:variable name="frameQuery" select="ancestor::*[@refQuery][1]/@refQuery"/>
    <xsl:variable name="v5Query">
      <xsl:call-template name="v5QueryName">
        <xsl:with-param name="name" select="$frameQuery"/>
      </xsl:call-template>
    </xsl:variable>
    <xsl:variable name="unqualified">
      <xsl:choose>
        <xsl:when test="$frameQuery and starts-with($expression, concat('[', $frameQuery, '].['))">
          <xsl:value-of select="substring-after($expression, concat('[', $frameQuery, '].'))"/>
        </xsl:when>
        <xsl:when test="$frameQuery and starts-with($expression, concat('[', $v5Query, '].['))">
          <xsl:value-of select="substring-after($expression, concat('[', $v5Query, '].'))"/>
        </xsl:when>
        <xsl:otherwise><xsl:value-of select="$expression"/></xsl:otherwise>
      </xsl:choose>
    </xsl:variable>
    <xsl:variable name="inner" select="substring($unqualified, 2, string-length($unqualified) - 2)"/>
    <xsl:if test="starts-with($unqualified, '[') and substring($unqualified, string-length($unqualified)) = ']'
                  and not(contains($inner, '[')) and not(contains($inner, ']')) and $inner != ''">
      <xsl:value-of select="$inner"/>
    </xsl:if>
  </xsl:template>

  <xsl:template match="b:block">
    <block>
      <contents>
        <xsl:apply-templates select="*[not(self::b:style) and not(self::b:XMLAttributes)]"/>
      </contents>
      <xsl:apply-templates select="b:style" mode="copy"/>
      <xsl:call-template name="notes"/>
    </block>
  </xsl:template>

  <!-- other layout elements keep their form in the 2.0 namespace, their content converted -->
  <xsl:template match="b:*">
    <xsl:element name="{local-name()}">
      <xsl:copy-of select="@*[not(name() = 'refQuery') and not(name() = 'shareResultSet')]"/>
      <xsl:call-template name="queryReference"/>
      <xsl:apply-templates select="node()"/>
    </xsl:element>
  </xsl:template>

  <xsl:template match="b:XMLAttributes | b:style">
    <xsl:apply-templates select="." mode="copy"/>
  </xsl:template>

  <xsl:template match="comment()">
    <xsl:copy/>
  </xsl:template>

  <!-- ======================================================== variables -->

  <xsl:template match="b:variableList">
    <reportVariables>
      <xsl:for-each select="b:variable">
        <reportVariable>
          <xsl:copy-of select="@name | @type"/>
          <reportExpression><xsl:value-of select="b:expression"/></reportExpression>
          <xsl:if test="b:variableValueList/*">
            <variableValues>
              <xsl:for-each select="b:variableValueList/*[not(self::b:XMLAttributes)]">
                <variableValue value="{normalize-space(@value | text())}"/>
              </xsl:for-each>
            </variableValues>
          </xsl:if>
          <xsl:call-template name="notes">
            <xsl:with-param name="markers" select=".//b:XMLAttributes/b:XMLAttribute"/>
          </xsl:call-template>
        </reportVariable>
      </xsl:for-each>
    </reportVariables>
  </xsl:template>

  <!-- ======================================================== notes and plain copies -->

  <!-- the note markers of the current element, as a 2.0 XMLAttributes -->
  <xsl:template name="notes">
    <xsl:param name="markers" select="b:XMLAttributes/b:XMLAttribute"/>
    <xsl:if test="$markers">
      <XMLAttributes>
        <xsl:apply-templates select="$markers" mode="copy"/>
      </XMLAttributes>
    </xsl:if>
  </xsl:template>

  <!-- an element of the 1.0 namespace or of no namespace, renamed into the 2.0 namespace -->
  <xsl:template match="*" mode="copy">
    <xsl:element name="{local-name()}">
      <xsl:copy-of select="@*[not(name() = 'refQuery') and not(name() = 'shareResultSet')]"/>
      <xsl:call-template name="queryReference"/>
      <xsl:apply-templates select="node()" mode="copy"/>
    </xsl:element>
  </xsl:template>

  <xsl:template match="text() | comment()" mode="copy">
    <xsl:copy/>
  </xsl:template>

</xsl:stylesheet>
